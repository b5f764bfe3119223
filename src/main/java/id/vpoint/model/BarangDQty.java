/*
 * One quantity-price tier that BarangCart.Jumlah uses once the cart quantity reaches Qty.
 */
package id.vpoint.model;

import java.io.Serializable;

public class BarangDQty implements Serializable {
    public double Qty;
    public double HargaJual;
}
