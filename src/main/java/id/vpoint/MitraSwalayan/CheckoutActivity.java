/*
 * Shows the number of an order passed in as a serialized Sales under "key.Sales", with a 30-second
 * countdown. When the countdown runs out, or the back button is pressed, the screen returns
 * RESULT_OK and asks the main screen to go home. The countdown is shared through countDownTimer by
 * run, ShowMainActivity and onDestroy, so leaving the screen in any of these ways stops it. A
 * WhatsApp button builds an order confirmation message from the Sales and the logged-in member.
 */
package id.vpoint.MitraSwalayan;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CheckoutActivity extends AppCompatActivity {
    /**
     * Pads minutes and seconds to two digits with US symbols, e.g. 5 becomes "05".
     */
    private final DecimalFormat dc = new DecimalFormat("00", new DecimalFormatSymbols(Locale.US));
    private final DecimalFormat dc2 = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    private final SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy", new DateFormatSymbols(Locale.US));
    private TextView txtNoTransaksi;
    private TextView txtJam;
    /**
     * Starts at 30000 ms and is overwritten on every tick, so it always holds the time still left.
     */
    private long timeLeftInMilliSecond = 30000;
    private MaterialButton btnBack;
    private FloatingActionButton fabWhatsApp;
    private Sales sales;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checkout);

        initComponent();
        initData();
    }

    private void initComponent() {
        txtNoTransaksi = findViewById(R.id.txtNoTransaksi);
        txtJam = findViewById(R.id.txtJam);
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowMainActivity();
            }
        });
        fabWhatsApp = findViewById(R.id.fabWhatsApp);
        fabWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sales stays null when the screen was opened without extras.
                if(sales!=null) {
                    StringBuilder sbMsg =new StringBuilder().append("Konfirmasi Pesanan Via ").append(getString(R.string.app_name)).append("\n\n");
                    sbMsg.append("1. No. Pesanan   : ").append(sales.Nomor).append("\n");
                    sbMsg.append("2. Nama          : ").append(mdlPublic.MemberLogin.getNama()).append("\n");
                    // The address line reads Pengiriman and its Kelurahan, so both must be present
                    // on the Sales.
                    sbMsg.append("3. Alamat        : ").append(sales.Pengiriman.Alamat).append(", ").append(sales.Pengiriman.Kelurahan.AlamatLengkap).append("\n");
                    sbMsg.append("4. No. Telp      : ").append(mdlPublic.MemberLogin.HP).append("\n");
                    sbMsg.append("--------------------------------\n");
                    sbMsg.append("Wajib Sertakan Bukti Foto Tranfser\n");
                    sbMsg.append("Terimakasih .\n");
                    sbMsg.append("No . WA Hp IG : ").append(getString(R.string.toko_nokritik));

                    mdlPublic.onClickWhatsApp(CheckoutActivity.this,sbMsg.toString(),"");
                }
                else {
                    Snackbar.make(findViewById(R.id.coordinator),
                            "Data yang anda tidak ditemukan!", Snackbar.LENGTH_LONG).show();
                }

            }
        });
    }

    private void initData() {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing Sales or a null Nomor throws here and is caught below, so the timer
                // never starts.
                sales = (Sales) extras.getSerializable("key.Sales");
                // An empty order number shows a snackbar, but the countdown still runs.
                if(!sales.Nomor.equalsIgnoreCase("")){
                    txtNoTransaksi.setText(sales.Nomor);

                }else {
                    Snackbar.make(findViewById(R.id.coordinator),
                            "Data yang anda tidak ditemukan!", Snackbar.LENGTH_LONG).show();
                }
                run();
            } else {
                // With no extras there is no timer: the clock reads zero and an error label takes
                // the number's place.
                txtJam.setText("Berakhir dalam 00:00");
                txtNoTransaksi.setText("[ERROR] NO TRANSACTION");
            }
        }catch(Exception e){ e.printStackTrace(); }
    }

    private void run() {
        // Counts down from the time left, ticking once a second.
        countDownTimer = new CountDownTimer(timeLeftInMilliSecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMilliSecond = millisUntilFinished;

                StringBuilder waktu = new StringBuilder();
                // (int) applies before the division. For example, 25400 ms gives mm = 0 and ss =
                // 25400 % 60000 / 1000 = 25, shown as "00:25".
                int mm = (int) timeLeftInMilliSecond / (1000 * 60);
                int ss = (int) timeLeftInMilliSecond % (1000 * 60) / 1000;

                waktu.append(dc.format(mm)).append(":");
                waktu.append(dc.format(ss));
                int totalSecond = ( mm * 60 ) + ss;
                txtJam.setText("Berakhir dalam " + waktu.toString());

                // A last tick under 1000 ms rounds to 0 seconds and leaves early. The cancel in
                // ShowMainActivity then stops onFinish from running again.
                if(totalSecond<=0) ShowMainActivity();
            }

            @Override
            public void onFinish() {
                ShowMainActivity();
            }
        }.start();
    }

    private void ShowMainActivity() {
        try {
            // the timer is not started when no transaction was passed in
            if (countDownTimer != null) countDownTimer.cancel();
            // When a main activity is held in mdlPublic, it is asked to navigate with "key.HOME"
            // before this screen closes. Either way the result is RESULT_OK.
            if(mdlPublic.mainActivity!=null) {
                setResult(RESULT_OK);
                MainActivity.navigate("key.HOME");
                finish();
            }
            else {
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ShowMainActivity", e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // the countdown ends with its screen, so it can no longer send the user home
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

}
