// Stand-in for the AMap location SDK (location is a device; the served SDK never reports here): receives each location result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
