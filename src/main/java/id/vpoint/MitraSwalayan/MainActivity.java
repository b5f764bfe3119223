package id.vpoint.MitraSwalayan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.vpoint.MitraSwalayan.fragment.HistorySalesFragment;
import id.vpoint.MitraSwalayan.fragment.HomeFragment;
import id.vpoint.MitraSwalayan.fragment.NotificationFragment;
import id.vpoint.MitraSwalayan.fragment.UserFragment;
import id.vpoint.MitraSwalayan.utils.BottomNavigationViewBehavior;
import id.vpoint.MitraSwalayan.utils.MyService;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

/**
 * Main screen: the four tabs Home, Pesanan, Notifikasi and Profil. A visitor who picks a tab
 * other than Home logs in first. Other screens reach it through mdlPublic.mainActivity and
 * navigate().
 */
public class MainActivity extends AppCompatActivity {
    private static final int REQUEST_LOGIN_CART = 10002;
    private static final int REQUEST_CART = 10003;
    private static final int REQUEST_LOGIN_TAB = 10004;
    private BottomNavigationView navigation;
    private int pendingTab;
    private boolean serviceStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mdlPublic.mainActivity = this;

        navigation = findViewById(R.id.navigation);
        ((CoordinatorLayout.LayoutParams) navigation.getLayoutParams()).setBehavior(new BottomNavigationViewBehavior());
        navigation.setOnNavigationItemSelectedListener(item -> OpenTab(item.getItemId()));
        if (savedInstanceState == null) OpenTab(R.id.navigation_home);
    }

    /**
     * "key.HOME" shows the home tab afresh; "key.CART" opens the cart (the login first for a
     * visitor).
     */
    public static void navigate(String key) {
        if (!(mdlPublic.mainActivity instanceof MainActivity)) return;
        MainActivity main = (MainActivity) mdlPublic.mainActivity;
        if (key.equals("key.HOME")) {
            main.navigation.setSelectedItemId(R.id.navigation_home);
        } else if (key.equals("key.CART")) {
            main.OpenCart();
        }
    }

    private boolean isLogin() {
        return mdlPublic.MemberLogin.NoID >= 1 || getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);
    }

    private boolean OpenTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_home) {
            fragment = new HomeFragment();
        } else if (!isLogin()) {
            pendingTab = itemId;
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN_TAB);
            return false;
        } else if (itemId == R.id.navigation_pesanan) {
            fragment = new HistorySalesFragment();
        } else if (itemId == R.id.navigation_notifikasi) {
            fragment = new NotificationFragment();
        } else {
            fragment = new UserFragment();
        }
        // May run from another screen's navigate() after this one saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commitAllowingStateLoss();
        return true;
    }

    private void OpenCart() {
        if (isLogin()) {
            startActivityForResult(new Intent(this, CartActivity.class), REQUEST_CART);
        } else {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN_CART);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_LOGIN_TAB) {
            navigation.setSelectedItemId(pendingTab);
        } else if (requestCode == REQUEST_LOGIN_CART) {
            OpenCart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MyService polls the notifications of the member or guest, once one is known.
        if (!serviceStarted && isLogin()) {
            serviceStarted = true;
            ContextCompat.startForegroundService(this, new Intent(this, MyService.class));
        }
    }

    @Override
    protected void onDestroy() {
        if (mdlPublic.mainActivity == this) mdlPublic.mainActivity = null;
        super.onDestroy();
    }
}
