/*
 * Each text change replaces the pending lookup call. The newest answer replaces the whole
 * LookUpBarang model and redraws three sections, each hidden when empty. The guest flag picks the
 * guest endpoint keyed by phone or the member one keyed by NoID, and both send the member's
 * IDJenisHarga. Results and categories open with request 50002 and a product with 50001.
 * onActivityResult closes this screen with the same OK result and data, while back and up close it
 * with RESULT_CANCELED.
 */
package id.vpoint.MitraSwalayan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.model.LookUpBarang;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;
import id.vpoint.model.Kategori;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Search as you type: past searches, categories and products for the text. Submitting the text or
 * choosing a search opens the results, a category its products, a product its detail; an OK
 * result from those is passed back up so the caller opens the cart.
 */
public class LookupBarangActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    /**
     * Dates are read as yyyy-MM-dd HH:mm:ss when the answer is mapped to LookUpBarang.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private EditText txtCari;
    private ListView listPencarian, listKategori;
    private LinearLayoutCompat lytPencarian, lytKategori, lytBarang;
    private AdapterProduk adapterBarang;
    /**
     * Starts with three empty lists rather than null.
     */
    private LookUpBarang lookUp = new LookUpBarang(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    /**
     * The lookup in flight; it is cancelled when the text changes again.
     */
    private Call<Callback> callLookUp;
    private boolean asGuest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookup_barang);
        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");

        lytPencarian = findViewById(R.id.liniar1);
        lytKategori = findViewById(R.id.liniar2);
        lytBarang = findViewById(R.id.liniar3);
        listPencarian = findViewById(R.id.listview1);
        listKategori = findViewById(R.id.listview2);
        RecyclerView rvBarang = findViewById(R.id.recyclerBarang);
        rvBarang.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; displayLookUp fills it from ListBarang.
        adapterBarang = new AdapterProduk(this, rvBarang, new ArrayList<>(), 0);
        rvBarang.setAdapter(adapterBarang);
        rvBarang.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), rvBarang, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getItem may return null, and then the tap does nothing.
                Barang obj = adapterBarang.getItem(position);
                if (obj != null) {
                    Intent intent = new Intent(LookupBarangActivity.this, DetailProdukActivity.class);
                    intent.putExtra("NoID", obj.NoID);
                    startActivityForResult(intent, 50001);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        // The row position indexes the model list whose strings filled this adapter; both change
        // together on each answer.
        listPencarian.setOnItemClickListener((parent, view, position, id) -> ShowResult(lookUp.ListPencarian.get(position).Pencarian));
        listKategori.setOnItemClickListener((parent, view, position, id) -> {
            Kategori kategori = lookUp.ListKategori.get(position);
            Intent intent = new Intent(this, ResultBarangActivity.class);
            intent.putExtra("IDKategori", kategori.NoID);
            intent.putExtra("NamaKategori", kategori.Nama);
            startActivityForResult(intent, 50002);
        });

        txtCari = findViewById(R.id.txtCari);
        // Search or Done with non-blank text opens the results. Either key is consumed even when
        // the text is blank, so blank text does nothing.
        txtCari.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (txtCari.getText().toString().trim().length() > 0) ShowResult(txtCari.getText().toString().trim());
                return true;
            }
            return false;
        });
        txtCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke sends a new lookup with the trimmed text.
                refreshLookUp(s.toString().trim());
            }
        });

        // Empty text still loads, so the sections fill before anything is typed.
        refreshLookUp("");
    }

    private void refreshLookUp(String pencarian) {
        // Only the answer to the latest text counts.
        if (callLookUp != null) callLookUp.cancel();
        callLookUp = asGuest
                ? api.getLookUpBarangGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, pencarian)
                : api.getLookUpBarang(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, pencarian);
        callLookUp.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                try {
                    Callback resp = response.body();
                    // A false answer keeps the sections already shown.
                    if (resp != null && resp.JSONResult) {
                        lookUp = gson.fromJson(gson.toJson(resp.JSONValue), LookUpBarang.class);
                        displayLookUp();
                    }
                } catch (Exception e) {
                    Toast.makeText(LookupBarangActivity.this, "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("ERR", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                // Each keystroke cancels the previous call, which then fails here without a
                // message.
                if (!call.isCanceled())
                    Toast.makeText(LookupBarangActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void displayLookUp() {
        // Fresh adapters on each answer, with row texts from strListPencarian and strListKategori.
        listPencarian.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lookUp.strListPencarian()));
        listKategori.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lookUp.strListKategori()));
        // The product list is cleared before inserting, so products for older text do not remain;
        // a null ListBarang leaves it empty.
        adapterBarang.resetListData();
        if (lookUp.ListBarang != null) adapterBarang.insertData(lookUp.ListBarang);
        // Each section hides on its own: text with matching products but no matching categories
        // shows the product section without the category one.
        lytPencarian.setVisibility(listPencarian.getCount() > 0 ? View.VISIBLE : View.GONE);
        lytKategori.setVisibility(listKategori.getCount() > 0 ? View.VISIBLE : View.GONE);
        lytBarang.setVisibility(adapterBarang.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void ShowResult(String pencarian) {
        Intent intent = new Intent(this, ResultBarangActivity.class);
        intent.putExtra("Pencarian", pencarian);
        // Opened with 50002, the same code as a category, so both kinds of result pass up alike.
        startActivityForResult(intent, 50002);
    }

    private void GoBackMenu(int resultCode, Intent resultIntent) {
        // The result carries data only when there is some.
        if (resultIntent != null) setResult(resultCode, resultIntent);
        else setResult(resultCode);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with RESULT_CANCELED instead of the default back handling.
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
        // An OK result from a product or the results passes up so that the home screen opens the
        // cart.
        if ((requestCode == 50001 || requestCode == 50002) && resultCode == RESULT_OK) GoBackMenu(resultCode, data);
    }
}
