/*
 * One step of a route leg: travel mode, start and end points, polyline, duration, distance and an
 * instruction string.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsStepItem implements Serializable {
    public String travel_mode;
    public MapsLatLong start_location;
    public MapsLatLong end_location;
    public MapsPoints polyline;
    public MapsDistanceDuration duration;
    public MapsDistanceDuration distance;
    public String html_instruction;
}
