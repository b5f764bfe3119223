/*
 * Binds the fragment_home layout: a CoordinatorLayout root holding an app bar with a collapsing
 * toolbar, a search button, two ViewPagers, a tab layout with three tab items, a floating action
 * button, and several frames and text views. inflate builds the tree and hands it to bind. bind
 * resolves nineteen child views by id in field order and stops at the first that is absent,
 * throwing a NullPointerException with its resource name. The coordinator field holds the same
 * object that getRoot returns.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import id.vpoint.MitraSwalayan.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as coordinator; both are casts of the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView AlamatUtama;

  @NonNull
  public final FrameLayout LayoutSlider;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return one
   * instance.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabWhatsApp;

  @NonNull
  public final FrameLayout frameTab;

  @NonNull
  public final ImageView imgAlamatUtama;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final ViewPager sliderView;

  /**
   * The three TabItem fields are bound like any other child; bind requires each one to be findable
   * under rootView or it throws.
   */
  @NonNull
  public final TabItem tabCategories;

  @NonNull
  public final TabItem tabFavorites;

  @NonNull
  public final TabItem tabOffers;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlamatUtama;

  @NonNull
  public final TextView tvSlideSemua;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, passing rootView twice, once as the root and once as coordinator.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView AlamatUtama,
      @NonNull FrameLayout LayoutSlider, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnSearch, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinator,
      @NonNull FloatingActionButton fabWhatsApp, @NonNull FrameLayout frameTab,
      @NonNull ImageView imgAlamatUtama, @NonNull LinearLayout pagesContainer,
      @NonNull ViewPager sliderView, @NonNull TabItem tabCategories, @NonNull TabItem tabFavorites,
      @NonNull TabItem tabOffers, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvAlamatUtama, @NonNull TextView tvSlideSemua, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.AlamatUtama = AlamatUtama;
    this.LayoutSlider = LayoutSlider;
    this.appbar = appbar;
    this.btnSearch = btnSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.fabWhatsApp = fabWhatsApp;
    this.frameTab = frameTab;
    this.imgAlamatUtama = imgAlamatUtama;
    this.pagesContainer = pagesContainer;
    this.sliderView = sliderView;
    this.tabCategories = tabCategories;
    this.tabFavorites = tabFavorites;
    this.tabOffers = tabOffers;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvAlamatUtama = tvAlamatUtama;
    this.tvSlideSemua = tvSlideSemua;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only provides layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the first failed lookup. It is set only on the paths that break out of
    // missingId, so it is always assigned before it is used below.
    int id;
    missingId: {
      TextView AlamatUtama = ViewBindings.findChildViewById(rootView, R.id.AlamatUtama);
      if (AlamatUtama == null) {
        id = R.id.AlamatUtama;
        break missingId;
      }
      FrameLayout LayoutSlider = ViewBindings.findChildViewById(rootView, R.id.LayoutSlider);
      if (LayoutSlider == null) {
        id = R.id.LayoutSlider;
        break missingId;
      }
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, R.id.btnSearch);
      if (btnSearch == null) {
        id = R.id.btnSearch;
        break missingId;
      }
      // The resource ids collapsing_toolbar and content_frame use underscores while their fields
      // are camelCase; the id name is what appears in the error message.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView,
          R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }
      // The coordinator is the root itself, so it is cast rather than searched. This cast comes
      // before the fabWhatsApp lookup, so a root of another type throws ClassCastException here
      // even if later views are missing. A missing view from AlamatUtama through contentFrame is
      // still reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
      FloatingActionButton fabWhatsApp = ViewBindings.findChildViewById(rootView, R.id.fabWhatsApp);
      if (fabWhatsApp == null) {
        id = R.id.fabWhatsApp;
        break missingId;
      }
      FrameLayout frameTab = ViewBindings.findChildViewById(rootView, R.id.frameTab);
      if (frameTab == null) {
        id = R.id.frameTab;
        break missingId;
      }
      ImageView imgAlamatUtama = ViewBindings.findChildViewById(rootView, R.id.imgAlamatUtama);
      if (imgAlamatUtama == null) {
        id = R.id.imgAlamatUtama;
        break missingId;
      }
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, R.id.pagesContainer);
      if (pagesContainer == null) {
        id = R.id.pagesContainer;
        break missingId;
      }
      ViewPager sliderView = ViewBindings.findChildViewById(rootView, R.id.sliderView);
      if (sliderView == null) {
        id = R.id.sliderView;
        break missingId;
      }
      // If both tabFavorites and toolbar were absent, the checks pass tabCategories and break at
      // tabFavorites with id set to R.id.tabFavorites; toolbar is never searched.
      TabItem tabCategories = ViewBindings.findChildViewById(rootView, R.id.tabCategories);
      if (tabCategories == null) {
        id = R.id.tabCategories;
        break missingId;
      }
      TabItem tabFavorites = ViewBindings.findChildViewById(rootView, R.id.tabFavorites);
      if (tabFavorites == null) {
        id = R.id.tabFavorites;
        break missingId;
      }
      TabItem tabOffers = ViewBindings.findChildViewById(rootView, R.id.tabOffers);
      if (tabOffers == null) {
        id = R.id.tabOffers;
        break missingId;
      }
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvAlamatUtama = ViewBindings.findChildViewById(rootView, R.id.tvAlamatUtama);
      if (tvAlamatUtama == null) {
        id = R.id.tvAlamatUtama;
        break missingId;
      }
      TextView tvSlideSemua = ViewBindings.findChildViewById(rootView, R.id.tvSlideSemua);
      if (tvSlideSemua == null) {
        id = R.id.tvSlideSemua;
        break missingId;
      }
      // This is the last lookup; reaching the return below means all nineteen ids resolved to
      // non-null views.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // Casts rootView again for the root field; it already passed the same cast at coordinator,
      // so this cast cannot fail.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, AlamatUtama, LayoutSlider,
          appbar, btnSearch, collapsingToolbar, contentFrame, coordinator, fabWhatsApp, frameTab,
          imgAlamatUtama, pagesContainer, sliderView, tabCategories, tabFavorites, tabOffers, tabs,
          toolbar, tvAlamatUtama, tvSlideSemua, viewPager);
    }
    // Reached only by a break; getResourceName renders the failed id as its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
