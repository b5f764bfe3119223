/*
 * Serializable wrapper whose rajaongkir header holds a status code and text, plus a list of
 * OngkirCost results.
 */
package id.vpoint.MitraSwalayan.rajaongkir.callback;

import id.vpoint.model.OngkirCost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackOngkirAlamat implements Serializable {
    static public class DataStatus implements Serializable {
        public int code;
        public String desciption;
    }

    static public class HeaderRajaongkir implements Serializable {
        public DataStatus status;
        public List<OngkirCost> results;

        public HeaderRajaongkir(){
            status = new DataStatus();
            results = new ArrayList<>();
        }
    }

    public HeaderRajaongkir rajaongkir;
    /**
     * Builds the header, which in turn builds its status and an empty list, so no level starts
     * null.
     */
    public CallbackOngkirAlamat(){
        rajaongkir = new HeaderRajaongkir();
    }

}
