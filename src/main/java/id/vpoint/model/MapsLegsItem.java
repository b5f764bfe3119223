/*
 * One leg of a route: start and end addresses and coordinates, the leg's distance and duration,
 * and the steps that make it up.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.List;

public class MapsLegsItem implements Serializable {
    public String end_address;
    public MapsLatLong end_location;
    public String start_address;
    public MapsDistanceDuration distance;
    public MapsDistanceDuration duration;
    public MapsLatLong start_location;
    public List<MapsStepItem> steps;
}
