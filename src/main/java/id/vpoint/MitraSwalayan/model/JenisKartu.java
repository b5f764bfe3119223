/*
 * Serializable record of public fields with no logic; Pilih starts false and Charge starts at zero
 * until assigned.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;

public class JenisKartu implements Serializable {
    public long NoID;
    public String Kode;
    public String Nama;
    public String Icon;
    public String Image;
    public String NoRekening;
    public String AtasNama;
    public double Charge;
    public boolean Pilih;
    public String KantorCabang;
    public String Keterangan;
}
