/*
 * A latitude and longitude pair stored as doubles.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsLatLong implements Serializable {
    public double lat;
    public double lng;
}
