/*
 * Checks the order history screens against a StandInServer, with customer 1 logged in through
 * mdlPublic.MemberLogin before any activity is built. Orders are made with the app's own API from
 * RestAdapter.createAPI(): placeOrder checks out one cart line, and shipped moves an order that
 * placeOrder returned through payment, confirmation and shipping, in that order. Tests then build
 * HistorySalesActivity, HistorySalesDetailActivity and LacakResiActivity under Robolectric and
 * compare their views with the server's recorded order. detail opens a detail screen straight from
 * a Sales object, and actions turns its buttons into a short string, so the per-state button rules
 * can be checked on hand-built orders without the server. Asynchronous loads are awaited with
 * StandIn.idleUntil and a timeout in milliseconds.
 */
package id.vpoint.MitraSwalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.vpoint.MitraSwalayan.adapter.AdapterSales;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.model.CaraBayar;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.standin.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order list, an order's detail and its actions against the stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HistorySalesTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from the server returned by StandIn.start()
        // and customer 1 is already the logged-in member when a screen reads it.
        server = StandIn.start();
        mdlPublic.MemberLogin = server.customer(1);
    }

    /** Places an order as CartActivity does: a cart line, then GetCheckOut23 (delivery with J&T). */
    private Sales placeOrder() throws Exception {
        API api = RestAdapter.createAPI();
        // The cart JSON below has to select this same item with Qty 2, or checkout would not match
        // the cart line added here.
        api.getAddToCart(1, 1, 2, "", 0).execute();
        String cart = "[{\"NoID\":1,\"Qty\":2,\"Pilih\":true}]";
        // The payment choice travels as a JSON string, serialised by mdlPublic.toJson, in the last
        // checkout argument.
        String pay = mdlPublic.toJson(new CaraBayar(1, 0, 0, 0, "0987654321", "Budi Santoso"));
        // JSONValue is the created order; if the call fails, body() is null and the test stops
        // here with a NullPointerException.
        return api.getCheckOut(2, 1, 1, "Rumah", -1, "", 0, cart, 0, 1, "J&T Express", "[EZ] Regular",
                12000, 0, "", 1, "2-3", pay).execute().body().JSONValue;
    }

    /** Paid through the app's call, then confirmed and shipped by the stand-in's back office. */
    private Sales shipped(Sales s) throws Exception {
        // Payment comes before the back office confirms, and confirmation before shipping; the
        // order returned by ship carries ExpedisiCode and ExpedisiService, which the tracking
        // tests read.
        RestAdapter.createAPI().getTransferPesanan(1, s.NoID, "QUJD").execute();
        server.confirm(s.NoID);
        return server.ship(s.NoID);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView rv, int position) {
        // position is a child index, which equals the adapter position only while the list shows
        // its first rows.
        View row = rv.getChildAt(position);
        // Centre of the row, e.g. a row at x 0 and 480 wide gives x 240.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A real down/up pair goes through the RecyclerView's touch handling, which a performClick
        // on the row would skip.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling posted to the main looper, so the started intent exists before
        // it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void placedOrderIsListedAndItsDetailShowsIt() throws Exception {
        Sales s = placeOrder();
        HistorySalesActivity list = Robolectric.buildActivity(HistorySalesActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView1);
        // Waits for the row to be laid out, since the list is filled after an asynchronous load.
        StandIn.idleUntil(() -> rv.getChildCount() == 1, 5000);
        assertEquals(s.Nomor, ((TextView) rv.getChildAt(0).findViewById(R.id.txtNoTransaksi)).getText().toString());
        // A freshly placed order shows the unpaid status.
        assertEquals("Pesanan belum dibayar", ((TextView) rv.getChildAt(0).findViewById(R.id.txtStatus)).getText().toString());

        tap(rv, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HistorySalesDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(HistorySalesDetailActivity.class, next).setup().get();
        assertEquals(s.Nomor, text(d, R.id.txtNoTransaksi));
        assertEquals("Pesanan belum dibayar", text(d, R.id.txtStatus));
        assertEquals("J&T Express (EZ)", text(d, R.id.txtExpedisi));
        // The total is formatted with US grouping and no decimals, e.g. a Total of 32000 gives
        // "Rp. 32,000".
        assertEquals("Rp. " + String.format(java.util.Locale.US, "%,.0f", s.Total), text(d, R.id.txtTotal));
        // One detail row, matching the single cart line that was checked out.
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void payingWithACameraPhotoMarksTheOrderPaid() throws Exception {
        Sales s = placeOrder();
        // Granted before the screen opens; the test expects the capture intent to be the next
        // activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HistorySalesDetailActivity d = detail(s);
        d.findViewById(R.id.btnBayar).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnKamera).performClick();
        Intent camera = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The photo comes back as a Bitmap in the "data" extra, the way ACTION_IMAGE_CAPTURE
        // returns a thumbnail when no output file is given.
        shadowOf(d).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        sheet.findViewById(R.id.btnKirim).performClick();

        // Sending is asynchronous, so the status text is polled instead of read once.
        StandIn.idleUntil(() -> "Pesanan menunggu konfirmasi".equals(text(d, R.id.txtStatus)), 5000);
        assertTrue(server.order(s.NoID).KonfirmasiPembayaran);
        // The server keeps the proof as Base64; its first two bytes, FF D8, are the JPEG
        // start-of-image marker, so the photo was sent as a JPEG.
        byte[] jpeg = Base64.decode(server.transferProof(s.NoID), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // A paid order no longer offers payment.
        assertEquals(View.GONE, d.findViewById(R.id.btnBayar).getVisibility());
    }

    @Test
    public void cancellingAnUnpaidOrderVoidsIt() throws Exception {
        Sales s = placeOrder();
        HistorySalesDetailActivity d = detail(s);
        // Voiding asks for confirmation first; only the positive button goes on to cancel the
        // order.
        d.findViewById(R.id.btnVoid).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleUntil(() -> "Pesanan dibatalkan".equals(text(d, R.id.txtStatus)), 5000);
        assertTrue(server.order(s.NoID).Void);
        // A cancelled order shows none of the five actions.
        assertEquals("", actions(d));
    }

    @Test
    public void shippedOrderIsTrackedAndAccepted() throws Exception {
        Sales s = shipped(placeOrder());
        HistorySalesDetailActivity d = detail(s);
        // The waybill shown is the code the server gave when shipping.
        assertEquals(s.ExpedisiCode, text(d, R.id.txtNoResi));
        d.findViewById(R.id.btnLacak).performClick();
        Intent lacak = shadowOf(d).getNextStartedActivity();
        // The tracking screen is built from the intent the Lacak button started, so it gets the
        // same extras.
        Activity l = Robolectric.buildActivity(LacakResiActivity.class, lacak).setup().get();
        RecyclerView manifest = l.findViewById(R.id.rvLacak);
        // One manifest entry is expected for the shipped waybill.
        StandIn.idleUntil(() -> manifest.getAdapter().getItemCount() == 1, 5000);
        assertEquals(s.ExpedisiService, text(l, R.id.tvServiceCode));

        // Accepting is only offered once the order is shipped.
        d.findViewById(R.id.btnTerima).performClick();
        StandIn.idleUntil(() -> "Pesanan sudah diterima".equals(text(d, R.id.txtStatus)), 5000);
        assertTrue(server.order(s.NoID).KonfirmasiDiterima);
    }

    @Test
    public void invoiceOpensWithTheOrderLines() throws Exception {
        Sales s = placeOrder();
        HistorySalesDetailActivity d = detail(s);
        d.findViewById(R.id.btnPrintInvoice).performClick();
        Dialog invoice = ShadowDialog.getLatestDialog();
        assertTrue(invoice.isShowing());
        assertEquals(s.Nomor, ((TextView) invoice.findViewById(R.id.tvNomorInvoice)).getText().toString());
        // The invoice has one row per order line in Detil.
        assertEquals(s.Detil.size(), ((android.view.ViewGroup) invoice.findViewById(R.id.linearData)).getChildCount());
    }

    /**
     * The order goes in as the "key.Sales" extra, so the screen can be shown for a hand-built
     * Sales with no server order behind it.
     */
    private static HistorySalesDetailActivity detail(Sales s) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HistorySalesDetailActivity.class);
        i.putExtra("key.Sales", s);
        return Robolectric.buildActivity(HistorySalesDetailActivity.class, i).setup().get();
    }

    /**
     * Joins, in fixed order, the names of the visible controls: Bayar and Void visible give "bayar
     * void", none visible gives "".
     */
    private static String actions(Activity a) {
        StringBuilder sb = new StringBuilder();
        // ids and names are parallel arrays and must keep the same length and order.
        int[] ids = {R.id.btnBayar, R.id.btnVoid, R.id.btnTerima, R.id.btnLacak, R.id.tvBuktiTransfer};
        String[] names = {"bayar", "void", "terima", "lacak", "bukti"};
        for (int i = 0; i < ids.length; i++)
            if (a.findViewById(ids[i]).getVisibility() == View.VISIBLE) sb.append(names[i]).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void eachStateShowsOnlyTheActionsItAllows() {
        // Flags are added one stage at a time on the same order, opening a new screen for each
        // stage.
        Sales s = new Sales();
        s.Nomor = "SO-1";
        assertEquals("bayar void", actions(detail(s)));
        s.KonfirmasiPembayaran = true;
        assertEquals("void bukti", actions(detail(s)));
        s.KonfirmasiPesanan = true;
        assertEquals("bukti", actions(detail(s)));
        s.KonfirmasiPengiriman = true;
        // The waybill is set with shipping; the shipped order further down has none and shows no
        // lacak.
        s.ExpedisiCode = "JP0001";
        assertEquals("terima lacak bukti", actions(detail(s)));
        s.KonfirmasiDiterima = true;
        assertEquals("lacak bukti", actions(detail(s)));

        // a later stage wins even when the earlier flags are unset, and a cancelled order has none
        Sales shipped = new Sales();
        shipped.KonfirmasiPengiriman = true;
        // With only KonfirmasiPengiriman set there is no bukti either, since that follows
        // KonfirmasiPembayaran.
        assertEquals("terima", actions(detail(shipped)));
        Sales cancelled = new Sales();
        cancelled.Void = true;
        assertEquals("", actions(detail(cancelled)));
    }

    @Test
    public void aRecycledRowShowsAnOrderWithoutLinesAsItself() throws Exception {
        // Two real orders, so both rows carry a server Nomor.
        Sales first = placeOrder(), empty = placeOrder();
        // The second order is left with no lines.
        empty.Detil.clear();
        Context ctx = Robolectric.buildActivity(HistorySalesActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(ctx);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        AdapterSales adapter = new AdapterSales(ctx, rv, new ArrayList<>(Arrays.asList(first, empty)));
        // One holder is bound twice, first to an order with lines and then to one without, as a
        // recycled row would be.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // The number must come from the second order, so nothing of the first may stay in the row.
        assertEquals(empty.Nomor, ((TextView) row.itemView.findViewById(R.id.txtNoTransaksi)).getText().toString());
    }

    @Test
    public void listAsksTheNextPageOnlyAfterAFullPage() throws Exception {
        // Six orders: the first page shows 5 and the second only 1.
        for (int i = 0; i < 6; i++) placeOrder();
        HistorySalesActivity list = Robolectric.buildActivity(HistorySalesActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView1);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 5, 5000);
        // Reaching the last row of the full first page asks for the next page.
        rv.scrollToPosition(4);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 6, 5000);
        // 6 orders make a short last page: reaching the end again asks for nothing more
        rv.scrollToPosition(5);
        // The real sleep gives any further request time to reach the server and come back before
        // the count is read again.
        Thread.sleep(300);
        StandIn.idleUntil(() -> true, 0);
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    private static LacakResiActivity lacak(String noResi, String kurir) throws Exception {
        // The screen is opened directly with a waybill, a courier name and an empty order.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LacakResiActivity.class)
                .putExtra("NoResi", noResi).putExtra("Kurir", kurir).putExtra("Key.Sales", new Sales());
        LacakResiActivity l = Robolectric.buildActivity(LacakResiActivity.class, i).setup().get();
        // Waits for a status text, which is set whether the waybill is found or not.
        StandIn.idleUntil(() -> !"".equals(text(l, R.id.tvStatus)), 5000);
        return l;
    }

    @Test
    public void lacakMapsTheCourierNameAndReportsAnUnknownWaybill() throws Exception {
        String resi = shipped(placeOrder()).ExpedisiCode;
        LacakResiActivity jnt = lacak(resi, "J&T EXPRESS");
        // The upper-case courier name still selects the J&T logo.
        assertEquals(R.drawable.logo_jnt, shadowOf(((ImageView) jnt.findViewById(R.id.imgLogo)).getDrawable()).getCreatedFromResId());
        assertEquals(1, ((RecyclerView) jnt.findViewById(R.id.rvLacak)).getAdapter().getItemCount());

        // the JNE name and any unknown name are asked as "jne", which does not know a J&T waybill
        for (String kurir : new String[]{"Jalur Nugraha Ekakurir (JNE)", "Pos Indonesia"}) {
            LacakResiActivity jne = lacak(resi, kurir);
            assertEquals("-", text(jne, R.id.tvStatus));
            // The toast shows the server's message followed by the waybill and the courier code
            // that was asked.
            assertEquals("Invalid waybill. Nomor resi " + resi + " (jne) tidak ditemukan", ShadowToast.getTextOfLatestToast());
        }
        // An empty waybill gives this status text.
        assertEquals("No Resi / Kurir null.", text(lacak("", "J&T Express"), R.id.tvStatus));
    }
}
