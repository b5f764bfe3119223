/*
 * Pairs a message, row count and result flag with one Sales value that defaults to a new Sales;
 * CallbacksSales holds a list instead.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.MitraSwalayan.model.Sales;

import java.io.Serializable;

public class CallbackSales implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public Sales JSONValue = new Sales();
}
