/*
 * Pairs a message, row count and result flag with a list of BarangCart that starts as an empty
 * ArrayList rather than null.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.model.BarangCart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackCart implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public List<BarangCart> JSONValue = new ArrayList<>();
}
