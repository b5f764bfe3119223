/*
 * Binds the item_alamat layout: a RelativeLayout root holding two TextViews, a LinearLayoutCompat
 * and an ImageView, exposed as final public fields named exactly as their ids, Alamat, Linear1,
 * Nama and thumbnail. An instance comes either from an inflate overload, which inflates and then
 * calls bind, or from bind on an existing root. bind resolves all four children and throws if any
 * is absent, so a constructed binding never holds a null view.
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

public final class ItemAlamatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Alamat;

  @NonNull
  public final LinearLayoutCompat Linear1;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final ImageView thumbnail;

  private ItemAlamatBinding(@NonNull RelativeLayout rootView, @NonNull TextView Alamat,
      @NonNull LinearLayoutCompat Linear1, @NonNull TextView Nama, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.Alamat = Alamat;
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
  public static ItemAlamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlamatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order Alamat, Linear1, Nama, thumbnail; e.g. if both Nama and thumbnail
    // are absent, id equals R.id.Nama when the break fires, so only Nama is named in the
    // exception.
    missingId: {
      id = R.id.Alamat;
      TextView Alamat = ViewBindings.findChildViewById(rootView, id);
      if (Alamat == null) {
        break missingId;
      }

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

      // All four children were found; the cast requires the layout root to be a RelativeLayout.
      return new ItemAlamatBinding((RelativeLayout) rootView, Alamat, Linear1, Nama, thumbnail);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
