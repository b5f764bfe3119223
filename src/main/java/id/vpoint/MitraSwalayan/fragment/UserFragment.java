/*
 * Shows the logged-in customer's profile from mdlPublic.MemberLogin, with cards that open other
 * screens, and handles logout. onCreateView binds the views, reads the guest flag, hides the
 * controls meant for members only when the user is a guest, and then calls initData to fill the
 * fields. onActivityResult reacts by request code: a successful profile edit reloads the data, and
 * several other codes send the user to the cart in MainActivity. Permission results start a camera
 * capture or a gallery pick. Logout overwrites the stored credentials and guest settings, resets
 * the in-memory login, and restarts the app at SplashActivity in a new task.
 */
package id.vpoint.MitraSwalayan.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import id.vpoint.MitraSwalayan.DaftarActivity;
import id.vpoint.MitraSwalayan.FavoritActivity;
import id.vpoint.MitraSwalayan.HistorySalesActivity;
import id.vpoint.MitraSwalayan.MainActivity;
import id.vpoint.MitraSwalayan.MemberActivity;
import id.vpoint.MitraSwalayan.PasswordActivity;
import id.vpoint.MitraSwalayan.PengirimanActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.SplashActivity;
import id.vpoint.MitraSwalayan.UbahProfileActivity;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UserFragment extends Fragment {
    private View rootView;

//--------- Toolbar ------------
    private Toolbar toolbar;
//--------- Untuk Camera dan Photo ------------
    private static final int CAMERA_REQUEST_CODE = 10001;
    /**
     * Both permission branches launch their intent with CAMERA_REQUEST_CODE, so camera and gallery
     * results both arrive under that code in onActivityResult.
     */
    private static final int STORAGE_REQUEST_CODE_PERMISSION = 10002;
//-------------------------------------------------
    private final DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new DateFormatSymbols(Locale.US));
    /**
     * Groups digits in threes with commas, so a point balance of 1234567 prints as 1,234,567. The
     * dateFormat above prints the day, the full English month name and a four-digit year.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));

    private ImageView imgFoto;
    private TextView txtUsia,txtNama,txtEdit,txtTglDaftar,txtSaldoPoint;
    private TextInputEditText txtUser, txtTglLahir, txtNamaDepan, txtNamaBelakang, txtTelp, txtAlamat;
    private TextInputEditText txtKtp;
    private LinearLayoutCompat lytUmur;
    private MaterialCardView  lytKirim, lytPesanan, lytFav, lytPwd, lytStore;
    private MaterialButton btnBarcode, btnLogout;

    private boolean asGuest = false;

    private boolean isUbahData = false;

    private MultiFormatWriter multiFormatWriter;
    private BitMatrix bitMatrix ;
    private BarcodeEncoder barcodeEncoder ;
    private Bitmap bitmap;
    private Display display;
    private Point size;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_user, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        ((MainActivity)requireActivity()).setSupportActionBar(toolbar);
        getActivity().setTitle("Profile");

        SharedPreferences loInfAsGuest = this.getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        // A missing key defaults to false, so the member layout is shown unless the guest flag was
        // stored.
        asGuest = loInfAsGuest.getBoolean("AsGuest", false);

        imgFoto          = rootView.findViewById(R.id.foto);
        txtNama          = rootView.findViewById(R.id.txtNama);
        txtUsia          = rootView.findViewById(R.id.txtUsia);
        lytUmur          = rootView.findViewById(R.id.lytUsia);
        txtTglDaftar     = rootView.findViewById(R.id.txtTglDaftar);

        txtEdit     = rootView.findViewById(R.id.txtEdit);
        txtEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), UbahProfileActivity.class);
                // The edit screen returns under 50009, which onActivityResult answers by reloading
                // the profile.
                startActivityForResult(i, 50009);
            }
        });


        // mengatur detail member
        txtUser = rootView.findViewById(R.id.edtEmail);
        txtTglLahir = rootView.findViewById(R.id.edtTglLahir);
        txtNamaDepan = rootView.findViewById(R.id.edtNamaDepan);
        txtNamaBelakang = rootView.findViewById(R.id.edtNamaBlkg);
        txtTelp = rootView.findViewById(R.id.edtTelp);
        txtAlamat = rootView.findViewById(R.id.edtAlamat);

        // The address field stays hidden even though initData still fills it.
        txtAlamat.setVisibility(View.GONE);
        txtSaldoPoint = rootView.findViewById(R.id.txtSaldoPoint);

        lytKirim  = rootView.findViewById(R.id.lytKirim);
        lytKirim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PengirimanActivity.class);
                // No case in onActivityResult matches 3003, so whatever this screen returns is
                // ignored.
                startActivityForResult(i, 3003);
            }
        });

        lytPesanan  = rootView.findViewById(R.id.lytPesanan);
        lytPesanan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), HistorySalesActivity.class);
                // 50011 falls into the group in onActivityResult that can send the user to the
                // cart.
                startActivityForResult(i, 50011);
            }
        });

        lytFav  = rootView.findViewById(R.id.lytFav);
        lytFav.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), FavoritActivity.class);
                // 50006 is handled by the same cart rule as 50011.
                startActivityForResult(i, 50006);
            }
        });

        lytPwd  = rootView.findViewById(R.id.lytPwd);
        lytPwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PasswordActivity.class);
                startActivity(i);
            }
        });

        lytStore  = rootView.findViewById(R.id.lytStore);
        lytStore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), DaftarActivity.class);
                startActivity(i);
            }
        });

        display = getActivity().getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);

        btnBarcode = rootView.findViewById(R.id.btnBarcode);
        btnBarcode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showBarcode();
            }
        });

        // Guests cannot open the member barcode, edit the profile or change the password, so those
        // controls are hidden and made unclickable.
        if(asGuest){
            btnBarcode.setClickable(false); btnBarcode.setVisibility(View.GONE);
            txtEdit.setClickable(false); txtEdit.setVisibility(View.GONE);
            lytPwd.setVisibility(View.GONE);
        }else {
            btnBarcode.setClickable(true); btnBarcode.setVisibility(View.VISIBLE);
            txtEdit.setClickable(true); txtEdit.setVisibility(View.VISIBLE);
            lytPwd.setVisibility(View.VISIBLE);
        }

        // logout
        btnLogout = rootView.findViewById(R.id.btn_save);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stored credentials are overwritten with fixed placeholder strings, not removed.
                SharedPreferences mPref = getActivity().getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = mPref.edit();
                editor.putString("UserID", "---");
                editor.putString("Password", "!@#$%^&*()");
                editor.apply();

                // The guest and auto-login flags are turned off and the cached customer is
                // cleared, so the next start does not resume this session.
                mPref = getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
                editor = mPref.edit();
                editor.putBoolean("AsGuest", false);
                editor.putBoolean("AutoLogin", false);
                editor.putString("Customer", "");
                editor.apply();

                // The in-memory login is replaced and the registered MainActivity is dropped, so
                // nothing in memory still points to the old session.
                mdlPublic.MemberLogin = new Customer();
                mdlPublic.mainActivity=null;

                Intent in = new Intent(getActivity(), SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task, so Back from the
                // splash screen cannot return to this profile.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                getActivity().finish();
            }
        });
        // Runs after every view is bound, because initData writes into all of them.
        initData();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private void showBarcode(){
        // The member screen is opened with 50016, which has no case in onActivityResult, so its
        // result is ignored.
        Intent iMember = new Intent(getActivity(), MemberActivity.class);
        startActivityForResult(iMember, 50016);
    }

    private void setBrightness(float brightness){
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * Fills the profile views. Any exception becomes a toast and a log entry instead of a crash.
     * Guests have no dates, so they skip the join date, birth date, age and photo, but the shared
     * fields below are still filled.
     */
    private void initData(){
        try {
            if(asGuest) {
                txtTglDaftar.setText("Non Member");
                txtUsia.setText("");
                lytUmur.setVisibility(View.GONE);
            }else{
                // DOJ is the join date and DOB the birth date. Both are formatted with dateFormat
                // and are only read for members.
                txtTglDaftar.setText("Member sejak " + dateFormat.format(mdlPublic.MemberLogin.DOJ));
                lytUmur.setVisibility(View.VISIBLE);
                // getUmur is printed with the " Tahun" suffix, so an age of 30 shows as "30
                // Tahun".
                txtUsia.setText(String.valueOf(mdlPublic.MemberLogin.getUmur()).concat(" Tahun"));
                txtTglLahir.setText(dateFormat.format(mdlPublic.MemberLogin.DOB));

                // The photo URL is built from the member's NoID. For NoID 42 it ends with
                // /Assets/Customer/42.jpg under URL_WebService. logo_less_light is passed as the
                // drawable resource for the image call.
                String url_photo = mdlPublic.URL_WebService + "/Assets/Customer/" + mdlPublic.MemberLogin.NoID + ".jpg";
                mdlPublic.displayImageOriginal(getActivity().getApplicationContext(), imgFoto, url_photo, R.drawable.logo_less_light);
            }
            txtNama.setText(mdlPublic.MemberLogin.getNama());
            txtUser.setText(mdlPublic.MemberLogin.Email);
            txtNamaDepan.setText(mdlPublic.MemberLogin.NamaDepan);
            txtNamaBelakang.setText(mdlPublic.MemberLogin.NamaBelakang);
            txtTelp.setText(mdlPublic.MemberLogin.HP);
            txtAlamat.setText(mdlPublic.MemberLogin.Alamat);
            // SaldoPoin is shown with the comma grouping from decimalFormat.
            txtSaldoPoint.setText(decimalFormat.format(mdlPublic.MemberLogin.SaldoPoin));

        } catch (Exception e) {
            Toast.makeText(getContext(), "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            Log.e("ERR", e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes without a case, such as 3003 and 50016, fall out of the switch with no effect.
        switch (requestCode) {
            // It only shows a snackbar. Gallery picks also return here because they reuse this code.
            case CAMERA_REQUEST_CODE:
                Snackbar.make(getActivity().getWindow().getDecorView().getRootView(), "Durung Rampung", Snackbar.LENGTH_SHORT).show();
                break;

            case 50001:
            case 50002:
            case 50003:
                // Only an OK result with extras leaves this screen. If a MainActivity instance is
                // registered (the host itself), it is switched to the cart and stays. Otherwise a
                // new MainActivity is started and the host finishes.
                if (resultCode == Activity.RESULT_OK) {
                    if(data != null && data.getExtras() != null) {
                        if (mdlPublic.mainActivity != null) {
                            MainActivity.navigate("key.CART");
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            getActivity().finish();
                        }
                    }
                }
                break;

            // Only an OK result reloads the fields from MemberLogin. A cancelled edit leaves the
            // screen as it was.
            case 50009: //kembali dari Ubah Data
                if (resultCode == Activity.RESULT_OK) {
                    isUbahData = true;
                    initData();
                }
                break;

            // 50007 and 50008 have no statements of their own, so they fall through and share the
            // cart rule with 50005, 50006, 50010 and 50011.
            case 50007:
            case 50008:

            case 50005:
            case 50006: // FavoritActivity
            case 50010:
            case 50011: // History Sales
                if (resultCode == Activity.RESULT_OK) {
                    if(data != null && data.getExtras() != null) {
                        if (mdlPublic.mainActivity != null) {
                            MainActivity.navigate("key.CART");
                        } else {
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            getActivity().finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each branch checks only the first grant result. An empty result array, as when the
        // request is interrupted, is treated as a denial.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The capture result comes back under the same code, where onActivityResult
                    // shows only a snackbar.
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                } else {
                    // The snackbar is anchored to the coordinator view in this fragment's layout.
                    Snackbar.make(rootView.findViewById(R.id.coordinator), "Permission Denied to read your Camera", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case STORAGE_REQUEST_CODE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The gallery picker reuses CAMERA_REQUEST_CODE, so its result is handled by
                    // the CAMERA_REQUEST_CODE branch.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, CAMERA_REQUEST_CODE);
                } else {
                    Snackbar.make(rootView.findViewById(R.id.coordinator), "Permission Denied to read your External Storage", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
