/*
 * Serializable wrapper for API.getSubdistrict whose rajaongkir header holds a status and a list of
 * OngkirSubdistrict results.
 */
package id.vpoint.MitraSwalayan.rajaongkir.callback;

import id.vpoint.model.OngkirSubdistrict;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackOngkirSubdistrict implements Serializable {
    static public class DataStatus implements Serializable {
        public int code;
        public String desciption;
    }

    static public class HeaderRajaongkir implements Serializable {
        public DataStatus status;
        public List<OngkirSubdistrict> results;

        public HeaderRajaongkir(){
            status = new DataStatus();
            results = new ArrayList<>();
        }
    }

    public HeaderRajaongkir rajaongkir;
    /**
     * Creates the header, which creates its status and an empty results list, so a new wrapper has
     * no null level.
     */
    public CallbackOngkirSubdistrict(){
        rajaongkir = new HeaderRajaongkir();
    }

}
