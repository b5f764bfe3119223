// Stand-in for Google Play services' LocationRequest (Play services are not here): the settings are
// kept; the location stand-in answers with the last known fix whatever they are.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    private long interval;
    private long fastestInterval;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
