/*
 * Stand-in for the AMap location SDK (a map/location service, not rebuilt). It has no fix of its
 * own: startLocation answers, on the main thread, the location a test set with setTestLocation,
 * else a location whose error code is AMapLocation.ERROR_CODE_FAILURE_LOCATION.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation testLocation;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** For tests: the fix every client answers from now on (null: no fix). */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) {
                    return;
                }
                AMapLocation location = testLocation;
                if (location == null) {
                    location = new AMapLocation("");
                    location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                }
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
