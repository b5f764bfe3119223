/*
 * Payment card type: Basic fields plus account number, holder name, charge amount, and icon and
 * image strings.
 */
package id.vpoint.model;

import java.io.Serializable;

public class JenisKartu extends Basic implements Serializable {
    public String NoRekening;
    public String AtasNama;
    public double Charge;
    public String Icon;
    public String Image;
}
