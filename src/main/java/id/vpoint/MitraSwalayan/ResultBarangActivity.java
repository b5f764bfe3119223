package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.databinding.ActivityResultProdukBinding;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;
import id.vpoint.model.Filter;
import id.vpoint.model.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Products narrowed by the filters the extras carry (IDKategori + NamaKategori, Pencarian, Scan),
 * paged. An OK result from the detail screen is passed back up so the caller opens the cart.
 */
public class ResultBarangActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private final List<Filter> filters = new ArrayList<>();
    private final Sort sort = new Sort();
    private ActivityResultProdukBinding binding;
    private TextView labelJudul;
    private AdapterProduk adapter;
    private int item_count = 0;
    private boolean asGuest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultProdukBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        labelJudul = findViewById(R.id.labelJudul);
        RecyclerView recyclerBarang = findViewById(R.id.recyclerBarang);

        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Hasil Pencarian");

        findViewById(R.id.imgClose).setOnClickListener(view -> GoBackMenu(RESULT_CANCELED, null));
        recyclerBarang.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new AdapterProduk(this, recyclerBarang, new ArrayList<>(), 0);
        recyclerBarang.setAdapter(adapter);
        adapter.setOnLoadMoreListener(current_page -> {
            // The next page only once every row received so far is in the list, as in the other
            // product lists.
            if (item_count < adapter.getItemCount() || current_page == 0) adapter.setLoaded();
            else initData(current_page + 1);
        });
        recyclerBarang.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerBarang, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    Barang obj = adapter.getItem(position);
                    if (obj != null) ShowDetailProduct(obj.NoID);
                } catch (Exception e) {
                    Snackbar.make(binding.coordinator, "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    Log.e("ERR", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        initReference();
        initData(1);
    }

    /**
     * Builds the filters and the label from the extras, the same way FavoritFragment reads them.
     */
    private void initReference() {
        Bundle bundle = getIntent().getExtras();
        StringBuilder label = new StringBuilder();
        sort.ColumnName = "MInv.Nama";
        sort.SortBy = 0;
        if (bundle != null) {
            if (bundle.getLong("IDKategori", 0) >= 1)
                addFilter(label, "MInv.IDKategori", " = ", String.valueOf(bundle.getLong("IDKategori", 0)), "Kategori : " + bundle.getString("NamaKategori", ""));
            String pencarian = bundle.getString("Pencarian", "");
            if (!pencarian.equals(""))
                addFilter(label, "MInv.Nama", " LIKE ", "%" + pencarian + "%", "Pencarian : " + pencarian);
            String scan = bundle.getString("Scan", "");
            if (!scan.equals(""))
                addFilter(label, "Scan", " = ", "%" + scan + "%", "[Barcode / PLU] : " + scan);
        }
        labelJudul.setText(label);
    }

    private void addFilter(StringBuilder label, String column, String operator, String value, String text) {
        Filter filter = new Filter();
        filter.ColumnName = column;
        filter.Operator = operator;
        filter.ColumnValue = value;
        filters.add(filter);
        label.append(label.length() > 0 ? " dan " : "").append(text);
    }

    private void initData(final int page) {
        adapter.setLoading();
        if (page <= 1) item_count = 0;

        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Sedang menampilkan data", false);
        Call<Callback> call = asGuest
                ? api.getListProdukGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, mdlPublic.toJson(filters), mdlPublic.toJson(sort), page)
                : api.getListProduk(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, mdlPublic.toJson(filters), mdlPublic.toJson(sort), page);
        call.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                try {
                    Callback resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        List<Barang> items = gson.fromJson(gson.toJson(resp.JSONValue), new TypeToken<List<Barang>>() {
                        }.getType());
                        item_count += items.size();
                        adapter.insertData(items);
                    } else adapter.setLoaded();
                } catch (Exception e) {
                    Toast.makeText(ResultBarangActivity.this, "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("ERR", String.valueOf(e.getMessage()));
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                Log.e("ResultBarang", "onFailure: ", t);
                if (!call.isCanceled())
                    Toast.makeText(ResultBarangActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });
    }

    private void ShowDetailProduct(long NoID) {
        Intent intent = new Intent(this, DetailProdukActivity.class);
        intent.putExtra("NoID", NoID);
        startActivityForResult(intent, 50001);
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
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the detail passes up with its extras, so the caller opens the cart.
        if (requestCode == 50001 && resultCode == RESULT_OK) GoBackMenu(resultCode, data);
    }
}
