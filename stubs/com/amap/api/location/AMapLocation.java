/* Stand-in for the AMap location SDK: a fix with its address; error code 0 means a fix. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private int errorCode;
    private int locationType;
    private int satellites;
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String address;
    private String poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    /**
     * There is no setter here for locationType, satellites, cityCode, district or adCode, so these
     * read 0 or null, whereas the SDK fills them in on its fixes.
     */
    public int getLocationType() { return locationType; }
    public int getSatellites() { return satellites; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
}
