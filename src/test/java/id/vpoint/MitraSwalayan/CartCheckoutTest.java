/*
 * Tests the cart, payment and checkout screens in Robolectric against a server from StandIn,
 * seeded through RestAdapter calls before a screen opens. openCart sets who is logged in and waits
 * out the cart's loading. Helpers pick a courier, read rupiah amounts and tap list rows. Each
 * screen's result is carried to the next with receiveResult, because Robolectric does not start
 * activities itself. Assertions compare the displayed amounts with each other and with the orders
 * and carts the server holds afterwards.
 */
package id.vpoint.MitraSwalayan;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.tiper.MaterialSpinner;

import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.model.JenisKartu;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, payment and checkout, for a member and a guest, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    /**
     * The guest's cart, address and orders are all keyed by this phone number.
     */
    private static final String GUEST_HP = "089900001111";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    /** Opens the cart and waits until its lists have come and the answers they set off are in. */
    private CartActivity openCart(Customer who, boolean guest) throws Exception {
        // The guest flag and MemberLogin are both set before the activity is built, so its
        // creation already sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsGuestFile", 0).edit().putBoolean("AsGuest", guest).commit();
        mdlPublic.MemberLogin = who;
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        StandIn.idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        }, 5000);
        // After no dialog is left showing, fifteen 20 ms pauses, each followed by idling the main
        // looper, give about 300 ms for answers posted from other threads to be handled.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return cart;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static long rp(Activity a, int id) {
        // Strips the currency prefix and the thousands commas, so "Rp. 96,000" becomes 96000.
        return Long.parseLong(text(a, id).replace("Rp. ", "").replace(",", ""));
    }

    private static void chooseCourier(CartActivity cart, int i) throws Exception {
        ((MaterialSpinner) cart.findViewById(R.id.spinner)).getEditText().performClick();
        // The spinner lists its choices in an AlertDialog; clicking item i picks the i-th courier.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        MaterialSpinner cost = cart.findViewById(R.id.cost);
        // The cost spinner fills in after the courier is picked; the wait ends with its first
        // entry selected and shown.
        StandIn.idleUntil(() -> cost.getSelection() == 0 && cost.getEditText().length() > 0, 5000);
    }

    private static String checkoutToast(CartActivity cart) {
        // Reset first so a toast from an earlier step is not read back. When checkout raises no
        // toast, the result is null.
        ShadowToast.reset();
        cart.findViewById(R.id.btnCheckOut).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void tap(RecyclerView rv, int pos) {
        View row = rv.getChildAt(pos);
        // A down and an up at the row's centre, 50 ms apart, reach the RecyclerView's touch
        // listeners as a tap well short of a long press; performClick on the row would bypass
        // those listeners.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the payment screen as the cart asks for it and fills its sheet for the first bank. */
    private static PilihPembayaranActivity openPayment(Intent asked, String holder, String account) throws Exception {
        PilihPembayaranActivity pay = Robolectric.buildActivity(PilihPembayaranActivity.class, asked).setup().get();
        RecyclerView rv = pay.findViewById(R.id.recyclerView);
        // All three banks must be listed and laid out before a row can be tapped.
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3, 5000);
        tap(rv, 0);
        // Tapping a bank opens a sheet, which is the latest dialog shown.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextInputEditText) sheet.findViewById(R.id.txtAtasNama)).setText(holder);
        ((TextInputEditText) sheet.findViewById(R.id.txtNoRekening)).setText(account);
        // Reset before saving so callers read only the toast that Save produces.
        ShadowToast.reset();
        sheet.findViewById(R.id.btnSave).performClick();
        return pay;
    }

    @Test
    public void memberOrdersTheCartWithCourierPromoAndPayment() throws Exception {
        // Two lines go into customer 1's cart through the API before the cart opens.
        RestAdapter.createAPI().getAddToCart(1, 1, 2, "", 0).execute();
        RestAdapter.createAPI().getAddToCart(1, 3, 1, "", 0).execute();
        CartActivity cart = openCart(server.customer(1), false);
        assertEquals("Rumah", text(cart, R.id.txtAlias));
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        assertTrue(text(cart, R.id.txtJarak).startsWith("Jarak dari Toko : "));

        chooseCourier(cart, 0);
        ((TextInputEditText) cart.findViewById(R.id.txtKodePromo)).setText("HEMAT10");
        cart.findViewById(R.id.btnKlaimPromo).performClick();
        StandIn.idleUntil(() -> rp(cart, R.id.txtDiskon) == 10000, 5000);

        cart.findViewById(R.id.btnCheckOut).performClick();
        Intent asked = shadowOf(cart).getNextStartedActivityForResult().intent;
        assertEquals(PilihPembayaranActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals(rp(cart, R.id.txtTotal), asked.getDoubleExtra("key.Total", 0), 0.001);
        PilihPembayaranActivity pay = openPayment(asked, "Budi Santoso", "7771234567");
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        // The payment result goes back to the cart, which then places the order and starts the
        // checkout screen without asking for a result.
        shadowOf(cart).receiveResult(asked, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        StandIn.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null, 5000);
        Intent done = shadowOf(cart).getNextStartedActivity();
        List<Sales> orders = server.orders(1);
        assertEquals(1, orders.size());
        assertEquals(10000, orders.get(0).DiscNota, 0.001);
        // Placing the order also empties the member's cart on the server.
        assertTrue(server.cart(1).isEmpty());

        // the distance goes in metres, whether the route's text is in m or in km with a decimal
        String jarak = text(cart, R.id.txtJarak).replace("Jarak dari Toko : ", "");
        // Worked example: "1.5 km" gives 1.5 × 1000 = 1500 m, and "850 m" gives 850. Commas are
        // dropped as thousands separators before parsing, and the stored Distance is compared with
        // the rounded value.
        double metres = Double.parseDouble(jarak.split(" ")[0].replace(",", "")) * (jarak.endsWith(" km") ? 1000 : 1);
        assertEquals(Math.round(metres), orders.get(0).Distance, 0.001);

        ActivityController<CheckoutActivity> screen = Robolectric.buildActivity(CheckoutActivity.class, done).setup();
        CheckoutActivity checkout = screen.get();
        assertEquals(orders.get(0).Nomor, text(checkout, R.id.txtNoTransaksi));
        // the countdown stops with its screen
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String left = text(checkout, R.id.txtJam);
        screen.destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, text(checkout, R.id.txtJam));
    }

    @Test
    public void guestOrdersByPhoneNumber() throws Exception {
        RestAdapter.createAPI().getAddToCartGuest(1, GUEST_HP, 4, 1, "", 0).execute();
        // The address and the cart line are both stored under the guest's phone.
        RestAdapter.createAPI().getAddPengirimanGuest(0, 6, 1, "Kos", "Jl. Kalirungkut 9", GUEST_HP, "Tamu", "0", "0").execute();
        Customer guest = new Customer();
        guest.HP = GUEST_HP;
        guest.IDJenisHarga = 1;
        CartActivity cart = openCart(guest, true);
        assertEquals("Kos", text(cart, R.id.txtAlias));
        chooseCourier(cart, 1);
        ((MaterialSpinner) cart.findViewById(R.id.txtCabang)).setSelection(-1); // a delivery needs no branch

        cart.findViewById(R.id.btnCheckOut).performClick();
        Intent asked = shadowOf(cart).getNextStartedActivityForResult().intent;
        JenisKartu bri = new JenisKartu();
        bri.NoID = 2;
        // A hand-built result with the extras PilihPembayaranActivity returns (key.CaraBayar,
        // NoRekening, AtasNama), so the guest run skips the payment screen.
        Intent paid = new Intent().putExtra("key.CaraBayar", bri).putExtra("NoRekening", "55500011").putExtra("AtasNama", "Tamu");
        shadowOf(cart).receiveResult(asked, Activity.RESULT_OK, paid);
        // The wait is on the server rather than the screen; the guest's order is found by phone
        // number.
        StandIn.idleUntil(() -> !server.orders(GUEST_HP).isEmpty(), 5000);
        assertEquals("Kos", server.orders(GUEST_HP).get(0).Pengiriman.Alias);
        assertTrue(server.cart(GUEST_HP).isEmpty());
    }

    @Test
    public void totalIsSubtotalPlusFeeLessDiscountAndOnlyTickedLinesWeigh() throws Exception {
        RestAdapter.createAPI().getAddToCart(1, 1, 1, "", 0).execute(); // 5000 g, 66000
        RestAdapter.createAPI().getAddToCart(1, 3, 2, "", 0).execute(); // 1000 g, 2 x 15000
        CartActivity cart = openCart(server.customer(1), false);
        chooseCourier(cart, 0);
        ((TextInputEditText) cart.findViewById(R.id.txtKodePromo)).setText("HEMAT10");
        cart.findViewById(R.id.btnKlaimPromo).performClick();
        StandIn.idleUntil(() -> rp(cart, R.id.txtDiskon) == 10000, 5000);
        // The fee for both lines is kept for comparison after one line is unticked.
        long feeBoth = rp(cart, R.id.txtBiaya);
        // 66000 + 2 × 15000 = 96000.
        assertEquals(96000, rp(cart, R.id.txtSubtotal));
        // 96000 plus the courier fee, minus the 10000 discount.
        assertEquals(96000 + feeBoth - 10000, rp(cart, R.id.txtTotal));

        RecyclerView rv = cart.findViewById(R.id.recyclerView1);
        // Unticking the first line removes its 66000 and its 5000 g.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pilih).performClick();
        // The wait ends once the fee has been recalculated.
        StandIn.idleUntil(() -> rp(cart, R.id.txtBiaya) != feeBoth, 5000);
        // 6 started kg with both lines, 1 with the rice unticked: the fee is per started kg
        assertEquals(feeBoth, 6 * rp(cart, R.id.txtBiaya));
        // Only the ticked line's 2 × 15000 remains in the subtotal.
        assertEquals(30000, rp(cart, R.id.txtSubtotal));
        // The discount is read back rather than fixed at 10000, so the check holds whether or not
        // the promo is reapplied to the smaller subtotal.
        assertEquals(30000 + rp(cart, R.id.txtBiaya) - rp(cart, R.id.txtDiskon), rp(cart, R.id.txtTotal));
        assertEquals(rp(cart, R.id.txtTotal), rp(cart, R.id.txtTotal2));

        // with nothing ticked the re-claim is refused, and the code can be changed again
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pilih).performClick();
        StandIn.idleUntil(() -> "Belum ada item yg dibeli!".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(0, rp(cart, R.id.txtDiskon));
        assertTrue(cart.findViewById(R.id.txtKodePromo).isEnabled());
    }

    @Test
    public void checkoutIsRefusedInTheOrderOfItsChecks() throws Exception {
        // Each call opens a fresh cart under a different login, and the first failing check names
        // itself: no member, then an expired member (customer 2), then a guest without an address.
        assertEquals("Anda belum Login!", checkoutToast(openCart(new Customer(), false)));
        assertTrue(checkoutToast(openCart(server.customer(2), false)).startsWith("Member anda sudah expired per 31-12-2023"));
        Customer guest = new Customer();
        guest.HP = GUEST_HP;
        assertEquals("Alamat Pengiriman belum diset!", checkoutToast(openCart(guest, true)));

        CartActivity cart = openCart(server.customer(1), false);
        // In this test customer 1 has an address but no courier picked and nothing in the cart.
        assertEquals("Paket Pengiriman belum diset!", checkoutToast(cart));
        chooseCourier(cart, 0);
        assertEquals("Belum ada item yg dibeli!", checkoutToast(cart));
        ((MaterialSpinner) cart.findViewById(R.id.spinner)).setSelection(-1);
        // A cleared courier spinner is reported as a missing delivery type rather than the
        // empty-cart message seen one step earlier, so that check comes first.
        assertEquals("Jenis Pengiriman belum diset!", checkoutToast(cart));
        // None of the refusals opened the payment screen.
        assertTrue(shadowOf(cart).peekNextStartedActivity() == null);
    }

    @Test
    public void paymentSheetNeedsHolderAndAccount() throws Exception {
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), PilihPembayaranActivity.class).putExtra("key.Total", 50000d);
        // A two-character holder and a four-digit account are both refused; four characters with
        // five digits are accepted.
        String refused = "Isi pemilik nomor rekening atau no rekening dengan benar.";
        PilihPembayaranActivity pay = openPayment(asked, "Bu", "7771234567");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        pay = openPayment(asked, "Budi", "7771");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        pay = openPayment(asked, "Budi", "77712");
        // Acceptance finishes the screen with the first bank, whose NoID is 1, and echoes both
        // entries back.
        assertTrue(pay.isFinishing());
        JenisKartu chosen = (JenisKartu) shadowOf(pay).getResultIntent().getSerializableExtra("key.CaraBayar");
        assertEquals(1, chosen.NoID);
        assertEquals("Budi", shadowOf(pay).getResultIntent().getStringExtra("AtasNama"));
        assertEquals("77712", shadowOf(pay).getResultIntent().getStringExtra("NoRekening"));
    }
}
