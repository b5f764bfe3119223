/*
 * Pairs a message, row count and result flag with a String value that defaults to empty rather
 * than null.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import java.io.Serializable;

public class CallbackReadNotification implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public String JSONValue = "";
}
