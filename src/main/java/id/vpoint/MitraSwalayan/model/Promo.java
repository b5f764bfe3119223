/*
 * Extends the shared Promo model with a date range and two double fields, Diskon and
 * PromoProsenOngkir.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;
import java.util.Date;

public class Promo extends id.vpoint.model.Promo implements Serializable {
    public Date TglDari;
    public Date TglSampai;
    public double Diskon;
    public double PromoProsenOngkir;
}
