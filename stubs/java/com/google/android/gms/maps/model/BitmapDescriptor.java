// Stand-in for the Google Maps SDK's BitmapDescriptor (Play services are not here): a marker hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
