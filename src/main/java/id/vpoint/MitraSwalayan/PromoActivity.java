/*
 * Shows one promotion passed in through navigate: its image, HTML description, name, code and
 * validity period. navigate stores the Promo as a serializable extra and starts this screen for a
 * result, and onCreate reads it back before initLayout finds the views and initReference fills
 * them. Tapping the code card copies the code to the clipboard, and the up button finishes with
 * RESULT_CANCELED.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PromoActivity extends AppCompatActivity {
    private ImageView imgGambar;
    private TextView txtDeskripsi,txtKodePromo,txtNamaPromo,txtPeriode,tvDeskripsi;
    private RelativeLayout LayoutSlider;
    private LinearLayoutCompat lytPromo;
    private MaterialCardView cvPromo;
    private Promo promo;
    private static final String EXTRA_PROMO="key.EXTRA_PROMO";
    /**
     * Formats the period bounds as two-digit day and month with a four-digit year, joined by " s/d
     * ".
     */
    private final SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy", new DateFormatSymbols(Locale.US));

    public static void navigate(Activity activity, Promo promo) {
        Intent intent = new Intent(activity, PromoActivity.class);
        intent.putExtra(EXTRA_PROMO, promo);
        // Request code 50014 identifies this screen's result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 50014);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);

        // Null when started without the extra; initReference then throws on the first field
        // access, the catch prints it and the views stay unfilled.
        promo = (Promo) getIntent().getSerializableExtra(EXTRA_PROMO);

        initToolbar();
        initLayout();
        initReference();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Detil Promo");
    }

    private void initLayout(){
        LayoutSlider = findViewById(R.id.LayoutSlider);
        imgGambar = findViewById(R.id.imgGambar);
        txtDeskripsi = findViewById(R.id.txtDeskripsi);
        txtKodePromo = findViewById(R.id.txtKodePromo);
        txtNamaPromo = findViewById(R.id.txtNamaPromo);
        cvPromo  = findViewById(R.id.cvKodePromo);
        txtPeriode = findViewById(R.id.txtPeriode);
        lytPromo = findViewById(R.id.lytPromo);
        tvDeskripsi = findViewById(R.id.tvDeskripsi);
    }

    private void initReference(){
        try {
            // The image URL is the web service base joined directly to the promo's Foto path, with
            // a wide placeholder resource passed along.
            mdlPublic.displayImageOriginal(this, imgGambar, mdlPublic.URL_WebService + promo.Foto, R.drawable.default_placeholder_wide);

            // The FROM_HTML_MODE_COMPACT flag exists only from API 24 (N), so older versions use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                txtDeskripsi.setText(Html.fromHtml(promo.Keterangan,Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                txtDeskripsi.setText(Html.fromHtml(promo.Keterangan));
            }

            txtNamaPromo.setText(promo.Nama);
            txtKodePromo.setText(promo.Kode);
            cvPromo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdlPublic.copyToClipboard(PromoActivity.this,"Promo tersalin","NoPromo",txtKodePromo.getText().toString());
                }
            });
            txtPeriode.setText(dt.format(promo.TglDari)+" s/d "+dt.format(promo.TglSampai));
            // promos without a shipping discount are shown as plain slide information
            if(promo.PromoProsenOngkir<=0){
                // A percentage of zero or less hides the code card and its layout, leaving nothing
                // to copy, and relabels the description heading.
                tvDeskripsi.setText("Informasi Slide :");
                lytPromo.setVisibility(View.GONE);
                cvPromo.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the result with or without data, then finishes; any exception is only printed.
     */
    private void GoBackMenu(int code, Intent passIntent){
        try{
            if(passIntent!=null)
                setResult(code, passIntent);
            else
                setResult(code);
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                GoBackMenu(Activity.RESULT_CANCELED, null);return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true without inflating a menu, so the toolbar has no menu items of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
