/*
 * Declares the Retrofit contract for the shop web service. Each method maps to one relative path
 * under the base URL set in RestAdapter.createAPI. It sends its arguments either as URL query
 * parameters (GET with @Query) or as a form-encoded POST body (@FormUrlEncoded with @Field), and
 * returns a Call whose body Gson parses into one of the callback types. Many operations come in
 * pairs: one is keyed by a long IDCustomer and a Guest variant by the HP string. Every method
 * carries the same two header constants, and nothing is sent until the caller executes or enqueues
 * the returned Call.
 */
package id.vpoint.MitraSwalayan.connection;

import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackBarang;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackCabang;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackCart;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackCustomer;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackJenisKartu;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackNotification;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackPengiriman;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackReadNotification;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSales;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSlide;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbacksSales;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime through Retrofit.create, so the annotations on
 * each method are the whole request definition.
 */
public interface API {
    /**
     * Header strings use Retrofit's "Name: value" form. They must be compile-time constants
     * because annotation attributes accept only constants, and fields in an interface are
     * implicitly public static final. TYPE is attached to GET requests too, even though those
     * carry no body.
     */
    static final String TYPE = "Content-Type: application/x-www-form-urlencoded";
    /**
     * Asks any cache along the way to revalidate instead of serving a stored copy; RestAdapter
     * also builds its client with no response cache.
     */
    static final String CACHE = "Cache-Control: max-age=0";

    /**
     * The no-argument overload hits DashboardService, while the overload taking Cari hits
     * SlideService. Both parse into CallbackSlide, so callers pick the endpoint only by whether
     * they pass a string.
     */
    @GET("DashboardService.asmx/SlideList")
    @Headers({CACHE, TYPE})
    Call<CallbackSlide> getListSlide();

    @GET("SlideService.asmx/SlideList")
    @Headers({CACHE, TYPE})
    Call<CallbackSlide> getListSlide(@Query("Cari") String cari);

    /**
     * IDParent goes into the query string via its string form, so 5L is sent as IDParent=5.
     */
    @GET("MasterJSONService.asmx/GetListKategori")
    @Headers({CACHE, TYPE})
    Call<Callback> getListKategori(@Query("IDParent") long IDParent);

    @GET("MasterJSONService.asmx/GetListKategoriNoParent")
    @Headers({CACHE, TYPE})
    Call<Callback> getListKategoriNoParent(@Query("Page") int Page);

    /**
     * The four values travel in the POST body as decimal text; for example, Page 2 is sent as
     * Page=2 alongside IDCustomer, ShowAll and Read.
     */
    @POST("NotificationService.asmx/GetListNotification")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackNotification> getListNotif(@Field("IDCustomer") long IDCustomer, @Field("ShowAll") int ShowAll, @Field("Page") int Page, @Field("Read") int Read);

    @GET("CabangService.asmx/CabangList")
    @Headers({CACHE, TYPE})
    Call<CallbackCabang> getListCabang();

    @GET("MasterJSONService.asmx/GetListJenisKartu")
    @Headers({CACHE, TYPE})
    Call<CallbackJenisKartu> getListJenisKartu();

    /**
     * The whole customer payload travels in the single Customer string field, which the caller
     * must build before the call.
     */
    @POST("CustomerService.asmx/UpdatePassword")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getCustomerUpdatePassword(@Field("Customer") String Customer);

    @POST("CustomerService.asmx/UpdateProfile")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getCustomerUpdateProfile(@Field("Customer") String Customer);

    @POST("CustomerService.asmx/GetCustomer")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getCustomerByID(@Field("NoID") long NoID);

    @POST("CustomerService.asmx/GetCustomerByBarcode")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackCustomer> getCustomerByBarcode(@Field("Barcode") String Barcode);


    /**
     * Takes nine positional arguments, six of them consecutive Strings from Alias to Longitude, so
     * a swapped argument still compiles. Latitude and Longitude are sent as text, in whatever
     * format the caller produces. The Guest variant below takes the identical list, IDCustomer
     * included, and differs only in its path.
     */
    @POST("CustomerService.asmx/GetAddPengiriman")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackPengiriman> getAddPengiriman(@Field("IDCustomer") long IDCustomer, @Field("IDKelurahan") long IDKelurahan, @Field("Default") int Default, @Field("Alias") String Alias, @Field("Alamat") String Alamat, @Field("HP") String HP, @Field("Penerima") String Penerima, @Field("Latitude") String Latitude, @Field("Longitude") String Longitude);

