/*
 * Exposes the nine child views of the activity_checkout layout as typed final fields, following
 * the same pattern as the cart binding. inflate inflates the layout without attaching it, attaches
 * it through addView only when asked, and then passes the root to bind. bind resolves each id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. When every
 * lookup succeeds, it casts the root to CoordinatorLayout and passes all the views to the private
 * constructor, which only stores them.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.vpoint.MitraSwalayan.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot; unlike the cart binding, no separate field
   * repeats it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final MaterialCardView cvGambar;

  @NonNull
  public final FloatingActionButton fabWhatsApp;

  @NonNull
  public final ImageView imgGambar;

  @NonNull
  public final TextView lvNoTransaksi;

  @NonNull
  public final TextView tvTerimaKasih;

  @NonNull
  public final TextView txtJam;

  @NonNull
  public final TextView txtNoTransaksi;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; it just
   * stores the references.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialCardView cv1,
      @NonNull MaterialCardView cvGambar, @NonNull FloatingActionButton fabWhatsApp,
      @NonNull ImageView imgGambar, @NonNull TextView lvNoTransaksi,
      @NonNull TextView tvTerimaKasih, @NonNull TextView txtJam,
      @NonNull TextView txtNoTransaksi) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cv1 = cv1;
    this.cvGambar = cvGambar;
    this.fabWhatsApp = fabWhatsApp;
    this.imgGambar = imgGambar;
    this.lvNoTransaksi = lvNoTransaksi;
    this.tvTerimaKasih = tvTerimaKasih;
    this.txtJam = txtJam;
    this.txtNoTransaksi = txtNoTransaksi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here through addView rather than by the inflater, so passing true for
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which is the view that bind
    // searches.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine ids under rootView; a view of the wrong class fails with ClassCastException
   * at its assignment, while an absent one produces the missing-view error.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out here with id still set to the missing view's id; the return
    // inside runs only when all nine lookups succeed.
    missingId: {
      // The order fixes which view is named when several are absent: btnBack is checked first and
      // txtNoTransaksi last.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cv1;
      MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cvGambar;
      MaterialCardView cvGambar = ViewBindings.findChildViewById(rootView, id);
      if (cvGambar == null) {
        break missingId;
      }

      id = R.id.fabWhatsApp;
      FloatingActionButton fabWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp == null) {
        break missingId;
      }

      id = R.id.imgGambar;
      ImageView imgGambar = ViewBindings.findChildViewById(rootView, id);
      if (imgGambar == null) {
        break missingId;
      }

      id = R.id.lvNoTransaksi;
      TextView lvNoTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (lvNoTransaksi == null) {
        break missingId;
      }

      id = R.id.tvTerimaKasih;
      TextView tvTerimaKasih = ViewBindings.findChildViewById(rootView, id);
      if (tvTerimaKasih == null) {
        break missingId;
      }

      id = R.id.txtJam;
      TextView txtJam = ViewBindings.findChildViewById(rootView, id);
      if (txtJam == null) {
        break missingId;
      }

      id = R.id.txtNoTransaksi;
      TextView txtNoTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransaksi == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // fails with ClassCastException only once every child has been found.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, btnBack, cv1, cvGambar,
          fabWhatsApp, imgGambar, lvNoTransaksi, tvTerimaKasih, txtJam, txtNoTransaksi);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
