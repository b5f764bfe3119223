/*
 * Serializable mirror of a shipping-cost reply: the outer object holds the query echo, a status,
 * origin and destination details, and a results list. Nested static classes map one-to-one onto
 * the reply's objects, and their lower-case, underscored field names are the keys that get
 * matched. Costs nest three deep: each result has a costs list per service, and each of those has
 * a cost list of value, etd and note.
 */
package id.vpoint.MitraSwalayan.model.rajaongkir;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RajaongkirCost implements Serializable {
    /**
     * Carries the same six names as the form fields of API.getCostRajaongkir.
     */
    static public class QueryRajaongkir implements Serializable {
        public String origin;
        public String originType;
        public String destination;
        public String destinationType;
        public long weight;
        public String courier;
    }
    static public class StatusRajaongkir implements Serializable {
        public int code;
        public String description;
    }
    static public class OriginDetails implements Serializable {
        public String city_id;
        public String province_id;
        public String province;
        public String type;
        public String city;
        public String subdistrict_id;
        public String subdistrict_name;
    }
    static public class DestinationDetails implements Serializable {
        public String city_id;
        public String province_id;
        public String province;
        public String type;
        public String city;
        public String subdistrict_id;
        public String subdistrict_name;
    }
    static public class CostRajaongkir implements Serializable {
        public long value;
        public String etd;
        public String note;
    }
    static public class CostsRajaongkir implements Serializable {
        public String service;
        public String description;
        public List<CostRajaongkir> cost;
    }
    static public class ResultRajaongkir implements Serializable {
        public String code;
        public String name;
        public List<CostsRajaongkir> costs;
    }

    public QueryRajaongkir query;
    public StatusRajaongkir status;
    public OriginDetails origin_details;
    public DestinationDetails destination_details;
    public List<ResultRajaongkir> results;

    /**
     * Pre-builds every sub-object and an empty results list, so a new instance reads as empty
     * rather than null.
     */
    public RajaongkirCost(){
        query = new QueryRajaongkir();
        status = new StatusRajaongkir();
        origin_details = new OriginDetails();
        destination_details = new DestinationDetails();
        results = new ArrayList<>();
    }

}
