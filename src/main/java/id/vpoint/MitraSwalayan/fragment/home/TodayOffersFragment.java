/*
 * Builds the home tab's product screen. It has two horizontal rows, one filled by a new-products
 * request and one by a best-seller request, and a two-column staggered grid of all products that
 * loads page by page as the scroll view reaches its bottom. onCreateView reads the guest flag from
 * shared preferences, creates the API, wires the views in initLayout and then starts the two row
 * requests; the first chip selection inside initLayout already fetches page 1 of the grid. In
 * guest mode each request goes to a guest endpoint that sends mdlPublic.MemberLogin.HP where the
 * member endpoints send NoID. The sort chips rewrite one shared Sort object and restart the grid
 * at page 1, while loadingPage and current_page keep scroll-triggered loads from overlapping.
 */
package id.vpoint.MitraSwalayan.fragment.home;

import static android.content.Context.MODE_PRIVATE;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import id.vpoint.MitraSwalayan.BarangBaruActivity;
import id.vpoint.MitraSwalayan.BarangLarisActivity;
import id.vpoint.MitraSwalayan.DetailProdukActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackBarang;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSlide;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;
import id.vpoint.model.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The helper methods below assume that rootView, api and the adapters exist, so they may only run
 * after onCreateView has called CreateAPI and initLayout.
 */
public class TodayOffersFragment extends Fragment {

    private final static String TAG = null;
    /**
     * Inflated once per onCreateView; initLayout finds every child view through it.
     */
    private View rootView; // untuk menyimpan layoutview

    /**
     * Handles of the latest new-products and best-seller requests; RefreshData replaces them on
     * each run.
     */
    private Call<CallbackBarang> callbackProdukBaru;
    private Call<CallbackBarang> callbackProdukTerlaris;
    private Call<CallbackSlide> callbackSlider;

    private TextView txtProdukBaru, txtBestSeller;
    private RecyclerView rvProdukBaru, rvProdukTerlaris;
    private AdapterProduk adapterBaru, adapterTerlaris;
    /**
     * Progress dialogs for the new-products (pb2) and best-seller (pb3) requests. Each callback's
     * hidePDialog dismisses its dialog and sets the field to null, so a second dismiss attempt
     * does nothing.
     */
    private ProgressDialog pb1, pb2, pb3;
    private RecyclerView recyclerViewAll;
    private AdapterProduk AdapterAllProduk;
    /**
     * Used by initData to serialize the filter list and the sort, and to turn each page's
     * JSONValue into Barang objects; dates use the yyyy-MM-dd HH:mm:ss pattern.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private Chip SortPalingSesuai, SortNamaAZ, SortNamaZA, SortProdukBaru;
    /**
     * Grid sort state. setSelectedSort writes ColumnName and SortBy, and initData sends it as JSON
     * with every page request, so a sort change affects only pages requested after it.
     */
    private final Sort sort = new Sort();
    /**
     * Read from the "AsGuest" preference in onCreateView; when true, every request goes to a guest
     * endpoint.
     */
    private boolean asGuest = false;
    /**
     * Running count of grid items loaded so far. It is reset to 0 for page 1, and each page's size
     * is then added; for example, pages of 20 and 20 items leave it at 40.
     */
    private int item_count = 0;

    private API api;

    /**
     * Latest parsed results for the two horizontal rows; each successful response replaces the
     * list before it is inserted into its adapter.
     */
    private List<Barang> daftarBarangBaru = new ArrayList<>(), daftarBarangTerlaris = new ArrayList<>();

    /**
     * Last grid page that loaded successfully. It is 0 until a page arrives, so a bottom scroll
     * before any success asks for page 1.
     */
    private int current_page = 0;
    /**
     * True from the start of a page request until its callback finishes, whether it succeeds or
     * fails; the scroll listener loads nothing while it is set.
     */
    private boolean loadingPage = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the three recycler views, the scroll view, the four sort chips and the
        // swipe layout that initLayout looks up.
        rootView = inflater.inflate(R.layout.fragment_home_home, container, false);

        // Guest mode is read once per view creation, so a later change to the preference is seen
        // only when the view is created again.
        SharedPreferences pref = getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        asGuest = pref.getBoolean("AsGuest", false);

