/* Stand-in for the AMap search SDK: its answer codes. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search service could not be reached. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1802;
}
