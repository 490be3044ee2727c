/* Stand-in for the AMap location SDK: location request options; the stand-in answers each start once, so it keeps none. */
package com.amap.api.location;

public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
