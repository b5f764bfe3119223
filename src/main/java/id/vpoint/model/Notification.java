/*
 * Notification record with header, body and footer text, an optional photo, and a numeric type
 * whose payload sits in the untyped Value field. Send and read flags are each paired with a
 * timestamp.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.Date;

public class Notification implements Serializable {
    public long NoID;
    public Date Tanggal;
    public String Foto;
    public String Nomor;
    public int Type;
    public Object Value;
    public String Header;
    public String Body;
    public String Footer;
    public boolean Send;
    public Date SendOn;
    public boolean Read;
    public Date ReadOn;
    public boolean ShowMore;
    public Notification() {

    }
}
