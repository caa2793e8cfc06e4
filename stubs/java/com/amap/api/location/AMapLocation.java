// Stand-in for the AMap location SDK (location is a device; the served SDK never reports here): one location result.
package com.amap.api.location;

import android.location.Location;

/**
 * A position with its city and address, or, when getErrorCode() is not 0, the reason there is
 * none in getErrorInfo().
 */
public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private String city = "";
    private String address = "";

    AMapLocation(Location location) {
        super(location);
        errorCode = 0;
        errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
