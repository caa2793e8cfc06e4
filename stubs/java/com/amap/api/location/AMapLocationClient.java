// Stand-in for the AMap location SDK (location is a device; the served SDK never reports here): reports Android's last known location.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/**
 * Each startLocation posts one report to the main thread: the last known location of the GPS,
 * network or passive provider (the first that has one), with city and address from Geocoder
 * when it is present. Without a location the report carries an error code and reason.
 * stopLocation drops a report not yet delivered; onDestroy also drops the listener.
 */
public class AMapLocationClient {
    /** The app lacks the location permission. */
    private static final int ERROR_NO_PERMISSION = 12;
    /** No provider has a location. */
    private static final int ERROR_NO_LOCATION = 13;
    /** The location is a mock one and mock locations are not enabled. */
    private static final int ERROR_MOCK = 15;
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    /** Stops locating and lets go of the listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location found = null;
        try {
            for (int i = 0; i < PROVIDERS.length && found == null; i++) {
                found = manager.getLastKnownLocation(PROVIDERS[i]);
            }
        } catch (SecurityException e) {
            return new AMapLocation(ERROR_NO_PERMISSION, "no location permission: " + e.getMessage());
        }
        if (found == null) {
            return new AMapLocation(ERROR_NO_LOCATION, "no provider has a location");
        }
        if (found.isFromMockProvider() && !option.isMockEnable()) {
            return new AMapLocation(ERROR_MOCK, "mock location refused");
        }
        AMapLocation location = new AMapLocation(found);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(found.getLatitude(), found.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.setCity(address.getLocality() != null ? address.getLocality() : "");
                    location.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "");
                }
            } catch (IOException e) {
                Log.w("AMapLocationClient", "no address for the location", e);
            }
        }
        return location;
    }
}
