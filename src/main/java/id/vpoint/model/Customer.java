/*
 * Member account record holding identity, contact, login, points balance and membership dates. Two
 * helpers derive a display name and an age in years. Both catch exceptions and fall back to a
 * default instead of throwing.
 */
package id.vpoint.model;

import id.vpoint.repository.utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Customer implements Serializable {
    public Customer() {

    }
    public long NoID;
    public String Foto;
    public String Barcode;
    public String Kode;
    public int IDJenisHarga;
    public String NamaDepan;
    public String NamaBelakang;
    public String HP;
    public String Email;
    public String OTP;
    public Date OTPTime;
    public String Pwd;
    public String Alamat;
    public Date DOJ;
    public Date DOB;
    public double SaldoPoin;
    public Date ExpiredMember;
    /**
     * Returns the trimmed first name alone when NamaBelakang is exactly empty, otherwise both
     * trimmed parts joined by one space. A NamaBelakang made only of spaces is not empty, so the
     * result ends with a trailing space. A null NamaDepan or NamaBelakang throws inside the try
     * and yields an empty string.
     */
    public String getNama() {
        try {
            if (NamaBelakang.equals(""))
                return NamaDepan.trim();
            else
                return NamaDepan.trim().concat(" " + NamaBelakang.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public int getUmur() {
        try {
            if (DOB != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DOB);
                // Calendar months are zero-based, so one is added before year, month and day go to
                // utils.getAge; a null DOB or any exception returns 0.
                return utils.getAge(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
