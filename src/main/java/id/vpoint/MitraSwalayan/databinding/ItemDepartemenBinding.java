/*
 * Binds the item_departemen layout, whose root is a MaterialCardView, to typed fields for a photo
 * image, a name text view and an inner LinearLayout. The inflate overloads create the view tree
 * and pass it to bind. bind finds the three children by id in the order Foto, Nama, lyt_parent. It
 * then either builds the holder or throws a NullPointerException naming the first child it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.R;

public final class ItemDepartemenBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView Foto;

  @NonNull
  public final TextView Nama;

  /**
   * Unlike the similarly named field in other item bindings, this is a real child view found by
   * id, not the root.
   */
  @NonNull
  public final LinearLayout lytParent;

  private ItemDepartemenBinding(@NonNull MaterialCardView rootView, @NonNull ImageView Foto,
      @NonNull TextView Nama, @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.Foto = Foto;
    this.Nama = Nama;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartemenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartemenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with parent only as the source of layout parameters; it is attached by
    // addView on the next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_departemen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartemenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Foto;
      ImageView Foto = ViewBindings.findChildViewById(rootView, id);
      if (Foto == null) {
        break missingId;
      }

      id = R.id.Nama;
      TextView Nama = ViewBindings.findChildViewById(rootView, id);
      if (Nama == null) {
        break missingId;
      }

      // The field name lytParent maps to the resource id lyt_parent, so a rename in the layout
      // must keep this id.
      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      // The inflated root must be a MaterialCardView; any other root type throws
      // ClassCastException here, even after all three lookups have succeeded.
      return new ItemDepartemenBinding((MaterialCardView) rootView, Foto, Nama, lytParent);
    }
    // id is the id of Foto, Nama or lyt_parent, whichever lookup failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
