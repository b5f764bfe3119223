/*
 * Pairs a message, row count and result flag with a list of JenisKartu that has no initialiser, so
 * it stays null until assigned.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.MitraSwalayan.model.JenisKartu;

import java.io.Serializable;
import java.util.List;

public class CallbackJenisKartu implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public List<JenisKartu> JSONValue;
}
