/* Stand-in for the WeChat open SDK (not served; a share and sign-in service): the app's handle on WeChat. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
