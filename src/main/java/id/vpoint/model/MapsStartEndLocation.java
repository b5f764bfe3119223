/*
 * Start and end coordinates of a segment, held as two MapsLatLong values.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsStartEndLocation implements Serializable {
    public MapsLatLong end_location;
    public MapsLatLong start_location;
}
