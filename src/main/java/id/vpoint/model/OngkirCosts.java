/*
 * One courier service with its description and a list of cost details that starts empty.
 */
package id.vpoint.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OngkirCosts implements Serializable {
    public String service;
    public String description;
    public List<OngkirCostDetail> cost = new ArrayList<>();
}
