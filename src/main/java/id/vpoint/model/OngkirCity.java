/*
 * City record whose ids, postal code, name, type and province are all strings; toString returns
 * city_name, so printing an instance shows the name.
 */
package id.vpoint.model;

import java.io.Serializable;

public class OngkirCity implements Serializable {
    public String city_id;
    public String postal_code;
    public String city_name;
    public String type;
    public String province;
    public String province_id;
    @Override
    public String toString() {
        return city_name;
    }
}
