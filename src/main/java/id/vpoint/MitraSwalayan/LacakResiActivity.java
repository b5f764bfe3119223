/*
 * Shows the tracking details of one shipment waybill. onCreate binds the views and then reads the
 * waybill number, the courier name and a Sales object from the launching Intent. If both strings
 * are non-empty, it asks the RajaOngkir waybill endpoint through Retrofit. The asynchronous reply
 * fills the summary texts, the courier logo and the manifest list, and empty summary fields fall
 * back to values from the Sales object. The back key and the toolbar up button both finish the
 * screen with RESULT_CANCELED, and touches outside a focused EditText hide the keyboard.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.vpoint.MitraSwalayan.adapter.AdapterManifest;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.rajaongkir.RestAdapter;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackWayBill;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LacakResiActivity extends AppCompatActivity {

    private String NoResi, Kurir;
    private Toolbar toolbar;
    private TextView tvTglKirim, tvServiceCode, tvPengirim, tvTujuan, tvStatus;
    private ImageView imgLogo;
    private RecyclerView recyclerView;
    private AdapterManifest mAdapter;
    /**
     * dt2 parses the date string the API returns as year-month-day, and dt re-formats it for
     * display as day, English short month name and year; the US symbols keep month names English
     * whatever the device locale.
     */
    private final SimpleDateFormat dt = new SimpleDateFormat("dd MMM yyyy", new DateFormatSymbols(Locale.US));
    private final SimpleDateFormat dt2 = new SimpleDateFormat("yyyy-MM-dd", new DateFormatSymbols(Locale.US));
    /**
     * Replaced in initReference by the "Key.Sales" extra; its ExpedisiService and Pengiriman
     * fields fill in summary values the API leaves empty.
     */
    private Sales sales = new Sales();
    /**
     * Set in waybill before the request is queued and read again inside the response callback to
     * pick the logo, so both must see the same value.
     */
    private String courier = "";

    /**
     * Shows a progress dialog and queues the lookup; all view updates and closing the dialog
     * happen later in the Retrofit callbacks.
     */
    private void waybill(String waybill_num, String kurir){
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Menampilkan data kurir", true);
        // Matches the lower-cased display name, so "J&T Express" becomes "jnt"; every other name,
        // the JNE one included, falls to "jne".
        switch (kurir.toLowerCase()){
            case "j&t express":
                courier ="jnt";
                break;
            case "jalur nugraha ekakurir (jne)":
                courier ="jne";
                break;
            default:
                courier ="jne";
                break;
        }
        // enqueue returns at once, and Retrofit on Android delivers onResponse/onFailure on the
        // main thread, so views can be touched there directly.
        Call<CallbackWayBill> callbackCall = RestAdapter.rajaongkirAPI().getWaybillRajaongkir(waybill_num, courier);
        callbackCall.enqueue(new Callback<CallbackWayBill>() {
            @Override
            public void onResponse(Call<CallbackWayBill> call, Response<CallbackWayBill> response) {
                CallbackWayBill resp = response.body();
                // Any exception, such as a date string not in yyyy-MM-dd form or a null summary
                // field, is only logged and can leave the views partly filled; finally still
                // closes the dialog.
                try {
                    if (resp != null) {
                        if (resp.rajaongkir.status.code == 200) {
                            tvTglKirim.setText(dt.format(dt2.parse(resp.rajaongkir.result.summary.waybill_date)));
                            if(resp.rajaongkir.result.summary.service_code.equalsIgnoreCase("")) tvServiceCode.setText(sales.ExpedisiService);
                            else tvServiceCode.setText(resp.rajaongkir.result.summary.service_code);
                            if(resp.rajaongkir.result.summary.origin.equalsIgnoreCase("")) tvPengirim.setText(getString(R.string.store_name));
                            else tvPengirim.setText(resp.rajaongkir.result.summary.origin);
                            // The joined string equals "\n" only when both the receiver name and
                            // the destination are empty; then the recipient and address from Sales
                            // are shown instead.
                            if((resp.rajaongkir.result.summary.receiver_name+"\n"+resp.rajaongkir.result.summary.destination).equalsIgnoreCase("\n")) tvTujuan.setText(sales.Pengiriman.Penerima+"\n"+sales.Pengiriman.Alamat);
                            else tvTujuan.setText(resp.rajaongkir.result.summary.receiver_name+"\n"+resp.rajaongkir.result.summary.destination);
                            tvStatus.setText(resp.rajaongkir.result.summary.status);


                            // The logo follows the stored request code rather than anything in the
                            // response.
                            switch (courier.toLowerCase()){
                                case "jne":
                                    imgLogo.setImageDrawable(getDrawable(R.drawable.logo_jne));
                                    break;
                                case "jnt" :
                                    imgLogo.setImageDrawable(getDrawable(R.drawable.logo_jnt));
                                    break;
                                default:
                                    imgLogo.setImageDrawable(null);
                                    break;
                            }
                            // Clearing first keeps a repeated lookup from appending to the
                            // previous manifest.
                            mAdapter.resetListData();
                            if(resp.rajaongkir.result.manifest!=null) mAdapter.insertData(resp.rajaongkir.result.manifest);
                        } else {
                            // A non-200 API status shows the service's description and blanks the
                            // summary with "-".
                            Toast.makeText(getApplicationContext(), resp.rajaongkir.status.description, Toast.LENGTH_SHORT).show();
                            tvTglKirim.setText("-");
                            tvPengirim.setText("-");
                            tvTujuan.setText("-");
                            tvStatus.setText("-");
                            mAdapter.resetListData();
                        }
                    } else {
                        // A null body, as Retrofit gives for a non-2xx HTTP reply, gets the same
                        // blanking with a generic message.
                        Toast.makeText(getApplicationContext(), "Gagal konek ke server!", Toast.LENGTH_SHORT).show();
                        tvTglKirim.setText("-");
                        tvPengirim.setText("-");
                        tvTujuan.setText("-");
                        tvStatus.setText("-");
                        mAdapter.resetListData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("onResponse waybill", ""+e.getMessage());
                }finally {
                    hidePDialog();
                }
            }

            @Override
            public void onFailure(Call<CallbackWayBill> call, Throwable t) {
                // A network or conversion failure only logs and closes the dialog; the views keep
                // whatever they showed before.
                Log.e("Response Fail", "onFailure: ",t);
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }

        });
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent ev ) {
        View view = getCurrentFocus();
        // Acts only on up or move events while an EditText outside the webkit package has focus;
        // taps elsewhere are left alone.
        if ( view != null && ( ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE ) && view instanceof EditText && !view.getClass().getName().startsWith( "android.webkit." ) ) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen( scrcoords );
            // Turns raw screen coordinates into the view's parent coordinates: with the view at
            // screen x 100, getLeft 20 and a touch at raw x 50, x = 50 + 20 − 100 = −30, which is
            // left of 20, so the touch counts as outside.
            float x = ev.getRawX() + view.getLeft() - scrcoords[ 0 ];
            float y = ev.getRawY() + view.getTop() - scrcoords[ 1 ];
            // Hide the keyboard when touching outside the focused text field
            if ( x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom() ) ( (InputMethodManager) this.getSystemService( Context.INPUT_METHOD_SERVICE ) ).hideSoftInputFromWindow( this.getWindow().getDecorView().getApplicationWindowToken(), 0 );
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lacak_resi);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Lacak");
        // initComponent must run first because initReference can write to tvStatus and start
        // waybill, whose callback uses the adapter.
        initComponent();
        initReference();
    }

    private void initComponent() {
        tvTglKirim = findViewById(R.id.tvTglPengiriman);
        tvServiceCode = findViewById(R.id.tvServiceCode);
        tvPengirim = findViewById(R.id.tvOrigin);
        tvTujuan = findViewById(R.id.tvDestination);
        tvStatus = findViewById(R.id.tvStatus);
        imgLogo = findViewById(R.id.imgLogo);
        recyclerView = findViewById(R.id.rvLacak);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The adapter starts empty and is filled only by the waybill response.
        mAdapter = new AdapterManifest(this, recyclerView, new ArrayList<>(), 0);
        recyclerView.setAdapter(mAdapter);

    }

    private void initReference() {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Absent keys default to "", so the emptiness check below also covers missing
                // extras.
                NoResi = extras.getString("NoResi", "");
                Kurir = extras.getString("Kurir", "");
                sales = (Sales) getIntent().getSerializableExtra("Key.Sales");
                if(!NoResi.equalsIgnoreCase("") && !Kurir.equalsIgnoreCase("")) waybill(NoResi, Kurir);
                else tvStatus.setText("No Resi / Kurir null.");
            }else tvStatus.setText("No Resi / Kurir null.");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Back finishes the screen through GoBackMenu; every key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(Activity.RESULT_CANCELED, null);
            return false;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                GoBackMenu(Activity.RESULT_CANCELED, null);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches data to the result only when it is non-null; both callers here pass null, so the
     * caller just receives RESULT_CANCELED.
     */
    private void GoBackMenu(int result, Intent data) {
        try {
            if(data!=null) setResult(result, data);
            else setResult(result);
            finish();
        }
        catch (Exception e) {e.printStackTrace();}
    }
}
