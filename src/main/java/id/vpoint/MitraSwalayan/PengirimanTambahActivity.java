/*
 * Collects a delivery address, either a new one or an edit of one passed in: a label, recipient,
 * phone, street, a district picked in a lookup screen, a default flag, and a map pin whose
 * coordinates are saved with the record. When the launching intent carries a record under
 * "key.Pengiriman", the fields and pin are filled from it and the label is locked. Otherwise the
 * member's name, phone and address prefill the form and the device location places the pin. The
 * latitude and longitude strings are the shared state, and each pin move (device fix, long press,
 * marker drag, lookup result routed through a directions query) passes through goLocation or
 * ViewMap, which rewrite them. Saving validates the fields, posts them to a guest or member
 * endpoint, and returns the server's saved record to the caller as the activity result.
 */
package id.vpoint.MitraSwalayan;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackPengiriman;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.MapsLegsItem;
import id.vpoint.model.MapsResponseRoute;
import id.vpoint.model.Pengiriman;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the map-ready, location-client, marker, long-press and location-update
 * listener, so all map and location callbacks land on this one instance and share its fields.
 */
public class PengirimanTambahActivity extends AppCompatActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener, LocationListener {

    /**
     * Request code sent with the location permission request and matched again in
     * onRequestPermissionsResult to recognise its answer.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private final API api = RestAdapter.createAPI();
    private GoogleMap mMap;
    /**
     * Only one pin exists at a time; ViewMap removes this previous marker before adding the next.
     */
    private Marker mCurrLocationMarker;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last pin position, set by goLocation and ViewMap and read by onMapReady to draw a pin chosen
     * before the map existed.
     */
    private Location mLastLocation;
    /**
     * Coordinates are kept as strings because the save call sends them as text; while no pin has
     * been placed they stay null and "0.0" is sent instead.
     */
    private String longitude;
    private String latitude;
    /**
     * Read from shared preferences in onCreate; selects the guest save endpoint and locks the
     * phone field.
     */
    private boolean asGuest = false;
    private Toolbar toolbar;
    /**
     * Holds the most recent directions request; replaced each time a lookup result arrives.
     */
    private Call<MapsResponseRoute> callbackCallMaps = null;
    private TextInputEditText txtAlamat;
    private TextInputEditText txtKota;
    private TextInputEditText txtKodepos;
    private TextInputEditText txtAlias, txtNama, txtTelp;
    private MaterialButton btnSimpan;
    private CheckBox ckDefault;
    private Pengiriman pengiriman;
    /**
     * District id sent with the address: taken from the edited record, 0 for a new address, or the
     * lookup result (-1 when the result lacks it). Validation rejects any value at or below zero,
     * so a new address cannot be saved until a district is picked.
     */
    private Long idkelurahan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengiriman_tambah);
        mdlPublic.requestMultiplePermissions(PengirimanTambahActivity.this, false);

        // An absent key reads as false, so the member endpoint and an editable phone field are the
        // default.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        asGuest = sharedPreferences.getBoolean("AsGuest", false);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Alamat Pengiriman");

        txtAlias = findViewById(R.id.edtAlias);
        txtNama = findViewById(R.id.edtNama);
        txtTelp = findViewById(R.id.edtTelp);
        txtTelp.setEnabled(!asGuest);
        ckDefault = findViewById(R.id.ckDefault);
        txtAlamat = findViewById(R.id.edtAlamat);
        txtKota = findViewById(R.id.edtKota);
        // Focusing the city field opens the lookup screen with request code 3002; the chosen
        // district comes back through onActivityResult.
        txtKota.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent intent = new Intent(PengirimanTambahActivity.this, LookUpAlamatActivity.class);
                    startActivityForResult(intent, 3002);
                }
            }
        });
        txtKodepos = findViewById(R.id.edtKodePos);
        // The postcode field opens the same lookup with the same code, so both fields are filled
        // from one selection.
        txtKodepos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent intent = new Intent(PengirimanTambahActivity.this, LookUpAlamatActivity.class);
                    startActivityForResult(intent, 3002);
                }
            }
        });

        // A record passed under this key switches the screen to edit mode; without it the branch
        // below prefills a new address.
        pengiriman = (Pengiriman) getIntent().getSerializableExtra("key.Pengiriman");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously and onMapReady runs later, so any pin chosen before then
        // must survive in mLastLocation.
        mapFragment.getMapAsync(this);
        if (pengiriman != null) {
            // The label is locked in edit mode; saving sends the same label back with the changed
            // fields.
            txtAlias.setEnabled(false);
            txtAlias.setText(pengiriman.Alias);
            txtNama.setText(pengiriman.Penerima);
            txtTelp.setText(pengiriman.HP);
            txtAlamat.setText(pengiriman.Alamat);

            txtKota.setText(pengiriman.Kelurahan.GetAlamatLengkap());
            txtKodepos.setText(pengiriman.Kelurahan.KodePos);

            ckDefault.setChecked(pengiriman.Default);
            idkelurahan = pengiriman.Kelurahan.NoID;

            // Coordinates are stored before the pin is drawn, so saving without moving the pin
            // resends the record's own position.
            this.latitude = String.valueOf(pengiriman.Latitude);
            this.longitude = String.valueOf(pengiriman.Longitude);

            goLocation(pengiriman.Latitude, pengiriman.Longitude);
        } else {
            txtAlias.setEnabled(true);
            ckDefault.setChecked(false);
            idkelurahan = 0L;

            // A new address starts from the logged-in member's name, phone and address, which the
            // user can overwrite where the field is enabled.
            txtNama.setText(mdlPublic.MemberLogin.getNama());
            txtTelp.setText(mdlPublic.MemberLogin.HP);
            txtAlamat.setText(mdlPublic.MemberLogin.Alamat);
        }

        btnSimpan = findViewById(R.id.btn_simpan);
        btnSimpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field values are read at tap time and go through validation before any network
                // call.
                saveList(txtAlias.getText().toString(),
                        txtAlamat.getText().toString(), idkelurahan,
                        ckDefault.isChecked(),
                        txtTelp.getText().toString(),
                        txtNama.getText().toString());
            }
        });

    }

    /**
     * Turns the district text from the lookup into a pin position by requesting a route from the
     * store's coordinates to that text and taking where the first leg of the first route ends. The
     * request is asynchronous; if the reply is empty, malformed or fails, the pin stays where it
     * was and only a log entry is written.
     */
    private void getMapsRoute(String namatempat) {
        try {
            Map<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("origin", mdlPublic.LatLongToko());
            hashMap.put("destination", namatempat);
            hashMap.put("key", mdlPublic.KEY_MAP_API);

            callbackCallMaps = id.vpoint.MitraSwalayan.rajaongkir.RestAdapter.mapsAPI().getDistanceMaps(hashMap);
            callbackCallMaps.enqueue(new Callback<MapsResponseRoute>() {
                @Override
                public void onResponse(Call<MapsResponseRoute> call, Response<MapsResponseRoute> response) {
                    try {
                        MapsResponseRoute routesResponse = response.body();
                        // Each level of the reply is checked for null and emptiness in turn, so a
                        // reply without routes, legs or steps falls through without moving the
                        // pin.
                        if (routesResponse != null && routesResponse.routes != null && routesResponse.routes.size() > 0)
                            if (routesResponse.routes.get(0) != null)
                                if (routesResponse.routes.get(0).legs != null && routesResponse.routes.get(0).legs.size() > 0)
                                    if (routesResponse.routes.get(0).legs.get(0) != null)
                                        if (routesResponse.routes.get(0).legs.get(0).steps != null && routesResponse.routes.get(0).legs.get(0).steps.size() > 0)
                                            if (routesResponse.routes.get(0).legs.get(0).steps.get(0) != null)
                                                if (routesResponse.routes.get(0).legs.get(0).steps.get(0).end_location != null) {
                                                    // The first leg's end location serves as the
                                                    // destination point; goLocation then stores it as
                                                    // the address coordinates and redraws the pin.
                                                    MapsLegsItem mapsLegsItem = routesResponse.routes.get(0).legs.get(0);
                                                    double destionation_lat = mapsLegsItem.end_location.lat;
                                                    double destionation_lng = mapsLegsItem.end_location.lng;
                                                    goLocation(destionation_lat, destionation_lng);
                                                }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("onResponse", ex.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<MapsResponseRoute> call, Throwable t) {
                    Log.e("Response Fail", "onFailure: ", t);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("getMapsRoute", ex.getMessage());
        }
    }

    /**
     * Common entry for moves from a long press, a drag, the lookup route and an edited record. It
     * stores the coordinates first and then draws through ViewMap, so the values to be saved
     * change even when the map cannot draw yet.
     */
    private void goLocation(double lat, double lng) {
        try {
            this.latitude = String.valueOf(lat);
            this.longitude = String.valueOf(lng);

            // A Location is built by hand so ViewMap and onMapReady treat chosen points and device
            // fixes alike; the provider name is only a label here.
            mLastLocation = new Location(LocationManager.GPS_PROVIDER);
            mLastLocation.setLatitude(lat);
            mLastLocation.setLongitude(lng);
            ViewMap(mLastLocation);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("goLocation", ex.getMessage());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // A pin set before the map was ready (an edited address's own) is drawn now.
            if (mLastLocation != null) ViewMap(mLastLocation);

            //Initialize Google Play Services
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6 and above the fine location permission is checked at run time;
                // without it checkLocationPermission asks, and onRequestPermissionsResult repeats
                // this setup once it is granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // The location client is created only once permission is held; until then
                    // mGoogleApiClient stays null and onStart, onStop and the my-location button
                    // skip it.
                    buildGoogleApiClient();
                    mMap.setMyLocationEnabled(true);
                    mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                        @Override
                        public boolean onMyLocationButtonClick() {
                            if (mGoogleApiClient != null) {
                                Toast.makeText(getApplicationContext(), "Lokasi Saya", Toast.LENGTH_SHORT).show();
                                MyLocationClick();
                            }
                            // Returning false lets the map also run its default centring on the
                            // device location alongside the pin request.
                            return false;
                        }
                    });
                    // Drag and long-press listeners are attached only with permission, so placing
                    // the pin by hand also waits for it.
                    mMap.setOnMarkerDragListener(this);
                    mMap.setOnMapLongClickListener(this);
                } else {
                    checkLocationPermission();
                }
            } else {
                // Older versions grant permissions at install, so the same setup runs without a
                // check.
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
                mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                    @Override
                    public boolean onMyLocationButtonClick() {
                        if (mGoogleApiClient != null) {
                            Toast.makeText(getApplicationContext(), "Lokasi Saya", Toast.LENGTH_SHORT).show();
                            MyLocationClick();
                        }
                        return false;
                    }
                });
                mMap.setOnMarkerDragListener(this);
                mMap.setOnMapLongClickListener(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("onMapReady", ex.getMessage());
        }
    }

    /**
     * Asks the fused provider for updates every second at balanced accuracy. The first fix reaches
     * onLocationChanged, whose ViewMap call removes the updates, so each request yields one pin.
     * Without the fine location permission nothing is requested.
     */
    private void MyLocationClick() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(1000);
                mLocationRequest.setFastestInterval(1000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                        mLocationRequest, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("MyLocationClick", ex.getMessage());
        }
    }

    /**
     * Builds a client for the location services with this activity as its callbacks and connects
     * at once; onConnected follows when the connection is up.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // For a new address a fix is requested as soon as the client connects, and its first
        // result places the marker. An edited address keeps its own pin until the user moves it.
        if (pengiriman == null) MyLocationClick();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * A long press moves the pin to the pressed point and makes it the address position.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        goLocation(latLng.latitude, latLng.longitude);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Toast.makeText(getApplicationContext(), "onMarkerDragStart", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        Toast.makeText(getApplicationContext(), "onMarkerDrag", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Dropping the marker makes its final position the address coordinates.
        goLocation(marker.getPosition().latitude, marker.getPosition().longitude);
    }

    @Override
    protected void onStart() {
        // The client is built only in the map and permission callbacks, so it can be null here;
        // once built it is reconnected on each start and released on each stop.
        if (mGoogleApiClient != null) mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Toast.makeText(getApplicationContext(), "onMarkerClick", Toast.LENGTH_SHORT).show();
        // Returning true consumes the tap, so the map neither opens the marker's info window nor
        // moves the camera.
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each device fix becomes the new pin and address position.
        ViewMap(location);
    }

    /**
     * Draws the single address pin at the given location and records it as the coordinates to
     * save. The map is cleared and the earlier marker removed first, so only one pin shows; the
     * title is the typed label, or "Lokasi Anda" while the label is empty. It also stops location
     * updates, which turns a my-location request into a one-shot fix.
     */
    private void ViewMap(Location location) {
        try {
            // Requires the map; when called before onMapReady the exception is caught below, and
            // the mLastLocation already set by goLocation is drawn later by onMapReady.
            mMap.clear();
            mLastLocation = location;
            if (mCurrLocationMarker != null) {
                mCurrLocationMarker.remove();
            }

            //Place current location marker
            LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
            this.latitude = String.valueOf(mLastLocation.getLatitude());
            this.longitude = String.valueOf(mLastLocation.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            if (txtAlias.getText().toString().equalsIgnoreCase("")) {
                markerOptions.title("Lokasi Anda");
            } else {
                markerOptions.title(txtAlias.getText().toString());
            }
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            mCurrLocationMarker = mMap.addMarker(markerOptions);
            //move map camera
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            // The camera is centred first and then zoomed to level 15 with animation.
            mMap.animateCamera(CameraUpdateFactory.zoomTo(15));

            mMap.getUiSettings().setZoomControlsEnabled(true);

            //stop location updates
            if (mGoogleApiClient != null) {
                // Updates are removed after each drawn pin, whatever its source, so a pending
                // my-location request ends here.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("ViewMap", ex.getMessage());
        }
    }

    /**
     * Asks for fine location only when it is missing. If the system says a rationale should be
     * shown, a dialog explains first and its OK button makes the same request; both paths report
     * back through onRequestPermissionsResult with code 99.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Membutuhkan Permission Lokasi")
                        .setMessage("Applikasi ini membutuhkan permission untuk Lokasi, Silahkan klik OK untuk Meneruskan Permission.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(PengirimanTambahActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        mMap.setMyLocationEnabled(true);
                        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                            @Override
                            public boolean onMyLocationButtonClick() {
                                if (mGoogleApiClient != null) {
                                    Toast.makeText(getApplicationContext(), "Lokasi Saya", Toast.LENGTH_SHORT).show();
                                    MyLocationClick();
                                }
                                return false;
                            }
                        });
                        mMap.setOnMarkerDragListener(this);
                        mMap.setOnMapLongClickListener(this);
                    }
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3002 && resultCode == RESULT_OK) {
            txtKota.setText(data.getStringExtra("AlamatLengkap"));
            txtKodepos.setText(data.getStringExtra("KodePos"));
            this.idkelurahan = data.getLongExtra("NoID", -1);
            getMapsRoute(data.getStringExtra("AlamatLengkap"));
        }
    }

    /**
     * Sends only when every field check passes; otherwise the toast from isValidasi is the only
     * feedback.
     */
    private void saveList(String alias, String alamat, Long idkelurahan, boolean isDefault, String hp, String nama) {
        if (isValidasi(alias, alamat, idkelurahan, isDefault, hp, nama)) {
            CallSavePengiriman(alias, alamat, idkelurahan, isDefault, hp, nama);
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with its own toast: label,
     * street address, recipient name, phone, then district. The street address must be longer than
     * five characters, e.g. "Jl. A" (5) fails and "Jl. AB" (6) passes. The district check rejects
     * 0 for a new address and -1 from an incomplete lookup.
     */
    private boolean isValidasi(String alias, String alamat, Long idkelurahan, boolean isDefault, String hp, String nama) {
        if (alias.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Penamaan Alamat harus diisi!", Toast.LENGTH_LONG).show();
            return false;
        } else {
            if (alamat.equalsIgnoreCase("") || alamat.length() <= 5) {
                Toast.makeText(getApplicationContext(), "Alamat Pengiriman harus diisi!", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (nama.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Nama Penerima harus diisi!", Toast.LENGTH_LONG).show();
                    return false;
                } else {
                    if (hp.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "HP Penerima harus diisi!", Toast.LENGTH_LONG).show();
                        return false;
                    } else {
                        if (idkelurahan <= 0) {
                            Toast.makeText(getApplicationContext(), "Kode Pos harus diisi!", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shows a progress dialog, then posts the address to the guest or member endpoint with the
     * same arguments: the default flag as 1 or 0, and coordinates as strings, "0.0" when no pin
     * has been placed. A successful reply puts its first returned record under "key.Pengiriman"
     * and finishes with RESULT_OK; any other reply only closes the dialog and leaves the form open
     * for another try.
     */
    private void CallSavePengiriman(String alias, String alamat, Long idkelurahan, boolean isDefault, String hp, String nama) {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(PengirimanTambahActivity.this, "Sedang memproses data", false);
        Call<CallbackPengiriman> call = null;
        if (asGuest) {
            call = api.getAddPengirimanGuest(mdlPublic.MemberLogin.NoID,
                    idkelurahan, isDefault ? 1 : 0, alias, alamat, hp, nama,
                    (this.latitude == null) ? "0.0" : this.latitude,
                    (this.longitude == null) ? "0.0" : this.longitude
            );
        } else {
            call = api.getAddPengiriman(mdlPublic.MemberLogin.NoID,
                    idkelurahan, isDefault ? 1 : 0, alias, alamat, hp, nama,
                    (this.latitude == null) ? "0.0" : this.latitude,
                    (this.longitude == null) ? "0.0" : this.longitude
            );
        }

        call.enqueue(new Callback<CallbackPengiriman>() {
            @Override
            public void onResponse(Call<CallbackPengiriman> call, Response<CallbackPengiriman> response) {
                try {
                    CallbackPengiriman resp = response.body();
                    // A null body or a false result flag counts as not saved, with no message
                    // shown.
                    if (resp != null && resp.JSONResult) {
                        Intent intent = new Intent();
                        // The caller receives the first record from the server's reply, not the
                        // typed values.
                        intent.putExtra("key.Pengiriman", resp.JSONValue.get(0));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception ex) {
                    // An empty record list or any other error in handling the reply is shown as a
                    // toast, and the dialog is still closed afterwards.
                    Toast.makeText(PengirimanTambahActivity.this, "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage());
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackPengiriman> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                // A cancelled call gets no error toast; the dialog is closed either way.
                if (!call.isCanceled()) onFailRequest(t);
                hidePDialog();
            }

            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(PengirimanTambahActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage(), ex);
                }
                hidePDialog();
            }

            // Closes the dialog captured when the request started; reached on every outcome.
            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }

        });
    }

    /**
     * Ends the screen with the given result code and no data, so the caller receives no record.
     */
    private void GoBackMenu(int hasilSave) {
        try {
            setResult(hasilSave);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar back arrow reports RESULT_CANCELED, telling the caller nothing was
                // saved.
                GoBackMenu(Activity.RESULT_CANCELED);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
