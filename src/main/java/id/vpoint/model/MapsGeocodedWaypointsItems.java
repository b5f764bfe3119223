/*
 * Geocoding outcome for one waypoint: a status, a place id and a list of type strings.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.List;

public class MapsGeocodedWaypointsItems implements Serializable {
    public String geocoder_status;
    public String place_id;
    public List<String> types;
}
