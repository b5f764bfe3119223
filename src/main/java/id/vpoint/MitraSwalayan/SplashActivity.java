/*
 * Decides which customer the app starts with, then hands over to MainActivity and closes itself.
 * With member auto-login, the stored credentials are sent to the API. Otherwise a saved guest
 * record is read back from preferences. GetLogin first resets mdlPublic.MemberLogin to an empty
 * Customer, and only a successful login or a readable guest record replaces it. On the network
 * path the main screen opens from the Retrofit callback, not from onCreate, so the login result is
 * in place before MainActivity starts.
 */
package id.vpoint.MitraSwalayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.databinding.ActivitySplashBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Launcher. Restores the saved member (MyPrefsFile, logged in again) or the saved guest
 * (MyPrefsGuestFile) into mdlPublic.MemberLogin, as MyService does, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    /**
     * Parses the customer in the login response; its date pattern has to match the dates the
     * server sends, such as DOB.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appVersion.setText("Versi " + BuildConfig.VERSION_NAME);

        // Navigation happens only at the end of GetLogin, which reaches ShowMainActivity on every
        // branch.
        GetLogin();
    }

    private void GetLogin() {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences settingsGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        // An empty customer is the fallback, so a failed login or a missing guest record still
        // leaves MemberLogin non-null.
        mdlPublic.MemberLogin = new Customer();
        // Member auto-login takes priority: the guest preferences are read only when this flag is
        // false or absent.
        if (settings.getBoolean("AutoLogin", false)) {
            // Sends the stored credentials; a missing key is sent as an empty string rather than
            // null.
            Call<Callback> call = api.getLogin(settings.getString("UserID", ""), settings.getString("Password", ""));
            call.enqueue(new retrofit2.Callback<Callback>() {
                @Override
                public void onResponse(Call<Callback> call, Response<Callback> response) {
                    Callback resp = response.body();
                    // A null body (Retrofit gives one for a non-2xx status) or JSONResult false
                    // keeps the empty customer, and the app still opens.
                    if (resp != null && resp.JSONResult) {
                        // JSONValue is turned back into JSON text by mdlPublic.toJson and then
                        // parsed as a Customer with the date pattern above.
                        Customer customer = gson.fromJson(mdlPublic.toJson(resp.JSONValue), Customer.class);
                        if (customer != null) mdlPublic.MemberLogin = customer;
                    }
                    ShowMainActivity();
                }

                @Override
                public void onFailure(Call<Callback> call, Throwable t) {
                    // A cancelled call stays silent; any other failure shows the toast but still
                    // continues to the main screen.
                    if (!call.isCanceled()) Toast.makeText(SplashActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
                    ShowMainActivity();
                }
            });
        } else {
            // Both flags must be true; a guest file with AutoLogin but without AsGuest is ignored.
            if (settingsGuest.getBoolean("AutoLogin", false) && settingsGuest.getBoolean("AsGuest", false)) {
                try {
                    // A malformed record throws and is caught below, which also leaves the empty
                    // customer in place.
                    Customer customer = gson.fromJson(settingsGuest.getString("Customer", ""), Customer.class);
                    if (customer != null) mdlPublic.MemberLogin = customer;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage(), e);
                }
            }
            ShowMainActivity();
        }
    }

    private void ShowMainActivity() {
        // finish() below removes the splash from the back stack, so Back from MainActivity does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
