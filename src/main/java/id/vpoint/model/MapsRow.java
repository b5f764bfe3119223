/*
 * One row of a distance result, holding its list of elements.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.List;

public class MapsRow implements Serializable {
    public List<MapsElement> elements;
}
