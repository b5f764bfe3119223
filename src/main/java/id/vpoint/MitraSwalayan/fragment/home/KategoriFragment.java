/*
 * Lists the categories returned by getListKategoriNoParent in a paged two-column grid, with
 * pull-to-refresh and a tap that opens the product results screen. onCreateView sets up the
 * adapter, the load-more listener and the refresh listener, then creates the API and calls
 * refreshList(1); the API must exist before that first call. refreshList converts each page into
 * Kategori objects and appends them, keeping item_count in step for the load-more check.
 * onActivityResult reacts to results from the screens this fragment starts, either opening the
 * cart or showing scan results.
 */
package id.vpoint.MitraSwalayan.fragment.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import id.vpoint.MitraSwalayan.MainActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.ResultBarangActivity;
import id.vpoint.MitraSwalayan.adapter.AdapterKategori;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Kategori;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class KategoriFragment extends Fragment implements AdapterKategori.OnItemClickListener {
    private View rootView;
    private RecyclerView rvKategori;
    private AdapterKategori mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private API api;
    /**
     * Count of categories received since the last page-1 load, compared with the adapter's count
     * before each further page is asked for.
     */
    private int item_count = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_kategori, container, false);
        rvKategori = rootView.findViewById(R.id.recycleKategori);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvKategori.setLayoutManager(layoutManager);
        rvKategori.setHasFixedSize(true);
        // This fragment is passed in as the click listener, so taps arrive in onItemClick.
        mAdapter = new AdapterKategori(getActivity(), rvKategori, new ArrayList<Kategori>(), this);
        rvKategori.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new AdapterKategori.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Same rule as the product grid: with item_count 10, an item count of 10 and page
                // 1, page 2 is loaded; page 0 or fewer received items than shown only ends the
                // loading state.
                if (!(item_count < mAdapter.getItemCount() || current_page == 0)) {
                    int next_page = current_page + 1;
                    refreshList(next_page);
                } else {
                    mAdapter.setLoaded();
                }
            }
        });

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // The reload runs 3000 ms after the pull, on the thread that created the Handler,
                // while the spinner stays visible.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The shared mdlPublic.daftarDepartemen list and the adapter are both
                        // emptied before page 1 is fetched again, so old entries are not kept
                        // alongside the new ones.
                        mdlPublic.daftarDepartemen.clear();
                        mAdapter.resetListData();
                        swipeRefreshLayout.setRefreshing(false);
                        // refresh list disini
                        refreshList(1);
                    }
                };
                handler.postDelayed(runnable, 3000);
            }
        });
        // menyiapkan objek Retrofit
        api = RestAdapter.createAPI();

        // menampilkan kategori pada RecyclerView
        refreshList(1);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private void refreshList(int current_page) {
        mAdapter.setLoading();
        // Page 1 or lower resets the count to match the reset adapter.
        if (current_page <= 1) item_count = 0;

        final ProgressDialog pDialog = mdlPublic.ShowProgress(getActivity(), "Mohon tunggu sebentar ...", false);

        // Only the page number is sent; this endpoint takes no filters or sort.
        Call<Callback> callbackCall = api.getListKategoriNoParent(current_page);

        callbackCall.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                try {
                    Callback resp = response.body();

                    if (resp != null && resp.JSONResult) {
                        // Convert JSON LinkedTreeMap to Kategori list
                        final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        // JSONValue arrives as untyped maps, so it is written back to JSON and
                        // parsed again as a list of Kategori, with dates read in the "yyyy-MM-dd
                        // HH:mm:ss" format.
                        final List<Kategori> kategoriList = gson.fromJson(gson.toJson(resp.JSONValue), new TypeToken<List<Kategori>>() {
                        }.getType());

                        // The count only grows on a successful response; a null body or a false
                        // JSONResult adds nothing.
                        item_count = item_count + kategoriList.size();
                        mAdapter.insertData(kategoriList);
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage());
                }

                hidePDialog();
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                // A cancelled call shows no toast and leaves the dialog alone; any other failure
                // shows a toast and dismisses it.
                if (!call.isCanceled()) {
                    onFailRequest();
                    hidePDialog();
                }
            }

            private void onFailRequest() {
                Toast.makeText(getActivity(), "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
            }

            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, Kategori obj, int position) {
        Intent newIntent = new Intent(getContext(), ResultBarangActivity.class);
        Bundle bundle = new Bundle();

        // These are the same "IDKategori" and "NamaKategori" keys that FavoritFragment's
        // initReference reads to build a category filter and title.
        bundle.putLong("IDKategori", obj.NoID);
        bundle.putString("NamaKategori", obj.Nama);
        newIntent.putExtras(bundle);

        // Started with request code 50002, so its result falls into the shared branch of
        // onActivityResult.
        startActivityForResult(newIntent, 50002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 50001 to 50003 and 50005 to 50008 fall through to one branch; 50004 has its own,
        // and any other code is ignored.
        switch (requestCode) {
            case 50001: // Lihat Detail Produk

            case 50002:

            case 50003:

            case 50005:

            case 50006:

            case 50007:

            case 50008:
                // The cart opens only for RESULT_OK with non-empty extras; a cancelled result or
                // missing data leaves the screen as it is.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        MainActivity.navigate("key.CART");      // Buka keranjang bila ada hasil
                    }
                }
                break;

            case 50004: // Lihat Hasil Scan
                // The stored scan value mdlPublic.HasilScan is passed as the "Scan" extra under
                // request code 50002, so this screen's result also comes back through the cart
                // branch.
                Intent newIntent = new Intent(getActivity(), ResultBarangActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("Scan", mdlPublic.HasilScan);
                newIntent.putExtras(bundle);

                startActivityForResult(newIntent, 50002);
                break;

            default:
                break;
        }
    }
}
