/*
 * Builds the shop's home screen: a collapsing app bar with an auto-advancing promo image slider, a
 * search button, a WhatsApp button, a three-tab strip and a frame that holds the content for the
 * chosen tab. The tab strip runs on a pager of blank pages, and each tab selection swaps a real
 * child fragment into the content frame through OpenFragments. After the views are wired,
 * onCreateView creates the API client and then starts the slider, cart-count and default-address
 * requests, all of which need that client. The cart count lives in mCartItemCount and reaches the
 * toolbar badge through setupBadge, which runs both when the response arrives and when the menu is
 * built, since either can happen first. onActivityResult re-reads the guest flag, refreshes the
 * badge and routes results from the login, search and scan screens.
 */
package id.vpoint.MitraSwalayan.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import id.vpoint.MitraSwalayan.CartActivity;
import id.vpoint.MitraSwalayan.DaftarPromoActivity;
import id.vpoint.MitraSwalayan.LoginActivity;
import id.vpoint.MitraSwalayan.LookupBarangActivity;
import id.vpoint.MitraSwalayan.MainActivity;
import id.vpoint.MitraSwalayan.PromoActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.ResultBarangActivity;
import id.vpoint.MitraSwalayan.adapter.PromoSliderAdapter;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackCart;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackPengiriman;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSlide;
import id.vpoint.MitraSwalayan.fragment.home.FavoritFragment;
import id.vpoint.MitraSwalayan.fragment.home.KategoriFragment;
import id.vpoint.MitraSwalayan.fragment.home.TodayOffersFragment;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Context.MODE_PRIVATE;

/**
 * A user counts as logged in when mdlPublic.MemberLogin.NoID is 1 or more; with NoID below 1 and
 * asGuest false, favorites and the cart send the user to LoginActivity instead.
 */
public class HomeFragment extends Fragment {
    private View rootView;
    private ViewPager mViewPager;
    private TextView tvAlamatUtama;
    private TabLayout.TabView tabTodayOffers;
    private TabLayout.TabView tabCategories;
    private TabLayout.TabView tabFavorit;
    private TabLayout tabs;
    private FloatingActionButton fabWA;
    private MenuItem menuChart;
    private int indicatorWidth;

    //Dots bottom slider image
    private static String TAG;
    /**
     * Static, so it is shared by all instances and survives a rebuilt view; setupViewPager resets
     * it to -1 before opening the first tab.
     */
    private static int LastFragment = -1;
    private LinearLayout mContainer;
    private int mSize;
    private final int defaultSizeInDp = 12;
    private int mDrawable;
    private int mSpacing;
    private final int defaultSpacingInDp = 12;
    /**
     * Runs the auto-slide task; onDestroyView removes that task so it stops with the view.
     */
    private final Handler handler = new Handler();
    /**
     * The auto-slide task currently posted, kept so startAutoSlider and onDestroyView can remove
     * it.
     */
    private Runnable runnableCode = null;
    private FrameLayout LayoutSlider;
    private boolean asGuest = false;    // True = masuk sebagai tamu
    private ViewPager viewPager;
    private PromoSliderAdapter mAdapter;
    private API api;
    private Call<CallbackSlide> callbackSlider;
    /**
     * Dismissed and set to null by the slider callback's hidePDialog, so later calls to
     * hidePDialog do nothing.
     */
    private ProgressDialog pb1; // progress dialog
    /**
     * Number of cart entries from the last successful cart response; 0 hides the badge.
     */
    private long mCartItemCount = 0;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why setupBadge checks it before use.
     */
    private TextView textCartItemCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        TAG = "Fragment Home";
        AppBarLayout appBar = rootView.findViewById(R.id.appbar);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        LayoutSlider = rootView.findViewById(R.id.LayoutSlider);
        ((MainActivity) requireActivity()).setSupportActionBar(toolbar);

