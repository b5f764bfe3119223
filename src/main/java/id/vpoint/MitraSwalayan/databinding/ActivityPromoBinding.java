/*
 * Inflates or wraps the activity_promo layout and keeps typed references to its cards, scroll
 * container, image, texts and toolbar. Either inflate overload hands the new root to bind. bind
 * looks up fourteen views by ID in a fixed order and stops at the first one missing. The root must
 * be a CoordinatorLayout; it is held both as rootView and as the coordinator field, so those two
 * refer to one object.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.R;

public final class ActivityPromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * CardView1 and Nested1 keep the capitalised spelling of their resource IDs, so they read like
   * type names at call sites but are ordinary instance fields.
   */
  @NonNull
  public final MaterialCardView CardView1;

  @NonNull
  public final NestedScrollView Nested1;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView cvKodePromo;

  @NonNull
  public final MaterialCardView cvNamaPromo;

  @NonNull
  public final MaterialCardView cvSlider;

  @NonNull
  public final ImageView imgGambar;

  @NonNull
  public final LinearLayoutCompat lytPromo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvDeskripsi and txtDeskripsi are bound to two distinct IDs, and bind requires both to exist in
   * the layout.
   */
  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView txtDeskripsi;

  @NonNull
  public final TextView txtKodePromo;

  @NonNull
  public final TextView txtNamaPromo;

  @NonNull
  public final TextView txtPeriode;

  /**
   * Private; bind is the only caller, passing the same object as rootView and coordinator.
   */
  private ActivityPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView CardView1, @NonNull NestedScrollView Nested1,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialCardView cvKodePromo,
      @NonNull MaterialCardView cvNamaPromo, @NonNull MaterialCardView cvSlider,
      @NonNull ImageView imgGambar, @NonNull LinearLayoutCompat lytPromo, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeskripsi, @NonNull TextView txtDeskripsi, @NonNull TextView txtKodePromo,
      @NonNull TextView txtNamaPromo, @NonNull TextView txtPeriode) {
    this.rootView = rootView;
    this.CardView1 = CardView1;
    this.Nested1 = Nested1;
    this.coordinator = coordinator;
    this.cvKodePromo = cvKodePromo;
    this.cvNamaPromo = cvNamaPromo;
    this.cvSlider = cvSlider;
    this.imgGambar = imgGambar;
    this.lytPromo = lytPromo;
    this.toolbar = toolbar;
    this.tvDeskripsi = tvDeskripsi;
    this.txtDeskripsi = txtDeskripsi;
    this.txtKodePromo = txtKodePromo;
    this.txtNamaPromo = txtNamaPromo;
    this.txtPeriode = txtPeriode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; when attachToParent is true,
    // parent must be non-null or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves the failing ID available for
    // the message after the block. Successful completion returns from inside the block.
    missingId: {
      id = R.id.CardView1;
      MaterialCardView CardView1 = ViewBindings.findChildViewById(rootView, id);
      if (CardView1 == null) {
        break missingId;
      }

      id = R.id.Nested1;
      NestedScrollView Nested1 = ViewBindings.findChildViewById(rootView, id);
      if (Nested1 == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CoordinatorLayout therefore gets past
      // CardView1 and Nested1 and then throws ClassCastException. If CardView1 or Nested1 is
      // already missing, the missing-view error wins instead.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cvKodePromo;
      MaterialCardView cvKodePromo = ViewBindings.findChildViewById(rootView, id);
      if (cvKodePromo == null) {
        break missingId;
      }

      id = R.id.cvNamaPromo;
      MaterialCardView cvNamaPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvNamaPromo == null) {
        break missingId;
      }

      id = R.id.cvSlider;
      MaterialCardView cvSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvSlider == null) {
        break missingId;
      }

      id = R.id.imgGambar;
      ImageView imgGambar = ViewBindings.findChildViewById(rootView, id);
      if (imgGambar == null) {
        break missingId;
      }

      id = R.id.lytPromo;
      LinearLayoutCompat lytPromo = ViewBindings.findChildViewById(rootView, id);
      if (lytPromo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeskripsi;
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.txtDeskripsi;
      TextView txtDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (txtDeskripsi == null) {
        break missingId;
      }

      id = R.id.txtKodePromo;
      TextView txtKodePromo = ViewBindings.findChildViewById(rootView, id);
      if (txtKodePromo == null) {
        break missingId;
      }

      id = R.id.txtNamaPromo;
      TextView txtNamaPromo = ViewBindings.findChildViewById(rootView, id);
      if (txtNamaPromo == null) {
        break missingId;
      }

      id = R.id.txtPeriode;
      TextView txtPeriode = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriode == null) {
        break missingId;
      }

      // rootView and coordinator are the same instance, so changes made through either field
      // affect the same view.
      return new ActivityPromoBinding((CoordinatorLayout) rootView, CardView1, Nested1, coordinator,
          cvKodePromo, cvNamaPromo, cvSlider, imgGambar, lytPromo, toolbar, tvDeskripsi,
          txtDeskripsi, txtKodePromo, txtNamaPromo, txtPeriode);
    }
    // For example, with every view present except txtKodePromo and txtPeriode, id is
    // R.id.txtKodePromo here. The message reports only that name, since the later checks never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