    @POST("CustomerService.asmx/GetAddPengirimanGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackPengiriman> getAddPengirimanGuest(@Field("IDCustomer") long IDCustomer, @Field("IDKelurahan") long IDKelurahan, @Field("Default") int Default, @Field("Alias") String Alias, @Field("Alamat") String Alamat, @Field("HP") String HP, @Field("Penerima") String Penerima, @Field("Latitude") String Latitude, @Field("Longitude") String Longitude);

    /**
     * Deletion is keyed by IDCustomer plus Alias; the Guest form replaces IDCustomer with HP.
     */
    @POST("CustomerService.asmx/GetDeletePengiriman")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackPengiriman> getDeletePengiriman(@Field("IDCustomer") long IDCustomer, @Field("Alias") String Alias);

    @POST("CustomerService.asmx/GetDeletePengirimanGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackPengiriman> getDeletePengirimanGuest(@Field("HP") String HP, @Field("Alias") String Alias);


    @POST("CustomerService.asmx/GetListPengiriman")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackPengiriman> getListPengiriman(@Field("IDCustomer") long IDCustomer);

    @POST("CustomerService.asmx/GetListPengirimanGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackPengiriman> getListPengirimanGuest(@Field("HP") String HP);

    /**
     * A paged product list in which StrFilter and StrSort pass through unchanged apart from form
     * encoding.
     */
    @POST("MasterJSONService.asmx/GetListProduk")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getListProduk(@Field("IDJenisHarga") int IDJenisHarga, @Field("IDCustomer") long IDCustomer, @Field("StrFilter") String StrFilter, @Field("StrSort") String StrSort, @Field("Page") int Page);

    /**
     * Unlike getListProduk, this goes to MasterService and returns CallbackBarang. It sends both
     * IDCustomer and HP, and it bounds results with JumlahRow rather than Page.
     */
    @POST("MasterService.asmx/GetListProdukAll")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListProdukAll(@Field("IDJenisHarga") int IDJenisHarga, @Field("IDCustomer") long IDCustomer, @Field("HP") String HP, @Field("StrFilter") String StrFilter, @Field("StrSort") String StrSort, @Field("JumlahRow") int JumlahRow);

    /**
     * A GET with query parameters; its Guest variant puts the HP string where this takes the long
     * IDCustomer.
     */
    @GET("DashboardService.asmx/GetListProdukBaru")
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListProdukBaru(@Query("IDJenisHarga") int IDJenisHarga, @Query("IDCustomer") long IDCustomer, @Query("ShowAll") int ShowAll, @Query("Page") int Page);

    @GET("DashboardService.asmx/GetListProdukBaruGuest")
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListProdukBaruGuest(@Query("IDJenisHarga") int IDJenisHarga, @Query("HP") String HP, @Query("ShowAll") int ShowAll, @Query("Page") int Page);

    @GET("DashboardService.asmx/GetListProdukTerlaris")
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListProdukTerlaris(@Query("IDJenisHarga") int IDJenisHarga, @Query("IDCustomer") long IDCustomer, @Query("ShowAll") int ShowAll, @Query("Page") int Page);

    @GET("DashboardService.asmx/GetListProdukTerlarisGuest")
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListProdukTerlarisGuest(@Query("IDJenisHarga") int IDJenisHarga, @Query("HP") String HP, @Query("ShowAll") int ShowAll, @Query("Page") int Page);

    @POST("MasterJSONService.asmx/GetListProdukGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getListProdukGuest(@Field("IDJenisHarga") int IDJenisHarga, @Field("HP") String HP, @Field("StrFilter") String StrFilter, @Field("StrSort") String StrSort, @Field("Page") int Page);

    @POST("CustomerService.asmx/GetLogin")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getLogin(@Field("Code")String Code, @Field("Pwd")String Pwd);

    @POST("MasterJSONService.asmx/GetLookUpBarang")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getLookUpBarang(@Field("IDJenisHarga")int IDJenisHarga, @Field("IDCustomer") long IDCustomer, @Field("Pencarian") String Pencarian);

    /**
     * Overloaded with the getProduk that posts to GetProdukGuest, and Java chooses between them by
     * the second argument's type. getProduk(1, 7L, 9L) posts to MasterService.asmx/GetProduk,
     * while getProduk(1, "x", 9L) posts to GetProdukGuest, so changing a parameter type here can
     * reroute callers without any compile error.
     */
    @POST("MasterService.asmx/GetProduk")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getProduk(@Field("IDJenisHarga") int IDJenisHarga, @Field("IDCustomer") long IDCustomer, @Field("NoID") long NoID);

    /**
     * The path is sent exactly as written, numeric suffix included. Qty and HapusAll are ints sent
     * as decimal text.
     */
    @POST("SalesService.asmx/GetAddToCart11")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getAddToCart(@Field("IDCustomer") long IDCustomer, @Field("IDInv") long IDInv, @Field("Qty") int Qty, @Field("Keterangan") String Keterangan, @Field("HapusAll") int HapusAll);

    /**
     * Takes eighteen positional arguments with several adjacent Strings and longs, so callers must
     * keep the exact order. Swapping Expedisi and Cost, or BiayaKirim and Diskon, still compiles.
     * Cost is a String while BiayaKirim is a long.
     */
    @POST("SalesService.asmx/GetCheckOut23")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getCheckOut(@Field("IDJenisHarga") int IDJenisHarga, @Field("IDCustomer") long IDCustomer, @Field("Dikirim") int Dikirim, @Field("Pengiriman") String Pengiriman, @Field("IDJenisKartu") int IDJenisKartu, @Field("TanggalPickUp") String TanggalPickUp, @Field("Bayar") long Bayar, @Field("StrCart") String StrCart, @Field("Distance") long Distance,@Field("IDTenant") int IDTenant, @Field("Expedisi") String Expedisi, @Field("Cost") String Cost, @Field("BiayaKirim") long BiayaKirim, @Field("Diskon") long Diskon, @Field("KodePromo") String KodePromo, @Field("IDCabang") int IDCabang, @Field("Etd") String Etd, @Field("StrCaraBayar") String StrCaraBayar);

    /**
     * Returns CallbacksSales, a different type from the CallbackSales used by the single-order
     * calls, and sends both Count and Page.
     */
    @POST("SalesService.asmx/GetListSales")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbacksSales> getListSales(@Field("IDCustomer") long IDCustomer, @Field("Count") int Count, @Field("Page") int Page);

    /**
     * Foto1 goes as one form string in the POST body, so its content is whatever text the caller
     * serialises; this is not a multipart upload.
     */
    @POST("SalesService.asmx/GetTransferPesanan")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getTransferPesanan(@Field("IDCustomer") long IDCustomer, @Field("IDSales") long IDSales, @Field("Foto1") String Foto1);

    @POST("SalesService.asmx/GetTerimaPesanan")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getTerimaPesanan(@Field("IDCustomer") long IDCustomer, @Field("IDSales") long IDSales);

    @POST("SalesService.asmx/GetVoidPesanan")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getVoidPesanan(@Field("IDCustomer") long IDCustomer, @Field("IDSales") long IDSales, @Field("DariBO") int DariBO);

    /**
     * Uses the same StrCart and KodePromo fields as getCheckOut, but the shipping amount here is
     * named OngkosKirim rather than BiayaKirim.
     */
    @POST("SalesService.asmx/GetKlaimPromo")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getKlaimPromo(@Field("IDCustomer") long IDCustomer, @Field("StrCart") String StrCart, @Field("OngkosKirim") long OngkosKirim, @Field("KodePromo") String KodePromo);

    @POST("SalesService.asmx/GetAddToFav11")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getAddToFav(@Field("IDCustomer") long IDCustomer, @Field("IDInv") long IDInv);

    /**
     * Cart reads parse into CallbackCart, while the cart-changing calls return the generic
     * Callback.
     */
    @POST("SalesService.asmx/GetListCart11")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackCart> getListCart(@Field("IDJenisHarga") int IDJenisHarga, @Field("IDCustomer") long IDCustomer);

    /**
     * chartDelete and chartUpdateQty send both IDCustomer and HP in one request instead of having
     * Guest twins. Qty here is a long, whereas the add-to-cart methods take an int.
     */
    @POST("SalesService.asmx/ChartDelete")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> chartDelete(@Field("IDJenisHarga") int IDJenisHarga,@Field("IDCustomer") long IDCustomer, @Field("HP") String HP, @Field("IDInv") long IDInv);

    @POST("SalesService.asmx/ChartUpdateQty")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> chartUpdateQty(@Field("IDJenisHarga") int IDJenisHarga,@Field("IDCustomer") long IDCustomer, @Field("HP") String HP, @Field("IDInv") long IDInv, @Field("Qty") long Qty, @Field("Keterangan") String Keterangan);

    @POST("SalesService.asmx/GetAddToCartGuest11")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getAddToCartGuest(@Field("IDJenisHarga") int IDJenisHarga,@Field("HP") String HP,@Field("IDInv") long IDInv, @Field("Qty") int Qty,@Field("Keterangan") String Keterangan,@Field("HapusAll") int HapusAll);

    @POST("SalesService.asmx/GetListCartGuest11")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackCart> getListCartGuest(@Field("IDJenisHarga") int IDJenisHarga, @Field("HP") String HP);

    @POST("SalesService.asmx/GetAddToFavGuest11")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getAddToFavGuest(@Field("IDJenisHarga") int IDJenisHarga,@Field("HP") String HP,@Field("IDInv") long IDInv);

    @POST("MasterJSONService.asmx/GetLookUpBarangGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getLookUpBarangGuest(@Field("IDJenisHarga") int IDJenisHarga, @Field("HP") String HP, @Field("Pencarian") String Pencarian);

    /**
     * Shares the name getProduk with the IDCustomer version above, and only the String type of HP
     * tells them apart. The path reached therefore depends on the argument type at each call site.
     */
    @POST("MasterService.asmx/GetProdukGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getProduk(@Field("IDJenisHarga") int IDJenisHarga, @Field("HP") String HP, @Field("NoID") long NoID);

    @POST("MasterService.asmx/GetListFavoritProduk")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListFavoritProduk(@Field("IDJenisHarga") int IDJenisHarga, @Field("IDCustomer") long IDCustomer, @Field("StrFilter") String StrFilter, @Field("StrSort") String StrSort, @Field("Page") int Page);

    @POST("MasterService.asmx/GetListFavoritProdukGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackBarang> getListFavoritProdukGuest(@Field("IDJenisHarga") int IDJenisHarga, @Field("HP") String HP, @Field("StrFilter") String StrFilter, @Field("StrSort") String StrSort, @Field("Page") int Page);

    @POST("SalesService.asmx/GetListSalesGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbacksSales> getListSalesGuest(@Field("HP") String HP,@Field("Count") int Count, @Field("Page") int Page);

    @POST("SalesService.asmx/GetVoidPesananGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getVoidPesananGuest(@Field("HP") String HP, @Field("IDSales") long IDSales, @Field("DariBO") int DariBO);

    @POST("SalesService.asmx/GetTerimaPesananGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getTerimaPesananGuest(@Field("HP") String HP, @Field("IDSales") long IDSales);

    @POST("SalesService.asmx/GetTransferPesananGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getTransferPesananGuest(@Field("HP") String HP, @Field("IDSales") long IDSales, @Field("Foto1") String Foto1);

    /**
     * Must stay in step with getCheckOut: it uses the same field names in the same order, except
     * that HP takes the place of IDCustomer.
     */
    @POST("SalesService.asmx/GetCheckOutGuest23")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackSales> getCheckOutGuest(@Field("IDJenisHarga") int IDJenisHarga, @Field("HP") String HP, @Field("Dikirim") int Dikirim, @Field("Pengiriman") String Pengiriman, @Field("IDJenisKartu") int IDJenisKartu, @Field("TanggalPickUp") String TanggalPickUp, @Field("Bayar") long Bayar, @Field("StrCart") String StrCart, @Field("Distance") long Distance, @Field("IDTenant") int IDTenant, @Field("Expedisi") String Expedisi, @Field("Cost") String Cost, @Field("BiayaKirim") long BiayaKirim, @Field("Diskon") long Diskon, @Field("KodePromo") String KodePromo, @Field("IDCabang") int IDCabang, @Field("Etd") String Etd, @Field("StrCaraBayar") String StrCaraBayar);

    /**
     * Targets one notification by NoID and sends Read as decimal text; unlike the list calls, it
     * carries no IDCustomer or HP.
     */
    @POST("NotificationService.asmx/GetNotification")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackReadNotification> getReadNotif(@Field("NoID") long NoID, @Field("Read") int Read);

    @POST("NotificationService.asmx/GetListNotificationGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<CallbackNotification> getListNotifGuest(@Field("HP") String HP, @Field("ShowAll") int ShowAll, @Field("Page") int Page, @Field("Read") int Read);

    @GET("MasterJSONService.asmx/GetListDepartemen")
    @Headers({CACHE, TYPE})
    Call<Callback> getListDepartemen();

    /**
     * A paged lookup in which Page and Cari both travel in the form body.
     */
    @POST("MasterJSONService.asmx/GetListKodePos")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getListKodePos(@Field("Page") int Page, @Field("Cari") String Cari);

    /**
     * The three OTPService methods reuse the Code and Pwd field names of CustomerService's
     * GetLogin but post to a different service.
     */
    @POST("OTPService.asmx/GetRegisterByWA")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getCustomerDataWA(@Field("Code") String Code);

    @POST("OTPService.asmx/GetLoginCode")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getLoginWACode(@Field("Code") String Code);

    @POST("OTPService.asmx/GetLogin")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getLoginWA(@Field("Code") String Code, @Field("Pwd") String Pwd);

    /**
     * The Guest twin of getKlaimPromo, with HP in place of IDCustomer.
     */
    @POST("SalesService.asmx/GetKlaimPromoGuest")
    @FormUrlEncoded
    @Headers({CACHE, TYPE})
    Call<Callback> getKlaimPromoGuest(@Field("HP") String HP, @Field("StrCart") String StrCart, @Field("OngkosKirim") long OngkosKirim, @Field("KodePromo") String KodePromo);


}
