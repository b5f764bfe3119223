/*
 * Pairs a message, row count and result flag with one LookUpBarang value, whose default is made by
 * passing three new empty ArrayLists to the LookUpBarang constructor.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.MitraSwalayan.model.LookUpBarang;

import java.io.Serializable;
import java.util.ArrayList;

public class CallbackLookUpBarang implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public LookUpBarang JSONValue = new LookUpBarang(new ArrayList<>(),new ArrayList<>(),new ArrayList<>());
}
