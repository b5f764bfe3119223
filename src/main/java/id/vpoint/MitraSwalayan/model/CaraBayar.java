/*
 * Serializable payment line whose constructor fills the card type id, the amounts and the account
 * details.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;

public class CaraBayar implements Serializable {
    public String Nama;
    public String CaraBayar;
    public String Rekening;
    public long IDJenisKartu;
    public double Nominal;
    public double Charge;
    public double Total;
    public String KodeBank;
    public String NoRekening;
    public String AtasNama;

    /**
     * Nama, CaraBayar, Rekening and KodeBank are not set here and stay null; Total is stored as
     * given, not computed from Nominal and Charge.
     */
    public CaraBayar(long idJenisKartu, double nominal, double charge, double total, String noRekening, String atasNama) {

        this.IDJenisKartu = idJenisKartu;
        this.Nominal = nominal;
        this.Charge = charge;
        this.Total = total;
        this.NoRekening = noRekening;
        this.AtasNama = atasNama;
    }

}
