/*
 * Logs in either a member or a guest, keeping the result in two preference files. A member login
 * sends the code and the upper-cased password to getLogin. On a true answer it rebuilds
 * mdlPublic.MemberLogin from the returned value, saves the credentials with AutoLogin on and
 * resets the guest file. A guest login makes no server call: it builds a Customer from name and
 * phone, saves it as JSON in the guest file and switches the member AutoLogin off. Both end with
 * RESULT_OK and finish, while a failed login leaves the screen open with a toast.
 */
package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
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

/**
 * Logs in a member (code + password, GetLogin) or a guest (name + phone), saves the login where
 * SplashActivity and MyService read it, and returns RESULT_OK.
 */
public class LoginActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    /**
     * Dates are read and written as yyyy-MM-dd HH:mm:ss, both for the member rebuilt from the
     * answer and for the guest saved as JSON.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private TextInputEditText txtKode, txtPassword, txtNama, txtHP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Masuk");

        txtKode = findViewById(R.id.edtKode);
        txtPassword = findViewById(R.id.edtPassword);
        txtNama = findViewById(R.id.edtNama);
        txtHP = findViewById(R.id.edtHP);
        MaterialButton btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(view -> LoginMember());
        MaterialButton btnTamu = findViewById(R.id.btnTamu);
        btnTamu.setOnClickListener(view -> LoginGuest());
    }

    private void LoginMember() {
        // The code is trimmed but the password is not, so spaces in the password are sent as
        // typed.
        final String kode = txtKode.getText().toString().trim();
        // Passwords are kept in upper case (PasswordActivity).
        final String pwd = txtPassword.getText().toString().toUpperCase();
        if (kode.isEmpty() || pwd.isEmpty()) {
            Toast.makeText(this, "Kode member dan password harus diisi!", Toast.LENGTH_SHORT).show();
            return;
        }
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Mohon tunggu sebentar ...", false);
        api.getLogin(kode, pwd).enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                // The progress dialog closes first in both callbacks, before any other work.
                pDialog.dismiss();
                Callback resp = response.body();
                if (resp != null && resp.JSONResult) {
                    // JSONValue arrives as a generic object, so it is written back to JSON and
                    // parsed as a Customer.
                    mdlPublic.MemberLogin = gson.fromJson(mdlPublic.toJson(resp.JSONValue), Customer.class);
                    // Credentials are saved for automatic login later, and the guest file is reset
                    // so that only the member login stays active.
                    getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit()
                            .putString("UserID", kode).putString("Password", pwd).putBoolean("AutoLogin", true).apply();
                    getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).edit()
                            .putBoolean("AsGuest", false).putBoolean("AutoLogin", false).putString("Customer", "").apply();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A false answer shows the server's message; a missing body shows the fixed
                    // text.
                    Toast.makeText(LoginActivity.this, resp != null ? resp.JSONMessage : "Login gagal!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                pDialog.dismiss();
                // A cancelled call shows nothing.
                if (!call.isCanceled()) Toast.makeText(LoginActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void LoginGuest() {
        String nama = txtNama.getText().toString().trim();
        String hp = txtHP.getText().toString().trim();
        if (nama.isEmpty() || hp.isEmpty()) {
            Toast.makeText(this, "Nama dan nomor HP harus diisi!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The guest gets only a name and a phone, with a blank last name and address. No NoID is
        // set here, which is why guest-mode calls elsewhere are keyed on HP.
        Customer guest = new Customer();
        guest.NamaDepan = nama;
        guest.NamaBelakang = "";
        guest.HP = hp;
        guest.Alamat = "";
        mdlPublic.MemberLogin = guest;
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).edit();
        editor.putBoolean("AsGuest", true).putBoolean("AutoLogin", true).putString("Customer", gson.toJson(guest)).apply();
        // The member's AutoLogin would take precedence over the guest in SplashActivity and MyService.
        getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit().putBoolean("AutoLogin", false).apply();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
