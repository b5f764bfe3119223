/*
 * Wraps a single encoded points string for a polyline.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsPoints implements Serializable {
    public String points;
}
