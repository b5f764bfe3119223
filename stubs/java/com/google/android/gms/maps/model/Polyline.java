// Stand-in for the Google Maps SDK's Polyline (Play services are not here): the points drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private boolean geodesic;

    public Polyline(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }
}
