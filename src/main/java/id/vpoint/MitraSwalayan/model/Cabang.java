/*
 * Serializable store record with contact and location fields, plus a derived lat/long string and a
 * phone helper.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;
import java.util.Locale;

public class Cabang implements Serializable {
    public int NoID;
    public String Kode;
    public String Nama;
    public String Alamat;
    public String Telepon;
    public String Subdistrict_ID;

    public String HP;
    public double LatitudeToko;
    public double LogitudeToko;
    public String LatLongToko;

    public Cabang(int noID, String kode, String nama, String alamat, String telepon, String subdistrictID, double latitudeToko, double logitudeToko, String HP) {
        NoID = noID;
        Kode = kode;
        Nama = nama;
        Alamat = alamat;
        Telepon = telepon;
        Subdistrict_ID = subdistrictID;
        this.HP = HP;
        this.LatitudeToko = latitudeToko;
        this.LogitudeToko = logitudeToko;
        // Locale.US keeps dot decimals so the comma stays the only separator: -6.2 and 106.8 give
        // "-6.200000,106.800000".
        LatLongToko = String.format(Locale.US, "%f,%f",latitudeToko,logitudeToko);
    }

    public Cabang() {
    }

    public String PHONE_WA() {
        // Strips dashes, drops the first character and prefixes 62: "0812-3456" becomes
        // "628123456"; HP must be non-null and non-empty.
        return "62" + HP.replace("-", "").substring(1);
    }
}
