/*
 * Common id, code, name and note fields inherited by Barang, Kategori, Promo, Satuan and the other
 * types that extend it.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Basic implements Serializable {
    public long NoID;
    public String Kode;
    public String Nama;
    public String Keterangan;
}
