/*
 * Checks the product screens against a StandInServer, with customer 1 logged in before each test:
 * category and search results, the search lookup, best sellers and new products with paging,
 * product detail with adding to cart and favourites, and the promo list and detail. Each test
 * builds a screen with start, which either makes a bare intent or retargets one captured from
 * another screen, keeping its extras. Because product lists load asynchronously, idleUntil
 * advances the main looper 50 ms at a time until a condition holds, and names reads the product
 * names in the adapter. Results are checked against the server's product catalogue, its cart and
 * its favourites for member 1.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.adapter.AdapterPromo;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.BarangCart;
import id.vpoint.standin.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product results, search, best sellers, new products, detail, favourites and promos against the stand-in, as member M0001. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    /**
     * The Robolectric application, used for intents and the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        mdlPublic.MemberLogin = server.customer(1);
    }

    /** Idles, letting layout frames run, until the condition holds. */
    private static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        StandIn.idleUntil(() -> {
            // Advancing time, not only running ready tasks, lets delayed posts such as layout
            // frames and scroll callbacks run between checks.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        }, 5000);
    }

    private static List<String> names(RecyclerView rv) {
        AdapterProduk adapter = (AdapterProduk) rv.getAdapter();
        List<String> out = new ArrayList<>();
        // Null items are skipped, so the list holds product names only.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i) != null) out.add(adapter.getItem(i).Nama);
        return out;
    }

    private static void tap(RecyclerView rv, int position) {
        // findViewByPosition takes an adapter position, and the row must already be laid out, or
        // row is null.
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart on the same point count as a tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass replaces the component, so an intent captured from one screen can open another
        // while keeping its extras.
        return Robolectric.buildActivity(type, intent == null ? new Intent(app, type) : intent.setClass(app, type)).setup().get();
    }

    @Test
    public void categoryShowsItsProducts() throws Exception {
        // Category 6, "Susu", holds two products in this order.
        ResultBarangActivity a = start(ResultBarangActivity.class, new Intent().putExtra("IDKategori", 6L).putExtra("NamaKategori", "Susu"));
        RecyclerView rv = a.findViewById(R.id.recyclerBarang);
        idleUntil(() -> names(rv).size() == 2);
        assertEquals(Arrays.asList("Susu Kental Manis 370 g", "Susu UHT Coklat 1 L"), names(rv));
        assertEquals("Kategori : Susu", ((TextView) a.findViewById(R.id.labelJudul)).getText().toString());
    }

    @Test
    public void everyExtraNarrowsTheResults() throws Exception {
        // All three filters apply together: only one product matches the category, the text "g"
        // and code 10003.
        ResultBarangActivity a = start(ResultBarangActivity.class, new Intent().putExtra("IDKategori", 3L).putExtra("NamaKategori", "Sembako")
                .putExtra("Pencarian", "g").putExtra("Scan", "10003"));
        RecyclerView rv = a.findViewById(R.id.recyclerBarang);
        idleUntil(() -> names(rv).size() > 0);
        assertEquals(Arrays.asList("Gula Pasir 1 kg"), names(rv));
        // The header joins each filter given with " dan ".
        assertEquals("Kategori : Sembako dan Pencarian : g dan [Barcode / PLU] : 10003", ((TextView) a.findViewById(R.id.labelJudul)).getText().toString());
    }

    @Test
    public void searchTextOpensItsResults() throws Exception {
        LookupBarangActivity a = start(LookupBarangActivity.class, null);
        ListView pencarian = a.findViewById(R.id.listview1), kategori = a.findViewById(R.id.listview2);
        ((EditText) a.findViewById(R.id.txtCari)).setText("susu");
        idleUntil(() -> kategori.getCount() > 0 && names(a.findViewById(R.id.recyclerBarang)).size() == 2);
        assertEquals("susu", pencarian.getItemAtPosition(0));
        assertEquals("Susu", kategori.getItemAtPosition(0));

        ((EditText) a.findViewById(R.id.txtCari)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("susu", next.getStringExtra("Pencarian"));
        ResultBarangActivity r = start(ResultBarangActivity.class, next);
        idleUntil(() -> names(r.findViewById(R.id.recyclerBarang)).size() == 2);

        // A category row opens results for that category's id, here 6.
        kategori.performItemClick(null, 0, 0);
        assertEquals(6L, shadowOf(a).getNextStartedActivity().getLongExtra("IDKategori", 0));
    }

    @Test
    public void addToCartReturnsSoTheCallerOpensTheCart() throws Exception {
        BarangLarisActivity list = start(BarangLarisActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recyclerView1);
        idleUntil(() -> names(rv).size() >= 10);
        // Taps the second best seller; its NoID is read from the intent the tap starts.
        tap(rv, 1);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        long noID = toDetail.getLongExtra("NoID", 0);

        DetailProdukActivity d = start(DetailProdukActivity.class, toDetail);
        idleUntil(() -> ((TextView) d.findViewById(R.id.txtNamaBarang)).length() > 0);
        d.findViewById(R.id.btnBeli).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // One plus tap, after which the cart must hold quantity 2.
        sheet.findViewById(R.id.imbPlus).performClick();
        ((TextView) sheet.findViewById(R.id.txtKeterangan)).setText("yang besar");
        sheet.findViewById(R.id.btnSave).performClick();
        // Saving adds the line on the server and then finishes the detail screen.
        idleUntil(d::isFinishing);

        List<BarangCart> cart = server.cart(1);
        assertEquals(1, cart.size());
        assertEquals(noID, cart.get(0).NoID);
        assertEquals(2.0, cart.get(0).Qty, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());

        // The detail result is passed back into the list, which must then finish with RESULT_OK
        // and pass extras up to its own caller.
        shadowOf(list).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getExtras() != null);
    }

    @Test
    public void favouriteTogglesAndLeavesTheList() throws Exception {
        // Product 2 starts as a favourite of member 1, so the first tap removes it.
        DetailProdukActivity d = start(DetailProdukActivity.class, new Intent().putExtra("NoID", 2L));
        idleUntil(() -> ((TextView) d.findViewById(R.id.txtNamaBarang)).length() > 0);
        d.findViewById(R.id.fabFav).performClick();
        idleUntil(() -> !server.favourites(1).contains(2L));

        FavoritActivity f = start(FavoritActivity.class, null);
        // With product 2 removed, one favourite is left.
        idleUntil(() -> names(f.findViewById(R.id.recyclerBarang)).size() == 1);
        assertEquals(Arrays.asList("Susu UHT Coklat 1 L"), names(f.findViewById(R.id.recyclerBarang)));

        // A second tap adds it back.
        d.findViewById(R.id.fabFav).performClick();
        idleUntil(() -> server.favourites(1).contains(2L));
    }

    @Test
    public void visitorLogsInBeforeBuying() throws Exception {
        // An empty Customer stands for no member logged in.
        mdlPublic.MemberLogin = new id.vpoint.model.Customer();
        DetailProdukActivity d = start(DetailProdukActivity.class, new Intent().putExtra("NoID", 2L));
        idleUntil(() -> ((TextView) d.findViewById(R.id.txtNamaBarang)).length() > 0);
        d.findViewById(R.id.btnBeli).performClick();
        // A visitor is sent to login instead of the buying sheet, and nothing reaches the cart.
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.cart(1).isEmpty());
    }

    @Test
    public void allNewAndAllBestSellersLoadPageTwo() throws Exception {
        BarangBaruActivity baru = start(BarangBaruActivity.class, null);
        RecyclerView rvBaru = baru.findViewById(R.id.recyclerView1);
        idleUntil(() -> names(rvBaru).size() >= 10);
        rvBaru.scrollToPosition(9);
        // New products fill a second full page of 10.
        idleUntil(() -> names(rvBaru).size() == 20);

        BarangLarisActivity laris = start(BarangLarisActivity.class, null);
        RecyclerView rvLaris = laris.findViewById(R.id.recyclerView1);
        idleUntil(() -> names(rvLaris).size() >= 10);
        rvLaris.scrollToPosition(9);
        // Best sellers have a short second page of 8, giving 18.
        idleUntil(() -> names(rvLaris).size() == 18);
        // A short page is the last: scrolling to its end asks for nothing more.
        rvLaris.scrollToPosition(17);
        // Idle, a real sleep for any request to return, then idle again to handle its answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(18, names(rvLaris).size());
    }

    @Test
    public void promoDetailShowsAndCopiesTheCode() throws Exception {
        DaftarPromoActivity a = start(DaftarPromoActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleKategori);
        // Waits until row 1 is bound, since it is clicked directly.
        idleUntil(() -> rv.getAdapter().getItemCount() > 1 && rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();

        PromoActivity p = start(PromoActivity.class, next);
        TextView kode = p.findViewById(R.id.txtKodePromo);
        assertEquals("ONGKIR50", kode.getText().toString());
        // Tapping the code card copies it to the clipboard and confirms with a toast, leaving the
        // screen open.
        p.findViewById(R.id.cvKodePromo).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ONGKIR50", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Promo tersalin", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());

        // a tap on a row that a refresh has just cleared opens nothing
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        ((AdapterPromo) rv.getAdapter()).resetListData();
        row.performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void promoListEndsItsLoadingOnBackAndWithNoPromos() throws Exception {
        String base = mdlPublic.URL_WebService;
        // The first screen's load waits on the silent socket while back is pressed and the screen
        // is destroyed.
        try (java.net.ServerSocket silent = StandIn.silentServer()) {
            ActivityController<DaftarPromoActivity> first = Robolectric.buildActivity(DaftarPromoActivity.class).setup();
            first.get().onKeyDown(KeyEvent.KEYCODE_BACK, null);
            first.pause().stop().destroy();
            // Clears earlier toasts, so only what the failed load shows would be seen.
            ShadowToast.reset();
        } // the load that waited now fails
        Thread.sleep(300);
        StandIn.idleUntil(() -> true, 0);
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // a screen left says nothing of its load

        mdlPublic.URL_WebService = base + "/none"; // no such service: an answer without a body
        DaftarPromoActivity a = start(DaftarPromoActivity.class, null);
        // Without promos the not-found image shows instead of the list, and the loading dialog is
        // closed.
        idleUntil(() -> a.findViewById(R.id.imgNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.recycleKategori).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
