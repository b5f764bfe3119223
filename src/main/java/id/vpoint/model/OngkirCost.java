/*
 * Courier entry with a code, a name and a list of service costs that starts empty.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OngkirCost implements Serializable {
    public String code;
    public String name;
    public List<OngkirCosts> costs = new ArrayList<>();
}
