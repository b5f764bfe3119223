/*
 * Serializable mirror of a waybill tracking reply: a query echo of waybill and courier, a status,
 * and one result. The result splits into a summary, shipment details, delivery status, a manifest
 * list of entries with code, description, date, time and city, and a delivered flag. All values
 * except status.code and delivered are strings, so dates, times and weight arrive as text that the
 * caller must parse.
 */
package id.vpoint.MitraSwalayan.model.rajaongkir;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RajaongkirWayBill implements Serializable {
    static public class QueryRajaongkir implements Serializable {
        /**
         * Same two names as the form fields of API.getWaybillRajaongkir.
         */
        public String waybill;
        public String courier;
    }
    static public class StatusRajaongkir implements Serializable {
        public int code;
        public String description;
    }
    static public class SummaryRajaongkir implements Serializable {
        public String courier_code;
        public String courier_name;
        public String waybill_number;
        public String service_code;
        public String waybill_date;
        public String shipper_name;
        public String receiver_name;
        public String origin;
        public String destination;
        public String status;
    }
    static public class DetailsRajaongkir implements Serializable {
        public String waybill_number;
        public String waybill_date;
        public String waybill_time;
        public String weight;
        public String origin;
        public String destination;
        public String shipper_name;
        public String shipper_address1;
        public String shipper_address2;
        public String shipper_address3;
        public String shipper_city;
        public String receiver_name;
        public String receiver_address1;
        public String receiver_address2;
        public String receiver_address3;
        public String receiver_city;
    }
    static public class DeliveryStatusRajaOngkir implements Serializable {
        public String status;
        public String pod_receiver;
        public String pod_date;
        public String pod_time;
    }
    static public class ManifestRajaOngkir implements Serializable {
        public String manifest_code;
        public String manifest_description;
        public String manifest_date;
        public String manifest_time;
        public String city_name;
    }
    static public class ResultRajaongkir implements Serializable {
        public SummaryRajaongkir summary;
        public DetailsRajaongkir details;
        public DeliveryStatusRajaOngkir delivery_status;
        public List<ManifestRajaOngkir> manifest;
        /**
         * Stays false unless set, since no constructor assigns it.
         */
        public boolean delivered;

        /**
         * Fills each nested object and an empty manifest list, so reading summary or manifest on a
         * new result never meets null.
         */
        public ResultRajaongkir(){
            summary = new SummaryRajaongkir();
            details = new DetailsRajaongkir();
            delivery_status = new DeliveryStatusRajaOngkir();
            manifest = new ArrayList<>();
        }
    }

    public QueryRajaongkir query;
    public StatusRajaongkir status;
    public ResultRajaongkir result;

    /**
     * Builds the query, the status and the result, whose own constructor fills its parts, so a
     * fresh instance has no null objects two levels down.
     */
    public RajaongkirWayBill(){
        query = new QueryRajaongkir();
        status = new StatusRajaongkir();
        result = new ResultRajaongkir();
    }

}
