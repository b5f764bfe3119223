/*
 * Catalogue item built on Basic. It adds a barcode, brand, category and unit, variant fields,
 * photos, dimensions and prices. It also holds an optional list of quantity-based prices that
 * BarangCart reads when it prices a cart line.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Barang extends Basic implements Serializable {
    public Barang() {}
    public long IDBarang;
    public String Barcode;
    /**
     * Merk and Kategori start as non-null empty objects, but Satuan starts null, so code reading
     * Satuan must check it first.
     */
    public Merk Merk = new Merk();
    public Kategori Kategori = new Kategori();
    public Satuan Satuan;
    public String Warna;
    public String Ukuran;
    public double Konversi;
    public String Foto1;
    public String Foto2;
    public String Foto3;
    public String Foto4;
    public String Foto5;
    public double BeratGram;
    public double HargaJual;
    public boolean Favorit;
    public double Saldo;
    public long TotalCart;
    public double Modal;
    public double Penjualan;
    public int PanjangCm;
    public int LebarCm;
    public int TinggiCm;
    public String JenisBarang;
    /**
     * Starts as an empty list; BarangCart.Jumlah calls size() on it and sorts it in place.
     */
    public List<BarangDQty> HargaMultiQty = new ArrayList<>();
    /**
     * The three sides are multiplied in int arithmetic and widened to long only on return; for
     * example 30 x 20 x 10 gives 6000.
     */
    public long VolumeCm(){
        return PanjangCm * LebarCm * TinggiCm;
    }
}
