/*
 * Drives the address screens in Robolectric against the server that StandIn starts. The list opens
 * the add form for a result, and the form opens the postal-code lookup for a result. Robolectric
 * does not start the activities itself, so each is built from the intent that was asked for and
 * its result is handed back with receiveResult. Assertions read what the screens return and the
 * addresses the server holds for customer 1.
 */
package id.vpoint.MitraSwalayan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Pengiriman;
import id.vpoint.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list, a new address through the postal-code lookup and the map pin, the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AlamatTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // The guest flag is cleared and MemberLogin set to customer 1 before any activity is
        // built, so the screens already act for that member when they are created.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsGuestFile", 0).edit().putBoolean("AsGuest", false).commit();
        mdlPublic.MemberLogin = server.customer(1);
        // Granted up front so the location and map code runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void newAddressThroughPostalCodeLookupAndMapPinIsSavedAndChosen() throws Exception {
        PengirimanActivity list = Robolectric.buildActivity(PengirimanActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView1);
        // The member starts with one address; waiting for its row ensures the list's load has
        // finished before the menu is used.
        StandIn.idleUntil(() -> rows.getChildCount() == 1, 5000);
        // The Menu.FIRST item opens the add form, and getNextStartedActivityForResult pops its
        // intent so the form can be built and its result fed back.
        shadowOf(list).clickMenuItem(Menu.FIRST);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;

        PengirimanTambahActivity form = Robolectric.buildActivity(PengirimanTambahActivity.class, add).setup().get();
        type(form, R.id.edtAlias, "Kantor");
        // Focusing the postal-code field is what starts the lookup screen; nothing is typed into
        // it.
        form.findViewById(R.id.edtKodePos).requestFocus();
        Intent look = shadowOf(form).getNextStartedActivityForResult().intent;
        LookUpAlamatActivity lookup = Robolectric.buildActivity(LookUpAlamatActivity.class, look).setup().get();
        RecyclerView found = lookup.findViewById(R.id.recyclerAlamat);
        ((EditText) ((ViewGroup) lookup.findViewById(R.id.liniar1)).getChildAt(0)).setText("rungkut kalirungkut");
        // Both counts are checked so the single hit exists as a laid-out view, not only in the
        // adapter, before it is clicked.
        StandIn.idleUntil(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1, 5000);
        found.getChildAt(0).performClick();
        shadowOf(form).receiveResult(look, Activity.RESULT_OK, shadowOf(lookup).getResultIntent());
        assertEquals("60293", ((TextView) form.findViewById(R.id.edtKodePos)).getText().toString());

        // the pin goes to where the route to the chosen area ends, then the user moves it
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) form.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync fills the array from its callback; the wait ends once the camera has reached
        // the chosen area.
        StandIn.idleUntil(() -> map[0] != null && map[0].getCameraPosition().target.equals(new LatLng(-7.32, 112.77)), 5000);
        // The form's long-click handler is called directly with a point away from the camera
        // target, so the saved coordinates can only come from this pin.
        form.onMapLongClick(new LatLng(-7.3205, 112.7709));
        form.findViewById(R.id.btn_simpan).performClick();
        StandIn.idleUntil(form::isFinishing, 5000);
        // Index 1 is the new address, after the member's first one.
        Pengiriman saved = server.addresses(1).get(1);
        assertEquals("Kantor", saved.Alias);
        assertEquals(6, saved.Kelurahan.NoID);
        // A tolerance of 1e-9 requires the long-click point to be stored as given, not rounded.
        assertEquals(-7.3205, saved.Latitude, 1e-9);
        assertEquals(112.7709, saved.Longitude, 1e-9);

        // Returning the form's result makes the list reload, showing two rows.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        StandIn.idleUntil(() -> rows.getChildCount() == 2, 5000);
        rows.getChildAt(1).findViewById(R.id.Pilih).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The chosen address comes back under "key.Pengiriman", the same extra the edit test
        // passes into the form.
        assertEquals("Kantor", ((Pengiriman) shadowOf(list).getResultIntent().getSerializableExtra("key.Pengiriman")).Alias);
    }

    @Test
    public void anEditedAddressShowsAndKeepsItsOwnPin() throws Exception {
        // Stored straight through the API, so the form opens an existing address that already has
        // its own pin.
        RestAdapter.createAPI().getAddPengiriman(1, 6, 0, "Kantor", "Jl. Rungkut 1", "0812", "Budi", "-7.3205", "112.7709").execute();
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(-7.25);
        device.setLongitude(112.75);
        device.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A device fix at a different point, (-7.25, 112.75), checks that the form's location
        // handling does not move the saved pin.
        shadowOf(lm).simulateLocation(device);

        Intent edit = new Intent().putExtra("key.Pengiriman", server.addresses(1).get(1));
        PengirimanTambahActivity form = Robolectric.buildActivity(PengirimanTambahActivity.class, edit).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) form.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        StandIn.idleUntil(() -> map[0] != null, 5000);
        // The short sleep plus an extra idle lets a late location or map callback run before the
        // camera is checked.
        Thread.sleep(100);
        StandIn.idleUntil(() -> true, 0);
        assertEquals(new LatLng(-7.3205, 112.7709), map[0].getCameraPosition().target);

        form.findViewById(R.id.btn_simpan).performClick();
        StandIn.idleUntil(form::isFinishing, 5000);
        assertEquals(-7.3205, server.addresses(1).get(1).Latitude, 1e-9);
        assertEquals(112.7709, server.addresses(1).get(1).Longitude, 1e-9);
    }

    @Test
    public void addressFormChecksItsFieldsInOrder() {
        PengirimanTambahActivity form = Robolectric.buildActivity(PengirimanTambahActivity.class).setup().get();
        // Each row expects one toast and is valid up to the field that toast names, so together
        // the rows fix the order of the checks. "Jl. 1" is non-empty yet refused, so the address
        // check is more than an emptiness test. The last row, with the postal code never set, is
        // refused only for that.
        String[][] steps = {
                {"", "Jl. Rungkut 1", "Budi", "0812", "Penamaan Alamat harus diisi!"},
                {"Kantor", "Jl. 1", "Budi", "0812", "Alamat Pengiriman harus diisi!"},
                {"Kantor", "Jl. Rungkut 1", "", "0812", "Nama Penerima harus diisi!"},
                {"Kantor", "Jl. Rungkut 1", "Budi", "", "HP Penerima harus diisi!"},
                {"Kantor", "Jl. Rungkut 1", "Budi", "0812", "Kode Pos harus diisi!"},
        };
        for (String[] s : steps) {
            type(form, R.id.edtAlias, s[0]);
            type(form, R.id.edtAlamat, s[1]);
            type(form, R.id.edtNama, s[2]);
            type(form, R.id.edtTelp, s[3]);
            form.findViewById(R.id.btn_simpan).performClick();
            assertEquals(s[4], ShadowToast.getTextOfLatestToast());
        }
        // No save reached the server: the form stayed open and the member still has a single
        // address.
        assertTrue(!form.isFinishing() && server.addresses(1).size() == 1);
    }
}
