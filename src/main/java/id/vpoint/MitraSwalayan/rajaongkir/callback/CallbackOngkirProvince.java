/*
 * Serializable wrapper for API.getProvince whose rajaongkir header holds a query list of strings,
 * a status and a list of OngkirProvince results.
 */
package id.vpoint.MitraSwalayan.rajaongkir.callback;

import id.vpoint.model.OngkirProvince;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackOngkirProvince implements Serializable {

    static public class DataStatus implements Serializable {
        public int code;
        public String description;
    }

    static public class HeaderRajaongkir implements Serializable {
        public List<String> query;
        public DataStatus status;
        public List<OngkirProvince> results;

        /**
         * All three members start non-null on a fresh instance, with query and results empty, so
         * they can be read without null checks.
         */
        public HeaderRajaongkir(){
            query = new ArrayList<>();
            status = new DataStatus();
            results = new ArrayList<>();
        }
    }

    public HeaderRajaongkir rajaongkir;
    public CallbackOngkirProvince(){
        rajaongkir = new HeaderRajaongkir();
    }

}
