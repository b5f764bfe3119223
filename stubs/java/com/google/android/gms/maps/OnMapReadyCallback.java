// Stand-in for the Google Maps SDK (Play services are not here): the callback SupportMapFragment calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
