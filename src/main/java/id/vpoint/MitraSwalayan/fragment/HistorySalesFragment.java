/*
 * Shows the user's order history as a paged list with pull-to-refresh, requesting five sales per
 * page from the server through Retrofit and appending each page to the adapter. onCreateView reads
 * the guest flag from shared preferences and sets up the list, the load-more listener, item taps
 * that open a detail screen, and swipe refresh, then requests page 1. refreshList calls the guest
 * endpoint keyed by phone number or the member endpoint keyed by member ID. Its callback adds each
 * page's size to item_count, which the load-more listener compares with the adapter's count to
 * decide whether to fetch more.
 */
package id.vpoint.MitraSwalayan.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.HistorySalesDetailActivity;
import id.vpoint.MitraSwalayan.MainActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.adapter.AdapterSales;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbacksSales;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistorySalesFragment extends Fragment {

    private View rootView;
    private final String      TAG    = "TAG";
    private final API         api    = RestAdapter.createAPI();
    private       Toolbar           toolbar;
    private       RecyclerView      rvSales;
    private       AdapterSales      adapterSales;
    private       SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Running total of sales received since the last page-1 request; refreshList resets it when
     * page_num is 1 or less.
     */
    private       int    item_count = 0;
    /**
     * Selects which endpoint refreshList calls; it is read again each time the view is created.
     */
    private       boolean asGuest      = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.activity_history_sales, container, false);
        SharedPreferences sp = getActivity().getSharedPreferences("MyPrefsGuestFile", Context.MODE_PRIVATE);
        asGuest = sp.getBoolean("AsGuest", false);
        toolbar = rootView.findViewById(R.id.toolbar);
        ((MainActivity) requireActivity()).setSupportActionBar(toolbar);
        getActivity().setTitle("History Pesanan");

        rvSales = rootView.findViewById(R.id.recyclerView1);
        rvSales.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvSales.setHasFixedSize(true);
        adapterSales = new AdapterSales(getActivity(), rvSales, new ArrayList<Sales>());
        rvSales.setAdapter(adapterSales);

        adapterSales.setOnLoadMoreListener(new AdapterSales.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // When the running total is below the adapter's count, or current_page is 0, no
                // request is made and setLoaded ends the loading state. Otherwise the next page is
                // fetched. For example, once page 1 has returned 5 sales, item_count is 5, and if
                // the adapter also reports 5, page 2 is requested.
                if (item_count < adapterSales.getItemCount() || current_page == 0){
                    adapterSales.setLoaded();
                } else {
                    refreshList(current_page + 1);
                }
            }
        });

        rvSales.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), rvSales, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // getItem may return null for a position, and taps on such positions are
                    // ignored.
                    Sales obj = adapterSales.getItem(position);
                    if (obj != null) ShowDetailSales(obj);
                } catch (Exception e) {
                    Snackbar.make(rootView.findViewById(R.id.coordinator),
                            "Error : " + e.getMessage(),
                            Snackbar.LENGTH_SHORT).show();
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.setRefreshing(true);
                        // swipe refresh is performed, reload the sales list from the first page
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared before page 1 is requested, so the reload
                                // replaces the old rows instead of appending to them. The swipe
                                // spinner is hidden after the 3000 ms delay, while refreshList
                                // shows its own progress dialog.
                                adapterSales.resetListData();
                                swipeRefreshLayout.setRefreshing(false);
                                refreshList(1);
                            }
                        }, 3000);
                    }
                });

        refreshList(1);
        return rootView;
    }

    private void refreshList(final int page_num) {
        adapterSales.setLoading();
        // Resetting here keeps the count in step with a list that swipe refresh has just emptied.
        if (page_num <= 1) item_count = 0;
        final ProgressDialog pDialog = mdlPublic.ShowProgress(getActivity(), "Sedang menampilkan data", false);
        // The page size is fixed at 5 for both endpoints, and page_num is passed through
        // unchanged.
        Call<CallbacksSales> call = (asGuest)?
                api.getListSalesGuest(mdlPublic.MemberLogin.HP, 5, page_num)
                :
                api.getListSales(mdlPublic.MemberLogin.NoID, 5, page_num);
        call.enqueue(new Callback<CallbacksSales>() {
            @Override
            public void onResponse(Call<CallbacksSales> call, Response<CallbacksSales> response) {
                try
                {
                    CallbacksSales resp = response.body();
                    if(resp != null) {
                        // Only a non-null body whose JSONResult is true adds rows. Any other
                        // response leaves both the list and item_count unchanged.
                        if (resp.JSONResult){
                            // The count is raised together with the insert so that the next
                            // load-more check compares against the new total.
                            item_count += resp.JSONValue.size();
                            adapterSales.insertData(resp.JSONValue);
                        }
                    }
                } catch (Exception e){
                    Toast.makeText(getContext(), "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage());
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbacksSales> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                // A canceled call is only logged; no toast is shown, but the dialog is still
                // dismissed.
                if (!call.isCanceled()) {
                    onFailRequest(t);
                }
                hidePDialog();
            }

            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(getContext(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e){
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage(), e);
                }
                hidePDialog();
            }

            private void hidePDialog()
            {
                if (pDialog != null)
                    pDialog.dismiss();
            }
        });
    }

    /**
     * Hands the tapped sale to the detail activity's navigate helper, which starts from the host
     * activity.
     */
    private void ShowDetailSales(Sales sales) {
        HistorySalesDetailActivity.navigate(getActivity(), sales);
    }
}
