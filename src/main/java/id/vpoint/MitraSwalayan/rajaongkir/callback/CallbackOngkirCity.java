/*
 * Serializable wrapper whose rajaongkir header holds a status and a list of OngkirCity results; it
 * is the reply type of API.getCity.
 */
package id.vpoint.MitraSwalayan.rajaongkir.callback;

import id.vpoint.model.OngkirCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackOngkirCity implements Serializable {
    static public class DataStatus implements Serializable {
        public int code;
        public String desciption;
    }

    static public class HeaderRajaongkir implements Serializable {
        public DataStatus status;
        public List<OngkirCity> results;

        public HeaderRajaongkir(){
            status = new DataStatus();
            results = new ArrayList<>();
        }
    }

    public HeaderRajaongkir rajaongkir;
    /**
     * Creates the header, whose constructor creates the status and an empty results list, so a new
     * wrapper has no null level.
     */
    public CallbackOngkirCity(){
        rajaongkir = new HeaderRajaongkir();
    }

}
