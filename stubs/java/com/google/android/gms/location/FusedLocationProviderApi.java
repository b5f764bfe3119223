// Stand-in for Google Play services' fused location provider (Play services are not here): a request
// hands the device's newest last known location from Android's LocationManager to the listener on the
// main thread, unless the listener is removed first; no fix, no call.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationProviderApi {
    private final List<LocationListener> listeners = new ArrayList<>();

    @SuppressWarnings("MissingPermission")
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        if (newest == null) return;
        final Location fix = newest;
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.remove(listener)) listener.onLocationChanged(fix);
            }
        });
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        listeners.remove(listener);
    }
}