        // Set before the slider request is sent, because addBottomDots uses it as the background
        // of every dot.
        mDrawable = R.drawable.indicator_circle;

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses.
        appBar.addOnOffsetChangedListener((layout, verticalOffset) -> {
            int actionBarHeight = toolbar.getMeasuredHeight();
            // The distance the bar can collapse. If it is 0, the division gives NaN or infinity;
            // Math.round of NaN is 0, so at offset 0 the slider's alpha becomes 0.
            int diffHeight = (layout.getMeasuredHeight() - actionBarHeight);
            // Fraction of the collapsible range still showing: 1 when fully expanded (offset 0), 0
            // when collapsed down to the toolbar. Example: layout 600, toolbar 150, diffHeight
            // 450, offset -225 gives 0.5, so appBarAlpha 128 and the slider's alpha 128 / 255.
            float alphaOffset = (verticalOffset + diffHeight) / (float) diffHeight;

            int appBarAlpha = Math.round(alphaOffset * 255);

            LayoutSlider.setAlpha(appBarAlpha / 255f);
        });

        MaterialButton btnSearch = rootView.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), LookupBarangActivity.class);
                // Request code 50005 belongs to the group in onActivityResult that opens the cart
                // when the result is OK and carries extras.
                startActivityForResult(i, 50005);
            }
        });

        SharedPreferences shared = getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        // The guest flag comes from the preferences file "MyPrefsGuestFile" under key "AsGuest"
        // and defaults to false. OpenFragments and onActivityResult read it again, since login can
        // change it.
        asGuest = shared.getBoolean("AsGuest", false);

        fabWA = rootView.findViewById(R.id.fabWhatsApp);

        fabWA.setOnClickListener(view -> mdlPublic.onClickWhatsApp(getActivity(), "", ""));

        // The row that addBottomDots fills with one dot per slider image.
        mContainer = rootView.findViewById(R.id.pagesContainer);

        // Ambil Slide Gambar
        viewPager = rootView.findViewById(R.id.sliderView);

        TextView tvSemua = rootView.findViewById(R.id.tvSlideSemua);

        tvSemua.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), DaftarPromoActivity.class);
            // Request code 50014 has no case in onActivityResult, so its result only re-reads the
            // guest flag and refreshes the badge.
            startActivityForResult(intent, 50014);
        });

        tabs = rootView.findViewById(R.id.tabs);
        tabTodayOffers = (TabLayout.TabView) rootView.findViewById(R.id.tabOffers);
        tabCategories = (TabLayout.TabView) rootView.findViewById(R.id.tabCategories);
        tabFavorit = (TabLayout.TabView) rootView.findViewById(R.id.tabFavorites);

        mViewPager = rootView.findViewById(R.id.viewPager);
        // Also opens the first tab's content right away, before any API request is sent.
        setupViewPager(mViewPager, tabs);

        // Must run before RefreshData and refreshAlamatList, because they call methods on api. If
        // creation fails, api stays null and RefreshData's catch logs the resulting exception.
        CreateAPI();

        // Starts both the slider request and the cart-count request.
        RefreshData();

        // Must be looked up before refreshAlamatList, which writes the address into it straight
        // away.
        tvAlamatUtama = rootView.findViewById(R.id.tvAlamatUtama);

        // The address request needs a member NoID or, for a guest, the phone number, so anyone
        // else gets the fixed placeholder text.
        if(mdlPublic.MemberLogin.NoID>=1 || asGuest) {
            refreshAlamatList("");
        } else {
            tvAlamatUtama.setText("Alamat Utama Anda");
        }

        return rootView;
    }

    /**
     * Puts the content for a tab position into content_frame: 0 today's offers, 1 categories, 2
     * favorites. Selecting the position already shown (LastFragment) does nothing. Favorites needs
     * a member or a guest. Otherwise LoginActivity starts with request code 2, and no fragment is
     * replaced, so LastFragment keeps its old value. Example: on tab 0 a non-member taps
     * favorites, login opens, LastFragment stays 0, and onActivityResult case 2 later calls
     * OpenFragments(2) on success or OpenFragments(0) otherwise.
     */
    private void OpenFragments(int tabPosition){
        Fragment fragment = null;

        if(LastFragment != tabPosition){
            SharedPreferences shared = getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
            // Re-read on every switch because a login or guest choice may have changed the stored
            // flag since onCreateView.
            asGuest = shared.getBoolean("AsGuest", false);
            switch (tabPosition) {
                case 0:
                    // Home
                    fragment = new TodayOffersFragment();
                    break;
                case 1:
                    // Kategori
                    fragment = new KategoriFragment();
                    break;
                case 2:
                    // Favorit
                    if (mdlPublic.MemberLogin.NoID < 1 && !asGuest) {
                        Intent i = new Intent(getActivity(), LoginActivity.class);
                        // The request code equals the tab position, 2, which onActivityResult uses
                        // to retry opening favorites.
                        startActivityForResult(i, tabPosition);
                    } else {
                        fragment = new FavoritFragment();
                        // This is the field viewPager, the promo slider, not the tab pager, so
                        // opening favorites moves the slider back to its first image.
                        viewPager.setCurrentItem(0, true);
                    }
                    break;
            }
        }
        if (fragment != null) {
            // Recorded only when a fragment is actually placed, so a redirect to login does not
            // mark favorites as shown.
            LastFragment = tabPosition;
            // The child fragment manager ties the tab content to this fragment's lifecycle instead
            // of the activity's.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment);
            // Allows the commit after state is saved, for example when called from
            // onActivityResult, at the cost that the transaction may not be restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * The parameter viewPager shadows the slider field here and is the tab pager. Its three pages
     * are blank Fragments that exist only to give the strip titles and swipe positions; the
     * visible content is placed separately in content_frame.
     */
    private void setupViewPager(ViewPager viewPager, TabLayout tabs) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
        adapter.addFragment(new Fragment(), "Today Offers");
        adapter.addFragment(new Fragment(), "Categories");
        adapter.addFragment(new Fragment(), "Favorites");
        viewPager.setAdapter(adapter);

        // The tab titles come from ViewPagerAdapter.getPageTitle, in the order the pages were
        // added.
        tabs.setupWithViewPager(mViewPager);

        // Posted so it runs after layout, when the strip has a measured width. Example: width 1080
        // with 3 tabs gives 360.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                indicatorWidth = tabs.getWidth() / tabs.getTabCount();
            }
        });

        // Only a newly selected tab opens content; reselecting the current tab reloads nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                OpenFragments(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Because LastFragment is static, a value of 0 left from an earlier view would make the
        // next call skip, leaving the new content_frame empty.
        LastFragment = -1;

        // The listener is added after the strip was set up, so the first tab's content is opened
        // explicitly.
        OpenFragments(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the cart icon with its badge does
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        // The auto-slide stops with its view; a rebuilt view loads the slider and starts it again.
        handler.removeCallbacks(runnableCode);
        super.onDestroyView();
    }

    /**
     * Binds the loaded promos to the slider, opens PromoActivity when an image is tapped, sizes
     * the slider area, builds the dot row, keeps the dots in step with the page and starts the
     * auto slide. Any exception is logged and the rest of the steps are skipped.
     */
    private void displayImageSlider(List<Promo> promos) {
        try {
            // mAdapter must already exist; RefreshData creates it right before calling this
            // method.
            mAdapter.setItems(promos);
            viewPager.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((view, obj) -> {
                if (obj != null) {
                    try {
                        PromoActivity.navigate(getActivity(), obj);
                    } catch (Exception e) {
                        Snackbar.make(getActivity().findViewById(R.id.coordinator), "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                        Log.e(TAG, e.getMessage());
                        e.printStackTrace();
                    }
                }
            });

            // Sets the slider area's height from mdlPublic.getFeaturedImageHeight before the first
            // image is shown.
            LayoutSlider.getLayoutParams().height = mdlPublic.getFeaturedImageHeight(getActivity(), 2, 1f);

            viewPager.setCurrentItem(0);
            // One dot per adapter item, with the first dot selected to match position 0.
            addBottomDots(mAdapter.getCount(), 0);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int page) {
                    // Fires for swipes and for auto-slide moves alike, so the highlighted dot
                    // always follows the page shown.
                    setIndicatorAsSelected(page);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // The count is captured now, so the wrap point stays fixed until the slider is loaded
            // again.
            startAutoSlider(mAdapter.getCount());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("displayImageSlider", e.getMessage());
        }
    }

    // Add auto slider
    private void startAutoSlider(final int count) {
        // Reposts itself every 3000 ms and wraps past the last image. With count 3 the order is 0,
        // 1, 2, 0. With count 0 the position stays 0. A slider loaded again replaces the old one.
        if (runnableCode != null) handler.removeCallbacks(runnableCode);
        runnableCode = new Runnable() {
            @Override
            public void run() {
                // Starts from the page currently shown, so after a manual swipe the auto slide
                // continues from there.
                int pos = viewPager.getCurrentItem();
                pos = pos + 1;
                if (pos >= count) pos = 0;
                viewPager.setCurrentItem(pos);
                handler.postDelayed(runnableCode, 3000);
            }
        };

        handler.postDelayed(runnableCode, 3000);
    }

    /**
     * Rebuilds the dot row from scratch, one square view per image, and selects the first dot. The
     * size is the mSize dimension when it is nonzero, otherwise density times 12. The (int) cast
     * applies to density before the multiplication, so density 2.75 gives 2 × 12 = 24 px.
     */
    private void addBottomDots(int size, int idx) {
        try {
            if (mContainer == null || size <= 0){
                return;
            }
            Resources res = getActivity().getResources();
            int w, h;
            // Clearing first keeps a reloaded slider from adding a second set of dots.
            mContainer.removeAllViews();
            for (int i = 0; i < size; i++) {
                w = (mSize != 0) ? res.getDimensionPixelSize(mSize) : (int) res.getDisplayMetrics().density * defaultSizeInDp;
                h = w;

                int margin = (mSpacing != 0) ? res.getDimensionPixelSize(mSpacing) : (int) res.getDisplayMetrics().density * defaultSpacingInDp;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                // The first dot gets no left margin, so spacing appears only between dots.
                // Example: 3 dots at density 2 give margins 0, 24 and 24 px.
                if(i == 0){
                    margin = 0;
                }
                params.setMargins(margin, 0, 0, 0);
                View v = new View(getActivity());
                v.setLayoutParams(params);
                //noinspection ResourceType
                v.setBackgroundResource(mDrawable);
                v.setSelected(i == 0);
                mContainer.addView(v);
            }
        } catch (Exception e){
            e.printStackTrace();
            Log.e("addBottomDots", e.getMessage());
        }
    }

    /**
     * A position with no matching child leaves every dot unselected.
     */
    private void setIndicatorAsSelected(int position) {
        if (mContainer == null){ //if there is no items (empty list), and this method is called
            return;
        }
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View v = mContainer.getChildAt(i);
            v.setSelected(i == position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before the dispatch for every result, so any returned screen (login, cart, search)
        // updates the guest flag and the cart badge. Codes 10002 and 10003 from the cart menu have
        // no case and get only this.
        asGuest = getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);
        refreshDataSetupBadge();
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    OpenFragments(requestCode);
                } else {
                    OpenFragments(0);
                    // Moves the tab strip back to the first tab so the selected tab matches the
                    // content shown after a cancelled login.
                    mViewPager.setCurrentItem(0, true);
                }
                break;
            case 50003:
            case 50002:
            case 50001:
            case 50005:
            case 50006:
            case 50007:
            case 50008:
                if (resultCode == Activity.RESULT_OK) {
                    // The cart opens only on RESULT_OK with a non-null extras bundle; an OK result
                    // without extras does nothing.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        MainActivity.navigate("key.CART");
                    }
                }
                break;
            case 50004:
                if (resultCode == Activity.RESULT_OK) {
                    Intent i = new Intent(getActivity(), ResultBarangActivity.class);
                    Bundle extras = new Bundle();
                    // The scan text is read from the shared mdlPublic.HasilScan. Request code
                    // 50002 sends an OK result from ResultBarangActivity to the cart-opening group
                    // above.
                    extras.putString("Scan", mdlPublic.HasilScan);
                    i.putExtras(extras);

                    startActivityForResult(i, 50002);
                }
                break;

            default:
                break;
        }
    }

    private void CreateAPI() {
        try {
            // create API interface
            api = RestAdapter.createAPI();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a blocking progress dialog, then fetches the slide list asynchronously. On a
     * successful result the list is stored in the shared mdlPublic.ImageSlider, the adapter is
     * built and the slider is displayed. The dialog is dismissed on success, on failure and on an
     * empty or unsuccessful body.
     */
    private void RefreshData() {
        try {
            pb1 = new ProgressDialog(getActivity());
            pb1.setMessage("Loading data ...");
            pb1.show();
            // Ambil Gambar Slider
            callbackSlider = api.getListSlide();
            callbackSlider.enqueue(new Callback<CallbackSlide>() {
                @Override
                public void onResponse(Call<CallbackSlide> call, Response<CallbackSlide> response) {
                    CallbackSlide resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        mdlPublic.ImageSlider = resp.JSONValue;
                        // The adapter is created here, so displayImageSlider has to be called
                        // after it, as on the next line.
                        mAdapter = new PromoSliderAdapter(getActivity(), mdlPublic.ImageSlider, ImageView.ScaleType.CENTER_CROP);
                        displayImageSlider(mdlPublic.ImageSlider);
                    }
                    hidePDialog();
                }

                @Override
                public void onFailure(Call<CallbackSlide> call, Throwable t) {
                    Log.e("Notification", "onFailure: ", t);
                    // A cancelled call is only logged; no toast is shown.
                    if (!call.isCanceled()) onFailRequest(t);
                    hidePDialog();
                }

                private void onFailRequest(Throwable t) {
                    try {
                        Toast.makeText(getActivity(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ERR", e.getMessage(), e);
                    }
                    // hidePDialog sets pb1 to null, so the second call from onFailure after this
                    // one does nothing.
                    hidePDialog();
                }

                private void hidePDialog() {
                    if (pb1 != null) {
                        pb1.dismiss();
                        pb1 = null;
                    }
                }
            });

            // Sent right after the slide request is queued, without waiting for it, so both
            // requests run in parallel.
            refreshDataSetupBadge();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("ERR", ex.getMessage(), ex);
        }
    }

    /**
     * Members and guests get their cart count from the server; anyone else gets 0. A guest's cart
     * is requested by phone number and a member's by NoID, both with IDJenisHarga. The result is
     * the number of entries in JSONValue, and an unsuccessful or empty body counts as 0.
     */
    private void refreshDataSetupBadge() {
        try {
            if (mdlPublic.MemberLogin.NoID >= 1 || asGuest) {
                final ProgressDialog pDialog = mdlPublic.ShowProgress(getActivity(), "Menampilkan Data", false);
                Call<CallbackCart> callCart;
                if (asGuest) {
                    callCart = api.getListCartGuest(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.HP);
                } else {
                    callCart = api.getListCart(mdlPublic.MemberLogin.IDJenisHarga, mdlPublic.MemberLogin.NoID);
                }
                callCart.enqueue(new Callback<CallbackCart>() {
                    @Override
                    public void onResponse(Call<CallbackCart> call, Response<CallbackCart> response) {
                        try {
                            CallbackCart resp = response.body();
                            if (resp != null && resp.JSONResult) {
                                // Example: a response listing 3 cart rows sets the count to 3,
                                // shown as "3" on the badge.
                                mCartItemCount = resp.JSONValue.size();
                            } else {
                                mCartItemCount = 0;
                            }
                        } catch (Exception ex) {
                            Toast.makeText(getActivity(), "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();
                            Log.e("ERR", ex.getMessage());
                        } finally {
                            // In finally, so the badge is redrawn even when reading the response
                            // throws.
                            setupBadge();
                        }
                        hidePDialog();
                    }

                    @Override
                    public void onFailure(Call<CallbackCart> call, Throwable t) {
                        Log.e("Notification", "onFailure: ", t);
                        // On a network failure mCartItemCount keeps its previous value and the
                        // badge is not redrawn.
                        if (!call.isCanceled()) onFailRequest(t);
                        hidePDialog();
                    }

                    private void onFailRequest(Throwable t) {
                        try {
                            Toast.makeText(getActivity(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("ERR", e.getMessage(), e);
                        }
                        hidePDialog();
                    }

                    private void hidePDialog() {
                        if (pDialog != null) pDialog.dismiss();
                    }
                });
            } else {
                // The count is reset without redrawing here; the badge changes the next time
                // setupBadge runs, for example when the menu is built.
                mCartItemCount = 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("ERR", ex.getMessage(), ex);
        }
    }


    /**
     * Shows the profile address at once, then replaces it with the first address flagged Default
     * in the delivery list. Example: entries A (not default), B (default), C (default) show B. If
     * none is flagged, or the request fails, the profile address stays.
     */
    private void refreshAlamatList(String HP) {
        final ProgressDialog pDialog = mdlPublic.ShowProgress(getActivity(), "Menampilkan Data", false);
        Call<CallbackPengiriman> callPengiriman;
        if (asGuest) {
            callPengiriman = api.getListPengirimanGuest(mdlPublic.MemberLogin.HP);
        } else {
            callPengiriman = api.getListPengiriman(mdlPublic.MemberLogin.NoID);
        }
        // Set before the request completes, so the label is never left blank while it loads.
        tvAlamatUtama.setText(mdlPublic.MemberLogin.Alamat);
        callPengiriman.enqueue(new Callback<CallbackPengiriman>() {
            @Override
            public void onResponse(Call<CallbackPengiriman> call, Response<CallbackPengiriman> response) {
                try {
                    CallbackPengiriman resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        for (int i = 0; i < resp.JSONValue.size(); i++) {
                            if (resp.JSONValue.get(i).Default) {
                                tvAlamatUtama.setText(resp.JSONValue.get(i).Alamat);
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(getContext(), "Err : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("ERR", ex.getMessage());
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackPengiriman> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                if (!call.isCanceled()) onFailRequest(t);
                hidePDialog();
            }

            private void onFailRequest(Throwable t) {
                try {
                    Toast.makeText(getContext(), "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage(), e);
                }
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) pDialog.dismiss();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The cart item uses a custom action view holding the count badge.
        getActivity().getMenuInflater().inflate(R.menu.menu_home, menu);
        menuChart = menu.findItem(R.id.cart);

        View menuItemView = menuChart.getActionView();

        textCartItemCount = menuItemView.findViewById(R.id.cart_badge);

        // The cart response may arrive before the menu exists, so the badge is drawn again from
        // the stored count here.
        setupBadge();

        // Clicks on a custom action view don't reach onOptionsItemSelected by themselves, so this
        // listener forwards them.
        menuItemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onOptionsItemSelected(menuChart);
            }
        });
    }

    /**
     * Hides the badge when the count is 0; otherwise shows the count capped at 99, so 150 entries
     * show as "99". Visibility is changed only when it differs from the current value.
     */
    private void setupBadge() {
        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(Math.min(mCartItemCount, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        switch (item.getItemId()) {
            case R.id.cart:
                // Request codes 10002 (login) and 10003 (cart) both fall to the default case in
                // onActivityResult, which still refreshes the badge.
                if(mdlPublic.MemberLogin.NoID<1 && !asGuest) {
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(i, 10002);
                } else {
                    Intent iCart = new Intent(getActivity(), CartActivity.class);
                    startActivityForResult(iCart, 10003);
                }
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps two parallel lists in which index i holds a page and its title. addFragment is the
     * only way to add, so the two lists always have the same length. Positions beyond the list
     * make getItem and getPageTitle throw IndexOutOfBoundsException.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
