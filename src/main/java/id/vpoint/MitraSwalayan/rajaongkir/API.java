/*
 * Retrofit interface declaring the shipping-service calls and two map routing calls, each
 * returning a Call that the caller enqueues or executes. Region lookups chain by id: provinces
 * first, then cities for a province id, then subdistricts for a city id. All paths are relative,
 * so they resolve against the base URL of the Retrofit instance that creates this interface.
 */
package id.vpoint.MitraSwalayan.rajaongkir;

import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackCostRajaongkir;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackOngkirAlamat;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackOngkirCity;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackOngkirProvince;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackOngkirSubdistrict;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackWayBill;
import id.vpoint.model.BodyAlamat;
import id.vpoint.model.MapsDistanceResponse;
import id.vpoint.model.MapsResponseRoute;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface API {
    /**
     * Sent as a request header, max-age=0 tells caches not to serve a stored response without
     * revalidating it.
     */
    String CACHE = "Cache-Control: max-age=0";
    String TYPE = "Content-Type: application/x-www-form-urlencoded";

    // ongkir
    @GET("province")
    @Headers(CACHE)
    Call<CallbackOngkirProvince> getProvince();

    @GET("city")
    @Headers(CACHE)
    Call<CallbackOngkirCity> getCity(@Query("province")long provinceId);

    @GET("subdistrict")
    @Headers(CACHE)
    Call<CallbackOngkirSubdistrict> getSubdistrict(@Query("city") long cityId);

    /**
     * Form-encoded; the six fields match RajaongkirCost.QueryRajaongkir, and weight is a whole
     * number.
     */
    @FormUrlEncoded
    @POST("cost")
    @Headers({CACHE,TYPE})
    Call<CallbackCostRajaongkir> getCostRajaongkir(@Field("origin") String origin,
                                                   @Field("originType") String originType,
                                                   @Field("destination") String destination,
                                                   @Field("destinationType") String destinationType,
                                                   @Field("weight") long ongkirWeight,
                                                   @Field("courier") String courier);

    @FormUrlEncoded
    @POST("waybill")
    @Headers({CACHE,TYPE})
    Call<CallbackWayBill> getWaybillRajaongkir(@Field("waybill") String waybill,
                                               @Field("courier") String courier);


    /**
     * Posts a serialized body to the same cost path as getCostRajaongkir, but maps the reply into
     * a different wrapper.
     */
    @Headers(CACHE)
    @POST("cost")
    Call<CallbackOngkirAlamat> postAlamat(@Body BodyAlamat body);

    /**
     * The map calls take arbitrary query parameters and, unlike the others, send no cache header.
     */
    @GET("maps/api/distancematrix/json")
    Call<MapsDistanceResponse> getDistanceInfo(@QueryMap Map<String, String> mapString);

    @GET("maps/api/directions/json")
    Call<MapsResponseRoute> getDistanceMaps(@QueryMap Map<String, String> mapString);
}
