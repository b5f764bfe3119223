/*
 * Pairs a message, row count and result flag with a list of Promo that starts as an empty
 * ArrayList rather than null.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.MitraSwalayan.model.Promo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackSlide implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public List<Promo> JSONValue = new ArrayList<>();
}
