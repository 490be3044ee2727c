/* Stand-in for the UMeng share SDK (not served; a share and sign-in service): the platforms the app names. */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA, LINE, MORE;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
