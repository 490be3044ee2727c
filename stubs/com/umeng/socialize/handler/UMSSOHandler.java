/* Stand-in for the UMeng share SDK: one platform's sign-in handler; no authorization is ever stored, so deleting one completes. */
package com.umeng.socialize.handler;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMSSOHandler {
    private final SHARE_MEDIA platform;

    public UMSSOHandler(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public void deleteAuth(UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<String, String>());
    }
}
