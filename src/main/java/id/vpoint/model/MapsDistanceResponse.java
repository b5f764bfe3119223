/*
 * Distance result: destination and origin address lists, rows of elements and a status string.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.List;

public class MapsDistanceResponse implements Serializable {
    public List<String> destination_addresses;
    public List<String> origin_addresses;
    public List<MapsRow> rows;
    public String status;
}
