/*
 * Binds the fragment_store layout, whose root is a CoordinatorLayout, exposing sixteen views as
 * final public fields: eight TextViews, an AppBarLayout, an ImageView, three LinearLayouts, a
 * RecyclerView, a Toolbar and the root itself again as coordinator. Both inflate overloads end in
 * bind, which looks up fifteen children by id in field order and throws with the resource name of
 * the first one it cannot find. The coordinator field is not looked up but taken from the root, so
 * getRoot() and coordinator return the same object.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.vpoint.MitraSwalayan.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView alamat;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersion;

  /**
   * Same object as the root: bind assigns it from rootView without a lookup, so it can never cause
   * the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgGambar;

  @NonNull
  public final TextView jambuka;

  @NonNull
  public final TextView jambukaisi;

  @NonNull
  public final TextView kota;

  @NonNull
  public final TextView kritik;

  @NonNull
  public final LinearLayout lytLokasi;

  @NonNull
  public final LinearLayout lytUpdate;

  @NonNull
  public final LinearLayout lytWAChat;

  @NonNull
  public final RecyclerView rvCabang;

  @NonNull
  public final TextView toko;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSettingUp;

  /**
   * Parameters follow the field order and bind passes them positionally; with eight TextViews and
   * three LinearLayouts, swapping two same-typed arguments compiles without error but silently
   * crosses the fields.
   */
  private FragmentStoreBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView alamat,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appVersion,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgGambar,
      @NonNull TextView jambuka, @NonNull TextView jambukaisi, @NonNull TextView kota,
      @NonNull TextView kritik, @NonNull LinearLayout lytLokasi, @NonNull LinearLayout lytUpdate,
      @NonNull LinearLayout lytWAChat, @NonNull RecyclerView rvCabang, @NonNull TextView toko,
      @NonNull Toolbar toolbar, @NonNull TextView tvSettingUp) {
    this.rootView = rootView;
    this.alamat = alamat;
    this.appBarLayout = appBarLayout;
    this.appVersion = appVersion;
    this.coordinator = coordinator;
    this.imgGambar = imgGambar;
    this.jambuka = jambuka;
    this.jambukaisi = jambukaisi;
    this.kota = kota;
    this.kritik = kritik;
    this.lytLokasi = lytLokasi;
    this.lytUpdate = lytUpdate;
    this.lytWAChat = lytWAChat;
    this.rvCabang = rvCabang;
    this.toko = toko;
    this.toolbar = toolbar;
    this.tvSettingUp = tvSettingUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside this block; a break leaves id set to the first child id that was
    // not found, which the code after the block reports.
    missingId: {
      id = R.id.alamat;
      TextView alamat = ViewBindings.findChildViewById(rootView, id);
      if (alamat == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The root doubles as coordinator; this cast runs only after alamat, appBarLayout and
      // appVersion were found, so one of those missing is reported before a wrong root type would
      // raise a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imgGambar;
      ImageView imgGambar = ViewBindings.findChildViewById(rootView, id);
      if (imgGambar == null) {
        break missingId;
      }

      id = R.id.jambuka;
      TextView jambuka = ViewBindings.findChildViewById(rootView, id);
      if (jambuka == null) {
        break missingId;
      }

      id = R.id.jambukaisi;
      TextView jambukaisi = ViewBindings.findChildViewById(rootView, id);
      if (jambukaisi == null) {
        break missingId;
      }

      id = R.id.kota;
      TextView kota = ViewBindings.findChildViewById(rootView, id);
      if (kota == null) {
        break missingId;
      }

      id = R.id.kritik;
      TextView kritik = ViewBindings.findChildViewById(rootView, id);
      if (kritik == null) {
        break missingId;
      }

      id = R.id.lytLokasi;
      LinearLayout lytLokasi = ViewBindings.findChildViewById(rootView, id);
      if (lytLokasi == null) {
        break missingId;
      }

      id = R.id.lytUpdate;
      LinearLayout lytUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lytUpdate == null) {
        break missingId;
      }

      id = R.id.lytWAChat;
      LinearLayout lytWAChat = ViewBindings.findChildViewById(rootView, id);
      if (lytWAChat == null) {
        break missingId;
      }

      id = R.id.rvCabang;
      RecyclerView rvCabang = ViewBindings.findChildViewById(rootView, id);
      if (rvCabang == null) {
        break missingId;
      }

      id = R.id.toko;
      TextView toko = ViewBindings.findChildViewById(rootView, id);
      if (toko == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSettingUp;
      TextView tvSettingUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUp == null) {
        break missingId;
      }

      // rootView and coordinator are the same object, so the first and fifth arguments point at
      // one CoordinatorLayout.
      return new FragmentStoreBinding((CoordinatorLayout) rootView, alamat, appBarLayout, appVersion,
          coordinator, imgGambar, jambuka, jambukaisi, kota, kritik, lytLokasi, lytUpdate,
          lytWAChat, rvCabang, toko, toolbar, tvSettingUp);
    }
    // The message carries the full resource name, e.g. the name of R.id.kota when alamat through
    // jambukaisi were found but kota was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
