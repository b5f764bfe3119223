/*
 * Saved delivery address with alias, recipient, street and phone, a KodePos area that starts
 * non-null, coordinates and a default flag.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Pengiriman implements Serializable {
    public String Alias;
    public String Penerima;
    public String Alamat;
    public String HP;
    public KodePos Kelurahan = new KodePos();
    public double Latitude;
    public double Longitude;
    public boolean Default;
}