        // Order matters. initLayout ends by selecting the first chip, which calls initData and
        // needs api, and RefreshData needs the adapters created in initLayout.
        CreateAPI();
        initLayout();
        // Loads only the two horizontal rows; page 1 of the grid was already requested from inside
        // initLayout.
        RefreshData(true, true);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in its host's options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Wires all views: the two single-row horizontal lists, the staggered grid, the see-all links,
     * the scroll listener that drives paging, the sort chips and swipe-to-refresh. It also
     * triggers the first grid load through setSelectedChip.
     */
    private void initLayout() {
        // A GridLayoutManager with span count 1 and horizontal orientation lays the items out as a
        // single scrolling row.
        RecyclerView.LayoutManager layoutManagerBaru = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvProdukBaru = rootView.findViewById(R.id.recyclerView1);
        rvProdukBaru.setLayoutManager(layoutManagerBaru);
        rvProdukBaru.setHasFixedSize(true);
        // The adapter gets the current daftarBarangBaru list and mode 1, which the best-seller row
        // also uses; the grid uses 0.
        adapterBaru = new AdapterProduk(getActivity(), rvProdukBaru, daftarBarangBaru, 1);
        rvProdukBaru.setAdapter(adapterBaru);
        // Clears the row before any data arrives; the first response calls resetListData again
        // before it inserts.
        adapterBaru.resetListData();

        // A tap resolves its position through the adapter and opens the detail screen. A null item
        // is skipped, and any exception is shown in a Snackbar instead of leaving the touch
        // handler.
        rvProdukBaru.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rvProdukBaru, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                try {
                    Barang barang = adapterBaru.getItem(i);

                    // buka activity detail ...
                    if (barang != null) {
                        ShowDetailProduct(barang.NoID);
                    }
                } catch (Exception ex) {
                    Snackbar snack = Snackbar.make(view, "Error : " + ex.getMessage(), Snackbar.LENGTH_SHORT);
                    snack.show();

                    Log.e(TAG, ex.getMessage());
                    ex.printStackTrace();
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // Same setup as the new-products row, bound to the best-seller list and its adapter.
        RecyclerView.LayoutManager layoutManagerTerlaris = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvProdukTerlaris = rootView.findViewById(R.id.recyclerView2);
        rvProdukTerlaris.setLayoutManager(layoutManagerTerlaris);
        rvProdukTerlaris.setHasFixedSize(true);
        adapterTerlaris = new AdapterProduk(getActivity(), rvProdukTerlaris, daftarBarangTerlaris, 1);
        rvProdukTerlaris.setAdapter(adapterTerlaris);
        adapterTerlaris.resetListData();

        rvProdukTerlaris.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rvProdukTerlaris, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                try {
                    Barang barang = adapterTerlaris.getItem(i);

                    // buka activity detail ...
                    if (barang != null) {
                        ShowDetailProduct(barang.NoID);
                    }
                } catch (Exception ex) {
                    Snackbar snack = Snackbar.make(view, "Error : " + ex.getMessage(), Snackbar.LENGTH_SHORT);
                    snack.show();

                    Log.e(TAG, ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // Opens the full new-products screen; its result comes back through onActivityResult.
        txtProdukBaru = rootView.findViewById(R.id.txtTampilProdukBaru);
        txtProdukBaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BarangBaruActivity.class);
                startActivityForResult(intent, 50007);
            }
        });

