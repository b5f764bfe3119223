/*
 * Fills a form from mdlPublic.MemberLogin and sends an edited copy of the whole customer to the
 * server. The date of birth can be changed only through a date picker, so the field always holds
 * text in dateFormat's pattern. The copy is made by a Gson round trip, so the shared MemberLogin
 * stays untouched until the server answers with JSONResult true; only then does the copy replace
 * it. A rejected save shows the server's message and keeps the form open. The toolbar's up arrow
 * leaves with RESULT_CANCELED.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.databinding.ActivityUbahProfileBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Edits the member's names, email, phone and date of birth; a saved change comes back as RESULT_OK
 * so the profile reloads.
 */
public class UbahProfileActivity extends AppCompatActivity {
    private ActivityUbahProfileBinding binding;
    /**
     * Both writes and parses the date field, so getTglLahir can read back whatever is shown; the
     * US symbols keep month names in English, e.g. 05 March 1990.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new DateFormatSymbols(Locale.US));
    private final API api = RestAdapter.createAPI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUbahProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Ubah Profile");

        Customer member = mdlPublic.MemberLogin;
        // The photo is looked up by the customer's NoID, with the logo passed as the placeholder
        // image.
        String url = mdlPublic.URL_WebService + "/Assets/Customer/" + member.NoID + ".jpg";
        mdlPublic.displayImageOriginal(getApplicationContext(), binding.imgProfile, url, R.drawable.logo_less_light);
        binding.edtNamaDepan.setText(member.NamaDepan);
        binding.edtNamaBlkg.setText(member.NamaBelakang);
        binding.edtEmail.setText(member.Email);
        binding.edtTelp.setText(member.HP);
        // With no DOB the field stays empty, and getTglLahir then falls back to the stored value.
        if (member.DOB != null) binding.edtTglLahir.setText(dateFormat.format(member.DOB));

        // Not focusable, so no keyboard opens and the text changes only through the picker.
        binding.edtTglLahir.setFocusable(false);
        binding.edtTglLahir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendar();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveProfile();
            }
        });
    }

    /**
     * Returns the date in the field, or the member's stored DOB (possibly null) when the text
     * can't be parsed, as with an empty field.
     */
    private Date getTglLahir() {
        try {
            return dateFormat.parse(binding.edtTglLahir.getText().toString());
        } catch (ParseException e) {
            return mdlPublic.MemberLogin.DOB;
        }
    }

    private void showCalendar() {
        Calendar calendar = Calendar.getInstance();
        // With no date at all, the picker opens on today.
        if (getTglLahir() != null) calendar.setTime(getTglLahir());
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // Midnight of the chosen day; the month comes zero-based from the picker, so March
                // arrives as 2 and Calendar takes it as is.
                chosen.set(year, month, dayOfMonth, 0, 0, 0);
                binding.edtTglLahir.setText(dateFormat.format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today can't be picked, so a chosen birth date never lies in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void saveProfile() {
        // Same pattern that the login response is parsed with, so DOB goes out in that form.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // Deep copy through JSON: the edits below touch only objBaru, so a failed save leaves
        // MemberLogin as it was.
        Customer objBaru = gson.fromJson(gson.toJson(mdlPublic.MemberLogin), Customer.class);
        objBaru.NamaDepan = binding.edtNamaDepan.getText().toString().trim();
        objBaru.NamaBelakang = binding.edtNamaBlkg.getText().toString().trim();
        objBaru.Email = binding.edtEmail.getText().toString().trim();
        objBaru.HP = binding.edtTelp.getText().toString().trim();
        // Falls back to the stored DOB when the field can't be parsed.
        objBaru.DOB = getTglLahir();

        // The dialog is dismissed first thing in both callbacks.
        ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Loading data ...", false);
        Call<Callback> call = api.getCustomerUpdateProfile(gson.toJson(objBaru));
        call.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                pDialog.dismiss();
                Callback resp = response.body();
                if (resp != null && resp.JSONResult) {
                    // The edited copy becomes the logged-in customer only after the server accepts
                    // it.
                    mdlPublic.MemberLogin = objBaru;
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (resp != null) {
                    Toast.makeText(UbahProfileActivity.this, resp.JSONMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                pDialog.dismiss();
                if (!call.isCanceled())
                    Toast.makeText(UbahProfileActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow leaves with RESULT_CANCELED, so the caller skips reloading the profile.
        if (menuItem.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
