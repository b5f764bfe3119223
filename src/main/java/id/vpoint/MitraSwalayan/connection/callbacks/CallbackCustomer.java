/*
 * Pairs a message, row count and result flag with a single Customer value that starts as a new
 * Customer rather than null.
 */
package id.vpoint.MitraSwalayan.connection.callbacks;

import id.vpoint.model.Customer;

import java.io.Serializable;

public class CallbackCustomer implements Serializable {
    public String JSONMessage = "";
    public long JSONRows = 0;
    public boolean JSONResult = false;
    public Customer JSONValue = new Customer();
}
