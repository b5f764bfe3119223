/*
 * Category with a photo string and a parent category that starts as a non-null empty object.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Kategori extends Basic implements Serializable  {
    public KategoriParent parent = new KategoriParent();
    public String Foto;
}
