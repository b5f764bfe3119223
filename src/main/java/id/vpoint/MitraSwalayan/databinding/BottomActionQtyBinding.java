/*
 * Holds typed references to the eleven named views of the bottom_action_qty layout, which has a
 * CoordinatorLayout root. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each id under the root in
 * a fixed order and builds an instance only when all of them are found, so no public field is null
 * on a returned object. The first missing id ends the search and becomes the message of a
 * NullPointerException.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.vpoint.MitraSwalayan.R;

public final class BottomActionQtyBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot(), so the ViewBinding contract exposes the root
   * without a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton imbMins;

  @NonNull
  public final ImageButton imbPlus;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final MaterialCardView thumbnail;

  @NonNull
  public final TextInputLayout tiKeterangan;

  @NonNull
  public final TextView txtHarga;

  @NonNull
  public final TextView txtHargaBruto;

  @NonNull
  public final TextInputEditText txtKeterangan;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextInputEditText txtQty;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private BottomActionQtyBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ImageButton imbMins, @NonNull ImageButton imbPlus, @NonNull ImageView imgThumbnail,
      @NonNull MaterialCardView thumbnail, @NonNull TextInputLayout tiKeterangan,
      @NonNull TextView txtHarga, @NonNull TextView txtHargaBruto,
      @NonNull TextInputEditText txtKeterangan, @NonNull TextView txtNama,
      @NonNull TextInputEditText txtQty) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imbMins = imbMins;
    this.imbPlus = imbPlus;
    this.imgThumbnail = imgThumbnail;
    this.thumbnail = thumbnail;
    this.tiKeterangan = tiKeterangan;
    this.txtHarga = txtHarga;
    this.txtHargaBruto = txtHargaBruto;
    this.txtKeterangan = txtKeterangan;
    this.txtNama = txtNama;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container. With a null parent the inflater has nothing to
   * resolve the root's layout parameters against, and the view is not attached anywhere.
   */
  @NonNull
  public static BottomActionQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent shape the root's layout
    // parameters while the returned view stays the layout root, which bind needs. attachToParent
    // true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_action_qty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomActionQtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // Lookups run in field order, which decides which id is reported when several are missing.
      // If both txtHarga and txtQty are absent, the message names txtHarga because its check comes
      // first.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imbMins;
      ImageButton imbMins = ViewBindings.findChildViewById(rootView, id);
      if (imbMins == null) {
        break missingId;
      }

      id = R.id.imbPlus;
      ImageButton imbPlus = ViewBindings.findChildViewById(rootView, id);
      if (imbPlus == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      MaterialCardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tiKeterangan;
      TextInputLayout tiKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tiKeterangan == null) {
        break missingId;
      }

      id = R.id.txtHarga;
      TextView txtHarga = ViewBindings.findChildViewById(rootView, id);
      if (txtHarga == null) {
        break missingId;
      }

      id = R.id.txtHargaBruto;
      TextView txtHargaBruto = ViewBindings.findChildViewById(rootView, id);
      if (txtHargaBruto == null) {
        break missingId;
      }

      id = R.id.txtKeterangan;
      TextInputEditText txtKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (txtKeterangan == null) {
        break missingId;
      }

      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextInputEditText txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // bound root is not a CoordinatorLayout, so bind must be given the layout's own root rather
      // than a wrapper.
      return new BottomActionQtyBinding((CoordinatorLayout) rootView, btnSave, imbMins, imbPlus,
          imgThumbnail, thumbnail, tiKeterangan, txtHarga, txtHargaBruto, txtKeterangan, txtNama,
          txtQty);
    }
    // Runs only after a break, when id still holds the last id tried, which is the missing one.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
