/*
 * Loads new products page by page from the API into an AdapterProduk grid. The guest or member
 * endpoint is chosen from the AsGuest flag, which is read once in onCreate. refreshList is the
 * only loader: onCreate asks for page 1, the adapter's load-more callback asks for later pages,
 * and swipe-to-refresh clears the adapter and starts again at page 1. item_count is shared by
 * refreshList and the load-more callback and counts rows received since the last page-1 load. A
 * tapped row opens the detail screen for a result, and back or up finishes with RESULT_CANCELED.
 */
package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/**
 * New products in a two-column grid, page by page, as BarangLarisActivity shows the best sellers.
 * An OK result from the detail screen also closes this screen.
 */
public class BarangBaruActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    private SwipeRefreshLayout swipeRefreshLayout;
    private AdapterProduk adapterBaru;
    /**
     * Rows received from the server since the last page-1 load. The load-more callback compares it
     * with the adapter's count to decide whether to ask for another page.
     */
    private int item_count = 0;
    /**
     * Read once in onCreate. It picks the guest endpoint, keyed by phone number, or the member
     * endpoint, keyed by NoID, for every page.
     */
    private boolean asGuest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_barang);
        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.produkBaru);

        RecyclerView rvProduk = findViewById(R.id.recyclerView1);
        rvProduk.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapterBaru = new AdapterProduk(this, rvProduk, new ArrayList<>(), 0);
        rvProduk.setAdapter(adapterBaru);
        // Example: page 1 returns 10 rows, so item_count is 10. If the adapter also reports 10,
        // page current_page + 1 is requested. A count below the adapter's, or a current_page of 0,
        // only clears the loading state.
        adapterBaru.setOnLoadMoreListener(current_page -> {
            // The next page only once every row received so far is in the list.
            if (item_count < adapterBaru.getItemCount() || current_page == 0) adapterBaru.setLoaded();
            else refreshList(current_page + 1);
        });
        rvProduk.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), rvProduk, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Barang obj = adapterBaru.getItem(position);
                // A null item is ignored, so the tap opens nothing.
                if (obj != null) {
                    Intent intent = new Intent(BarangBaruActivity.this, DetailProdukActivity.class);
                    intent.putExtra("NoID", obj.NoID);
                    // 50001 is the request code that onActivityResult checks before passing an OK
                    // result up.
                    startActivityForResult(intent, 50001);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        // The reload runs 3 seconds after the pull. The list is cleared and the spinner stopped
        // before page 1 is requested, so the new rows land in an empty adapter.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            adapterBaru.resetListData();
            swipeRefreshLayout.setRefreshing(false);
            refreshList(1);
        }, 3000));

        refreshList(1);
    }

    /**
     * Marks the adapter as loading, restarts the count for a first page, shows a progress dialog
     * and enqueues the request. Each callback dismisses the dialog when it finishes.
     */
    private void refreshList(final int page) {
        adapterBaru.setLoading();
        // A first page restarts the count, so the load-more check only compares rows from this
        // load.
        if (page <= 1) item_count = 0;

        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Sedang menampilkan data", true);
        // Guests are identified by phone number and members by NoID; the price-type id is sent in
        // both cases.
        Call<CallbackBarang> call = asGuest
                ? api.getListProdukBaruGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, 1, page)
                : api.getListProdukBaru(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, 1, page);
        call.enqueue(new Callback<CallbackBarang>() {
            @Override
            public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                CallbackBarang resp = response.body();
                // A null body or a JSONResult of false adds no rows, leaves item_count unchanged
                // and shows no message.
                if (resp != null && resp.JSONResult) {
                    item_count += resp.JSONValue.size();
                    adapterBaru.insertData(resp.JSONValue);
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CallbackBarang> call, Throwable t) {
                Log.e("BarangBaru", "onFailure: ", t);
                // A cancelled call fails without a toast; any other failure shows its message.
                if (!call.isCanceled())
                    Toast.makeText(BarangBaruActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });
    }

    /**
     * Sets the result, attaching the intent only when one is given, then finishes.
     */
    private void GoBackMenu(int resultCode, Intent resultIntent) {
        if (resultIntent != null) setResult(resultCode, resultIntent);
        else setResult(resultCode);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and finishes with RESULT_CANCELED through GoBackMenu.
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
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the detail passes up with its extras, so the caller opens the cart.
        if (requestCode == 50001 && resultCode == RESULT_OK) GoBackMenu(resultCode, data);
    }
}
