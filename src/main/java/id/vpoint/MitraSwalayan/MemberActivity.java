package id.vpoint.MitraSwalayan;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import id.vpoint.MitraSwalayan.databinding.FragmentMemberBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The member card of mdlPublic.MemberLogin, with the QR code of its barcode for the cashier.
 */
public class MemberActivity extends AppCompatActivity {
    private FragmentMemberBinding binding;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new DateFormatSymbols(Locale.US));
    private final SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy", new DateFormatSymbols(Locale.US));
    private final DecimalFormat decimalFormat = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Kartu Member");

        binding.btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initData();
        showBarcode();
    }

    private void initData() {
        Customer member = mdlPublic.MemberLogin;
        try {
            binding.tvNamaMember.setText(member.getNama());
            binding.tvNamaMemberUtama.setText(member.getNama());
            binding.tvNoMember.setText(member.Kode);
            binding.tvPoinAnda.setText(decimalFormat.format(member.SaldoPoin));
            String url = mdlPublic.URL_WebService + "/Assets/Customer/" + member.NoID + ".jpg";
            mdlPublic.displayImageOriginal(getApplicationContext(), binding.imgProfile, url, R.drawable.logo_less_light);
            binding.tvSejak.setText(member.DOJ == null ? "-" : dateFormat.format(member.DOJ));
            binding.tvBerlaku.setText(member.ExpiredMember == null ? "-" : dateFormat.format(member.ExpiredMember));
            // Expired from the day after ExpiredMember, as CartActivity reckons it.
            long days = member.ExpiredMember == null ? -1 : mdlPublic.getDateDiff(TimeUnit.DAYS, dt, dt.format(Calendar.getInstance().getTime()), dt.format(member.ExpiredMember));
            binding.tvStatusMember.setText(days < 0 ? "Member Expired" : "Member Aktif");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERR", String.valueOf(e.getMessage()));
        }
    }

    private void showBarcode() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Square, half the screen width, as UserActivity.showBarcode draws it.
        int smallerDimension = size.x * 50 / 100;
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(mdlPublic.MemberLogin.Barcode, BarcodeFormat.QR_CODE, smallerDimension, smallerDimension);
            binding.imgBarcode.setImageBitmap(new BarcodeEncoder().createBitmap(bitMatrix));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 1F;
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERR", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
