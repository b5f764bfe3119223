/*
 * Binds the item_kategori layout, whose root is a RelativeLayout, to typed fields for an inner
 * LinearLayoutCompat, a name text view and a thumbnail image. Instances come from inflate, which
 * inflates the layout and forwards it to bind, or from bind on a tree already built. bind looks up
 * Linear1, Nama and thumbnail in that order. It either returns the holder or throws naming the
 * first missing id.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemKategoriBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Linear1 is a child found by id, not the root; the RelativeLayout root is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat Linear1;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final ImageView thumbnail;

  private ItemKategoriBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat Linear1, @NonNull TextView Nama, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.Linear1 = Linear1;
    this.Nama = Nama;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKategoriBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-based layout parameters; use the
    // three-argument overload to get those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters for that parent without attaching;
    // attaching follows only if attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_kategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKategoriBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order, so with both Nama and thumbnail absent, the exception
      // names Nama and thumbnail is never searched for.
      id = R.id.Linear1;
      LinearLayoutCompat Linear1 = ViewBindings.findChildViewById(rootView, id);
      if (Linear1 == null) {
        break missingId;
      }

      id = R.id.Nama;
      TextView Nama = ViewBindings.findChildViewById(rootView, id);
      if (Nama == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // All three children were found; the root must still be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ItemKategoriBinding((RelativeLayout) rootView, Linear1, Nama, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
