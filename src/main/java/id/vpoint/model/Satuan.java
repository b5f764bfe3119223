/*
 * Unit of measure: Basic fields plus a Pilih selection flag.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Satuan extends Basic implements Serializable {
    public boolean Pilih;
}
