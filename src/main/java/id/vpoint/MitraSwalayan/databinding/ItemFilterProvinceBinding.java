/*
 * Wraps the item_filter_province layout, a CoordinatorLayout root with a single text view,
 * txtNama, in a typed holder. The inflate overloads build the tree and pass it to bind. bind finds
 * txtNama by id and returns the holder. If txtNama is missing, it throws a NullPointerException
 * carrying that id's resource name.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemFilterProvinceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtNama;

  private ItemFilterProvinceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView txtNama) {
    this.rootView = rootView;
    this.txtNama = txtNama;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the false flag keeps the inflater from attaching,
    // and the attachToParent branch below does that instead.
    View root = inflater.inflate(R.layout.item_filter_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterProvinceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // With a single lookup, id is always txtNama's id when this block is left by break.
    missingId: {
      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a layout with another root type fails with
      // ClassCastException here.
      return new ItemFilterProvinceBinding((CoordinatorLayout) rootView, txtNama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
