/*
 * Sales order holding amounts, the delivery choice, the customer, address and card type, the cart
 * lines, and confirmation flags with their timestamps. Status reduces the flags to one message by
 * checking them from the latest stage back to the first. BeratGram sums the line weights of lines
 * that have a quantity.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Sales implements Serializable {
    public long NoID;
    public String Nomor;
    public Date Tanggal;
    public Date TanggalPickup;
    public String Expedisi;
    public String ExpedisiCode;
    public String ExpedisiService;
    public boolean Dikirim;
    public double BiayaKirim;
    public double Distance;
    public double Charge;
    public double ChargeRp;
    public double Subtotal;
    public double DiscNota;
    public double Total;
    public double Bayar;
    /**
     * The label depends only on Dikirim; false means the order is picked up.
     */
    public String JenisPengiriman() {
        if (Dikirim) {
            return "Delivery / Dikirim";
        }
        else {
            return "Pick Up / Diambil";
        }
    }
    /**
     * Detil, Customer, Pengiriman and JenisKartu all start non-null, so a new order can be filled
     * without null checks.
     */
    public List<BarangCart> Detil = new ArrayList<>();
    public Customer Customer = new Customer();
    public Pengiriman Pengiriman = new Pengiriman();
    public JenisKartu JenisKartu = new JenisKartu();
    public boolean KonfirmasiPembayaran;
    public Date TglKonfirmasiPembayaran;
    public boolean KonfirmasiPesanan;
    public Date TglKonfirmasiPesanan;
    public boolean KonfirmasiPengiriman;
    public Date TglKonfirmasiPengiriman;
    public boolean KonfirmasiDiterima;
    public Date TglKonfirmasiDiterima;
    public boolean Void;
    public Date TglVoid;
    /**
     * The first true flag wins, in this order: Void, KonfirmasiDiterima, KonfirmasiPengiriman,
     * KonfirmasiPesanan, KonfirmasiPembayaran. With none set, the order reads as unpaid. For
     * example, Void true with KonfirmasiDiterima also true still reports the order as cancelled.
     */
    public String Status() {
        if (Void)
            return "Pesanan dibatalkan";
        else
        if (KonfirmasiDiterima)
            return "Pesanan sudah diterima";
        else
        if (KonfirmasiPengiriman)
            return "Pesanan telah dikirim oleh Toko";
        else
        if (KonfirmasiPesanan)
            return "Pesanan anda sedang dipersiapkan";
        else
        if (KonfirmasiPembayaran)
            return "Pesanan menunggu konfirmasi";
        else
        if (!KonfirmasiPembayaran)
            return "Pesanan belum dibayar";
        else
            return "Unstatus";
    }
    /**
     * Lines with Qty 0 or less are skipped, and each kept line adds its BeratGram once whatever
     * its Qty. Example: lines of 250.7 g at Qty 3 and 500 g at Qty 0 give 250.
     */
    public double BeratGram() {
        if (Detil == null || Detil.size() < 1)
            return 0;
        double berat = 0;
        for (int i = 0; i < Detil.size(); i++) {
            // each item's weight is truncated to whole grams before summing
            if (Detil.get(i).Qty > 0)
                berat += (long) Detil.get(i).BeratGram;
        }
        return berat;
    }
}
