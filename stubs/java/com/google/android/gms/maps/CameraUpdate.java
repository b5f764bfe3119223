// Stand-in for the Google Maps SDK's CameraUpdate (Play services are not here): a target and/or a
// zoom (NaN keeps the map's zoom).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
