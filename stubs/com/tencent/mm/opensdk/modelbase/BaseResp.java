/* Stand-in for the WeChat open SDK: WeChat's answer to a request. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public abstract int getType();
}
