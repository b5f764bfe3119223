/*
 * Pairs a message, row count and result flag with a list of Sales that starts empty; CallbackSales
 * holds a single Sales instead.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.MitraSwalayan.model.Sales;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbacksSales implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public List<Sales> JSONValue = new ArrayList<>();
}
