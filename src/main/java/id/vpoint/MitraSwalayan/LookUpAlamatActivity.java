/*
 * Keeps one list of KodePos rows that grows page by page, with at most one call in flight. A text
 * change calls refreshList(1), which cancels any pending call and replaces the list when its
 * answer arrives. Reaching the end of the scroll view asks for page + 1, but only when no call is
 * pending and the last page was not empty. Answers from a call that is no longer the current one
 * are dropped, so a late page cannot mix into a new search.
 */
package id.vpoint.MitraSwalayan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.databinding.ContentLookupAlamatBinding;
import id.vpoint.MitraSwalayan.databinding.ItemAlamatBinding;
import id.vpoint.model.KodePos;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Postal-code lookup for PengirimanTambahActivity (3002): the search field above the list sends
 * getListKodePos(Page, Cari) as the text changes, further pages load at the end of the list, and a
 * chosen row answers RESULT_OK with "AlamatLengkap", "KodePos" and "NoID".
 */
public class LookUpAlamatActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    private final Gson gson = new Gson();
    /**
     * Rows shown by AdapterAlamat; a page 1 answer replaces them and later pages append.
     */
    private final List<KodePos> daftarKodePos = new ArrayList<>();
    private ContentLookupAlamatBinding binding;
    private TextInputEditText txtCari;
    /**
     * The call in flight, or null when there is none; null is what allows the next page to load.
     */
    private Call<Callback> callKodePos;
    /**
     * Last page loaded; the next scroll to the end asks for this plus one.
     */
    private int page = 1;
    /**
     * Set when a page came back empty. It stops further page requests until a later answer with
     * rows clears it.
     */
    private boolean habis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentLookupAlamatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Cari Kode Pos");

        // The search field is built in code and put first in liniar1, above the list.
        txtCari = new TextInputEditText(this);
        txtCari.setHint("Cari kelurahan, kecamatan atau kode pos");
        txtCari.setSingleLine(true);
        binding.liniar1.addView(txtCari, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        txtCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts from page 1, cancelling the call in progress.
                refreshList(1);
            }
        });

        binding.recyclerAlamat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerAlamat.setNestedScrollingEnabled(false);
        binding.recyclerAlamat.setAdapter(new AdapterAlamat());
        // the list scrolls inside the NestedScrollView, so its end is the scroll view's end
        binding.getRoot().setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(1) being false means the bottom is reached. Scroll events
                // while a call is pending, or after an empty page, do nothing, so only one page is
                // requested at a time.
                if (!habis && callKodePos == null && !v.canScrollVertically(1)) refreshList(page + 1);
            }
        });
        // The first page is loaded with empty search text.
        refreshList(1);
    }

    /**
     * Page 1 starts over for the current text and drops an answer still on its way; an empty page
     * ends the paging.
     */
    private void refreshList(final int nextPage) {
        // Only a page 1 request cancels. A next-page call never overlaps another, because the
        // scroll listener waits for callKodePos to be null.
        if (nextPage <= 1 && callKodePos != null) callKodePos.cancel();
        // The text is read when the request is made, so each call matches the text at that moment.
        callKodePos = api.getListKodePos(nextPage, txtCari.getText().toString());
        callKodePos.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                // A cancelled or replaced call can still call back; comparing it with callKodePos
                // drops such answers.
                if (call != callKodePos) return;
                callKodePos = null;
                try {
                    Callback resp = response.body();
                    List<KodePos> items = new ArrayList<>();
                    if (resp != null && resp.JSONResult && resp.JSONValue != null) {
                        // JSONValue is a generic structure, so it is written back to JSON and read
                        // as a KodePos list.
                        items = gson.fromJson(gson.toJson(resp.JSONValue), new TypeToken<List<KodePos>>() {}.getType());
                    }
                    // With 20 rows per page, page 1 replaces the list with 20, page 2 brings it to
                    // 40, and an empty page 3 sets habis so scrolling stops asking.
                    if (nextPage <= 1) daftarKodePos.clear();
                    daftarKodePos.addAll(items);
                    page = nextPage;
                    // A false or missing answer leaves items empty, so it also ends paging for
                    // this text.
                    habis = items.isEmpty();
                    binding.recyclerAlamat.getAdapter().notifyDataSetChanged();
                } catch (Exception ex) {
                    Log.e("ERR", ex.getMessage(), ex);
                }
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                if (call != callKodePos) return;
                // Clearing the call lets a later scroll retry the same page; a cancelled call
                // shows no message.
                callKodePos = null;
                if (!call.isCanceled()) Toast.makeText(LookUpAlamatActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private class AdapterAlamat extends RecyclerView.Adapter<AdapterAlamat.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemAlamatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            KodePos k = daftarKodePos.get(position);
            // The title joins Kelurahan and the postal code, as in "X (12345)".
            holder.b.Nama.setText(k.Kelurahan + " (" + k.KodePos + ")");
            holder.b.Alamat.setText(k.AlamatLengkap);
        }

        @Override
        public int getItemCount() {
            return daftarKodePos.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemAlamatBinding b;

            Holder(ItemAlamatBinding b) {
                super(b.getRoot());
                this.b = b;
                b.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row on its way out
                        // The position is read at click time, so it matches the list even after
                        // more pages were added.
                        KodePos k = daftarKodePos.get(getAdapterPosition());
                        Intent intent = new Intent();
                        intent.putExtra("AlamatLengkap", k.AlamatLengkap);
                        intent.putExtra("KodePos", k.KodePos);
                        intent.putExtra("NoID", k.NoID);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }
}
