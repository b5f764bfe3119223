/*
 * Lets the logged-in member change their password. Tapping save copies mdlPublic.MemberLogin into
 * a new Customer with the upper-cased new password. savePwd then validates the inputs, turns the
 * Customer into JSON with Gson and sends it. On success the copy replaces mdlPublic.MemberLogin,
 * the password and AutoLogin are saved to shared preferences, and the activity finishes with
 * RESULT_OK. Each save has its own progress dialog, which the callback closes.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import retrofit2.Call;
import retrofit2.Response;

public class PasswordActivity extends AppCompatActivity {
    private MaterialButton btnSave;
    private Toolbar toolbar;
    private TextInputEditText txtPwdLama, txtPwdBaru, txtPwdUlang;

    /**
     * The most recent update request; each save replaces it.
     */
    private Call<Callback> call;
    /**
     * Built once per activity instance and reused for every save.
     */
    private final API api = RestAdapter.createAPI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // access input fields
        txtPwdLama = findViewById(R.id.edtPwdLama);
        txtPwdBaru = findViewById(R.id.edtPwdBaru);
        txtPwdUlang = findViewById(R.id.edtPwdUlang);

        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh object field by field instead of editing MemberLogin, so the
                // in-memory member changes only after the server accepts. Fields not copied here
                // stay as a new Customer has them.
                Customer objBaru = new Customer();
                objBaru.NoID = mdlPublic.MemberLogin.NoID;
                objBaru.IDJenisHarga = mdlPublic.MemberLogin.IDJenisHarga;
                objBaru.Alamat = mdlPublic.MemberLogin.Alamat;
                objBaru.Barcode = mdlPublic.MemberLogin.Barcode;
                objBaru.DOB = mdlPublic.MemberLogin.DOB;
                objBaru.DOJ = mdlPublic.MemberLogin.DOJ;
                objBaru.Email = mdlPublic.MemberLogin.Email;
                objBaru.HP = mdlPublic.MemberLogin.HP;
                objBaru.Kode = mdlPublic.MemberLogin.Kode;
                objBaru.NamaBelakang = mdlPublic.MemberLogin.NamaBelakang;
                objBaru.NamaDepan = mdlPublic.MemberLogin.NamaDepan;
                objBaru.SaldoPoin = mdlPublic.MemberLogin.SaldoPoin;
                objBaru.ExpiredMember = mdlPublic.MemberLogin.ExpiredMember;

                // The new password is upper-cased before it is sent and stored. isValidasi
                // compares ignoring case, so the typed case never affects validation.
                objBaru.Pwd = txtPwdBaru.getText().toString().toUpperCase();

                // Validation runs inside savePwd, after this object is built.
                savePwd(objBaru);
            }
        });

        // Only the new and repeat fields get a show/hide toggle; the old-password field has none.
        ImageView imageView = findViewById(R.id.show_pass_btn_1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHidePass(txtPwdBaru, view);
            }
        });

        imageView = findViewById(R.id.show_pass_btn_2);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHidePass(txtPwdUlang, view);
            }
        });
    }

    /**
     * If the field is masked, it shows plain text and sets the invisible icon. Otherwise it masks
     * the text again and sets the visibility icon. The check compares against the shared
     * PasswordTransformationMethod instance.
     */
    private void showHidePass(TextInputEditText txtEdit, View v) {
        if (txtEdit.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            ((ImageView) v).setImageResource(R.drawable.ic_invisible_black);
            txtEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((ImageView) v).setImageResource(R.drawable.ic_visibility_black);
            txtEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void savePwd(Customer objBaru) {
        if (isValidasi()) {
            ProgressDialog pDialog = showProgress();
            // Any Date fields of Customer are written in this pattern in the JSON body.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            String json = gson.toJson(objBaru);
            call = api.getCustomerUpdatePassword(json);
            call.enqueue(new retrofit2.Callback<Callback>() {
                @Override
                public void onResponse(Call<Callback> call, Response<Callback> response) {
                    Callback resp = response.body();
                    // A null body gets the same toast as a connection failure.
                    if (resp != null) {
                        if (resp.JSONResult) {
                            // The in-memory member and the stored credentials change only after
                            // JSONResult is true.
                            mdlPublic.MemberLogin = objBaru;
                            // Uses MyPrefsFile; the guest flag read by NotificationActivity is in
                            // a different file.
                            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("Password", objBaru.Pwd);
                            editor.putBoolean("AutoLogin", true);
                            editor.apply();

                            GoBackMenu(Activity.RESULT_OK);
                        } else
                            Toast.makeText(PasswordActivity.this, resp.JSONMessage, Toast.LENGTH_SHORT).show();
                    } else
                        onFailRequest();
                    // The dialog is closed on every response branch. In onFailure it is closed
                    // only when the call was not cancelled.
                    hidePDialog();
                }

                @Override
                public void onFailure(Call<Callback> call, Throwable t) {
                    if (!call.isCanceled()) {
                        onFailRequest();
                        hidePDialog();
                    }
                }

                // These helpers use the pDialog local to this savePwd call, which is null if
                // showProgress failed.
                private void hidePDialog() {
                    if (pDialog != null)
                        pDialog.dismiss();
                }

                private void onFailRequest() {
                    Toast.makeText(PasswordActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns null if the dialog can't be created or shown; the callback checks for that before
     * dismissing.
     */
    private ProgressDialog showProgress() {
        ProgressDialog pDialog = null;
        try {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading data ...");
            pDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            pDialog = null;
        }
        return pDialog;
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. The old
     * password must match MemberLogin.Pwd ignoring case. The new and repeat fields must match
     * ignoring case. The new password must be at least 5 characters, so "abcd" (4) is rejected and
     * "abcde" passes.
     */
    private boolean isValidasi() {
        if (!txtPwdLama.getText().toString().equalsIgnoreCase(mdlPublic.MemberLogin.Pwd)) {
            Toast.makeText(getApplicationContext(), "Password lama anda Salah!", Toast.LENGTH_LONG).show();
            return false;
        } else if (!txtPwdBaru.getText().toString().equalsIgnoreCase(txtPwdUlang.getText().toString())) {
            Toast.makeText(getApplicationContext(), "Password baru anda belum cocok!", Toast.LENGTH_LONG).show();
            return false;
        } else if (txtPwdBaru.getText().length() < 5) {
            Toast.makeText(getApplicationContext(), "Password baru anda harus lebih dari 4 digit!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Back finishes with RESULT_CANCELED. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(Activity.RESULT_CANCELED);
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                GoBackMenu(Activity.RESULT_CANCELED);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sets the result and finishes; any exception is only printed.
     */
    private void GoBackMenu(int code) {
        try {
            setResult(code);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true without inflating any menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
