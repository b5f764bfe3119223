/*
 * Exposes the views of the activity_cart layout as typed final fields, so callers reach them
 * without their own lookups. Callers get an instance either from inflate, which inflates the
 * layout and hands the root to bind, or by calling bind on a view that is already inflated. bind
 * resolves each child id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id's resource. Only when every lookup succeeds does it call
 * the private constructor, which just stores the references. The root must be a CoordinatorLayout,
 * and the coordinator field is that same root object.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tiper.MaterialSpinner;

import id.vpoint.MitraSwalayan.R;

/**
 * Implementing ViewBinding means getRoot returns the layout's top-level view; every field is final
 * and set exactly once in the constructor.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; bind casts it to CoordinatorLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat LN1;

  @NonNull
  public final NestedScrollView Nested1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton btnCheckOut;

  @NonNull
  public final MaterialButton btnKlaimPromo;

  /**
   * Points to the same object as rootView, because bind assigns it from the cast root instead of
   * looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialSpinner cost;

  @NonNull
  public final TextInputEditText dtPickup;

  @NonNull
  public final TextView infoPromo;

  @NonNull
  public final LinearLayoutCompat layoutKiri;

  @NonNull
  public final RelativeLayout lytViewMaps;

  @NonNull
  public final RadioButton rbAmbil;

  @NonNull
  public final RadioButton rbKirim;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextInputLayout tiPickup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdaPromo;

  @NonNull
  public final TextView txtAlamat;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtBiaya;

  /**
   * Declared as a MaterialSpinner, not a TextView, so the XML view with this id has to be a
   * MaterialSpinner or bind fails on the cast.
   */
  @NonNull
  public final MaterialSpinner txtCabang;

  @NonNull
  public final TextView txtDiskon;

  @NonNull
  public final TextView txtJarak;

  @NonNull
  public final TextInputEditText txtKodePromo;

  @NonNull
  public final TextView txtPenerima;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotal2;

  @NonNull
  public final TextView txtUbahDefault;

  @NonNull
  public final TextView txtViewMap;

  /**
   * Private, so instances come only from bind, which has already ensured that no argument is null;
   * the constructor itself performs no checks and only stores the references.
   */
  private ActivityCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat LN1, @NonNull NestedScrollView Nested1,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull MaterialButton btnCheckOut, @NonNull MaterialButton btnKlaimPromo,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialSpinner cost,
      @NonNull TextInputEditText dtPickup, @NonNull TextView infoPromo,
      @NonNull LinearLayoutCompat layoutKiri, @NonNull RelativeLayout lytViewMaps,
      @NonNull RadioButton rbAmbil, @NonNull RadioButton rbKirim,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView rvPromo,
      @NonNull MaterialSpinner spinner, @NonNull TextInputLayout tiPickup,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdaPromo, @NonNull TextView txtAlamat,
      @NonNull TextView txtAlias, @NonNull TextView txtBiaya, @NonNull MaterialSpinner txtCabang,
      @NonNull TextView txtDiskon, @NonNull TextView txtJarak,
      @NonNull TextInputEditText txtKodePromo, @NonNull TextView txtPenerima,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTotal, @NonNull TextView txtTotal2,
      @NonNull TextView txtUbahDefault, @NonNull TextView txtViewMap) {
    this.rootView = rootView;
    this.LN1 = LN1;
    this.Nested1 = Nested1;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.btnCheckOut = btnCheckOut;
    this.btnKlaimPromo = btnKlaimPromo;
    this.coordinator = coordinator;
    this.cost = cost;
    this.dtPickup = dtPickup;
    this.infoPromo = infoPromo;
    this.layoutKiri = layoutKiri;
    this.lytViewMaps = lytViewMaps;
    this.rbAmbil = rbAmbil;
    this.rbKirim = rbKirim;
    this.recyclerView1 = recyclerView1;
    this.rvPromo = rvPromo;
    this.spinner = spinner;
    this.tiPickup = tiPickup;
    this.toolbar = toolbar;
    this.tvAdaPromo = tvAdaPromo;
    this.txtAlamat = txtAlamat;
    this.txtAlias = txtAlias;
    this.txtBiaya = txtBiaya;
    this.txtCabang = txtCabang;
    this.txtDiskon = txtDiskon;
    this.txtJarak = txtJarak;
    this.txtKodePromo = txtKodePromo;
    this.txtPenerima = txtPenerima;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
    this.txtTotal2 = txtTotal2;
    this.txtUbahDefault = txtUbahDefault;
    this.txtViewMap = txtViewMap;
  }

  /**
   * Returns the same object that the coordinator field holds.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and the caller
   * must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout parameters; attaching is done here by
   * addView, so passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 32 id lookups under rootView plus one cast of the root; a missing view is reported with
   * its resource name instead of bind returning a binding whose fields contain null.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out here while id still holds the id it was
    // searching for, so the code after the block can name it; the return inside is reached only
    // when all lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.LN1;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this id,
      // and that null is what triggers the break.
      LinearLayoutCompat LN1 = ViewBindings.findChildViewById(rootView, id);
      if (LN1 == null) {
        break missingId;
      }

      id = R.id.Nested1;
      NestedScrollView Nested1 = ViewBindings.findChildViewById(rootView, id);
      if (Nested1 == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id is bottom_layout while the field is bottomLayout; renaming the XML id
      // means changing this constant.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      MaterialButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnKlaimPromo;
      MaterialButton btnKlaimPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnKlaimPromo == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than producing the missing-view error; id still
      // holds btnKlaimPromo's value but is reassigned before the next check.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cost;
      // The generic lookup is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException at this assignment instead of the missing-view path.
      MaterialSpinner cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.dtPickup;
      TextInputEditText dtPickup = ViewBindings.findChildViewById(rootView, id);
      if (dtPickup == null) {
        break missingId;
      }

      id = R.id.infoPromo;
      TextView infoPromo = ViewBindings.findChildViewById(rootView, id);
      if (infoPromo == null) {
        break missingId;
      }

      id = R.id.layoutKiri;
      LinearLayoutCompat layoutKiri = ViewBindings.findChildViewById(rootView, id);
      if (layoutKiri == null) {
        break missingId;
      }

      id = R.id.lytViewMaps;
      RelativeLayout lytViewMaps = ViewBindings.findChildViewById(rootView, id);
      if (lytViewMaps == null) {
        break missingId;
      }

      id = R.id.rbAmbil;
      RadioButton rbAmbil = ViewBindings.findChildViewById(rootView, id);
      if (rbAmbil == null) {
        break missingId;
      }

      id = R.id.rbKirim;
      RadioButton rbKirim = ViewBindings.findChildViewById(rootView, id);
      if (rbKirim == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      // The second of three MaterialSpinner lookups, along with cost and txtCabang; each needs a
      // distinct id or two fields would end up sharing one view.
      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tiPickup;
      TextInputLayout tiPickup = ViewBindings.findChildViewById(rootView, id);
      if (tiPickup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdaPromo;
      TextView tvAdaPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdaPromo == null) {
        break missingId;
      }

      id = R.id.txtAlamat;
      TextView txtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (txtAlamat == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtBiaya;
      TextView txtBiaya = ViewBindings.findChildViewById(rootView, id);
      if (txtBiaya == null) {
        break missingId;
      }

      id = R.id.txtCabang;
      MaterialSpinner txtCabang = ViewBindings.findChildViewById(rootView, id);
      if (txtCabang == null) {
        break missingId;
      }

      id = R.id.txtDiskon;
      TextView txtDiskon = ViewBindings.findChildViewById(rootView, id);
      if (txtDiskon == null) {
        break missingId;
      }

      id = R.id.txtJarak;
      TextView txtJarak = ViewBindings.findChildViewById(rootView, id);
      if (txtJarak == null) {
        break missingId;
      }

      id = R.id.txtKodePromo;
      TextInputEditText txtKodePromo = ViewBindings.findChildViewById(rootView, id);
      if (txtKodePromo == null) {
        break missingId;
      }

      id = R.id.txtPenerima;
      TextView txtPenerima = ViewBindings.findChildViewById(rootView, id);
      if (txtPenerima == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Shows that txtTotal and txtTotal2 are looked up separately, so the layout must keep two
      // distinct ids for them.
      id = R.id.txtTotal2;
      TextView txtTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal2 == null) {
        break missingId;
      }

      id = R.id.txtUbahDefault;
      TextView txtUbahDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtUbahDefault == null) {
        break missingId;
      }

      id = R.id.txtViewMap;
      TextView txtViewMap = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMap == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinator, so both fields hold
      // the same object.
      return new ActivityCartBinding((CoordinatorLayout) rootView, LN1, Nested1, appBarLayout,
          bottomLayout, btnCheckOut, btnKlaimPromo, coordinator, cost, dtPickup, infoPromo,
          layoutKiri, lytViewMaps, rbAmbil, rbKirim, recyclerView1, rvPromo, spinner, tiPickup,
          toolbar, tvAdaPromo, txtAlamat, txtAlias, txtBiaya, txtCabang, txtDiskon, txtJarak,
          txtKodePromo, txtPenerima, txtSubtotal, txtTotal, txtTotal2, txtUbahDefault, txtViewMap);
    }
    // Reached only through a break; getResources().getResourceName turns the numeric id into its
    // package:type/entry name for the message, so a missing txtViewMap is reported under its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because the method is marked @NonNull and the constructor
    // needs every argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
