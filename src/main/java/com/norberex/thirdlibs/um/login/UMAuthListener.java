/*
 * A callback that receives the result map on success, or an error signal without any details.
 */
package com.norberex.thirdlibs.um.login;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);
    void onError();
}
