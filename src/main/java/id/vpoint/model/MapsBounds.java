/*
 * Rectangle given by its north-east and south-west corner coordinates.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsBounds implements Serializable {
    public MapsLatLong northeast;
    public MapsLatLong southwest;
}
