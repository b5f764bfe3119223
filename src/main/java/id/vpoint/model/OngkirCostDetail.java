/*
 * One price option: a numeric value, an etd string and notes.
 */
package id.vpoint.model;

import java.io.Serializable;

public class OngkirCostDetail implements Serializable {
    public double value;
    public String etd;
    public String notes;
}
