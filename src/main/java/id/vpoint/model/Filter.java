/*
 * One filter condition: a column name, an operator and the value as text.
 */
package id.vpoint.model;

import java.io.Serializable;

public class Filter implements Serializable {
    public String ColumnName;
    public String Operator;
    public String ColumnValue;
}
