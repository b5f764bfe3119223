/*
 * Request payload describing a shipment. It pairs an origin and a destination, each with its own
 * type string, and adds a whole-number weight and a courier string. The constructor sets all six
 * fields at once, but they stay public and can be changed afterwards.
 */
package id.vpoint.model;

import java.io.Serializable;

public class BodyAlamat implements Serializable {
    public BodyAlamat(String origin, String originType, String destination, String destinationType, int weight, String courier) {
        this.origin = origin;
        this.originType = originType;
        this.destination = destination;
        this.destinationType = destinationType;
        this.weight = weight;
        this.courier = courier;
    }
    public String origin;
    public String originType;
    public String destination;
    public String destinationType;
    public int weight;
    public String courier;
}
