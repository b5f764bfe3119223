/*
 * Shows the member's favourite products as a paged two-column grid and opens a product's detail
 * screen when one is tapped. onCreateView reads the guest flag, then calls initLayout,
 * initReference and initData(1) in that order; initLayout must run first because the other two use
 * the label and adapter it creates. initReference turns the host activity's intent extras into
 * filters, a default sort and a title. initData sends these as JSON with a page number and appends
 * each returned page to the adapter, adding its size to item_count. The load-more listener
 * compares item_count with the adapter's size to decide whether to ask for the next page.
 */
package id.vpoint.MitraSwalayan.fragment.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.DetailProdukActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackBarang;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;
import id.vpoint.model.Filter;
import id.vpoint.model.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritFragment extends Fragment {
    private static final String TAG = null;
    /**
     * Filters built from the intent extras by initReference; initData merges them with
     * filterTambahan on every request, so they apply to every page.
     */
    private final List<Filter> filters = new ArrayList<>();
    /**
     * Cleared in initReference and appended after filters in initData; nothing in this class adds
     * entries to it.
     */
    private final List<Filter> filterTambahan = new ArrayList<>();
    private final Sort sort = new Sort();
    /**
     * Created once with the fragment and shared by the first-page load and every load-more
     * request.
     */
    private final API api = RestAdapter.createAPI();
    private View rootView;
    private AdapterProduk Adapter;
    private RecyclerView rvProduct;
    private TextView labelStatus;
    private MaterialButton btnFilter;
    private MaterialButton btnSort;
    private ImageView btnBack;
    /**
     * Running total of products received since the last page-1 load; the load-more listener
     * compares it with the adapter's item count.
     */
    private int item_count = 0;
    private boolean asGuest = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_result_produk, container, false);

        final Context context = getActivity();
        SharedPreferences prefsGuest = context.getSharedPreferences("MyPrefsGuestFile", Context.MODE_PRIVATE);

        // Read before initData runs, because it decides which favourites endpoint is called and
        // whether the member's HP or NoID is sent.
        asGuest = prefsGuest.getBoolean("AsGuest", false);

        initLayout();
        initReference();
        initData(1);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private void initLayout() {
        labelStatus = rootView.findViewById(R.id.labelJudul);
        rvProduct = rootView.findViewById(R.id.recyclerBarang);
        btnFilter = rootView.findViewById(R.id.btnFilter);
        btnSort = rootView.findViewById(R.id.btnSort);
        btnBack = rootView.findViewById(R.id.imgClose);
        final RelativeLayout R2 = rootView.findViewById(R.id.R2);

        // The R2 container is hidden for this tab.
        R2.setVisibility(View.GONE);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView that inserting items does not change its own
        // dimensions, so it skips a relayout of itself.
        rvProduct.setHasFixedSize(true);

        rvProduct.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rvProduct, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The touch position is mapped through the adapter; a null item is ignored,
                    // and any exception is shown in a snackbar and logged instead of crashing the
                    // tap.
                    Barang obj = Adapter.getItem(position);
                    if (obj != null)
                        ShowDetailProduct(obj.NoID);
                } catch (Exception e) {
                    Snackbar snackbar = Snackbar.make(rootView.findViewById(R.id.coordinator), "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        // The adapter starts empty and only grows through insertData calls in initData.
        Adapter = new AdapterProduk(getActivity(), rvProduct, new ArrayList<Barang>(), 0);
        rvProduct.setAdapter(Adapter);
        Adapter.setOnLoadMoreListener(new AdapterProduk.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // A next page is requested only when item_count is not below the adapter's count
                // and the page is not 0; for example, with item_count 20, an item count of 20 and
                // current_page 1, initData(2) runs, while current_page 0 or item_count 18 against
                // 20 only calls setLoaded.
                if (!(item_count < Adapter.getItemCount() || current_page == 0)) {
                    int next_page = current_page + 1;
                    initData(next_page);
                } else {
                    // Ends the loading state so the adapter can report load-more again later.
                    Adapter.setLoaded();
                }
            }
        });
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initReference() {
        try {
            // Extras come from the host activity's intent, not from fragment arguments, so they
            // are the ones the activity was started with.
            Bundle bundle = getActivity().getIntent().getExtras();
            Filter newFilter;

            // The title is cleared first so the checks below can tell whether a part has already
            // been written and join later parts onto it.
            labelStatus.setText("");

            filters.clear();
            filterTambahan.clear();

            // Default order is by product name; SortBy 0 is the value sent for every request from
            // this screen.
            sort.ColumnName = "MInv.Nama";
            sort.SortBy = 0;

            if (bundle != null) {
                // Only a category id of 1 or more adds a filter; a missing extra reads as 0 and is
                // skipped.
                if (bundle.getLong("IDKategori", 0) >= 1) {
                    newFilter = new Filter();
                    newFilter.ColumnName = "MInv.IDKategori";
                    newFilter.Operator = " = ";
                    newFilter.ColumnValue = String.valueOf(bundle.getLong("IDKategori", 0));

                    filters.add(newFilter);

                    // With a category and a search both present, the title reads "Kategori :
                    // <name>" and then gains " dan Pencarian : <text>".
                    if (labelStatus.getText().length() <= 0)
                        labelStatus.setText("Kategori : " + bundle.getString("NamaKategori", ""));
                    else
                        labelStatus.setText(labelStatus.getText() + " dan Kategori : " + bundle.getString("NamaKategori", ""));
                }

                // An empty or missing search string adds nothing; otherwise the name is matched
                // with LIKE and the text is wrapped in % on both sides.
                if (!bundle.getString("Pencarian", "").equals("")) {
                    newFilter = new Filter();
                    newFilter.ColumnName = "MInv.Nama";
                    newFilter.Operator = " LIKE ";
                    newFilter.ColumnValue = "%" + bundle.getString("Pencarian", "") + "%";

                    filters.add(newFilter);

                    if (labelStatus.getText().length() <= 0)
                        labelStatus.setText("Pencarian : " + bundle.getString("Pencarian", ""));
                    else
                        labelStatus.setText(labelStatus.getText() + " dan Pencarian : " + bundle.getString("Pencarian", ""));
                }

                // A non-empty scan value adds a filter on the "Scan" column, with its value
                // wrapped in % like the search text.
                if (!bundle.getString("Scan", "").equals("")) {
                    newFilter = new Filter();
                    newFilter.ColumnName = "Scan";
                    newFilter.Operator = " = ";
                    newFilter.ColumnValue = "%" + bundle.getString("Scan", "") + "%";

                    filters.add(newFilter);

                    if (labelStatus.getText().length() <= 0)
                        labelStatus.setText("[Barcode / PLU] : " + bundle.getString("Scan", ""));
                    else
                        labelStatus.setText(labelStatus.getText() + " dan [Barcode / PLU] : " + bundle.getString("Scan", ""));
                }
            }
        } catch (Exception e) {
            // On any error the screen falls back to the unfiltered default sort, so the first
            // request is still sent.
            filters.clear();

            sort.ColumnName = "MInv.Nama";
            sort.SortBy = 0;

            e.printStackTrace();
        }
    }

    private void initData(int current_page) {
        // A new list is built on each call, so the filter lists themselves are never changed by a
        // request.
        List<Filter> finalFilters = new ArrayList<>();
        finalFilters.addAll(filters);
        finalFilters.addAll(filterTambahan);

        Adapter.setLoading();
        // A page of 1 or lower starts a new count, so later load-more checks compare only against
        // items received since that load.
        if (current_page <= 1) item_count = 0;

        // The progress dialog is dismissed in every callback path below, whether the request
        // succeeds, fails or throws.
        final ProgressDialog pDialog = mdlPublic.ShowProgress(getActivity(), "Sedang menampilkan data", false);

        Call<CallbackBarang> call;

        // Guests are identified by the member's HP and logged-in members by NoID; both send the
        // price type, the JSON filters, the sort and the page.
        if (asGuest)
            call = api.getListFavoritProdukGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, mdlPublic.toJson(finalFilters), mdlPublic.toJson(sort), current_page);
        else
            call = api.getListFavoritProduk(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, mdlPublic.toJson(finalFilters), mdlPublic.toJson(sort), current_page);

        call.enqueue(new Callback<CallbackBarang>() {
            @Override
            public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                try {
                    CallbackBarang resp = response.body();

                    // A null body or a false JSONResult leaves both the count and the list
                    // unchanged, and the dialog is still dismissed.
                    if (resp != null && resp.JSONResult) {
                        item_count = item_count + resp.JSONValue.size();
                        Adapter.insertData(resp.JSONValue);
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage());
                }

                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackBarang> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                // Cancelled calls are only logged, with no toast.
                if (!call.isCanceled()) {
                    onFailRequest(t);
                }
                hidePDialog();
            }

            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(getActivity(), "Gagal Konek ke Server!" + "\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage(), e);
                }
                hidePDialog();
            }

            // pDialog is captured from initData, so each request dismisses only its own dialog.
            private void hidePDialog() {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    private void ShowDetailProduct(long IDProduk) {
        Intent newIntent = new Intent(getActivity(), DetailProdukActivity.class);
        newIntent.putExtra("NoID", IDProduk);

        // Request code 50001 is delivered back to this fragment's onActivityResult.
        startActivityForResult(newIntent, 50001);
    }

    private void GoBackMenu(int resultCode, Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This fragment acts on no result itself and passes each one on to its parent fragment, if
        // it has one.
        super.onActivityResult(requestCode, resultCode, data);
        // HomeFragment, this tab's host, handles these codes (an add to cart opens the cart).
        if (getParentFragment() != null) getParentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
