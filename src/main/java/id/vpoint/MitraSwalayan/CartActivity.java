/*
 * Runs the cart screen of an Android shop app. It loads the user's cart lines, saved delivery
 * addresses, pickup branches and promos from the server, lets the user switch between delivery and
 * store pickup, and prices the order before handing it to payment and checkout. Guests are
 * identified by phone number and members by NoID on every server call. Most steps end by calling
 * costRajaongkir, which fetches courier packages for the cart weight, and then updateOrderTotal,
 * which rebuilds the totals. The fee and the discount are held only in their "Rp. " labels, so the
 * totals, the promo claim and checkout all parse those labels back. A claimed promo is marked by a
 * disabled code field, and each path that changes the fee claims it again.
 */
package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.tiper.MaterialSpinner;

import id.vpoint.MitraSwalayan.adapter.AdapterCart;
import id.vpoint.MitraSwalayan.adapter.AdapterPromo;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackCabang;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackCart;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackPengiriman;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSales;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSlide;
import id.vpoint.MitraSwalayan.model.Cabang;
import id.vpoint.MitraSwalayan.model.CaraBayar;
import id.vpoint.MitraSwalayan.model.Expedisi;
import id.vpoint.MitraSwalayan.model.JenisKartu;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirCost;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackCostRajaongkir;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.BarangCart;
import id.vpoint.model.MapsLegsItem;
import id.vpoint.model.MapsResponseRoute;
import id.vpoint.model.Pengiriman;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so the map fragment set up in onCreate hands its GoogleMap to
 * onMapReady. Until that happens mMap is null, and getMapsRoute draws on it from inside a network
 * callback.
 */
