/*
 * Pairs a message, row count and result flag with a list of Barang that starts empty rather than
 * null.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.model.Barang;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackBarang implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public List<Barang> JSONValue = new ArrayList<>();
}
