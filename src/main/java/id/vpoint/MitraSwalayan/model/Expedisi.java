/*
 * Serializable pair of string fields, Kurir and Code, with no behavior.
 */
package id.vpoint.MitraSwalayan.model;

import java.io.Serializable;

public class Expedisi implements Serializable {
    public String Kurir;
    public String Code;
}
