/*
 * A measured amount held as display text plus a whole-number value.
 */
package id.vpoint.model;

import java.io.Serializable;

public class MapsDistanceDuration implements Serializable {
    public String text;
    public int value;
}
