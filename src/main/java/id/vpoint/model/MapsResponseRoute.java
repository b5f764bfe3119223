/*
 * Route result: geocoded waypoints, a list of routes and a status string.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.List;

public class MapsResponseRoute implements Serializable {
    public List<MapsGeocodedWaypointsItems> geocoded_waypoints;
    public List<MapsRoutesItem> routes;
    public String status;
}
