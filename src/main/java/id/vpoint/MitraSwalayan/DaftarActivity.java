/*
 * Shows the app version and wires three rows to outside apps: a WhatsApp chat through mdlPublic,
 * the store location on a map, and this app's market page. The map and market rows go through
 * startView, which falls back to a web address when no app handles the first URI.
 */
package id.vpoint.MitraSwalayan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import id.vpoint.MitraSwalayan.databinding.ActivityDaftarBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

/**
 * Store info from the profile: app version, WhatsApp chat with the store, directions to the store
 * and the app's store page for updates.
 */
public class DaftarActivity extends AppCompatActivity {
    private ActivityDaftarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDaftarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.toko_name);

        // VERSION_NAME comes from the build config, so the label follows the installed build.
        binding.appVersion.setText("Versi " + BuildConfig.VERSION_NAME);

        binding.lytWAChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdlPublic.onClickWhatsApp(DaftarActivity.this, "", "");
            }
        });

        binding.direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same coordinate string serves as the geo point, as its query and as the
                // query of the web maps fallback.
                String latLong = mdlPublic.LatLongToko();
                startView(Uri.parse("geo:" + latLong + "?q=" + latLong), Uri.parse("https://www.google.com/maps/search/?api=1&query=" + latLong));
            }
        });

        binding.lytUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPackageName makes both the market URI and the web fallback point at this
                // app's own listing.
                startView(Uri.parse("market://details?id=" + getPackageName()), Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            }
        });
    }

    /**
     * Views uri, or the web address when no app on the device takes it.
     */
    private void startView(Uri uri, Uri web) {
        // Only ActivityNotFoundException triggers the second attempt with the web address.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, web));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up only finishes; this screen sets no result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
