/*
 * Holds one MapsPoints object under the field name points.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsPolyline implements Serializable {
    public MapsPoints points;
}
