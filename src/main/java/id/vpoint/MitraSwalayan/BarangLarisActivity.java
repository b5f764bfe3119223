/*
 * Shows best-selling products in a two-column grid, loaded page by page from the API. A flag in
 * shared preferences, read once at creation, picks either the guest endpoint or the member
 * endpoint. item_count holds how many rows have come back across all pages, and the load-more
 * listener compares it with the adapter's count to decide whether to ask for the next page.
 * Swiping down clears the list and reloads page 1 after a short delay. Tapping a product opens its
 * detail screen for a result, and an OK result from that screen finishes this one with the same
 * result.
 */
package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackBarang;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarangLarisActivity extends AppCompatActivity {
    private final String TAG = "TAG";
    private final API api = RestAdapter.createAPI();
    private RecyclerView rvProduk;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Toolbar toolbar;
    private AdapterProduk adapterLaris;

    private int item_count = 0;
    private boolean asGuest =false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only for a focused EditText outside WebKit, on release or drag: raw screen coordinates
        // are moved into the field's parent frame (rawX + left - screenX), and a touch beyond its
        // left/right/top/bottom hides the soft keyboard.
        View currentFocus = getCurrentFocus(); if (currentFocus != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && (currentFocus instanceof EditText) && !currentFocus.getClass().getName().startsWith("android.webkit.")) { int[] scrcoords = new int[2]; currentFocus.getLocationOnScreen(scrcoords); float x = event.getRawX() + currentFocus.getLeft() - scrcoords[0]; float y = event.getRawY() + currentFocus.getTop() - scrcoords[1]; if (x < currentFocus.getLeft() || x > currentFocus.getRight() || y < currentFocus.getTop() || y > currentFocus.getBottom()) { ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(),0); } } return super.dispatchTouchEvent( event );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_barang);
        // When the key is missing this is false, so the member endpoint is used.
        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest",false);

        // create toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists here because setSupportActionBar was just called, and its up arrow
        // arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.produkLaris);

        // list view
        rvProduk = findViewById(R.id.recyclerView1);

        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rvProduk.setLayoutManager(layoutManager);

        // set the adapter object to the Recyclerview
        adapterLaris = new AdapterProduk(this, rvProduk, new ArrayList<>(), 0);
        rvProduk.setAdapter(adapterLaris);
        // detect when scroll reach bottom
        adapterLaris.setOnLoadMoreListener(new AdapterProduk.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Paging stops when page is 0 or when the adapter holds more items than
                // item_count. Otherwise the next page is fetched: for example, onLoadMore(1) with
                // item_count 20 and 20 adapter items calls refreshList(2).
                if (item_count < adapterLaris.getItemCount() || current_page == 0) {
                    adapterLaris.setLoaded();
                } else {
                    // Load data API
                    refreshList(current_page + 1);
                }
            }
        });
        // on item list clicked
        rvProduk.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), rvProduk, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    Barang obj = adapterLaris.getItem(position);
                    // A position with no item opens nothing.
                    if (obj != null) ShowDetailProduct(obj.NoID);

                } catch (Exception e) {
                    // Any failure while opening the detail screen is shown in a snackbar and
                    // logged, and the list stays as it is.
                    Snackbar.make(findViewById(R.id.coordinator),
                            "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // on swipe list
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 3000 ms later on this thread's looper. It first clears the
                // adapter so page 1 starts from an empty list.
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapterLaris.resetListData();
                        swipeRefreshLayout.setRefreshing(false);
                        refreshList(1);

                    }
                }, 3000);
            }
        });

        // First load when the screen opens.
        refreshList(1);

    }

    private void refreshList(final int page){
        // The adapter is marked as loading before the request so that load-more does not fire
        // again meanwhile.
        adapterLaris.setLoading();
        // Page 1 starts a fresh list, so the running row count goes back to zero.
        if(page <= 1) item_count = 0;

        // Each request gets its own dialog, captured as final so the callbacks dismiss that one.
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this,"Sedang menampilkan data",true);
        Call<CallbackBarang> call = null;
        // Both calls pass the price type and a fixed 1 before the page. Guests are identified by
        // MemberLogin.HP and members by NoID.
        if(asGuest) call = api.getListProdukTerlarisGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP,1, page);
        else call = api.getListProdukTerlaris(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID,1, page);
        call.enqueue(new Callback<CallbackBarang>() {
            @Override
            public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                try {
                    CallbackBarang resp = response.body();
                    // Retrofit gives a null body for non-success HTTP codes. A null body or a
                    // false JSONResult adds nothing and leaves item_count unchanged.
                    if (resp != null && resp.JSONResult) {
                        // For example, pages of 20 and 15 rows bring item_count to 35.
                        item_count += resp.JSONValue.size();

                        adapterLaris.insertData(resp.JSONValue);
                    }

                } catch (Exception ex){
                    Toast.makeText(BarangLarisActivity.this,"Err : " + ex.getMessage(),Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage());
                }
                // The dialog is closed both after rows are added and after a caught error.
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackBarang> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                // Calls that were canceled end quietly, with no toast.
                if(!call.isCanceled()) onFailRequest(t);
                hidePDialog();
            }
            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(BarangLarisActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception ex){
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage(), ex);
                }
                hidePDialog();
            }
            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen with RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(RESULT_CANCELED,null);
        }
        return false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            GoBackMenu(RESULT_CANCELED,null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void ShowDetailProduct(long NoID)
    {
        Intent intent = new Intent(this.getApplicationContext(), DetailProdukActivity.class);
        intent.putExtra("NoID", NoID);
        // Request code 50001 is handled in onActivityResult.
        startActivityForResult(intent,50001);
    }

    private void GoBackMenu(int resultCode, Intent resultIntent)
    {
        try {
            // Data is returned only when an intent is given.
            if(resultIntent!=null) setResult(resultCode, resultIntent);
            else setResult(resultCode);
            finish();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // An OK result under either code is passed up with its data and this screen closes.
            // Any other result keeps the screen open.
            case 50001:
            case 50002:{
                if (resultCode == RESULT_OK) {
                    GoBackMenu(resultCode, data);
                }


                break;}
            default:
                // Other request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
