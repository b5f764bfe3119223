/*
 * Holds a message, row count, result flag and an untyped value; the value starts null.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import java.io.Serializable;

public class Callback implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public Object JSONValue;
}
