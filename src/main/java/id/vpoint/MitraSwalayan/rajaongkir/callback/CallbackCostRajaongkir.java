/*
 * Wraps a cost reply under one rajaongkir key; the field is null until assigned.
 */
package id.vpoint.MitraSwalayan.rajaongkir.callback;

import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirCost;

import java.io.Serializable;

public class CallbackCostRajaongkir implements Serializable {
    public RajaongkirCost rajaongkir;
}