        // Same for the full best-seller screen, with its own request code.
        txtBestSeller = rootView.findViewById(R.id.txtTampilPenjualanTerbaik);
        txtBestSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BarangLarisActivity.class);
                startActivityForResult(intent, 50008);
            }
        });

        recyclerViewAll = rootView.findViewById(R.id.recyclerView3);
        // Two vertical columns whose items may differ in height.
        RecyclerView.LayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewAll.setLayoutManager(staggeredGridLayoutManager);
        recyclerViewAll.setHasFixedSize(true);
        // The grid adapter starts from a fresh empty list, and its content comes only from
        // initData pages.
        AdapterAllProduk = new AdapterProduk(getActivity(), recyclerViewAll, new ArrayList<Barang>(), 0);
        recyclerViewAll.setAdapter(AdapterAllProduk);

        // Same tap handling as the horizontal rows, applied to grid items.
        recyclerViewAll.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerViewAll, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                try {
                    Barang barang = AdapterAllProduk.getItem(i);

                    // buka activity detail ...
                    if (barang != null) {
                        ShowDetailProduct(barang.NoID);
                    }
                } catch (Exception ex) {
                    Snackbar snack = Snackbar.make(view, "Error : " + ex.getMessage(), Snackbar.LENGTH_SHORT);
                    snack.show();

                    Log.e("ERR", ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // Paging listens to this outer scroll view, not to the grid, so "bottom" means the bottom
        // of the whole page, below both rows.
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.scrollView);
        // The first three checks only log the direction or the top.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            if (scrollY > oldScrollY) {
                Log.i(TAG, scrollY + ", " + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) + " Scroll DOWN");
            }

            if (scrollY < oldScrollY) {
                Log.i(TAG, scrollY + ", " + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) + " Scroll UP");
            }

            if (scrollY == 0) {
                Log.i(TAG, scrollY + ", " + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) + " TOP SCROLL");
            }

            // The bottom is reached when scrollY is at least the content height minus the viewport
            // height. For example, with 3000 px of content in a 1200 px viewport, it is reached at
            // scrollY 1800. A scroll event at or past that point asks for current_page + 1, unless
            // a page is still loading.
            if (!loadingPage && scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                Log.i(TAG, scrollY + ", " + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) + " BOTTOM SCROLL");

                // load the next page when the bottom is reached
                initData(current_page + 1);
            }
        });

        // Each chip passes its own index, 0 to 3, and setSelectedSort maps that index to a column
        // and a direction.
        SortPalingSesuai = rootView.findViewById(R.id.chipTerlaris);
        SortNamaAZ = rootView.findViewById(R.id.chipNamaAsc);
        SortNamaZA = rootView.findViewById(R.id.chipNamaDesc);
        SortProdukBaru = rootView.findViewById(R.id.chipBaru);

        SortPalingSesuai.setOnClickListener(view -> setSelectedChip(SortPalingSesuai, 0));
        SortNamaAZ.setOnClickListener(view -> setSelectedChip(SortNamaAZ, 1));
        SortNamaZA.setOnClickListener(view -> setSelectedChip(SortNamaZA, 2));
        SortProdukBaru.setOnClickListener(view -> setSelectedChip(SortProdukBaru, 3));

        // Selecting the first chip at setup sets the default sort (MInv.PenjualanQty, descending)
        // and requests page 1 of the grid.
        setSelectedChip(SortPalingSesuai, 0);

        // on swipe list
        final SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_layout);
        // A pull waits 3000 ms through a Handler created on the current thread, then reloads only
        // the two horizontal rows; the grid keeps its loaded pages and sort. The spinner stops
        // once the requests are enqueued, and the progress dialogs cover the rest.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RefreshData(false, true);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 3000);
        });
    }

    /**
     * Marks the chosen chip and applies its sort. All four strokes are cleared first, so at most
     * the chosen chip keeps one; its 1.0 width and primary-dark color depend on whether it is
     * checked at the moment of the call. Then the sort is set and paging restarts at page 1. For
     * example, tapping the A-Z chip sends index 1, so the sort becomes MInv.Nama with SortBy 0,
     * and initData(1) replaces the grid.
     */
    private void setSelectedChip(Chip chipSelected, int sort) {

        SortPalingSesuai.setChipStrokeWidth(0.0f);
        SortPalingSesuai.setChipStrokeColor(null);

        SortNamaAZ.setChipStrokeWidth(0.0f);
        SortNamaAZ.setChipStrokeColor(null);

        SortNamaZA.setChipStrokeWidth(0.0f);
        SortNamaZA.setChipStrokeColor(null);

        SortProdukBaru.setChipStrokeWidth(0.0f);
        SortProdukBaru.setChipStrokeColor(null);

        chipSelected.setChipStrokeWidth(chipSelected.isChecked() ? 1.0f : 0.0f);
        chipSelected.setChipStrokeColor(chipSelected.isChecked() ? getActivity().getColorStateList(R.color.colorPrimaryDark) : null);

        setSelectedSort(sort);
        // Page 1 resets item_count and, on success, clears the grid before inserting, so results
        // under the old sort do not stay.
        initData(1);
    }

    /**
     * Leaves exactly one chip checked and writes the matching column and direction into sort,
     * where SortBy 1 is marked DESC and 0 ASC.
     */
    private void setSelectedSort(int index) {
        switch (index) {
            case 0:
                SortPalingSesuai.setChecked(true);
                SortNamaAZ.setChecked(false);
                SortNamaZA.setChecked(false);
                SortProdukBaru.setChecked(false);

                sort.ColumnName = "MInv.PenjualanQty";
                sort.SortBy = 1; // DESC
                break;
            case 1:
                SortPalingSesuai.setChecked(false);
                SortNamaAZ.setChecked(true);
                SortNamaZA.setChecked(false);
                SortProdukBaru.setChecked(false);

                sort.ColumnName = "MInv.Nama";
                sort.SortBy = 0; // ASC
                break;
            case 2:
                SortPalingSesuai.setChecked(false);
                SortNamaAZ.setChecked(false);
                SortNamaZA.setChecked(true);
                SortProdukBaru.setChecked(false);

                sort.ColumnName = "MInv.Nama";
                sort.SortBy = 1; // DESC
                break;
            case 3:
                SortPalingSesuai.setChecked(false);
                SortNamaAZ.setChecked(false);
                SortNamaZA.setChecked(false);
                SortProdukBaru.setChecked(true);

                sort.ColumnName = "MInv.ProdukBaru";
                sort.SortBy = 1; // DESC
                break;
            // Any index outside 0 to 3 falls back to the same state as index 0.
            default:
                SortPalingSesuai.setChecked(true);
                SortNamaAZ.setChecked(false);
                SortNamaZA.setChecked(false);
                SortProdukBaru.setChecked(false);

                sort.ColumnName = "MInv.PenjualanQty";
                sort.SortBy = 1; // DESC
                break;
        }
    }

    /**
     * Reloads the new-products and best-seller rows with two independent requests, each with its
     * own progress dialog. Returns at once when reloadData is false. The two calls run side by
     * side, so either row may update first.
     */
    private void RefreshData(boolean reloadAdapter, boolean reloadData) {
        if (!reloadData) {
            return;
        }

        // This catch covers only exceptions thrown while building and enqueuing the calls;
        // callback code runs later, outside it.
        try {
            if (asGuest) {
                /******************************
                 Daftar Barang Baru Guest
                 ******************************/
                pb2 = new ProgressDialog(getActivity());
                pb2.setMessage("Loading data ...");
                pb2.show();

                // Puts the row into its loading state until a response replaces its content.
                adapterBaru.setLoading();
                callbackProdukBaru = api.getListProdukBaruGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, 0, 1);
                callbackProdukBaru.enqueue(new Callback<CallbackBarang>() {
                    @Override
                    public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                        try {
                            CallbackBarang resp = response.body();
                            // A missing body or a false JSONResult inserts nothing, but the dialog
                            // is still dismissed below.
                            if (resp != null && resp.JSONResult) {
                                Gson mGSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                                // JSONValue is serialized back to JSON and parsed with a
                                // TypeToken, which turns it into a typed List<Barang>.
                                String JSONString = mGSON.toJson(resp.JSONValue);

                                daftarBarangBaru = mGSON.fromJson(JSONString, new TypeToken<List<Barang>>() {
                                }.getType());

                                // Clearing before inserting keeps a repeated refresh from
                                // appending a second copy of the row.
                                adapterBaru.resetListData();
                                adapterBaru.insertData(daftarBarangBaru);
                            }
                        } catch (Exception ex) {
                            Toast.makeText(getActivity(), "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();
                            Log.e("ERR", ex.getMessage());
                        }

                        // Runs after both success and a caught parsing exception, so a parsing
                        // error does not leave the dialog open.
                        hidePDialog();
                    }

                    @Override
                    public void onFailure(Call<CallbackBarang> call, Throwable t) {
                        Log.e("Notification", "onFailure: ", t);
                        // A cancelled call gets no toast, but its dialog is still dismissed.
                        if (!call.isCanceled()) onFailRequest(t);
                        hidePDialog();
                    }

                    private void onFailRequest(Throwable t) {
                        try {
                            Toast.makeText(getActivity(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("ERR", ex.getMessage(), ex);
                        }
                        // onFailure calls hidePDialog again afterwards; the null check there turns
                        // that second call into a no-op.
                        hidePDialog();
                    }

                    // Setting pb2 to null after dismissing turns repeated calls into no-ops.
                    private void hidePDialog() {
                        if (pb2 != null) {
                            pb2.dismiss();
                            pb2 = null;
                        }
                    }
                });

                /******************************
                 Daftar Barang Terlaris Guest
                 ******************************/
                pb3 = new ProgressDialog(getActivity());
                pb3.setMessage("Loading data ...");
                pb3.show();

                adapterTerlaris.setLoading();
                callbackProdukTerlaris = api.getListProdukTerlarisGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, 0, 1);
                callbackProdukTerlaris.enqueue(new Callback<CallbackBarang>() {
                    @Override
                    public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                        // Same handling as the new-products response, updating the best-seller row
                        // and dismissing pb3.
                        CallbackBarang resp = response.body();
                        if (resp != null && resp.JSONResult) {
                            Gson mGSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            String JSONString = mGSON.toJson(resp.JSONValue);

                            daftarBarangTerlaris = mGSON.fromJson(JSONString, new TypeToken<List<Barang>>() {
                            }.getType());

                            adapterTerlaris.resetListData();
                            adapterTerlaris.insertData(daftarBarangTerlaris);
                        }
                        hidePDialog();
                    }

                    @Override
                    public void onFailure(Call<CallbackBarang> call, Throwable t) {
                        Log.e("Notification", "onFailure: ", t);
                        if (!call.isCanceled()) onFailRequest(t);
                        hidePDialog();
                    }

                    private void onFailRequest(Throwable t) {
                        try {
                            Toast.makeText(getActivity(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("ERR", ex.getMessage(), ex);
                        }
                        hidePDialog();
                    }

                    private void hidePDialog() {
                        if (pb3 != null) {
                            pb3.dismiss();
                            pb3 = null;
                        }
                    }
                });
            } else {
                /***********************
                 Daftar Barang Baru
                 ***********************/
                pb2 = new ProgressDialog(getActivity());
                // Member branch: the same two requests as the guest branch, sent to the member
                // endpoints with NoID instead of HP.
                pb2.setMessage("Loading data ...");
                pb2.show();

                adapterBaru.setLoading();
                callbackProdukBaru = api.getListProdukBaru(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, 0, 1);
                callbackProdukBaru.enqueue(new Callback<CallbackBarang>() {
                    @Override
                    public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                        CallbackBarang resp = response.body();
                        if (resp != null && resp.JSONResult) {
                            Gson mGSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            String JSONString = mGSON.toJson(resp.JSONValue);

                            daftarBarangBaru = mGSON.fromJson(JSONString, new TypeToken<List<Barang>>() {
                            }.getType());

                            adapterBaru.resetListData();
                            adapterBaru.insertData(daftarBarangBaru);
                        }
                        hidePDialog();
                    }

                    @Override
                    public void onFailure(Call<CallbackBarang> call, Throwable t) {
                        Log.e("Notification", "onFailure: ", t);
                        if (!call.isCanceled()) onFailRequest(t);
                        hidePDialog();
                    }

                    private void onFailRequest(Throwable t) {
                        try {
                            Toast.makeText(getActivity(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("ERR", ex.getMessage(), ex);
                        }
                        hidePDialog();
                    }

                    private void hidePDialog() {
                        if (pb2 != null) {
                            pb2.dismiss();
                            pb2 = null;
                        }
                    }
                });

                /****************************
                 Daftar Barang Terlaris
                 ****************************/
                pb3 = new ProgressDialog(getActivity());
                pb3.setMessage("Loading data ...");
                pb3.show();

                adapterTerlaris.setLoading();
                callbackProdukTerlaris = api.getListProdukTerlaris(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, 0, 1);
                callbackProdukTerlaris.enqueue(new Callback<CallbackBarang>() {
                    @Override
                    public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                        CallbackBarang resp = response.body();
                        if (resp != null && resp.JSONResult) {
                            Gson mGSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            String JSONString = mGSON.toJson(resp.JSONValue);

                            daftarBarangTerlaris = mGSON.fromJson(JSONString, new TypeToken<List<Barang>>() {
                            }.getType());

                            adapterTerlaris.resetListData();
                            adapterTerlaris.insertData(daftarBarangTerlaris);
                        }
                        hidePDialog();
                    }

                    @Override
                    public void onFailure(Call<CallbackBarang> call, Throwable t) {
                        Log.e("Notification", "onFailure: ", t);
                        if (!call.isCanceled()) onFailRequest(t);
                        hidePDialog();
                    }

                    private void onFailRequest(Throwable t) {
                        try {
                            Toast.makeText(getActivity(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("ERR", ex.getMessage(), ex);
                        }
                        hidePDialog();
                    }

                    private void hidePDialog() {
                        if (pb3 != null) {
                            pb3.dismiss();
                            pb3 = null;
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("ERR", ex.getMessage(), ex);
        }
    }

    /**
     * Opens the detail screen for one product, passing its number as a long extra under the key
     * "NoID"; the result returns through onActivityResult with request code 50001.
     */
    private void ShowDetailProduct(long NoBarang) {
        // buka activity detail
        Intent intent = new Intent(getActivity(), DetailProdukActivity.class);

        //Kirim NoBarang
        intent.putExtra("NoID", NoBarang);
        startActivityForResult(intent, 50001);
    }

    /**
     * Builds the API interface once per view creation; an exception is only printed, and api keeps
     * its previous value.
     */
    private void CreateAPI() {
        try {
            api = RestAdapter.createAPI();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests one grid page with the current sort. Page 1 or lower means a restart: item_count is
     * reset here, and on success the adapter is cleared before the page is inserted, while higher
     * pages are appended. The call carries IDJenisHarga, then HP or NoID depending on guest mode,
     * the filter list and sort as JSON, and the page number.
     */
    private void initData(final int page) {
        // The filter list stays empty, so every request sends an empty JSON array as its filter.
        List<Object> lstFilter = new ArrayList<>(); //--> for filter loop
        // The grid shows its loading state for every page, including appended ones.
        AdapterAllProduk.setLoading();

        if (page <= 1) {
            item_count = 0;
        }

        // Set before enqueuing, so scroll events that arrive while the request is in flight do not
        // start another page.
        loadingPage = true;
        // The dialog is held in a local, so each request's callback dismisses its own dialog.
        ProgressDialog pbLoadPage = mdlPublic.ShowProgress(getActivity(), "Mohon tunggu sebentar ...", false);
        // Both endpoints answer with the generic Callback type from the connection package rather
        // than CallbackBarang, and the list is taken from its JSONValue.
        Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> callProduk = (asGuest)
                ? api.getListProdukGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, gson.toJson(lstFilter), gson.toJson(sort), page)
                : api.getListProduk(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, gson.toJson(lstFilter), gson.toJson(sort), page);
        callProduk.enqueue(new Callback<id.vpoint.MitraSwalayan.connection.callbacks.Callback>() {
            @Override
            public void onResponse(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call, Response<id.vpoint.MitraSwalayan.connection.callbacks.Callback> response) {
                try {
                    id.vpoint.MitraSwalayan.connection.callbacks.Callback resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        // current_page advances only when a page arrives with JSONResult true.
                        // While a page loads, bottom scroll events ask for nothing. After a
                        // failure, the next bottom scroll retries that page.
                        current_page = page;

                        String JSONString = gson.toJson(resp.JSONValue);
                        List<Barang> items = gson.fromJson(JSONString, new TypeToken<List<Barang>>() {
                        }.getType());

                        // For example, changing the sort while on page 3 calls initData(1). That
                        // clears the grid and sets item_count to the new page's size, say 20; the
                        // next bottom scroll asks for page 2 and brings the count to 40.
                        if (page <= 1) {
                            AdapterAllProduk.resetListData();
                            item_count = items.size();
                        } else {
                            item_count += items.size();
                        }

                        // New items are added after what the grid already holds.
                        AdapterAllProduk.insertData(items);
                    }
                } catch (Exception ex) {
                    Toast.makeText(getContext(), "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage());
                }

                // Cleared after success, a false JSONResult or a parsing exception alike, so the
                // next bottom scroll can load again.
                loadingPage = false;
                hidePDialog();
            }

            @Override
            public void onFailure(Call<id.vpoint.MitraSwalayan.connection.callbacks.Callback> call, Throwable t) {
                // Cancelled calls skip the toast, but loadingPage is still cleared so paging can
                // continue.
                if (!call.isCanceled()) onFailRequest();
                loadingPage = false;
                hidePDialog();
            }

            private void onFailRequest() {
                Toast.makeText(getContext(), "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
            }

            // pbLoadPage is a local captured by this callback; the try keeps a failed dismiss from
            // escaping the callback.
            private void hidePDialog() {
                try {
                    if (pbLoadPage != null) {
                        pbLoadPage.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage(), ex);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result here first, then passes the same request codes this fragment started
        // (50001, 50007 and 50008) to the parent fragment when there is one.
        super.onActivityResult(requestCode, resultCode, data);
        // HomeFragment, this tab's host, handles these codes (an add to cart opens the cart).
        if (getParentFragment() != null) getParentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
