/*
 * Province with an int id and a name; toString returns the name.
 */
package id.vpoint.model;

import java.io.Serializable;

public class OngkirProvince implements Serializable {
    public int province_id;
    public String province;
    @Override
    public String toString() {
        return province;
    }
}
