/*
 * Serializable pair of a search text and an int count, with no behavior.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;

public class Pencarian implements Serializable {
    public String Pencarian;
    public int Jumlah;
}
