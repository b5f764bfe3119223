/*
 * Loads the payment options from the server into a list, lets the user pick one and enter the
 * payer's account holder and number in a bottom sheet, then returns the choice to the calling
 * activity. onCreate sets up the toolbar, then the views and adapter, then starts the asynchronous
 * fetch in initData. Tapping a row marks it selected in the adapter and opens BayarShowDialog,
 * whose save button reads that selection back through getValidasi. Results pass through
 * GoBackMenu: RESULT_OK finishes at once, while back and up navigation send RESULT_CANCELED, which
 * first asks for confirmation.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.adapter.AdapterJenisKartu;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackJenisKartu;
import id.vpoint.MitraSwalayan.model.JenisKartu;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PilihPembayaranActivity extends AppCompatActivity{
    /**
     * Formats the total with comma grouping and no decimals, e.g. 1234567.0 becomes "1,234,567";
     * Locale.US symbols keep the separator a comma whatever the device locale.
     */
    private final DecimalFormat df = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    private MaterialButton btnArrow,btnCheckOut;
    private TextView txtTotal;
    private AdapterJenisKartu mAdapter;
    private RecyclerView recyclerView;
    /**
     * Starts empty and is replaced in the response callback; both failure branches assign a new
     * empty list before it is handed to the adapter.
     */
    private List<JenisKartu> listJenisKartu = new ArrayList<>();
    private Toolbar toolbar;
    private AdapterJenisKartu.OnItemClickListener onClick;

    /**
     * Holder name and account number the user last saved in the bottom sheet; they prefill the
     * sheet when it is reopened and go into the result intent, and initData resets both to empty.
     */
    private String AtasNama="";
    private String NoRekening="";

    /**
     * Rebuilt on every BayarShowDialog call, so these always refer to the most recently opened
     * sheet, which the save handler dismisses.
     */
    private View modelBottomSheet = null;
    private BottomSheetDialog dialog = null;
    /**
     * Sees every touch before the views do, so tapping outside a focused text field hides the soft
     * keyboard; the event is always passed on at the end, so normal handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if ( v instanceof EditText && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) )
        {
            if (!v.getClass().getName().startsWith("android.webkit.")) {
                int scrcoords[] = new int[2];
                v.getLocationOnScreen(scrcoords);
                // Turns the raw screen point into the field's parent coordinates so it can be
                // compared with getLeft..getRight, e.g. field at screen x 100 with left 20 and raw
                // x 90 gives x = 10, which is below 20, so the touch is outside.
                float x = event.getRawX() + v.getLeft() - scrcoords[0];
                float y = event.getRawY() + v.getTop() - scrcoords[1];

                // hide the keyboard when touching outside the focused field
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent( event );
    }

    /**
     * Builds a fresh sheet for the tapped option: the logo and name, the target holder and account
     * number come from the item, and the payer inputs start from the last saved values. Any
     * exception while building, such as a missing view, is only logged and no sheet appears.
     */
    private void BayarShowDialog(final JenisKartu item){
        try{
            modelBottomSheet = View.inflate(this, R.layout.bottom_cara_bayar, null);
            dialog = new BottomSheetDialog(this);
            dialog.setContentView(modelBottomSheet);
            dialog.setCancelable(true);

            ImageView imgBank = dialog.findViewById(R.id.imgBank);
            TextView tvNamaBank = dialog.findViewById(R.id.tvNamaBank);
            MaterialButton btnSave = dialog.findViewById(R.id.btnSave);
            TextInputEditText txtAtasNama = dialog.findViewById(R.id.txtAtasNama);
            TextInputEditText txtNoRekening = dialog.findViewById(R.id.txtNoRekening);

            TextView tvAtasNama = dialog.findViewById(R.id.tvAtasNama);
            TextView tvNoRekening = dialog.findViewById(R.id.tvNoRekening);
            TextView tvTutorial2 = dialog.findViewById(R.id.tvTutorial2);

            // The logo is chosen by the lowercased code, and any unlisted code falls back to the
            // BCA thumbnail; a null Kode throws and lands in the catch below.
            switch (item.Kode.toLowerCase()){
                case "bca":imgBank.setImageResource(R.drawable.thumb_bca);break;
                case "bri":imgBank.setImageResource(R.drawable.bri);break;
                case "bni":imgBank.setImageResource(R.drawable.bni);break;
                default:
                    imgBank.setImageResource(R.drawable.thumb_bca);
            }
            tvNamaBank.setText(item.Nama);
            txtAtasNama.setText(AtasNama);
            txtNoRekening.setText(NoRekening);

            tvAtasNama.setText(item.AtasNama);
            tvNoRekening.setText(item.NoRekening);

            // The tutorial text holds a "[00000]" placeholder that is replaced by the account
            // number shown in tvNoRekening, so this must run after that view is filled.
            tvTutorial2.setText(tvTutorial2.getText().toString().replace("[00000]","["+tvNoRekening.getText()+"]"));
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs at least 3 characters of holder name and 5 of account number; e.g.
                    // "Ani" with "12345" passes, while "Al" only shows a toast and leaves the
                    // sheet open.
                    if(txtAtasNama.getText().length()>=3 && txtNoRekening.getText().length()>=5){
                        AtasNama = txtAtasNama.getText().toString();
                        NoRekening = txtNoRekening.getText().toString();

                        // The selection comes from the adapter rather than the item passed in,
                        // which works because the row tap calls setPilih before opening this
                        // sheet.
                        JenisKartu jenisKartu = mAdapter.getValidasi();
                        if(jenisKartu!=null) {
                            copyRekening(jenisKartu.AtasNama, jenisKartu.NoRekening);
                            Intent intent = new Intent();
                            // The result carries the chosen option plus the payer's account number
                            // and holder name, and RESULT_OK makes GoBackMenu finish without
                            // confirmation.
                            intent.putExtra("key.CaraBayar", jenisKartu);
                            intent.putExtra("NoRekening", NoRekening);
                            intent.putExtra("AtasNama", AtasNama);
                            GoBackMenu(Activity.RESULT_OK, intent, true);

                            // Dismissed only on success; on either validation failure the sheet
                            // stays open for correction.
                            dialog.dismiss();
                        }else{
                            Toast.makeText(PilihPembayaranActivity.this,"Pilih dahulu pembayaran anda.",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(PilihPembayaranActivity.this,"Isi pemilik nomor rekening atau no rekening dengan benar.",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
            Log.e("Error",ex.getMessage());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilih_pembayaran);

        // Order matters: initComponent creates mAdapter and finds txtTotal and btnCheckOut, which
        // initData uses straight away.
        initToolbar();
        initComponent();
        initData();
    }
    private void initComponent() {
        btnArrow  = findViewById(R.id.btnArrow);
        btnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow toggles the list between visible and gone with an animated transition,
                // and its icon points up while the list is shown and down while it is hidden.
                if(recyclerView.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(recyclerView, new AutoTransition());
                    recyclerView.setVisibility(View.VISIBLE);
                    btnArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }else{
                    TransitionManager.beginDelayedTransition(recyclerView, new AutoTransition());
                    recyclerView.setVisibility(View.GONE);
                    btnArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter starts with an empty list; rows arrive later through insertData in
        // initData's response callback.
        mAdapter = new AdapterJenisKartu(this, recyclerView, new ArrayList<JenisKartu>(), onClick);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    JenisKartu item = mAdapter.getItem(position);
                    if(item!=null) {
                        // Marks the row as selected before the sheet opens, because the sheet's
                        // save handler reads the selection with getValidasi.
                        mAdapter.setPilih(position);
                        BayarShowDialog(item);
                    }
                }catch (Exception ex){
                    Snackbar.make(view, "Error : "+ex.getMessage(), Snackbar.LENGTH_SHORT).show();
                    Log.e("ERR",ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        txtTotal = findViewById(R.id.txtTotal);
        btnCheckOut = findViewById(R.id.btnCheckOut);
        // Hidden from the start; unlike the sheet's save button, its result carries only the
        // chosen option, with no holder name or account number.
        btnCheckOut.setVisibility(View.GONE);
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JenisKartu jenisKartu = mAdapter.getValidasi();
                if(jenisKartu!=null) {
                    copyRekening(jenisKartu.AtasNama, jenisKartu.NoRekening);
                    Intent intent = new Intent();
                    intent.putExtra("key.CaraBayar", jenisKartu);
                    GoBackMenu(Activity.RESULT_OK, intent, true);
                }else{
                    Toast.makeText(PilihPembayaranActivity.this,"Pilih dahulu pembayaran anda.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Pembayaran");
    }

    /**
     * Shows a non-cancelable progress dialog, starts the list request, fills the total from the
     * launching intent and clears the saved payer details. The request is asynchronous, so the
     * total is set before the list arrives.
     */
    private void initData(){
        try {
            ProgressDialog pDialog = mdlPublic.ShowProgress(this,"Loading data ...",false);
            mAdapter.setLoading();

            Call<CallbackJenisKartu> callListCall;
            callListCall = RestAdapter.createAPI().getListJenisKartu();
            callListCall.enqueue(new Callback<CallbackJenisKartu>() {
                @Override
                public void onResponse(Call<CallbackJenisKartu> call, Response<CallbackJenisKartu> response) {
                    CallbackJenisKartu resp = response.body();
                    try{
                        // The adapter is cleared on any response, and the finally block inserts
                        // whatever listJenisKartu holds: the server's list when JSONResult is
                        // true, otherwise an empty list, with the server message toasted when a
                        // body exists.
                        mAdapter.resetListData();
                        if (resp != null && resp.JSONResult) {
                            listJenisKartu = resp.JSONValue;
                        } else {
                            if (resp != null) {
                                Toast.makeText(PilihPembayaranActivity.this, resp.JSONMessage, Toast.LENGTH_LONG).show();
                                listJenisKartu = new ArrayList<>();
                            } else {
                                listJenisKartu = new ArrayList<>();
                            }
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                        Log.e("ERR",ex.getMessage(),ex);
                    }finally {
                        mAdapter.insertData(listJenisKartu);
                    }
                    hidePDialog();
                }

                @Override
                public void onFailure(Call<CallbackJenisKartu> call, Throwable t) {
                    // Only failures of calls that were not cancelled show the toast and dismiss
                    // the progress dialog.
                    if (!call.isCanceled()) {
                        onFailRequest();
                        hidePDialog();
                    }
                }

                private void onFailRequest() {
                    Toast.makeText(PilihPembayaranActivity.this,"Gagal Konek ke Server!",Toast.LENGTH_SHORT).show();
                }

                private void hidePDialog(){
                    if(pDialog!=null){
                        pDialog.dismiss();
                    }
                }
            });

            // The caller passes the total as the double extra "key.Total", which defaults to 0 and
            // shows "0"; with no extras at all the checkout button is disabled and an error
            // snackbar appears.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                txtTotal.setText(df.format(bundle.getDouble("key.Total",0.00)));
            } else {
                Snackbar.make(findViewById(R.id.coordinator), "Error Provider!", Snackbar.LENGTH_SHORT).show();
                btnCheckOut.setEnabled(false);
            }

            AtasNama="";
            NoRekening="";
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void copyRekening(String atasNama,String noRekening){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is labelled with a fixed text joined to the holder name, and its content is the
        // account number alone.
        ClipData clip = ClipData.newPlainText("Nomor Rekening BCA"+atasNama,noRekening);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Nomor Rekekning telah tersalin.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the confirmation alert because the code is not RESULT_OK and confirm
        // is true.
        GoBackMenu(Activity.RESULT_CANCELED, null, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                GoBackMenu(Activity.RESULT_CANCELED, null, true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // leaving without a chosen payment asks for confirmation first
    private void GoBackMenu(int code, Intent passIntent, boolean confirm){
        // A non-OK code with confirm true only opens the alert and returns; the alert's positive
        // button calls back with confirm false, which reaches setResult and finish.
        try{
            if(code!=Activity.RESULT_OK && confirm){
                showAlert();
            }else {
                if(passIntent!=null)
                    setResult(code, passIntent);
                else
                    setResult(code);
                finish();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The negative button only closes the alert, so the user stays on this screen.
     */
    private void showAlert() {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Kembali ke halaman sebelumnya")
                .setMessage("Opps ... Yakin ingin kembali ke Halaman sebelumnya? Tanggung nih tinggal pilih Pembayarannya.")
                .setNegativeButton("Batal", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("Yakin", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    GoBackMenu(Activity.RESULT_CANCELED, null, false);
                }).show();
    }
}
