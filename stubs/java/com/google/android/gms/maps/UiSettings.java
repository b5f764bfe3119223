// Stand-in for the Google Maps SDK's UiSettings (Play services are not here): keeps the flag it is given.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
