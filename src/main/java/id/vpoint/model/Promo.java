/*
 * Promotion record: Basic fields plus a photo, a date kept as text and a description.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Promo extends Basic implements Serializable {
    public String Foto;
    public String Tanggal;
    public String Deskripsi;
}
