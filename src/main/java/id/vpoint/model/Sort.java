/*
 * One sort instruction: a column name and a SortBy number.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Sort implements Serializable {
    public String ColumnName;
    public int SortBy;
}
