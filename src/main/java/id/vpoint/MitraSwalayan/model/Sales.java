/*
 * Extends the shared Sales model; Cabang and the CaraBayar list start non-null, so callers can
 * fill them without null checks.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Sales extends id.vpoint.model.Sales implements Serializable {
    public Cabang Cabang = new Cabang();
    public List<CaraBayar> CaraBayar = new ArrayList<>();
    public String Etd;
}
