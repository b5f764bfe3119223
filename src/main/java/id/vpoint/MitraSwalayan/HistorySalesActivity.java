/*
 * Pages through the customer's orders into an AdapterSales list, using the guest endpoint (phone
 * number) or the member endpoint (NoID) chosen from the AsGuest flag read once in onCreate.
 * refreshList loads page 1 at start and after a swipe, and the adapter's load-more callback asks
 * for later pages. item_count tracks the rows received since the last page-1 load. A tap opens
 * HistorySalesDetailActivity for the order, and back or up finishes with RESULT_CANCELED.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.adapter.AdapterSales;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbacksSales;
import id.vpoint.MitraSwalayan.databinding.ActivityHistorySalesBinding;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The order history as its own screen (profile's Pesanan card, request 50011): the same list as
 * HistorySalesFragment, which can only live inside MainActivity.
 */
public class HistorySalesActivity extends AppCompatActivity {
    private final String TAG = "TAG";
    private final API api = RestAdapter.createAPI();
    private ActivityHistorySalesBinding binding;
    private AdapterSales adapterSales;
    /**
     * Rows received since the last page-1 load. The load-more callback compares it with the
     * adapter's count.
     */
    private int item_count = 0;
    private boolean asGuest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistorySalesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("History Pesanan");

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView1.setHasFixedSize(true);
        adapterSales = new AdapterSales(this, binding.recyclerView1, new ArrayList<Sales>());
        binding.recyclerView1.setAdapter(adapterSales);
        adapterSales.setOnLoadMoreListener(new AdapterSales.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Example: page 1 returns 5 rows, so item_count is 5. If the adapter also reports
                // 5, page current_page + 1 is requested. A count below the adapter's, or a
                // current_page of 0, only clears the loading state.
                if (item_count < adapterSales.getItemCount() || current_page == 0) {
                    adapterSales.setLoaded();
                } else {
                    refreshList(current_page + 1);
                }
            }
        });

        binding.recyclerView1.addOnItemTouchListener(new RecyclerItemClickListener(this, binding.recyclerView1, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Errors while reading the item or starting the detail screen are shown in a
                // snackbar and logged instead of escaping the touch handler.
                try {
                    Sales obj = adapterSales.getItem(position);
                    // A null item is skipped.
                    if (obj != null) HistorySalesDetailActivity.navigate(HistorySalesActivity.this, obj);
                } catch (Exception e) {
                    Snackbar.make(binding.coordinator, "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    Log.e(TAG, "" + e.getMessage());
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        binding.swipeLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on explicitly. After 3 seconds the list is cleared, the
                // spinner stopped and page 1 requested.
                binding.swipeLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapterSales.resetListData();
                        binding.swipeLayout.setRefreshing(false);
                        refreshList(1);
                    }
                }, 3000);
            }
        });

        refreshList(1);
    }

    /**
     * Marks the adapter as loading, restarts the count for a first page, shows a progress dialog
     * and enqueues the page request. Both callbacks close the dialog through hidePDialog.
     */
    private void refreshList(final int page_num) {
        adapterSales.setLoading();
        if (page_num <= 1) item_count = 0;
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Sedang menampilkan data", false);
        Call<CallbacksSales> call = (asGuest) ?
                api.getListSalesGuest(mdlPublic.MemberLogin.HP, 5, page_num)
                :
                api.getListSales(mdlPublic.MemberLogin.NoID, 5, page_num);
        call.enqueue(new Callback<CallbacksSales>() {
            @Override
            public void onResponse(Call<CallbacksSales> call, Response<CallbacksSales> response) {
                try {
                    CallbacksSales resp = response.body();
                    // A null body or a JSONResult of false adds nothing and shows no message.
                    // Exceptions while reading or inserting rows become a toast, so the dialog
                    // still closes.
                    if (resp != null && resp.JSONResult) {
                        item_count += resp.JSONValue.size();
                        adapterSales.insertData(resp.JSONValue);
                    }
                } catch (Exception e) {
                    Toast.makeText(HistorySalesActivity.this, "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("ERR", "" + e.getMessage());
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbacksSales> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                // A cancelled call fails without a toast; other failures show their message.
                if (!call.isCanceled())
                    Toast.makeText(HistorySalesActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) pDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with RESULT_CANCELED, and returning false reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(RESULT_CANCELED, null);
            return false;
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

    /**
     * Sets the result, attaching the intent only when one is given, and finishes.
     */
    private void GoBackMenu(int resultCode, Intent resultIntent) {
        if (resultIntent != null) setResult(resultCode, resultIntent);
        else setResult(resultCode);
        finish();
    }
}
