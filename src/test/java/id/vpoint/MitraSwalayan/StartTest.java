/*
 * Exercises start-up, member and guest login, the home tab, the category tab and the login guards
 * on navigation under Robolectric against the local server, then checks paging, sorting, the promo
 * slider and the cart badge on the home screen. setUp resets the server and the static state the
 * activities share, since those statics outlive a single test. start() follows SplashActivity to
 * MainActivity as the system would, and login() fills a LoginActivity and taps a button; anything
 * start-up reads, such as the auto-login entries, is written to the preference files before
 * calling it. Non-public HomeFragment and AppBarLayout members are reached by reflection where no
 * view event drives them.
 */
package id.vpoint.MitraSwalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import id.vpoint.MitraSwalayan.adapter.AdapterProduk;
import id.vpoint.MitraSwalayan.fragment.HomeFragment;
import id.vpoint.MitraSwalayan.fragment.UserFragment;
import id.vpoint.MitraSwalayan.utils.MyService;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Customer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The start, the login, the home tab, the Kategori tab and the Favorit tab's host against the
 * stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Also points the app's three server addresses at the local server, so every request made
        // by the activities below stays local.
        StandIn.start();
        // A fresh Customer has NoID 0, which the app and these tests treat as a visitor.
        mdlPublic.MemberLogin = new Customer();
        // Cleared so no MainActivity from an earlier test stays referenced through the static
        // field.
        mdlPublic.mainActivity = null;
    }

    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE; Robolectric gives each test a fresh application, so the
        // files start empty.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Launches SplashActivity and follows it to MainActivity. */
    private static MainActivity start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes only after its start-up requests are answered, hence the wait.
        StandIn.idleUntil(splash::isFinishing, 5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Every start path these tests use must hand over to MainActivity; any other target fails
        // here.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Passing the splash's intent keeps whatever extras it set for MainActivity.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static LoginActivity login(int button, int[] fields, String... values) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // fields and values pair by index, so values needs at least as many entries as fields.
        for (int i = 0; i < fields.length; i++) ((EditText) login.findViewById(fields[i])).setText(values[i]);
        login.findViewById(button).performClick();
        return login;
    }

    private static AdapterProduk grid(Activity main) {
        // The all-products grid, whose count grows by ten as each page arrives.
        return (AdapterProduk) ((RecyclerView) main.findViewById(R.id.recyclerView3)).getAdapter();
    }

    @Test
    public void visitorStartsAndSeesTheHomeRows() throws Exception {
        MainActivity main = start();
        RecyclerView baru = main.findViewById(R.id.recyclerView1), laris = main.findViewById(R.id.recyclerView2);
        ViewPager slider = main.findViewById(R.id.sliderView);
        // Four things load independently: the slider, the grid's first page of ten and the baru
        // and laris rows.
        StandIn.idleUntil(() -> slider.getAdapter() != null && grid(main).getItemCount() == 10
                && baru.getAdapter().getItemCount() > 0 && laris.getAdapter().getItemCount() > 0, 5000);
        assertEquals(3, slider.getAdapter().getCount()); // the promos running today
        // With nothing saved, start-up leaves the visitor in place.
        assertEquals(0, mdlPublic.MemberLogin.NoID);
        assertEquals("Alamat Utama Anda", ((TextView) main.findViewById(R.id.tvAlamatUtama)).getText().toString());
        // No background service starts for a visitor, unlike the saved member below.
        assertEquals(null, shadowOf(main).getNextStartedService());
    }

    @Test
    public void savedMemberIsRestoredBySplash() throws Exception {
        // Auto-login with a saved code and password makes the splash log the member in before
        // handing over.
        prefs("MyPrefsFile").edit().putBoolean("AutoLogin", true).putString("UserID", "M0001").putString("Password", "RAHASIA").apply();
        MainActivity main = start();
        assertEquals(1, mdlPublic.MemberLogin.NoID);
        assertEquals(MyService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        // The address line first shows the visitor default; waiting for it to change confirms the
        // member's own address was fetched.
        StandIn.idleUntil(() -> ((TextView) main.findViewById(R.id.tvAlamatUtama)).getText().length() > 0
                && !"Alamat Utama Anda".contentEquals(((TextView) main.findViewById(R.id.tvAlamatUtama)).getText()), 5000);

        // a refused re-login (the placeholder a logout leaves) goes on as a visitor
        prefs("MyPrefsFile").edit().putString("UserID", "---").apply();
        // A second start with the placeholder id: the login is refused and start-up goes on with
        // NoID 0 instead of stopping.
        start();
        assertEquals(0, mdlPublic.MemberLogin.NoID);
    }

    @Test
    public void memberLoginGoodAndRefused() throws Exception {
        int[] fields = {R.id.edtKode, R.id.edtPassword};
        // An empty password is refused before any request, so the toast is there at once.
        LoginActivity empty = login(R.id.btnLogin, fields, "M0001", "");
        assertEquals("Kode member dan password harus diisi!", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        LoginActivity refused = login(R.id.btnLogin, fields, "M0001", "salah");
        // A wrong password is refused by the server, so its toast arrives in a callback.
        StandIn.idleUntil(() -> "Kode Member atau Password salah!".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(refused.isFinishing());
        assertEquals(0, mdlPublic.MemberLogin.NoID);

        // Setting the guest flag first lets the test see a member login clear it.
        prefs("MyPrefsGuestFile").edit().putBoolean("AsGuest", true).apply();
        LoginActivity good = login(R.id.btnLogin, fields, "M0001", "rahasia");
        StandIn.idleUntil(good::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(good).getResultCode());
        assertEquals(1, mdlPublic.MemberLogin.NoID);
        // The password is saved in upper case, as the password change also stores it.
        assertEquals("RAHASIA", prefs("MyPrefsFile").getString("Password", ""));
        assertTrue(prefs("MyPrefsFile").getBoolean("AutoLogin", false));
        assertFalse(prefs("MyPrefsGuestFile").getBoolean("AsGuest", true));
    }

    @Test
    public void guestLoginIsSavedAndRestored() throws Exception {
        // Auto-login with the placeholder id is what a logout leaves; the guest's own saved state
        // must win on the next start.
        prefs("MyPrefsFile").edit().putBoolean("AutoLogin", true).putString("UserID", "---").apply();
        LoginActivity guest = login(R.id.btnTamu, new int[]{R.id.edtNama, R.id.edtHP}, "Ani", "0811223344");
        // A guest login needs no server, so the result is set and the activity is finishing
        // straight after the click.
        assertEquals(Activity.RESULT_OK, shadowOf(guest).getResultCode());
        assertTrue(guest.isFinishing());

        // Clearing the member forces the next start to rebuild the guest from saved preferences.
        mdlPublic.MemberLogin = new Customer();
        start();
        assertEquals("0811223344", mdlPublic.MemberLogin.HP);
        // The restored member carries the name and phone typed at login.
        assertEquals("Ani", mdlPublic.MemberLogin.getNama());
    }

    @Test
    public void kategoriTabListsCategoriesAndOpensOne() throws Exception {
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the tab posts the fragment change; idling runs it so recycleKategori exists.
        shadowOf(main.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.recycleKategori);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 5, 5000);
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit layout makes the view holders
        // that findViewHolderForAdapterPosition needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultBarangActivity.class.getName(), open.getComponent().getClassName());
        // The first category opens its product list with the category id and name as extras.
        assertEquals(1, open.getLongExtra("IDKategori", 0));
        assertEquals("Makanan", open.getStringExtra("NamaKategori"));
    }

    @Test
    public void anAddFromAHomeRowOpensTheCart() throws Exception {
        // A logged-in member, so a confirmed add leads to the cart rather than to login.
        prefs("MyPrefsFile").edit().putBoolean("AutoLogin", true).putString("UserID", "M0001").putString("Password", "RAHASIA").apply();
        MainActivity main = start();
        StandIn.idleUntil(() -> grid(main).getItemCount() == 10, 5000);
        RecyclerView rv = main.findViewById(R.id.recyclerView3);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // A down and an up at the same point, 50 ms apart, reach the row as a tap through the
        // RecyclerView's touch dispatch.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailProdukActivity.class.getName(), detail.getComponent().getClassName());

        // A RESULT_OK carrying a NoID from the detail screen makes MainActivity open the cart.
        shadowOf(main).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("NoID", 1L));
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitorLogsInBeforeATabOrTheCart() throws Exception {
        MainActivity main = start();
        // A visitor asking for the cart is sent to login.
        MainActivity.navigate("key.CART");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // Picking the profile tab as a visitor also goes to login, and the selection falls back to
        // home.
        nav.setSelectedItemId(R.id.navigation_profil);
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());

        // The guest logs in on a separate LoginActivity; its result is then handed to
        // MainActivity, which switches to the profile tab it was heading for.
        login(R.id.btnTamu, new int[]{R.id.edtNama, R.id.edtHP}, "Ani", "0811223344");
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        // Fragment transactions are committed asynchronously; executePendingTransactions runs them
        // before the checks.
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(R.id.navigation_profil, nav.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof UserFragment);
        // the guest's profile: no dates, yet the shared fields are filled and no error shows
        assertEquals("0811223344", ((TextView) main.findViewById(R.id.edtTelp)).getText().toString());
        // String.valueOf turns a missing toast into the text null, so startsWith cannot throw.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));

        // Wishlist > a product > Beli: the cart opens over the main screen, which stays
        main.findViewById(R.id.lytFav).performClick();
        // The wishlist row starts an activity for a result, and a NoID in its RESULT_OK reply
        // opens the cart as a home row's does.
        Intent fav = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(fav, Activity.RESULT_OK, new Intent().putExtra("NoID", 1L));
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theGridPagesAtTheBottomAndTheChipSortIsSent() throws Exception {
        MainActivity main = start();
        StandIn.idleUntil(() -> grid(main).getItemCount() == 10, 5000);
        View root = main.getWindow().getDecorView();
        // Laying the window out at 1080 by 1920 gives the scroll view real heights to compute the
        // bottom from.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        NestedScrollView sv = main.findViewById(R.id.scrollView);
        // The largest scroll offset; content 3000 px tall in a 1200 px view gives 1800.
        int bottom = sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight();
        // at the bottom twice before the page comes: it is asked for once
        sv.scrollTo(0, bottom);
        sv.scrollTo(0, bottom - 10);
        sv.scrollTo(0, bottom);
        // After the second page arrives, the sleep and one more idle give any duplicate request
        // time to land before the exact count of 20 is checked.
        StandIn.idleUntil(() -> grid(main).getItemCount() >= 20, 5000);
        Thread.sleep(300);
        StandIn.idleUntil(() -> true, 0);
        assertEquals(20, grid(main).getItemCount());
        Set<Long> ids = new HashSet<>();
        // Twenty distinct NoIDs show page two was appended, not page one repeated.
        for (int i = 0; i < 20; i++) ids.add(grid(main).getItem(i).NoID);
        assertEquals(20, ids.size());

        // A sort chip reloads from the first page, so the count returns to ten, and the first
        // item's name shows that the chosen order was sent to the server.
        main.findViewById(R.id.chipNamaAsc).performClick();
        StandIn.idleUntil(() -> grid(main).getItemCount() == 10 && "Air Mineral 600 ml".equals(grid(main).getItem(0).Nama), 5000);
        main.findViewById(R.id.chipNamaDesc).performClick();
        StandIn.idleUntil(() -> grid(main).getItemCount() == 10 && "Tisu Wajah 250 lembar".equals(grid(main).getItem(0).Nama), 5000);
    }

    @Test
    public void theSliderSlidesFadesAndStopsWithItsView() throws Exception {
        prefs("MyPrefsFile").edit().putBoolean("AutoLogin", true).putString("UserID", "M0001").putString("Password", "RAHASIA").apply();
        MainActivity main = start();
        ViewPager slider = main.findViewById(R.id.sliderView);
        StandIn.idleUntil(() -> slider.getAdapter() != null, 5000);
        // Advancing the clock by just over three seconds moves the slider one page, from 0 to 1.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, slider.getCurrentItem());

        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppBarLayout bar = main.findViewById(R.id.appbar);
        // How far the app bar can collapse; a 600 px bar over a 150 px toolbar gives 450.
        int range = bar.getMeasuredHeight() - main.findViewById(R.id.toolbar).getMeasuredHeight();
        // onOffsetChanged is not public, so reflection calls it to simulate a collapse without
        // scrolling.
        Method offset = AppBarLayout.class.getDeclaredMethod("onOffsetChanged", int.class);
        offset.setAccessible(true);
        offset.invoke(bar, -range / 2); // half collapsed: half faded
        // Half the range gives an alpha of 0.5; the 0.01 tolerance absorbs integer division of an
        // odd range.
        assertEquals(0.5, main.findViewById(R.id.LayoutSlider).getAlpha(), 0.01);

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_pesanan);
        // The tab change is committed first, so the slider's view is gone before time advances.
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(6100));
        // Six more seconds would have moved the slider twice had its timer still run; it stays at
        // 1.
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void theCartBadgeIsCappedAt99AndHiddenAt0() throws Exception {
        MainActivity main = start();
        // Idling lets the badge's first update run, and with an empty cart it is hidden.
        shadowOf(main.getMainLooper()).idle();
        TextView badge = main.findViewById(R.id.cart_badge);
        assertEquals(View.GONE, badge.getVisibility());

        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(home instanceof HomeFragment);
        Field count = HomeFragment.class.getDeclaredField("mCartItemCount");
        count.setAccessible(true);
        // mCartItemCount is a long field set by reflection, since no view feeds it a count
        // directly.
        count.setLong(home, 150);
        Method setupBadge = HomeFragment.class.getDeclaredMethod("setupBadge");
        setupBadge.setAccessible(true);
        setupBadge.invoke(home);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // A count of 150 shows as 99: setupBadge caps the text and makes the badge visible for any
        // count above zero.
        assertEquals("99", badge.getText().toString());
    }
}
