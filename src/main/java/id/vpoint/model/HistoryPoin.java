/*
 * One entry in a customer's point history: reference, date, sequence number, description,
 * transaction text, points in and out, and the balances before and after.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.Date;

public class HistoryPoin implements Serializable {
    public long IDCustomer;
    public String NoReff;
    public Date Tanggal;
    public long NoUrut;
    public String Keterangan;
    public String Transaksi;
    public double PoinMasuk;
    public double PoinKeluar;
    public double SaldoAkhir;
    public double SaldoAwal;
}
