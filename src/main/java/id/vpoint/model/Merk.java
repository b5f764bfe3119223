/*
 * Brand record with id, code and name that declares its own fields instead of extending Basic.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Merk implements Serializable {
    public long NoID;
    public String Kode;
    public String Nama;
}
