// Stand-in for the AMap location SDK (location is a device; the served SDK never reports here): how a location is taken.
package com.amap.api.location;

/**
 * The app uses one combination: a single sign-in fix in high-accuracy mode (GPS first, then the
 * network and passive providers). Mock locations are refused unless enabled.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        /** One fix per start. */
        SignIn
    }

    public enum AMapLocationMode {
        /** GPS, then network, then passive. */
        Hight_Accuracy
    }

    private boolean mockEnable;

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    boolean isMockEnable() {
        return mockEnable;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
