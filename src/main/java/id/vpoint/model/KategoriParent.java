/*
 * Parent category carrying only the fields inherited from Basic.
 */
package id.vpoint.model;

import java.io.Serializable;

public class KategoriParent extends Basic implements Serializable  {
    public KategoriParent() {

    }
}
