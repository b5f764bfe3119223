/*
 * Cart line built on Barang that adds a quantity and a selection flag. It prices the line either
 * from the flat HargaJual or from the matching tier in HargaMultiQty.
 */
package id.vpoint.model;

import id.vpoint.repository.utils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;

public class BarangCart extends Barang implements Serializable {
    public BarangCart() {

    }
    public double Qty;
    /**
     * Scales Qty by the Konversi factor and passes the product to utils.Bulatkan with 2.
     */
    public double QtyPcs() {
        return utils.Bulatkan(Qty * Konversi, 2);
    }
    /**
     * Defaults to true, so a new line is priced by Jumlah until it is deselected; a deselected
     * line returns 0.
     */
    public boolean Pilih = true;
    /**
     * Sorts HargaMultiQty by Qty in descending order, reordering the shared list in place. The
     * first tier whose threshold is at or below Qty wins. Example: tiers 1 at 10000, 6 at 9000 and
     * 12 at 8000 with Qty 7 give 7 x 9000 = 63000. When no tier matches, the flat HargaJual
     * applies.
     */
    public double Jumlah() {
        if (Pilih) {
            if (HargaMultiQty.size() > 0) {
                Collections.sort(HargaMultiQty, new Comparator<BarangDQty>() {
                    @Override
                    public int compare(BarangDQty a, BarangDQty b) {
                        return Double.compare(b.Qty, a.Qty);
                    }
                });
                for (int i = 0; i < HargaMultiQty.size(); i++) {
                    if (Qty >= HargaMultiQty.get(i).Qty) {
                        return utils.Bulatkan(Qty * HargaMultiQty.get(i).HargaJual, 2);
                    }
                }
                return utils.Bulatkan(Qty * HargaJual, 2);
            }
            else {
                return utils.Bulatkan(Qty * HargaJual, 2);
            }
        }
        else
            return 0;
    }
}
