/*
 * Serializable bundle of three lists (Kategori, Barang and Pencarian), with helpers that flatten
 * two of them into plain string lists in their original order.
 */
package id.vpoint.MitraSwalayan.model;

import id.vpoint.model.Barang;
import id.vpoint.model.Kategori;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookUpBarang implements Serializable {

    public List<Kategori> ListKategori;
    public List<Barang> ListBarang;
    public List<Pencarian> ListPencarian;

    public LookUpBarang(List<Kategori> kategori,List<Barang> barang,List<Pencarian> pencarian) {
        ListKategori = kategori;
        ListBarang = barang;
        ListPencarian = pencarian;
    }

    /**
     * Returns a new list on each call, empty when ListPencarian is null, holding each entry's
     * Pencarian text; duplicates are kept.
     */
    public List<String> strListPencarian(){
        if (ListPencarian == null) return new ArrayList<>();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < ListPencarian.size(); i++) {
            result.add(ListPencarian.get(i).Pencarian);
        }
        return result;
    }
    /**
     * Same pattern as strListPencarian, taking each Kategori's Nama instead.
     */
    public List<String> strListKategori(){
        if (ListKategori == null) return new ArrayList<>();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < ListKategori.size(); i++) {
            result.add(ListKategori.get(i).Nama);
        }
        return result;
    }
}
