/*
 * Checks the notification list and MyService against a StandInServer, with customer 1 logged in
 * before each test. Notifications are made by placing pick-up orders through the API, one per
 * order. The list tests cover expanding a row and marking it read, paging by 10, and loads that
 * get no usable answer or that finish after their screen is gone, where the loading dialog must
 * close and no toast may appear. The service tests build MyService with Robolectric and check that
 * a second start leaves no Timer thread running, that only unread notifications are posted with
 * working LIHAT and ABAIKAN actions, and that the foreground notification opens its channel
 * settings.
 */
package id.vpoint.MitraSwalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.utils.MyService;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;

/** The notification list and the background service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // MemberLogin must be set before a screen or the service starts, since both ask for this
        // member's notifications.
        mdlPublic.MemberLogin = server.customer(1);
    }

    /** A pick-up order of member 1 through the web service; the shop notifies "Pesanan Baru". */
    private long placeOrder() throws Exception {
        API api = RestAdapter.createAPI();
        api.getAddToCart(1, 1, 1, "", 1).execute();
        // Checkout with no courier, no payment data and a fixed pick-up time; only the new order's
        // NoID is returned.
        return api.getCheckOut(2, 1, 0, "", 1, "2030-01-01 10:00:00", 0, "[{\"NoID\":1,\"Qty\":1,\"Pilih\":true}]",
                0, 0, "", "", 0, 0, "", 1, "", "").execute().body().JSONValue.NoID;
    }

    @Test
    public void notificationsListExpandAndMarkRead() throws Exception {
        placeOrder();
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView1);
        // Both conditions are needed: the adapter can report one item before a holder has been
        // bound for it.
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null, 5000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pesanan Baru", ((TextView) row.findViewById(R.id.txtJudul)).getText().toString());
        // A collapsed body shows at most two lines.
        assertEquals(2, ((TextView) row.findViewById(R.id.txtBody)).getMaxLines());

        // The tap marks the notification read on the server; that call is asynchronous, so its
        // toast is awaited.
        row.findViewById(R.id.txtLihatSelengkapnya).performClick();
        StandIn.idleUntil(() -> "Notifikasi sudah dibaca".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(server.notifications(1).get(0).Read);
        // The holder is looked up again, since the row may have been rebound after the change.
        View expanded = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Integer.MAX_VALUE, ((TextView) expanded.findViewById(R.id.txtBody)).getMaxLines());
        assertEquals(View.GONE, expanded.findViewById(R.id.txtLihatSelengkapnya).getVisibility());
    }

    @Test
    public void aShortLastPageIsNotFetchedAgain() throws Exception {
        // Fifteen notifications: a full page of 10, then a short page of 5.
        for (int i = 0; i < 15; i++) placeOrder();
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView1);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 10, 5000);
        // Reaching row 9, the last of the full page, asks for the second page.
        rv.scrollToPosition(9);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 15, 5000);
        rv.scrollToPosition(14);
        // The real sleep gives any third request time to return; the count must stay 15.
        Thread.sleep(300);
        StandIn.idleUntil(() -> true, 0);
        assertEquals(15, rv.getAdapter().getItemCount());
    }

    @Test
    public void aLoadWithoutAnAnswerEndsItsLoadingAndLeavingCancelsIt() throws Exception {
        String base = mdlPublic.URL_WebService;
        // Even with no usable answer, the loading dialog must close.
        mdlPublic.URL_WebService = base + "/none"; // no such service: an answer without a body
        Robolectric.buildActivity(NotificationActivity.class).setup();
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);

        // The same rule checked for the notification list inside MainActivity, opened through the
        // bottom navigation.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView nav = screen.get().findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_notifikasi);
        // Runs the fragment change at once, so the load starts before the wait.
        screen.get().getSupportFragmentManager().executePendingTransactions();
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);

        // Guest mode with only a phone number set must close its dialog as well.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsGuestFile", 0).edit().putBoolean("AsGuest", true).commit();
        mdlPublic.MemberLogin = new id.vpoint.model.Customer();
        mdlPublic.MemberLogin.HP = "0899";
        // Switching away and back makes the notification tab load again as a guest.
        nav.setSelectedItemId(R.id.navigation_home);
        nav.setSelectedItemId(R.id.navigation_notifikasi);
        screen.get().getSupportFragmentManager().executePendingTransactions();
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);

        // the screen is left while a load waits, and that load then fails: nothing is shown for it
        nav.setSelectedItemId(R.id.navigation_home);
        screen.get().getSupportFragmentManager().executePendingTransactions();
        // Requests made inside the block wait on the silent socket; leaving the block closes it,
        // and that waiting load then fails.
        try (ServerSocket silent = StandIn.silentServer()) {
            nav.setSelectedItemId(R.id.navigation_notifikasi);
            screen.get().getSupportFragmentManager().executePendingTransactions();
            screen.pause().stop().destroy();
            // Clears earlier toasts, so the check at the end sees only what the failed load shows.
            ShadowToast.reset();
        }
        Thread.sleep(300);
        StandIn.idleUntil(() -> true, 0);
        // The destroyed screen must not toast about its failed load.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondStartOfTheServiceLeavesNoTimerBehind() throws Exception {
        // Baseline of live Timer threads, since other tests in the same JVM may leave their own.
        int before = timerThreads();
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        service.startCommand(0, 1);
        // Two starts before one destroy: a timer left from the first start would keep its thread
        // alive.
        service.startCommand(0, 2);
        service.destroy();
        long end = System.currentTimeMillis() + 2000;
        while (timerThreads() > before && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(timerThreads() <= before);
    }

    private static int timerThreads() {
        int n = 0;
        // java.util.Timer names its thread "Timer-" plus a number by default.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("Timer-") && t.isAlive()) n++;
        return n;
    }

    private static Notification.Action action(Notification n, String title) {
        // Returns null when no action has that title, so a later send fails the test with a
        // NullPointerException.
        for (Notification.Action x : n.actions) if (x.title.toString().equals(title)) return x;
        return null;
    }

    @Test
    public void servicePostsTheUnreadAndAbaikanCancelsIt() throws Exception {
        placeOrder();
        placeOrder();
        placeOrder();
        // One of the three notifications is marked read before the service runs.
        RestAdapter.createAPI().getReadNotif(1, 1).execute();
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        // The field name must match MyService's private counter, or getDeclaredField throws
        // NoSuchFieldException.
        Field counter = MyService.class.getDeclaredField("counter");
        counter.setAccessible(true);
        counter.setInt(service.get(), 10); // the poll is due on the next tick, not after 45 s
        service.startCommand(0, 1);
        Context ctx = RuntimeEnvironment.getApplication();
        ShadowNotificationManager nm = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE));
        // The service posts each notification under its server id; 8000 ms leaves room for a timer
        // tick.
        StandIn.idleUntil(() -> nm.getNotification(2) != null && nm.getNotification(3) != null, 8000);
        // Stopped before counting, so no later poll can add notifications.
        service.destroy();
        int posted = 0;
        // Counts only order notifications, leaving out the service's own foreground notification.
        for (Notification n : nm.getAllNotifications()) if (n.extras.getString(Notification.EXTRA_TITLE).startsWith("Pesanan Baru [SO")) posted++;
        assertEquals(2, posted); // the read one is not posted

        Notification newest = nm.getNotification(3);
        // LIHAT opens the notification list.
        action(newest, "LIHAT").actionIntent.send();
        Intent lihat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), lihat.getComponent().getClassName());
        action(newest, "ABAIKAN").actionIntent.send();
        Intent dismiss = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ABAIKAN starts NotificationDismissActivity, and creating it removes notification 3 while
        // 2 stays posted.
        Robolectric.buildActivity(NotificationDismissActivity.class, dismiss).create();
        assertNull(nm.getNotification(3));
        assertNotNull(nm.getNotification(2));
    }

    @Test
    public void theServiceNotificationOpensItsChannelSettings() throws Exception {
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        Context ctx = RuntimeEnvironment.getApplication();
        // Read before destroy; its PendingIntent can still be sent afterwards.
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        service.destroy();
        foreground.contentIntent.send();
        // Runs the queued start, so the settings intent is recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.getAction());
        // The channel opened must be the one named by forground_channel_id.
        assertEquals(ctx.getString(R.string.forground_channel_id), settings.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }
}
