/*
 * Displays the profile of the customer held in mdlPublic.MemberLogin and links to related screens.
 * onCreate binds views, reads the guest flag from the "MyPrefsGuestFile" preferences, hides
 * member-only controls for guests and then calls initData to fill the fields. When the edit screen
 * returns an OK result, isUbahData is set and the fields are refilled, and that flag later makes
 * the exit result RESULT_OK. The barcode button renders the member barcode as a QR code in a
 * dialog, and the bottom button wipes the stored login state and restarts the app at
 * SplashActivity.
 */
package id.vpoint.MitraSwalayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UserActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private MaterialButton btnLogout, btnBarcode;
    private MaterialCardView lytPesanan, lytFav, lytPwd, lytStore, lytKirim;
    /**
     * These barcode objects are filled anew on each showBarcode call.
     */
    private BitMatrix bitMatrix;
    private MultiFormatWriter multiFormatWriter;
    private BarcodeEncoder barcodeEncoder;
    private Bitmap bitmap;
    /**
     * The screen size is captured once in onCreate, and showBarcode sizes the QR code from its
     * width.
     */
    private Display display;
    private Point size;

    private ImageView imgFoto;
    private TextView txtNama, txtUsia, txtTglDaftar, txtEdit, txtSaldoPoint;
    private LinearLayoutCompat lytUmur;
    private TextInputEditText txtUser, txtTglLahir, txtNamaDepan, txtNamaBelakang, txtTelp, txtAlamat;
    /**
     * Shared by the join date and the birth date; the US symbols give English month names whatever
     * the device locale.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new DateFormatSymbols(Locale.US));
    /**
     * Groups the point balance in thousands with commas, so 1234567 becomes "1,234,567"; no
     * decimals are shown.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    /**
     * asGuest is read once in onCreate. isUbahData turns true only after the edit screen returns
     * RESULT_OK, stays true, and forces RESULT_OK on exit.
     */
    private boolean asGuest = false, isUbahData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Profile");

        // The guest state lives in a different preferences file from the UserID and Password that
        // the bottom button overwrites.
        SharedPreferences preferences = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        asGuest = preferences.getBoolean("AsGuest", false);

        imgFoto = findViewById(R.id.foto);
        txtNama = findViewById(R.id.txtNama);
        txtUsia = findViewById(R.id.txtUsia);
        lytUmur = findViewById(R.id.lytUsia);

        txtTglDaftar = findViewById(R.id.txtTglDaftar);
        txtEdit = findViewById(R.id.txtEdit);
        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserActivity.this, UbahProfileActivity.class);
                // Request 50009 is handled in onActivityResult, where an OK result reloads the
                // fields and marks the profile as changed.
                startActivityForResult(intent, 50009);
            }
        });

        txtUser = findViewById(R.id.edtEmail);
        txtTglLahir = findViewById(R.id.edtTglLahir);
        txtNamaDepan = findViewById(R.id.edtNamaDepan);
        txtNamaBelakang = findViewById(R.id.edtNamaBlkg);
        txtTelp = findViewById(R.id.edtTelp);
        txtAlamat = findViewById(R.id.edtAlamat);
        // The address field is hidden, though initData still writes the address into it.
        txtAlamat.setVisibility(View.GONE);
        txtSaldoPoint = findViewById(R.id.txtSaldoPoint);

        lytKirim = findViewById(R.id.lytKirim);
        lytKirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserActivity.this, PengirimanActivity.class);
                // No case in onActivityResult matches 3003, so this screen's result has no effect
                // here.
                startActivityForResult(intent, 3003);
            }
        });

        lytPesanan = findViewById(R.id.lytPesanan);
        lytPesanan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserActivity.this, HistorySalesActivity.class);
                // 50011, like 50006 below, belongs to the group in onActivityResult that can
                // forward to MainActivity's cart.
                startActivityForResult(intent, 50011);
            }
        });

        lytFav = findViewById(R.id.lytFav);
        lytFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserActivity.this, FavoritActivity.class);
                startActivityForResult(intent, 50006);
            }
        });

        lytPwd = findViewById(R.id.lytPwd);
        lytPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserActivity.this, PasswordActivity.class);
                // Started without a request code, so no result comes back from this screen; the
                // same holds for DaftarActivity below.
                startActivity(intent);
            }
        });

        lytStore = findViewById(R.id.lytStore);
        lytStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserActivity.this, DaftarActivity.class);
                startActivity(intent);
            }
        });

        display = getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        btnBarcode = findViewById(R.id.btnBarcode);
        btnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBarcode();
            }
        });

        // The click listeners above are already attached, so for guests these controls are made
        // unclickable and GONE. Non-guests get all three shown explicitly.
        if (asGuest) {
            btnBarcode.setClickable(false);
            btnBarcode.setVisibility(View.GONE);

            txtEdit.setClickable(false);
            txtEdit.setVisibility(View.GONE);

            lytPwd.setVisibility(View.GONE);
        } else {
            btnBarcode.setClickable(true);
            btnBarcode.setVisibility(View.VISIBLE);

            txtEdit.setClickable(true);
            txtEdit.setVisibility(View.VISIBLE);

            lytPwd.setVisibility(View.VISIBLE);
        }

        // The button with id btn_save ends the session: it overwrites stored credentials, resets
        // the guest state, empties the in-memory member and restarts the task.
        btnLogout = findViewById(R.id.btn_save);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The stored UserID and Password are overwritten rather than removed, so the keys
                // stay present with these fixed values.
                editor.putString("UserID", "---");
                editor.putString("Password", "!@#$%^&*()");
                editor.apply();

                // AsGuest and AutoLogin are set false and the cached Customer string is emptied in
                // the guest preferences file.
                preferences = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
                editor = preferences.edit();
                editor.putBoolean("AsGuest", false);
                editor.putBoolean("AutoLogin", false);
                editor.putString("Customer", "");
                editor.apply();
                // The in-memory member is replaced by an empty Customer and the MainActivity
                // reference is cleared, so the former member's object is no longer held here.
                mdlPublic.MemberLogin = new Customer();

                mdlPublic.mainActivity = null;
                Intent intent = new Intent(UserActivity.this, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so back from
                // SplashActivity cannot return to screens of the former session.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Runs after the guest branch above; initData reads asGuest as well.
        initData();
    }

    private void showBarcode() {
        // Half the screen width in pixels, used for both sides; on a 1080-pixel-wide screen the QR
        // code is 540 by 540.
        int smallerDimension = size.x * 50 / 100;

        multiFormatWriter = new MultiFormatWriter();
        try {
            final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(UserActivity.this);
            View layout = LayoutInflater.from(UserActivity.this).inflate(R.layout.item_gambar_slider, null);
            ImageView imgBarcode = layout.findViewById(R.id.image);

            // An encoding failure throws WriterException, caught below, so no dialog appears and
            // only a stack trace is printed.
            bitMatrix = multiFormatWriter.encode(mdlPublic.MemberLogin.Barcode, BarcodeFormat.QR_CODE, smallerDimension, smallerDimension);
            barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imgBarcode.setImageBitmap(bitmap);
            // Raises this window to full brightness before the dialog shows; nothing in this class
            // sets it back.
            setBrightness(1F);

            dialogBuilder.setView(layout);
            dialogBuilder.setCancelable(true);
            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value applies to this activity's window only, through its layout params; 1F is full
     * brightness.
     */
    private void setBrightness(float screenBrightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = screenBrightness;
        getWindow().setAttributes(lp);
    }

    private void initData() {
        // Any failure jumps to the toast. Fields after the failing line keep their previous text.
        try {
            if (asGuest) {
                // Guests have no join date, birth date or age, so that row is hidden. The name,
                // contact fields and points below are still filled from MemberLogin.
                txtTglDaftar.setText("Non Member");
                txtUsia.setText("");
                lytUmur.setVisibility(View.GONE);
            } else {
                // DOJ and DOB must be formattable dates; otherwise the exception skips the rest of
                // the block, straight to the toast.
                txtTglDaftar.setText("Member sejak ".concat(dateFormat.format(mdlPublic.MemberLogin.DOJ)));
                lytUmur.setVisibility(View.VISIBLE);
                txtUsia.setText(String.valueOf(mdlPublic.MemberLogin.getUmur()).concat(" Tahun"));
                txtTglLahir.setText(dateFormat.format(mdlPublic.MemberLogin.DOB));

                // The photo path is the web service base, then /Assets/Customer/, then the member
                // NoID with .jpg; the drawable is passed along with it to displayImageOriginal.
                String fotoUrl = mdlPublic.URL_WebService + "/Assets/Customer/" + mdlPublic.MemberLogin.NoID + ".jpg";
                mdlPublic.displayImageOriginal(getApplicationContext(), imgFoto, fotoUrl, R.drawable.logo_less_light);
            }

            // These run in both branches, so for guests the values come from whatever Customer is
            // in MemberLogin.
            txtNama.setText(mdlPublic.MemberLogin.getNama());
            txtUser.setText(mdlPublic.MemberLogin.Email);
            txtNamaDepan.setText(mdlPublic.MemberLogin.NamaDepan);
            txtNamaBelakang.setText(mdlPublic.MemberLogin.NamaBelakang);
            txtTelp.setText(mdlPublic.MemberLogin.HP);
            txtAlamat.setText(mdlPublic.MemberLogin.Alamat);

            txtSaldoPoint.setText(decimalFormat.format(mdlPublic.MemberLogin.SaldoPoin));
        } catch (Exception e) {
            Toast.makeText(this, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            Log.e("ERR", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only 50009 and the cart group change anything; any other request code, 3003 included,
        // falls through with no effect.
        switch (requestCode) {
            case 10001:
                // Both permission paths below launch their intent with 10001, so a camera or
                // gallery result lands here and only shows a message.
                Snackbar.make(getWindow().getDecorView().getRootView(), "Durung Rampung", Snackbar.LENGTH_SHORT).show();
                break;
            case 50009:
                // Results other than RESULT_OK leave isUbahData and the fields as they were.
                if (resultCode == RESULT_OK) {
                    isUbahData = true;
                    initData();
                }
                break;
            case 50006:
            case 50002:
            case 50005:
            case 50007:
            case 50008:
            case 50010:
            case 50001:
            case 50011:
            case 50003:
                // Forwarding needs RESULT_OK and an intent with extras; otherwise the user stays
                // on this screen. If MainActivity is still referenced, the static navigate
                // switches it to the cart; if not, a new MainActivity is started. In both cases
                // this screen then closes.
                if (resultCode == RESULT_OK) {
                    if (imageReturnedIntent != null && imageReturnedIntent.getExtras() != null) {
                        if (mdlPublic.mainActivity != null) {
                            MainActivity.navigate("key.CART");
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10001:
                // Only the first grant result decides; an empty array, as when the request is
                // interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 10001);
                } else {
                    Snackbar.make(findViewById(R.id.coordinator), "Permission Denied to read your Camera", Snackbar.LENGTH_SHORT).show();
                }
                break;

            case 10002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The gallery picker reuses request code 10001, the same as the camera.
                    Intent intentGallary = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentGallary, 10001);
                } else {
                    Snackbar.make(findViewById(R.id.coordinator), "Permission Denied to read your External Storage", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The result is set before finish so the caller receives it; a true isUbahData overrides
     * resultCode with RESULT_OK. Data is attached only when given, and both callers here pass
     * null.
     */
    private void GoBackMenu(int resultCode, Intent data) {
        try {
            if (data != null) {
                setResult(isUbahData ? RESULT_OK : resultCode, data);
            } else {
                setResult(isUbahData ? RESULT_OK : resultCode);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity finishes here with its own result instead of through the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) GoBackMenu(isUbahData ? RESULT_OK : RESULT_CANCELED, null);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow yields the same result as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                GoBackMenu(isUbahData ? RESULT_OK : RESULT_CANCELED, null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
