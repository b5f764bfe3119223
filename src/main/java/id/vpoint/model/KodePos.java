/*
 * Postal-code area running from province down to village, with numeric region ids and a helper
 * that formats the area as one line.
 */
package id.vpoint.model;

import java.io.Serializable;

public class KodePos implements Serializable {
    public long NoID;
    public String KodePos;
    public String Provinsi;
    public String Kabupaten;
    public String Kecamatan;
    public String Kelurahan;
    public String AlamatLengkap;
    /**
     * Appends each level only when it differs, ignoring case, from the level directly above it,
     * then adds the code in brackets. Example: Jawa Barat, Bandung, Coblong, Coblong and code
     * 12345 give "Jawa Barat, Bandung, Coblong (12345)". A null Provinsi, Kabupaten or Kecamatan
     * throws NullPointerException.
     */
    public String GetAlamatLengkap() {
        String retVal = Provinsi;
        if (!Provinsi.equalsIgnoreCase(Kabupaten))
            retVal += ", " + Kabupaten;
        if (!Kabupaten.equalsIgnoreCase(Kecamatan))
            retVal += ", " + Kecamatan;
        if (!Kecamatan.equalsIgnoreCase(Kelurahan))
            retVal += ", " + Kelurahan;
        retVal += " (" + KodePos + ")";
        return retVal;
    }
    public int city_id;
    public String city_type;
    public int subdistrict_id;
    public String subdistrict_type;
    public int id_province;
}
