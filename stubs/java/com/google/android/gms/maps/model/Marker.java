// Stand-in for the Google Maps SDK's Marker (Play services are not here): a kept position and title;
// remove() takes it off its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final LatLng position;
    private final String title;

    public Marker(List<Marker> owner, LatLng position, String title) {
        this.owner = owner;
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        owner.remove(this);
    }
}
