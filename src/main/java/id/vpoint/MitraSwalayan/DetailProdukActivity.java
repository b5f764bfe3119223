/*
 * Loads one product by its NoID extra through the guest or member endpoint, keeps it in barang and
 * fills the views, the photo pager and its dots from it. The buy and favourite buttons do nothing
 * until barang is loaded. A visitor who is neither logged in nor a guest is sent to login first,
 * and an OK login reloads the product. Buying opens a bottom sheet whose total follows the
 * quantity; AddToCart then posts the line and on success finishes with the product id and
 * quantity. AddToFav flips the favourite flag locally only after the server accepts the call.
 */
package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackBarang;
import id.vpoint.MitraSwalayan.databinding.ActivityDetailProdukBinding;
import id.vpoint.MitraSwalayan.databinding.BottomActionQtyBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;
import id.vpoint.model.BarangCart;
import id.vpoint.model.BarangDQty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One product (extra "NoID"): its fields and photos, add to cart with quantity and note, and the
 * favourite toggle. A successful add ends with RESULT_OK and extras, so the caller opens the cart.
 */
public class DetailProdukActivity extends AppCompatActivity {
    private final API api = RestAdapter.createAPI();
    /**
     * Groups thousands with commas and shows no decimals, e.g. 1250000 prints as 1,250,000.
     */
    private final DecimalFormat df = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    private ActivityDetailProdukBinding binding;
    /**
     * The loaded product. It stays null until initData succeeds, which both button handlers check
     * before doing anything.
     */
    private Barang barang;
    /**
     * Product id taken from the intent; 0 when the extra is absent.
     */
    private long NoID;
    /**
     * Re-read from preferences in isVisitor and after an OK login result, so later calls use the
     * stored value current at that point.
     */
    private boolean asGuest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailProdukBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Detil Produk");

        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);
        NoID = getIntent().getLongExtra("NoID", 0);
        binding.LayoutSlider.getLayoutParams().height = mdlPublic.getFeaturedImageHeight(this, 1, 1f);

        binding.btnBeli.setOnClickListener(view -> {
            if (barang == null) return;
            // 10002 is the login request code; onActivityResult answers it by reloading the
            // product.
            if (isVisitor()) startActivityForResult(new Intent(this, LoginActivity.class), 10002);
            else ShowQtyDialog();
        });
        binding.fabFav.setOnClickListener(view -> {
            if (barang == null) return;
            if (isVisitor()) startActivityForResult(new Intent(this, LoginActivity.class), 10002);
            else AddToFav();
        });
        initData();
    }

    /**
     * A visitor has no member NoID (below 1) and no guest flag. Guests and members go straight to
     * the action.
     */
    private boolean isVisitor() {
        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);
        return mdlPublic.MemberLogin.NoID < 1 && !asGuest;
    }

    /**
     * Only the first row of the reply is used. The dialog is dismissed after the response is
     * handled or after a failure.
     */
    private void initData() {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Sedang menampilkan data", false);
        Call<CallbackBarang> call = asGuest
                ? api.getProduk(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, NoID)
                : api.getProduk(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID, NoID);
        call.enqueue(new retrofit2.Callback<CallbackBarang>() {
            @Override
            public void onResponse(Call<CallbackBarang> call, Response<CallbackBarang> response) {
                try {
                    CallbackBarang resp = response.body();
                    // An empty list or a JSONResult of false shows the server's message, and a
                    // null body shows nothing. Exceptions while filling the views become a toast,
                    // so the dialog is still dismissed.
                    if (resp != null && resp.JSONResult && resp.JSONValue.size() > 0) {
                        barang = resp.JSONValue.get(0);
                        displayBarang();
                    } else if (resp != null) {
                        Toast.makeText(DetailProdukActivity.this, resp.JSONMessage, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(DetailProdukActivity.this, "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("ERR", String.valueOf(e.getMessage()));
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CallbackBarang> call, Throwable t) {
                if (!call.isCanceled())
                    Toast.makeText(DetailProdukActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });
    }

    /**
     * Fills every view from barang and always hides the gross price. Each wholesale tier becomes
     * one line, e.g. tiers of 10 at 9000 and 50 at 8500 give "Min. 10 : Rp. 9,000" and "Min. 50 :
     * Rp. 8,500". With no tiers the view is hidden.
     */
    private void displayBarang() {
        binding.txtNamaBarang.setText(barang.Nama);
        binding.txtHargaJual.setText("Rp. " + df.format(barang.HargaJual));
        binding.txtHargaBruto.setVisibility(View.GONE);
        StringBuilder grosir = new StringBuilder();
        for (BarangDQty tier : barang.HargaMultiQty)
            grosir.append(grosir.length() > 0 ? "\n" : "").append("Min. ").append(df.format(tier.Qty)).append(" : Rp. ").append(df.format(tier.HargaJual));
        binding.txtHargaGrosir.setText(grosir);
        binding.txtHargaGrosir.setVisibility(grosir.length() > 0 ? View.VISIBLE : View.GONE);
        binding.txtBarcode.setText(barang.Barcode);
        binding.txtSaldo.setText("Stok : " + df.format(barang.Saldo));
        binding.txtTerjual.setText("Terjual : " + df.format(barang.Penjualan));
        binding.tvBerat.setText(df.format(barang.BeratGram) + " gram");
        binding.tvJenisBarang.setText(barang.JenisBarang);
        // A null Kategori or Merk shows as empty text.
        binding.tvKategori.setText(barang.Kategori == null ? "" : barang.Kategori.Nama);
        binding.tvMerk.setText(barang.Merk == null ? "" : barang.Merk.Nama);
        binding.tvUkuran.setText(barang.Ukuran);
        binding.txtCatatan.setText(barang.Keterangan);
        showFavorit();
        displayFoto();
    }

    private void showFavorit() {
        binding.fabFav.setImageResource(barang.Favorit ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /**
     * Keeps only photo paths longer than one character, in Foto1 to Foto5 order, each prefixed
     * with the web service URL.
     */
    private void displayFoto() {
        final List<String> fotos = new ArrayList<>();
        for (String foto : new String[]{barang.Foto1, barang.Foto2, barang.Foto3, barang.Foto4, barang.Foto5})
            if (foto != null && foto.length() > 1) fotos.add(mdlPublic.URL_WebService + foto);
        binding.sliderView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reports at least one page, so a product without photos still shows the
                // placeholder.
                return Math.max(fotos.size(), 1);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView img = new ImageView(DetailProdukActivity.this);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (fotos.isEmpty()) img.setImageResource(R.drawable.default_placeholder_wide);
                else mdlPublic.displayImageOriginal(DetailProdukActivity.this, img, fotos.get(position), R.drawable.default_placeholder_wide);
                container.addView(img);
                return img;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // One dot a photo, the shown one selected.
        binding.pagesContainer.removeAllViews();
        // 12 dp in pixels; e.g. at density 2.0 each dot is 24 px and the gap between dots is also
        // 24 px.
        int size = (int) (getResources().getDisplayMetrics().density * 12);
        // Dots are drawn only for two or more photos. The first dot has no left margin, and each
        // later dot sits one dot width after the previous one.
        for (int i = 0; i < fotos.size() && fotos.size() > 1; i++) {
            View dot = new View(this);
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
            params.setMargins(i == 0 ? 0 : size, 0, 0, 0);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.indicator_circle);
            dot.setSelected(i == 0);
            binding.pagesContainer.addView(dot);
        }
        // Selects the dot at the shown page and clears the rest; with no dots the loop does
        // nothing.
        binding.sliderView.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.pagesContainer.getChildCount(); i++)
                    binding.pagesContainer.getChildAt(i).setSelected(i == position);
            }
        });
    }

    /**
     * The line copy is made by writing barang to JSON and reading it back as a BarangCart. Its
     * Jumlah for the current Qty is the total shown in the sheet.
     */
    private void ShowQtyDialog() {
        final BottomActionQtyBinding sheet = BottomActionQtyBinding.inflate(getLayoutInflater());
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheet.getRoot());
        // The line as the cart will price it: the tier that the quantity reaches.
        final BarangCart line = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(mdlPublic.toJson(barang), BarangCart.class);
        // Starts at 1 to match the text field. The gross label keeps the one-unit price, while the
        // total label is recomputed on every step.
        line.Qty = 1;
        sheet.txtNama.setText(barang.Nama);
        sheet.txtQty.setText("1");
        sheet.txtHargaBruto.setText("Rp. " + df.format(barang.HargaJual));
        sheet.txtHarga.setText("Rp. " + df.format(line.Jumlah()));
        if (barang.Foto1 != null && barang.Foto1.length() > 1)
            mdlPublic.displayImageOriginal(this, sheet.imgThumbnail, mdlPublic.URL_WebService + barang.Foto1, R.drawable.default_placeholder);
        else sheet.imgThumbnail.setImageResource(R.drawable.default_placeholder);
        View.OnClickListener step = view -> {
            // Both buttons share this handler and tell plus from minus by the view. The base is
            // read back from the text, so a typed value counts, and unparsable text counts as 0.
            // E.g. blank text with minus gives -1, which is raised to 1; blank text with plus
            // gives 1.
            int qty = getQty(sheet) + (view == sheet.imbPlus ? 1 : -1);
            if (qty < 1) qty = 1;
            sheet.txtQty.setText(String.valueOf(qty));
            line.Qty = qty;
            sheet.txtHarga.setText("Rp. " + df.format(line.Jumlah()));
        };
        sheet.imbPlus.setOnClickListener(step);
        sheet.imbMins.setOnClickListener(step);
        sheet.btnSave.setOnClickListener(view -> {
            // Save reads the text again rather than line.Qty, so a typed quantity is used. A value
            // of 0, a negative value or unparsable text is refused.
            int qty = getQty(sheet);
            if (qty < 1) {
                Toast.makeText(this, "Jumlah minimal 1", Toast.LENGTH_SHORT).show();
                return;
            }
            AddToCart(qty, String.valueOf(sheet.txtKeterangan.getText()), dialog);
        });
        dialog.show();
    }

    /**
     * Returns 0 for text that is not an integer, which callers treat as below the minimum.
     */
    private int getQty(BottomActionQtyBinding sheet) {
        try {
            return Integer.parseInt(String.valueOf(sheet.txtQty.getText()).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * On a failed save the bottom sheet stays open so the user can try again. On success the
     * product id and quantity go back to the caller with RESULT_OK.
     */
    private void AddToCart(final int qty, String keterangan, final BottomSheetDialog dialog) {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Menyimpan ke keranjang", false);
        Call<Callback> call = asGuest
                ? api.getAddToCartGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, barang.NoID, qty, keterangan, 0)
                : api.getAddToCart(mdlPublic.MemberLogin.NoID, barang.NoID, qty, keterangan, 0);
        call.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                // The progress dialog closes first in both callbacks, before any toast or finish.
                pDialog.dismiss();
                Callback resp = response.body();
                if (resp != null && resp.JSONResult) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("NoID", barang.NoID);
                    intent.putExtra("Qty", qty);
                    GoBackMenu(RESULT_OK, intent);
                } else {
                    Toast.makeText(DetailProdukActivity.this, resp == null ? "Gagal menyimpan" : resp.JSONMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                pDialog.dismiss();
                if (!call.isCanceled())
                    Toast.makeText(DetailProdukActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The same call is sent whether or not the product is already a favourite. The flag is
     * inverted locally only after a JSONResult of true, so a failure leaves the star as it was.
     */
    private void AddToFav() {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, "Menyimpan favorit", false);
        Call<Callback> call = asGuest
                ? api.getAddToFavGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP, barang.NoID)
                : api.getAddToFav(mdlPublic.MemberLogin.NoID, barang.NoID);
        call.enqueue(new retrofit2.Callback<Callback>() {
            @Override
            public void onResponse(Call<Callback> call, Response<Callback> response) {
                pDialog.dismiss();
                Callback resp = response.body();
                if (resp != null && resp.JSONResult) {
                    barang.Favorit = !barang.Favorit;
                    showFavorit();
                    Toast.makeText(DetailProdukActivity.this, barang.Favorit ? "Ditambahkan ke favorit" : "Dihapus dari favorit", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DetailProdukActivity.this, resp == null ? "Gagal menyimpan" : resp.JSONMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Callback> call, Throwable t) {
                pDialog.dismiss();
                if (!call.isCanceled())
                    Toast.makeText(DetailProdukActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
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
        // After a login the product is read again for the customer (price and favourite flag);
        // the visitor then goes on with the button.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            // The flag is read before initData because it decides which endpoint and identity the
            // reload uses.
            asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);
            initData();
        }
    }
}
