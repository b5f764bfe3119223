/*
 * One cell of a distance row, holding a distance, a duration and its own status.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsElement implements Serializable {
    public MapsDistanceDuration distance;
    public MapsDistanceDuration duration;
    public String status;
}
