/*
 * Subdistrict record with the ids and names of its province and city, all as strings; toString
 * returns subdistrict_name.
 */
package id.vpoint.model;

import java.io.Serializable;

public class OngkirSubdistrict implements Serializable {
    public String subdistrict_id;
    public String province_id;
    public String province;
    public String city_id;
    public String city;
    public String type;
    public String subdistrict_name;
    @Override
    public String toString() {
        return subdistrict_name;
    }
}