public class CartActivity extends AppCompatActivity implements
        OnMapReadyCallback {
    /**
     * Static, so it is shared by every instance and outlives this activity. getMapsRoute stores
     * the destination of its latest route request here.
     */
    private static String TEMP_ALAMAT_MAPS = "";
    /**
     * Formats money labels with comma grouping and no decimals under US symbols, so 1234567.6
     * becomes "1,234,568". The same format parses labels back once the "Rp. " prefix is stripped,
     * so any label it reads must keep exactly this shape.
     */
    private final DecimalFormat df = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    private final List<String> StrExpedisi = new ArrayList<>();
    /**
     * listPaket and strPaket are filled together in costRajaongkir, one label per package. Index i
     * of the cost spinner therefore picks listPaket.get(i), so the two lists must be cleared and
     * refilled in step.
     */
    private final List<RajaongkirCost.CostsRajaongkir> listPaket = new ArrayList<>();
    private final List<String> strPaket = new ArrayList<>();
    private final Cabang CabangPengiriman = new Cabang();
    /**
     * dt is the dd-MM-yyyy format of the pickup field, used both to show and to parse it.
     * dateFormat turns the parsed date into yyyy-MM-dd HH:mm:ss for checkout, and because the
     * parsed date has no time, the time part comes out as 00:00:00.
     */
    private final SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy", new DateFormatSymbols(Locale.US));
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new DateFormatSymbols(Locale.US));
    /**
     * Captured when the activity is created and moved forward two days in onCreate to give the
     * pickup field its default date.
     */
    private final Calendar now = Calendar.getInstance();
    /**
     * Branch names shown by the pickup spinner. getDataCabang rebuilds this list from listCabang
     * in the same order, so a spinner index is also an index into listCabang at checkout.
     */
    private final List<String> DataCabang = new ArrayList<>();
    private final API api = RestAdapter.createAPI();
    private final List<Pengiriman> daftarPengiriman = new ArrayList<>();
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
    private final List<Cabang> listCabang = new ArrayList<>();
    /**
     * Both clients come from the second RestAdapter: apiMaps asks for the route between the store
     * and the address, and apiOngkir asks for courier package prices.
     */
    private final id.vpoint.MitraSwalayan.rajaongkir.API apiMaps = id.vpoint.MitraSwalayan.rajaongkir.RestAdapter.mapsAPI();
    private final id.vpoint.MitraSwalayan.rajaongkir.API apiOngkir = id.vpoint.MitraSwalayan.rajaongkir.RestAdapter.rajaongkirAPI();
    private LinearLayoutCompat LN1;
    /**
     * refreshList replaces this list rather than refilling it, which is why setAdapter runs again
     * afterwards to bind a new adapter to the new list object.
     */
    private List<BarangCart> daftarBarangCart = new ArrayList<>();
    private List<Expedisi> listExpedisi = new ArrayList<>();
    /**
     * Starts as an empty Pengiriman and becomes the default or chosen saved address. Its
     * Kelurahan.subdistrict_id is the destination of each cost request, and its Alias is sent at
     * checkout.
     */
    private Pengiriman AlamatPengiriman = new Pengiriman();
    /**
     * Read once in onCreate from the guest preferences. It selects the guest or the member variant
     * of each server call and of each login check.
     */
    private boolean asGuest = false;
    private Toolbar toolbar;
    private RecyclerView rvItemCart;
    private AdapterCart adapterCart;
    private TextView txtSubtotal;
    private TextView txtDiskon;
    private TextView txtBiaya;
    private TextView txtTotal1;
    private TextView txtTotal2;
    private TextView txtUbahDefault;
    private MaterialButton btnCheckout;
    /**
     * subtotal and jmlItem are recomputed by getOrderTotal on every updateOrderTotal call. jmlItem
     * counts cart lines, not units.
     */
    private double subtotal;
    private double jmlItem;
    private TextView txtAlias;
    private TextView txtPenerima;
    private TextView txtAlamat;
    private TextView txtJarak;
    private RadioButton rbAmbil;
    private RadioButton rbKirim;
    private MaterialSpinner txtCabang;
    private ArrayAdapter<String> arrayAdapterExpedisi;
    private ArrayAdapter<String> arrayAdapterCost;
    private GoogleMap mMap;
    private TextInputEditText txtTanggal;
    /**
     * The latest cost request. costRajaongkir cancels it before enqueuing a new one, so only the
     * newest answer fills the package list.
     */
    private Call<CallbackCostRajaongkir> callRajaongkir = null;
    /**
     * Route distance in metres, set by showDistance and sent at checkout as a long.
     */
    private double Jarak = 0;
    private Call<MapsResponseRoute> callbackCallMaps = null;
    private TextView txtInfoPromo;
    /**
     * Lower-case code of the chosen courier. It stays empty until a courier is picked and is
     * passed to every cost request.
     */
    private String KodeExpedisi = "";
    private MaterialSpinner spinner;
    private TextInputLayout tiPickup;
    private MaterialSpinner cost;
    private RecyclerView rvPromo;
    private AdapterPromo mAdapterPromo;
    private TextInputEditText txtKodePromo;
    private MaterialButton btnKlaimPromo;
    /**
     * The last promo the server accepted. It is reset to an empty Promo whenever a claim is
     * refused or gets no body.
     */
    private Promo promoKlaim = new Promo();
    /**
     * Delivery estimate of the selected package. Checkout sends it only when delivery is chosen.
     */
    private String Etd = "";
    private TextView txtMap;
    private RelativeLayout lytMaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        SharedPreferences sharedPreferences = getSharedPreferences(
                "MyPrefsGuestFile", MODE_PRIVATE);
        // Guest mode comes from the MyPrefsGuestFile preferences. A missing AsGuest key means
        // member mode.
        asGuest = sharedPreferences.getBoolean("AsGuest", false);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Pesanan");

        rvItemCart = findViewById(R.id.recyclerView1);
        rvItemCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvItemCart.setHasFixedSize(true);
        setAdapter();

        txtSubtotal = findViewById(R.id.txtSubtotal);
        txtDiskon = findViewById(R.id.txtDiskon);
        txtBiaya = findViewById(R.id.txtBiaya);
        txtTotal1 = findViewById(R.id.txtTotal);
        txtTotal2 = findViewById(R.id.txtTotal2);
        btnCheckout = findViewById(R.id.btnCheckOut);
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Checkout only starts after isValidasi passes. The total is parsed back from
                    // txtTotal1, so "Rp. 163,000" gives 163000.0, and the payment screen answers
                    // in onActivityResult as request 4002. If parsing fails, the error is logged
                    // and nothing opens.
                    if (isValidasi()) {
                        Intent goCheckout = new Intent(CartActivity.this, PilihPembayaranActivity.class);
                        goCheckout.putExtra("key.Total", df.parse(
                                txtTotal1.getText().toString().replace("Rp. ", "")).doubleValue());
                        startActivityForResult(goCheckout, 4002);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("Error", ex.getMessage());
                }
            }
        });

        txtUbahDefault = findViewById(R.id.txtUbahDefault);
        txtUbahDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goAlamat = new Intent(CartActivity.this, PengirimanActivity.class);
                // The chosen address comes back in onActivityResult as request 3003.
                startActivityForResult(goAlamat, 3003);
            }
        });
        txtAlias = findViewById(R.id.txtAlias);
        txtPenerima = findViewById(R.id.txtPenerima);
        txtAlamat = findViewById(R.id.txtAlamat);
        txtJarak = findViewById(R.id.txtJarak);
        rbAmbil = findViewById(R.id.rbAmbil);
        rbKirim = findViewById(R.id.rbKirim);
        rbAmbil.setChecked(false);
        rbKirim.setChecked(true);
        // Both radios call rbAction, where true means pickup: the pickup radio passes its own
        // state and the delivery radio passes the inverse. rbAction sets both radios itself, and
        // setChecked only fires a listener on a real change, so the nested call finds matching
        // states and ends after one more round.
        rbAmbil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbAction(b);
            }
        });
        rbKirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbAction(!b);
            }
        });

        txtCabang = findViewById(R.id.txtCabang);
        getDataCabang();
        // getDataCabang is asynchronous, so this adapter is built over DataCabang while it may
        // still be empty. The callback later fills that same list object.
        ArrayAdapter<String> adapterCabang = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, DataCabang);
        txtCabang.setAdapter(adapterCabang);
        txtCabang.setSelection(0);

        txtTanggal = findViewById(R.id.dtPickup);
        txtTanggal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on ACTION_DOWN and returns false, so the touch still reaches the
                // field. The picker's range runs from the earliest allowed day to one month past
                // it. For example, at 13:00 the earliest day is tomorrow and the latest is one
                // month after tomorrow.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat dfdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new DateFormatSymbols(Locale.US));
                    SimpleDateFormat dfdate2 = new SimpleDateFormat("yyyy-MM-dd", new DateFormatSymbols(Locale.US));
                    try {
                        // from 12:00 on, the earliest pickup date moves to the next day
                        String date1 = dfdate2.format(c.getTime()) + " 12:00:00";
                        long diff = mdlPublic.getDateDiff(TimeUnit.SECONDS, dfdate, date1, dfdate.format(c.getTime()));
                        if (diff >= 0) {
                            c.add(Calendar.DATE, 1);
                        }
                        Date minDate = c.getTime();
                        c.add(Calendar.MONTH, 1);
                        Date maxDate = c.getTime();
                        mdlPublic.ShowCalendar(getFragmentManager(), txtTanggal, dt, minDate, maxDate);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("ERR", ex.getMessage());
                        Toast.makeText(getApplicationContext(), "Error : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        // The default pickup date is two days ahead. TYPE_NULL keeps the soft keyboard away, so
        // the date can only come from the picker.
        now.add(Calendar.DATE, 2);
        txtTanggal.setText(dt.format(now.getTime()));
        txtTanggal.setInputType(InputType.TYPE_NULL);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, and until then mMap stays null.
        mapFragment.getMapAsync(this);

        txtMap = findViewById(R.id.txtViewMap);
        LN1 = findViewById(R.id.LN1);
        lytMaps = findViewById(R.id.lytViewMaps);
        lytMaps.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                LN1.setVisibility(i);
                txtUbahDefault.setVisibility(i);
            }
        });
        txtMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lytMaps.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(lytMaps, new AutoTransition());
                    lytMaps.setVisibility(View.VISIBLE);
                    txtMap.setText("Tutup Map");
                } else {
                    TransitionManager.beginDelayedTransition(lytMaps, new AutoTransition());
                    lytMaps.setVisibility(View.GONE);
                    txtMap.setText("Lihat Map");
                }
            }
        });

        tiPickup = findViewById(R.id.tiPickup);
        cost = findViewById(R.id.cost);
        spinner = findViewById(R.id.spinner);
        // The courier list comes from a bundled raw JSON resource that gson reads into Expedisi
        // objects, and the reader is closed right after parsing. StrExpedisi keeps the Kurir names
        // in the same order, so spinner index i is listExpedisi.get(i).
        InputStream isExpedisi = getResources().openRawResource(R.raw.jenis_pengiriman);
        BufferedReader readerExpedisi = new BufferedReader(new InputStreamReader(isExpedisi));
        Type typeListExpedisi = new TypeToken<ArrayList<Expedisi>>() {}.getType();
        listExpedisi.clear();
        listExpedisi = gson.fromJson(readerExpedisi, typeListExpedisi);
        try {
            readerExpedisi.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        StrExpedisi.clear();
        for (Expedisi e : listExpedisi) {
            StrExpedisi.add(e.Kurir);
        }

        arrayAdapterExpedisi = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, StrExpedisi);
        spinner.setAdapter(arrayAdapterExpedisi);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, View view, int i, long l) {
                // Picking a courier stores its lower-cased Code and asks for new package prices.
                // Clearing the choice sends an empty courier code instead.
                KodeExpedisi = listExpedisi.get(i).Code.toLowerCase();
                costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                        String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
            }

            @Override
            public void onNothingSelected(MaterialSpinner materialSpinner) {
                KodeExpedisi = "";
                costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                        String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
            }
        });

        strPaket.clear();
        listPaket.clear();
        arrayAdapterCost = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, strPaket);
        cost.setAdapter(arrayAdapterCost);
        cost.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, View view, int i, long l) {
                // The fee label and Etd follow the chosen package.
                txtBiaya.setText("Rp. " + df.format(listPaket.get(i).cost.get(0).value));
                Etd = listPaket.get(i).cost.get(0).etd;
                // A disabled code field means a promo is already claimed. The claim is sent again
                // because the server receives the fee, which has just changed.
                if (!txtKodePromo.isEnabled())
                    KlaimPromo(txtKodePromo.getText().toString());
                updateOrderTotal();
            }

            @Override
            public void onNothingSelected(MaterialSpinner materialSpinner) {
                // Forces the first package when nothing is selected. This needs listPaket to hold
                // at least one package, because get(0) throws on an empty list.
                cost.setSelection(0);
                txtBiaya.setText("Rp. " + df.format(listPaket.get(0).cost.get(0).value));
                Etd = listPaket.get(0).cost.get(0).etd;
                if (!txtKodePromo.isEnabled())
                    KlaimPromo(txtKodePromo.getText().toString());
                updateOrderTotal();
            }
        });
        txtKodePromo = findViewById(R.id.txtKodePromo);
        txtInfoPromo = findViewById(R.id.infoPromo);
        btnKlaimPromo = findViewById(R.id.btnKlaimPromo);
        btnKlaimPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postPromo();
            }
        });
        rvPromo = findViewById(R.id.rvPromo);
        rvPromo.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        rvPromo.setHasFixedSize(true);
        // Tapping a promo card copies its code into the field and claims it the same way the
        // button does.
        mAdapterPromo = new AdapterPromo(this, rvPromo, new ArrayList<>(), new AdapterPromo.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Promo obj, int pos) {
                txtKodePromo.setText(mAdapterPromo.getItem(pos).Kode);
                postPromo();
            }
        }, 1);
        rvPromo.setAdapter(mAdapterPromo);
        // Delivery mode is set before the cart and the address arrive. refreshList and
        // refreshAlamatList run in parallel, and whichever finishes later issues the final cost
        // request and total update.
        rbAction(false);
        refreshList();
        refreshAlamatList("");
    }

    /**
     * Sends a claim only for a non-empty code. An empty field just shows a toast and changes
     * nothing.
     */
    private void postPromo() {
        if (!txtKodePromo.getText().toString().equalsIgnoreCase("")) {
            KlaimPromo(txtKodePromo.getText().toString());
        } else
            Toast.makeText(CartActivity.this, "Isikan kode promo terlebih dahulu!", Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the cart JSON, the current shipping fee and the code. Guests are identified by HP and
     * members by NoID. On success the discount is shown and the code field is disabled, which
     * later tells other code paths to re-claim. On any other outcome the discount label is reset
     * to 0, promoKlaim is emptied and the field is enabled again.
     */
    private void KlaimPromo(String code) {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this, "Get Promo", false);
        try {
            Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> cKlaim;
            // The fee sent is the current txtBiaya label as a whole number, so "Rp. 18,000" gives
            // 18000. The cart is sent as JSON of every line, selected or not.
            if (asGuest) {
                cKlaim = api.getKlaimPromoGuest(
                        mdlPublic.MemberLogin.HP, mdlPublic.toJson(daftarBarangCart),
                        df.parse(txtBiaya.getText().toString().replace("Rp. ", "")).longValue(),
                        code
                );
            } else {
                cKlaim = api.getKlaimPromo(
                        mdlPublic.MemberLogin.NoID, mdlPublic.toJson(daftarBarangCart),
                        df.parse(txtBiaya.getText().toString().replace("Rp. ", "")).longValue(),
                        code
                );
            }
            cKlaim.enqueue(new Callback<id.vpoint.MitraSwalayan.connection.callbacks.Callback>() {
                @Override
                public void onResponse(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call,
                                       Response<id.vpoint.MitraSwalayan.connection.callbacks.Callback> response) {
                    id.vpoint.MitraSwalayan.connection.callbacks.Callback resp = response.body();
                    try {
                        if (resp != null && resp.JSONResult) {
                            // JSONValue is written back to JSON and read again as a Promo, which
                            // maps whatever structure gson first built onto the Promo fields. The
                            // discount label shows Diskon as returned, and the info line shows the
                            // shipping-cut percentage.
                            promoKlaim = gson.fromJson(gson.toJson(resp.JSONValue), Promo.class);
                            txtDiskon.setText("Rp. " + df.format(promoKlaim.Diskon));
                            txtKodePromo.setEnabled(false);
                            txtInfoPromo.setText("Promo : " + promoKlaim.Nama + ", potongan ongkir " + df.format(promoKlaim.PromoProsenOngkir) + "%");
                            txtInfoPromo.setVisibility(View.VISIBLE);
                        } else if (resp != null && !resp.JSONResult) {
                            Toast.makeText(CartActivity.this, resp.JSONMessage, Toast.LENGTH_LONG).show();
                            txtDiskon.setText("Rp. " + df.format(0));
                            promoKlaim = new Promo();
                            txtKodePromo.setEnabled(true);
                        } else {
                            txtDiskon.setText("Rp. " + df.format(0));
                            promoKlaim = new Promo();
                            txtKodePromo.setEnabled(true);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("ERR", ex.getMessage(), ex);
                    }
                    // The totals and the dialog update after every response, including one that
                    // threw while being handled. A network failure only shows a toast and leaves
                    // the previous promo state as it was.
                    updateOrderTotal();
                    hidePDialog();
                }

                @Override
                public void onFailure(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call, Throwable t) {
                    if (!call.isCanceled()) onFailRequest();
                }

                private void onFailRequest() {
                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
                    hidePDialog();
                }

                private void hidePDialog() {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("ERR", ex.getMessage(), ex);
            // A failure while building the call, such as a fee label that will not parse, closes
            // the dialog here, since no callback will run.
            if (pDialog != null) {
                pDialog.dismiss();
            }
        }
    }

    /**
     * On a refused or empty response listCabang keeps its old entries. DataCabang is rebuilt from
     * it either way, so after any response the two lists match index for index.
     */
    private void getDataCabang() {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this, "Menampilkan data", false);
        api.getListCabang().enqueue(new Callback<CallbackCabang>() {
            @Override
            public void onResponse(Call<CallbackCabang> call, Response<CallbackCabang> response) {
                CallbackCabang resp = response.body();
                if (resp != null && resp.JSONResult) {
                    listCabang.clear();
                    listCabang.addAll(resp.JSONValue);
                }
                DataCabang.clear();
                for (Cabang C : listCabang) {
                    DataCabang.add(C.Nama);
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackCabang> call, Throwable t) {
                if (!call.isCanceled()) onFailRequest();
            }

            private void onFailRequest() {
                Toast.makeText(CartActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a new AdapterCart over the current daftarBarangCart and attaches it. refreshList
     * calls this again because it replaces the list object. Each handler that removes a line,
     * changes a quantity or toggles selection ends with a new cost request, since the weight
     * depends on the chosen lines, followed by a total update.
     */
    private void setAdapter() {
        try {
            adapterCart = new AdapterCart(this, rvItemCart, daftarBarangCart, new AdapterCart.OnButtonKlikListener() {
                @Override
                public void onHapusKlik(View view, final BarangCart obj, final int pos) {
                    Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> cChart;
                    try {
                        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this,
                                "Memproses Data", false);
                        // Guests send member id -1 with their phone number, and members send their
                        // NoID with an empty phone. The row changes locally only after the server
                        // confirms the change.
                        if (asGuest) {
                            cChart = api.chartDelete(mdlPublic.MemberLogin.IDJenisHarga, -1,
                                    mdlPublic.MemberLogin.HP, obj.NoID);
                        } else {
                            cChart = api.chartDelete(mdlPublic.MemberLogin.IDJenisHarga,
                                    mdlPublic.MemberLogin.NoID, "", obj.NoID);
                        }
                        cChart.enqueue(new Callback<id.vpoint.MitraSwalayan.connection.callbacks.Callback>() {
                            @Override
                            public void onResponse(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call,
                                                   Response<id.vpoint.MitraSwalayan.connection.callbacks.Callback> response) {
                                try {
                                    id.vpoint.MitraSwalayan.connection.callbacks.Callback resp = response.body();
                                    if (resp != null && resp.JSONResult) {
                                        // setHapus removes the row at pos inside the adapter. pos
                                        // is the index captured when the button was tapped.
                                        adapterCart.setHapus(pos);
                                        costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                                                String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
                                        updateOrderTotal();
                                    }
                                } catch (Exception ex) {
                                    Toast.makeText(CartActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage());
                                }
                                hidePDialog();
                            }

                            @Override
                            public void onFailure(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call, Throwable t) {
                                Log.e("Notification", "onFailure: ", t);
                                if (!call.isCanceled()) onFailRequest(t);
                                hidePDialog();
                            }

                            private void onFailRequest(Throwable t) {
                                try {
                                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage(), ex);
                                }
                                hidePDialog();
                            }

                            private void hidePDialog() {
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Error", ex.getMessage());
                    }
                }

                @Override
                public void onPlusKlik(View view, final BarangCart obj, final int pos) {
                    Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> cChart;
                    try {
                        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this,
                                "Memproses Data", false);
                        if (asGuest) {
                            // The quantity change is sent as a delta together with the line's
                            // Keterangan: 1 here and -1 in onMinKlik.
                            cChart = api.chartUpdateQty(mdlPublic.MemberLogin.IDJenisHarga, -1,
                                    mdlPublic.MemberLogin.HP, obj.NoID, 1, obj.Keterangan);
                        } else {
                            cChart = api.chartUpdateQty(mdlPublic.MemberLogin.IDJenisHarga,
                                    mdlPublic.MemberLogin.NoID, "", obj.NoID, 1, obj.Keterangan);
                        }
                        cChart.enqueue(new Callback<id.vpoint.MitraSwalayan.connection.callbacks.Callback>() {
                            @Override
                            public void onResponse(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call,
                                                   Response<id.vpoint.MitraSwalayan.connection.callbacks.Callback> response) {
                                try {
                                    id.vpoint.MitraSwalayan.connection.callbacks.Callback resp = response.body();
                                    if (resp != null && resp.JSONResult) {
                                        adapterCart.setPlus(pos);
                                        costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                                                String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
                                        updateOrderTotal();
                                    }
                                } catch (Exception ex) {
                                    Toast.makeText(CartActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage());
                                }
                                hidePDialog();
                            }

                            @Override
                            public void onFailure(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call, Throwable t) {
                                Log.e("Notification", "onFailure: ", t);
                                if (!call.isCanceled()) onFailRequest(t);
                                hidePDialog();
                            }

                            private void onFailRequest(Throwable t) {
                                try {
                                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage(), ex);
                                }
                                hidePDialog();
                            }

                            private void hidePDialog() {
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Error", ex.getMessage());
                    }
                }

                @Override
                public void onMinKlik(View view, final BarangCart obj, final int pos) {
                    Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> cChart;
                    try {
                        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this,
                                "Memproses Data", false);
                        if (asGuest) {
                            cChart = api.chartUpdateQty(mdlPublic.MemberLogin.IDJenisHarga, -1,
                                    mdlPublic.MemberLogin.HP, obj.NoID, -1, obj.Keterangan);
                        } else {
                            cChart = api.chartUpdateQty(mdlPublic.MemberLogin.IDJenisHarga,
                                    mdlPublic.MemberLogin.NoID, "", obj.NoID, -1, obj.Keterangan);
                        }
                        cChart.enqueue(new Callback<id.vpoint.MitraSwalayan.connection.callbacks.Callback>() {
                            @Override
                            public void onResponse(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call,
                                                   Response<id.vpoint.MitraSwalayan.connection.callbacks.Callback> response) {
                                try {
                                    id.vpoint.MitraSwalayan.connection.callbacks.Callback resp = response.body();
                                    if (resp != null && resp.JSONResult) {
                                        adapterCart.setMin(pos);
                                        costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                                                String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
                                        updateOrderTotal();
                                    }
                                } catch (Exception ex) {
                                    Toast.makeText(CartActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage());
                                }
                                hidePDialog();
                            }

                            @Override
                            public void onFailure(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call, Throwable t) {
                                Log.e("Notification", "onFailure: ", t);
                                if (!call.isCanceled()) onFailRequest(t);
                                hidePDialog();
                            }

                            private void onFailRequest(Throwable t) {
                                try {
                                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage(), ex);
                                }
                                hidePDialog();
                            }

                            private void hidePDialog() {
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Error", ex.getMessage());
                    }
                }

                @Override
                public void onCkPilihKlik(CompoundButton view, final BarangCart obj, final int pos) {
                    try {
                        // Selection is local only, with no server call. The adapter flips the
                        // row's selection, and the cost and totals follow.
                        adapterCart.setPilih(pos);
                        costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                                String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
                        updateOrderTotal();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Error", ex.getMessage());
                    }
                }
            });
            rvItemCart.setAdapter(adapterCart);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("setAdapter", ex.getMessage());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            String[] LatLang = mdlPublic.LatLongToko().split(",");
            double latitude = Double.parseDouble(LatLang[0]);
            double longitude = Double.parseDouble(LatLang[1]);

            LatLng pos1 = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().position(pos1).title(getString(R.string.toko_name)));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos1, 15));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("onMapReady", ex.getMessage());
        }
    }

    /**
     * Asks the directions service for a route from the store to alamat, which is either "lat,lng"
     * or a full address text.
     */
    private void getMapsRoute(final String alamat) {
        try {
            TEMP_ALAMAT_MAPS = alamat;
            Map<String, String> qArray = new HashMap<>();
            qArray.put("origin", mdlPublic.LatLongToko());
            qArray.put("destination", alamat);
            qArray.put("key", mdlPublic.KEY_MAP_API);
            callbackCallMaps = apiMaps.getDistanceMaps(qArray);
            callbackCallMaps.enqueue(new Callback<MapsResponseRoute>() {
                @Override
                public void onResponse(Call<MapsResponseRoute> call, Response<MapsResponseRoute> response) {
                    try {
                        MapsResponseRoute resp = response.body();
                        // Draws only when the response holds a first route with a first leg and a
                        // first step. The old markers and line are then cleared and replaced.
                        if (resp != null && resp.routes != null && resp.routes.size() > 0 && resp.routes.get(0) != null
                                && resp.routes.get(0).legs != null && resp.routes.get(0).legs.size() > 0
                                && resp.routes.get(0).legs.get(0) != null && resp.routes.get(0).legs.get(0).steps != null
                                && resp.routes.get(0).legs.get(0).steps.size() > 0 && resp.routes.get(0).legs.get(0).steps.get(0) != null
                                && resp.routes.get(0).legs.get(0).steps.get(0).end_location != null) {
                            mMap.clear();
                            MapsLegsItem leg = resp.routes.get(0).legs.get(0);
                            // The encoded overview polyline is decoded into points and drawn as an
                            // 8 px geodesic line. The end marker sits at the leg's end_location,
                            // and the leg's distance text goes to showDistance.
                            List<LatLng> decodedPath = PolyUtil.decode(resp.routes.get(0).overview_polyline.points);
                            mMap.addPolyline(new PolylineOptions()
                                    .addAll(decodedPath)
                                    .width(8)
                                    .color(Color.argb(255, 56, 167, 252))).setGeodesic(true);
                            String[] LatLang = mdlPublic.LatLongToko().split(",");
                            double latitudeStart = Double.parseDouble(LatLang[0]);
                            double longitudeStart = Double.parseDouble(LatLang[1]);
                            LatLng posStart = new LatLng(latitudeStart, longitudeStart);
                            double latitudeEnd = leg.end_location.lat;
                            double longitudeEnd = leg.end_location.lng;
                            LatLng posEnd = new LatLng(latitudeEnd, longitudeEnd);
                            mMap.addMarker(new MarkerOptions().position(posStart).title(getString(R.string.toko_name)));
                            mMap.addMarker(new MarkerOptions().position(posEnd).title("Lokasi Anda"));
                            showDistance(leg.distance.text);
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            builder.include(posStart);
                            builder.include(posEnd);
                            LatLngBounds bounds = builder.build();
                            int padding = 0;
                            int width = getResources().getDisplayMetrics().widthPixels;
                            int height = getResources().getDisplayMetrics().heightPixels;
                            padding = (int) (width * 0.20d);
                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                            // The camera move that takes effect fits the store and address markers
                            // with 100 px of padding.
                            cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                            mMap.moveCamera(cu);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("getMapsRoute", ex.getMessage());
                    } finally {
                        // Runs whether or not a route was drawn: a claimed promo is claimed again
                        // and the totals are refreshed. A network failure goes to onFailure, which
                        // only logs, so the distance keeps its last value.
                        if (!txtKodePromo.isEnabled())
                            KlaimPromo(txtKodePromo.getText().toString());
                        updateOrderTotal();
                    }
                }

                @Override
                public void onFailure(Call<MapsResponseRoute> call, Throwable t) {
                    Log.e("Response Fail", "onFailure: ", t);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("getMapsRoute", ex.getMessage());
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its own toast and returns false.
     * The order is login, membership expiry for members, address for delivery, date and branch for
     * pickup, package and courier for delivery, and finally at least one selected line.
     */
    private boolean isValidasi() {
        if (asGuest) {
            if (mdlPublic.MemberLogin == null || mdlPublic.MemberLogin.HP.equalsIgnoreCase("")) {
                Toast.makeText(CartActivity.this, "Anda belum Login!", Toast.LENGTH_LONG).show();
                return false;
            }
        } else {
            if (mdlPublic.MemberLogin == null || mdlPublic.MemberLogin.NoID <= 0) {
                Toast.makeText(CartActivity.this, "Anda belum Login!", Toast.LENGTH_LONG).show();
                return false;
            }
            Calendar cal = Calendar.getInstance();
            // Counts days from today to ExpiredMember. A count below zero blocks checkout, while
            // the expiry day itself still passes.
            long days = mdlPublic.getDateDiff(TimeUnit.DAYS, this.dt, this.dt.format(cal.getTime()), this.dt.format(mdlPublic.MemberLogin.ExpiredMember));
            if (days < 0) {
                Toast.makeText(CartActivity.this, "Member anda sudah expired per " + this.dt.format(mdlPublic.MemberLogin.ExpiredMember) +
                        " untuk itu transaksi ini tidak dapat dilakukan, silahkan untuk memperpanjang member anda terlebih dahulu, Terima Kasih!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (rbKirim.isChecked() && AlamatPengiriman.Kelurahan.NoID <= 0) {
            Toast.makeText(CartActivity.this, "Alamat Pengiriman belum diset!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (rbAmbil.isChecked() && txtTanggal.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(CartActivity.this, "Tanggal Pengambilan belum diset!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (rbAmbil.isChecked()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new DateFormatSymbols(Locale.US));
            SimpleDateFormat dtWeb = new SimpleDateFormat("dd-MM-yyyy", new DateFormatSymbols(Locale.US));
            try {
                Date dateAmbil = dtWeb.parse(txtTanggal.getText().toString());
                Calendar cal = Calendar.getInstance();
                Date dateNow = cal.getTime();
                // A pickup date before today is refused. Today itself is refused only from 12:00
                // on, which matches the picker's earliest date. A date that cannot be parsed is
                // refused as well.
                long days = mdlPublic.getDateDiff(TimeUnit.DAYS, dateFormat, dateFormat.format(dateNow), dateFormat.format(dateAmbil));
                if (days < 0) {
                    Toast.makeText(CartActivity.this, "Isi Tanggal Pengambilan minimum H+1 Hari Kerja.", Toast.LENGTH_LONG).show();
                    return false;
                } else if (days == 0) {
                    SimpleDateFormat dfdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new DateFormatSymbols(Locale.US));
                    String date1 = dateFormat.format(dateNow) + " 12:00:00";
                    long diff = mdlPublic.getDateDiff(TimeUnit.SECONDS, dfdate, date1, dfdate.format(dateNow));
                    if (diff >= 0) {
                        Toast.makeText(CartActivity.this, "Isi Tanggal Pengambilan minimum H+1 Hari Kerja. Karena sekarang sudah lebih dari Pukul 12:00 wib.", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(CartActivity.this, "Error : " + ex.getMessage(), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        if (rbAmbil.isChecked() && (txtCabang.getSelection() < 0 || txtCabang.getEditText().getText().toString().equalsIgnoreCase(""))) {
            Toast.makeText(CartActivity.this, "Cabang Pengambilan belum diset!", Toast.LENGTH_LONG).show();
            return false;
        }
        // For delivery, both a package and a courier must be selected and shown in their spinners.
        if (!rbAmbil.isChecked() && (cost.getSelection() < 0 || cost.getEditText().getText().toString().equalsIgnoreCase(""))) {
            Toast.makeText(CartActivity.this, "Paket Pengiriman belum diset!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!rbAmbil.isChecked() && (spinner.getSelection() < 0 || spinner.getEditText().getText().toString().equalsIgnoreCase(""))) {
            Toast.makeText(CartActivity.this, "Jenis Pengiriman belum diset!", Toast.LENGTH_LONG).show();
            return false;
        }
        // jmlItem counts only selected lines with a nonzero Qty, so three lines with one unticked
        // give 2. Zero counted lines, or an empty cart, blocks checkout.
        if (jmlItem <= 0 || daftarBarangCart.size() <= 0) {
            Toast.makeText(CartActivity.this, "Belum ada item yg dibeli!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Shows the current address or a placeholder, then routes the map. A filled address also
     * triggers a new cost request and total update. Saved coordinates are used only when both
     * latitude and longitude are nonzero; otherwise the full area address text is the destination.
     * A null address resets the distance to 0.
     */
    private void checkAlias() {
        try {
            if (AlamatPengiriman == null || AlamatPengiriman.Alias.isEmpty()) {
                txtAlias.setText(R.string.empty_alias);
                txtPenerima.setText("-");
                txtAlamat.setText("-");
                txtPenerima.setVisibility(View.GONE);
                txtAlamat.setVisibility(View.GONE);
            } else {
                txtAlias.setText(AlamatPengiriman.Alias);
                txtPenerima.setText(AlamatPengiriman.Penerima + " (" + AlamatPengiriman.HP + ")");
                txtAlamat.setText(AlamatPengiriman.Alamat + "\n" + AlamatPengiriman.Kelurahan.AlamatLengkap);
                txtPenerima.setVisibility(View.VISIBLE);
                txtAlamat.setVisibility(View.VISIBLE);

                costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                        String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
                updateOrderTotal();
            }
            if (AlamatPengiriman != null) {
                if (AlamatPengiriman.Latitude != 0 && AlamatPengiriman.Longitude != 0) {
                    getMapsRoute(AlamatPengiriman.Latitude + "," + AlamatPengiriman.Longitude);
                } else {
                    getMapsRoute(AlamatPengiriman.Kelurahan.AlamatLengkap);
                }
            } else {
                Jarak = 0;
                txtJarak.setText(Jarak + " Km");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("Err", ex.getMessage());
        }
    }

    /**
     * b is true for pickup. Pickup hides the courier, package, address and map sections, shows the
     * branch and date inputs, and lets updateOrderTotal zero the fee and discount. Delivery
     * reverses this, opens the map and requests new package prices, because the fee label was
     * zeroed. The pickup radio is disabled on every call.
     */
    private void rbAction(boolean b) {
        rbAmbil.setEnabled(false);
        if (b) {
            rbKirim.setChecked(false);
            txtUbahDefault.setEnabled(false);
            txtUbahDefault.setClickable(false);
            txtMap.setEnabled(false);
            txtMap.setClickable(false);
            rbAmbil.setChecked(true);
            txtTanggal.setEnabled(true);
            txtCabang.setVisibility(View.VISIBLE);
            tiPickup.setVisibility(View.VISIBLE);
            lytMaps.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            cost.setVisibility(View.GONE);
            LN1.setVisibility(View.GONE);
            txtUbahDefault.setVisibility(View.GONE);
            updateOrderTotal();
        } else {
            rbKirim.setChecked(true);
            txtUbahDefault.setEnabled(true);
            txtUbahDefault.setClickable(true);
            txtMap.setEnabled(true);
            txtMap.setClickable(true);
            rbAmbil.setChecked(false);
            txtTanggal.setEnabled(false);
            tiPickup.setVisibility(View.GONE);
            txtCabang.setVisibility(View.GONE);
            lytMaps.setVisibility(View.VISIBLE);
            txtMap.setText("Tutup Map");
            spinner.setVisibility(View.VISIBLE);
            cost.setVisibility(View.VISIBLE);
            LN1.setVisibility(View.VISIBLE);
            txtUbahDefault.setVisibility(View.VISIBLE);
            costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                    String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
            updateOrderTotal();
        }
    }

    /**
     * Loads the cart and, at the same time, the promo list, each with its own progress dialog. On
     * success the cart is replaced by the server list, and on a refused reply it is emptied. In
     * both cases, and after a parse error, the adapter is rebuilt and the cost and totals are
     * recomputed.
     */
    private void refreshList() {
        Call<CallbackCart> cCart;
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this,
                "Menampilkan Data", false);
        if (asGuest) {
            cCart = api.getListCartGuest(mdlPublic.MemberLogin.IDJenisHarga,
                    mdlPublic.MemberLogin.HP);
        } else {
            cCart = api.getListCart(mdlPublic.MemberLogin.IDJenisHarga,
                    mdlPublic.MemberLogin.NoID);
        }
        cCart.enqueue(new Callback<CallbackCart>() {
            @Override
            public void onResponse(Call<CallbackCart> call, Response<CallbackCart> response) {
                try {
                    CallbackCart resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        daftarBarangCart = resp.JSONValue;
                    } else {
                        daftarBarangCart.clear();
                    }
                } catch (Exception ex) {
                    Toast.makeText(CartActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage());
                } finally {
                    setAdapter();
                    costRajaongkir(String.valueOf(mdlPublic.RajaOngkirIDToko),
                            String.valueOf(AlamatPengiriman.Kelurahan.subdistrict_id), KodeExpedisi);
                    updateOrderTotal();
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackCart> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                if (!call.isCanceled()) onFailRequest(t);
                hidePDialog();
            }

            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage(), ex);
                }
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
        final ProgressDialog pDialog2 = mdlPublic.ShowProgress(this, "Promo Berlangsung", false);
        Call<CallbackSlide> cSlide = api.getListSlide("");
        cSlide.enqueue(new Callback<CallbackSlide>() {
            @Override
            public void onResponse(Call<CallbackSlide> call, Response<CallbackSlide> response) {
                CallbackSlide resp = response.body();
                if (resp != null && resp.JSONResult) {
                    List<Promo> items = new ArrayList<>();
                    for (int i = 0; i < resp.JSONValue.size(); i++) {
                        // Only promos with a product discount or a shipping-cut percentage are
                        // listed. The section and its heading are hidden when none remain.
                        if (resp.JSONValue.get(i).Diskon > 0 || resp.JSONValue.get(i).PromoProsenOngkir > 0) {
                            items.add(resp.JSONValue.get(i));
                        }
                    }
                    displayApiResult(items);
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackSlide> call, Throwable t) {
                if (!call.isCanceled()) onFailRequest();
                hidePDialog();
            }

            private void onFailRequest() {
                Toast.makeText(CartActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
            }

            private void displayApiResult(final List<Promo> items) {
                try {
                    mAdapterPromo.resetListData();
                    mAdapterPromo.insertData(items);
                } catch (Exception e) {
                    Log.e("App", e.getMessage(), e);
                    e.printStackTrace();
                } finally {
                    if (mAdapterPromo.getItemCount() == 0) {
                        rvPromo.setVisibility(View.GONE);
                        findViewById(R.id.tvAdaPromo).setVisibility(View.GONE);
                        hidePDialog();
                    } else {
                        rvPromo.setVisibility(View.VISIBLE);
                        findViewById(R.id.tvAdaPromo).setVisibility(View.VISIBLE);
                        hidePDialog();
                    }
                }
            }

            private void hidePDialog() {
                if (pDialog2 != null) {
                    pDialog2.dismiss();
                }
            }
        });
    }

    /**
     * Computes total = subtotal + fee - discount. For delivery the fee and discount are read from
     * their labels; for pickup both are forced to 0. For example, subtotal 150000, fee label "Rp.
     * 18,000" and discount "Rp. 5,000" give "Rp. 163,000" in both total labels. A label that will
     * not parse aborts the update with a toast.
     */
    private void updateOrderTotal() {
        try {
            getOrderTotal();
            double Biaya = 0, Diskon = 0;
            if (rbAmbil.isChecked()) {
                txtBiaya.setText("Rp. " + df.format(Biaya));
                txtDiskon.setText("Rp. " + df.format(Diskon));
            } else {
                Biaya = df.parse(txtBiaya.getText().toString().replace("Rp. ", "")).doubleValue();
                Diskon = df.parse(txtDiskon.getText().toString().replace("Rp. ", "")).doubleValue();
            }
            txtSubtotal.setText("Rp. " + df.format(subtotal));
            txtDiskon.setText("Rp. " + df.format(Diskon));
            txtTotal1.setText("Rp. " + df.format(subtotal + Biaya - Diskon));
            txtTotal2.setText("Rp. " + df.format(subtotal + Biaya - Diskon));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("updateOrderTotal", ex.getMessage());
            Toast.makeText(CartActivity.this, "updateOrderTotal : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds Jumlah() of each row into subtotal, and counts in jmlItem only rows that are selected
     * with a Qty other than 0. Both start at 0, so repeated calls do not accumulate.
     */
    private void getOrderTotal() {
        try {
            subtotal = 0;
            jmlItem = 0;
            for (int i = 0; i < daftarBarangCart.size(); i++) {
                subtotal += daftarBarangCart.get(i).Jumlah();
                if (daftarBarangCart.get(i).Qty != 0 && daftarBarangCart.get(i).Pilih) jmlItem++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("getOrderTotal", ex.getMessage());
            Toast.makeText(CartActivity.this, "getOrderTotal : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty Alias picks the first saved address flagged Default; otherwise it picks the first
     * whose Alias matches, ignoring case. If none matches, or the request was refused,
     * AlamatPengiriman keeps its previous value, and checkAlias runs anyway.
     */
    private void refreshAlamatList(final String Alias) {
        Call<CallbackPengiriman> cPengiriman;
        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this,
                "Menampilkan Data", false);
        if (asGuest) {
            cPengiriman = api.getListPengirimanGuest(mdlPublic.MemberLogin.HP);
        } else {
            cPengiriman = api.getListPengiriman(mdlPublic.MemberLogin.NoID);
        }
        cPengiriman.enqueue(new Callback<CallbackPengiriman>() {
            @Override
            public void onResponse(Call<CallbackPengiriman> call, Response<CallbackPengiriman> response) {
                try {
                    CallbackPengiriman resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        daftarPengiriman.clear();
                        daftarPengiriman.addAll(resp.JSONValue);
                    }
                } catch (Exception ex) {
                    Toast.makeText(CartActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage());
                } finally {
                    if (Alias.equalsIgnoreCase("")) {
                        for (int i = 0; i < daftarPengiriman.size(); i++) {
                            if (daftarPengiriman.get(i).Default) {
                                AlamatPengiriman = daftarPengiriman.get(i);
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < daftarPengiriman.size(); i++) {
                            if (daftarPengiriman.get(i).Alias.equalsIgnoreCase(Alias)) {
                                AlamatPengiriman = daftarPengiriman.get(i);
                                break;
                            }
                        }
                    }
                    checkAlias();
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackPengiriman> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                if (!call.isCanceled()) onFailRequest(t);
                hidePDialog();
            }

            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage(), ex);
                }
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    /**
     * If the text holds no digits, parsing throws and the error is logged, and both Jarak and the
     * distance label stay as they were.
     */
    private void showDistance(String jarak) {
        try {
            // The distance text is read in metres, so "12.5 km" becomes 12500 and "850 m" becomes
            // 850. This value is what checkout sends as the distance.
            Jarak = Double.parseDouble(jarak.replaceAll("[^\\d.]+", "")) * (jarak.contains("km") ? 1000 : 1);
            txtJarak.setText("Jarak dari Toko : " + jarak);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("showDistance", ex.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3003 returns a chosen address. Request 4001 reports a finished checkout screen,
        // after which this screen closes with RESULT_OK. Request 4002 returns a chosen payment
        // method and triggers the checkout request.
        if (requestCode == 3003) {
            if (resultCode == RESULT_OK) {
                // The address screen returns its Pengiriman as a serializable extra. checkAlias
                // then refreshes the labels, the costs and the route.
                AlamatPengiriman = (Pengiriman) data.getSerializableExtra("key.Pengiriman");
                checkAlias();
            }
        } else if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                GoBackMenu(resultCode, null);
            }
        } else if (requestCode == 4002) {
            if (resultCode == RESULT_OK) {
                try {
                    JenisKartu jenisKartu = (JenisKartu) data.getSerializableExtra("key.CaraBayar");
                    CaraBayar Pay = null;
                    if (jenisKartu != null) {
                        // The payment record uses the card type's NoID, the subtotal parsed from
                        // its label for both amount fields with 0 between them, and the account
                        // number and holder name from the payment screen. Without a card type no
                        // order is sent.
                        Pay = new CaraBayar(jenisKartu.NoID, df.parse(txtSubtotal.getText().toString().replace("Rp. ", "")).doubleValue(), 0,
                                df.parse(txtSubtotal.getText().toString().replace("Rp. ", "")).doubleValue(),
                                data.getStringExtra("NoRekening"), data.getStringExtra("AtasNama")
                        );
                    }
                    if (Pay != null) {
                        Call<CallbackSales> cCheckout;
                        final ProgressDialog pDialog = mdlPublic.ShowProgress(CartActivity.this,
                                "Memproses Data", false);
                        // Delivery is sent as 1 and pickup as 0. The pickup date is converted from
                        // dd-MM-yyyy to yyyy-MM-dd. Etd is sent only for delivery, and the branch only
                        // for pickup (0 otherwise). The fee and discount are read back from their labels.
                        if (asGuest) {
                            // For pickup, the branch is the listCabang entry at the spinner index,
                            // which relies on listCabang sharing DataCabang's order. Jarak is
                            // truncated to whole metres, so 12500.7 becomes 12500.
                            cCheckout = api.getCheckOutGuest(mdlPublic.MemberLogin.IDJenisHarga,
                                    mdlPublic.MemberLogin.HP,
                                    rbKirim.isChecked() ? 1 : 0, AlamatPengiriman.Alias, -1,
                                    dateFormat.format(dt.parse(txtTanggal.getText().toString())),
                                    df.parse(txtSubtotal.getText().toString().replace("Rp. ", "")).longValue(),
                                    mdlPublic.toJson(daftarBarangCart), (long) Jarak,
                                    1, spinner.getEditText().getText().toString(), cost.getEditText().getText().toString(),
                                    df.parse(txtBiaya.getText().toString().replace("Rp. ", "")).longValue(),
                                    df.parse(txtDiskon.getText().toString().replace("Rp. ", "")).longValue(),
                                    txtKodePromo.getText().toString(), rbAmbil.isChecked() ? listCabang.get(txtCabang.getSelection()).NoID : 0, rbKirim.isChecked() ? Etd : "",
                                    mdlPublic.toJson(Pay));
                        } else {
                            cCheckout = api.getCheckOut(mdlPublic.MemberLogin.IDJenisHarga,
                                    mdlPublic.MemberLogin.NoID,
                                    rbKirim.isChecked() ? 1 : 0, AlamatPengiriman.Alias, -1,
                                    dateFormat.format(dt.parse(txtTanggal.getText().toString())),
                                    df.parse(txtSubtotal.getText().toString().replace("Rp. ", "")).longValue(),
                                    mdlPublic.toJson(daftarBarangCart), (long) Jarak,
                                    1, spinner.getEditText().getText().toString(), cost.getEditText().getText().toString(),
                                    df.parse(txtBiaya.getText().toString().replace("Rp. ", "")).longValue(),
                                    df.parse(txtDiskon.getText().toString().replace("Rp. ", "")).longValue(),
                                    txtKodePromo.getText().toString(), rbAmbil.isChecked() ? listCabang.get(txtCabang.getSelection()).NoID : 0, rbKirim.isChecked() ? Etd : "",
                                    mdlPublic.toJson(Pay));
                        }
                        cCheckout.enqueue(new Callback<CallbackSales>() {
                            @Override
                            public void onResponse(Call<CallbackSales> call, Response<CallbackSales> response) {
                                try {
                                    CallbackSales resp = response.body();
                                    // A created sale opens CheckoutActivity, whose OK result comes
                                    // back as 4001 and closes this screen. A refused sale shows
                                    // the server's message.
                                    if (resp != null && resp.JSONResult) {
                                        Intent goCheckout = new Intent(CartActivity.this, CheckoutActivity.class);
                                        goCheckout.putExtra("key.Sales", resp.JSONValue);
                                        startActivityForResult(goCheckout, 4001);
                                    } else if (resp != null && !resp.JSONResult) {
                                        Toast.makeText(CartActivity.this, resp.JSONMessage, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception ex) {
                                    Toast.makeText(CartActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage());
                                }
                                hidePDialog();
                            }

                            @Override
                            public void onFailure(Call<CallbackSales> call, Throwable t) {
                                Log.e("Notification", "onFailure: ", t);
                                if (!call.isCanceled()) onFailRequest(t);
                                hidePDialog();
                            }

                            private void onFailRequest(Throwable t) {
                                try {
                                    Toast.makeText(CartActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.e("ERR", ex.getMessage(), ex);
                                }
                                hidePDialog();
                            }

                            private void hidePDialog() {
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        Toast.makeText(CartActivity.this, "Anda harus memilih cara Pembayaran dengan tepat.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * The weight is the sum of BeratGram over lines that are selected with Qty above 0, raised to
     * 1 gram if nothing counts. For example, selected lines of 250 and 1000 give 1250, and an
     * empty cart gives 1. Origin and destination are both sent as subdistrict ids.
     */
    private void costRajaongkir(String origin, String destination, String courier) {
        Call<CallbackCostRajaongkir> callback;
        long gram = 0;
        for (int i = 0; i < daftarBarangCart.size(); i++) {
            if (daftarBarangCart.get(i).Qty > 0 && daftarBarangCart.get(i).Pilih)
                gram += (long) daftarBarangCart.get(i).BeratGram;
        }
        if (gram <= 0) gram = 1;
        callback = apiOngkir.getCostRajaongkir(origin, "subdistrict", destination, "subdistrict", gram, courier.toLowerCase());
        // A newer cart or address replaces a request still under way.
        if (callRajaongkir != null) callRajaongkir.cancel();
        callRajaongkir = callback;
        callback.enqueue(new Callback<CallbackCostRajaongkir>() {
            @Override
            public void onResponse(Call<CallbackCostRajaongkir> call, Response<CallbackCostRajaongkir> response) {
                try {
                    CallbackCostRajaongkir resp = response.body();
                    strPaket.clear();
                    listPaket.clear();
                    // Packages from every result are flattened in order, so label i in strPaket
                    // and package i in listPaket describe the same service. Each label shows the
                    // first cost's value and, when present, its Etd.
                    if (resp != null && resp.rajaongkir.status.code == 200) {
                        for (RajaongkirCost.ResultRajaongkir rs : resp.rajaongkir.results) {
                            for (RajaongkirCost.CostsRajaongkir paket : rs.costs) {
                                strPaket.add("[" + paket.service + "] " + paket.description + " : Rp. " +
                                        df.format(paket.cost.get(0).value) + (paket.cost.get(0).etd.equalsIgnoreCase("") ? "" :
                                        ", Etd : (" + paket.cost.get(0).etd + ")"));
                            }
                            listPaket.addAll(rs.costs);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("onResponse Cost", ex.getMessage());
                } finally {
                    // Runs after any response. The spinner gets a fresh adapter, and either the
                    // first package is selected and priced, or the fee drops to 0 with no Etd when
                    // no package came back. A claimed promo is then claimed again against the new
                    // fee.
                    hidePDialog();
                    arrayAdapterCost = new ArrayAdapter<>(CartActivity.this, android.R.layout.simple_dropdown_item_1line, strPaket);
                    cost.setAdapter(arrayAdapterCost);
                    if (strPaket.size() >= 1) {
                        cost.setSelection(0);
                        txtBiaya.setText("Rp. " + df.format(listPaket.get(0).cost.get(0).value));
                        Etd = listPaket.get(0).cost.get(0).etd;
                    } else {
                        txtBiaya.setText("Rp. " + df.format(0));
                        Etd = "";
                    }
                    if (!txtKodePromo.isEnabled())
                        KlaimPromo(txtKodePromo.getText().toString());
                    updateOrderTotal();
                }
            }

            @Override
            public void onFailure(Call<CallbackCostRajaongkir> call, Throwable t) {
                // Calls cancelled because a newer request replaced them also end here. Only a log
                // is written, so the fee label and the packages stay as they were.
                Log.e("Response Fail", "onFailure: ", t);
                hidePDialog();
            }

            private void hidePDialog() {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation finishes this screen with RESULT_CANCELED.
                GoBackMenu(RESULT_CANCELED, null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets the result with data only when data is given, then finishes. The 4001 path passes
     * RESULT_OK with no data.
     */
    private void GoBackMenu(final int resultCode, final Intent data) {
        try {
            if (data != null) setResult(resultCode, data);
            else setResult(resultCode);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
