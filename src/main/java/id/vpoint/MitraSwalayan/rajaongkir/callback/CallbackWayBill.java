/*
 * Wraps a waybill reply under one rajaongkir key; the field is null until assigned.
 */
package id.vpoint.MitraSwalayan.rajaongkir.callback;

import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirWayBill;

import java.io.Serializable;

public class CallbackWayBill implements Serializable {
    public RajaongkirWayBill rajaongkir;
}
