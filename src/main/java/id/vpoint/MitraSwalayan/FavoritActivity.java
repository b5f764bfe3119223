package id.vpoint.MitraSwalayan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import id.vpoint.MitraSwalayan.fragment.home.FavoritFragment;

/**
 * The favourites list of the profile's Wishlist card: hosts FavoritFragment. An OK result from the
 * detail screen the fragment opened is passed back up so the caller opens the cart.
 */
public class FavoritActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorit);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Favorit");

        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new FavoritFragment()).commit();
    }

    private void GoBackMenu(int resultCode, Intent resultIntent) {
        if (resultIntent != null) setResult(resultCode, resultIntent);
        else setResult(resultCode);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(RESULT_CANCELED, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            GoBackMenu(RESULT_CANCELED, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super hands the result to the fragment that asked; the low 16 bits are its request code.
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff) == 50001 && resultCode == RESULT_OK) GoBackMenu(resultCode, data);
    }
}
