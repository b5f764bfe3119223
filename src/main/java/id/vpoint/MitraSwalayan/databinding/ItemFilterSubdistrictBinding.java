/*
 * Wraps the item_filter_subdistrict layout, which has a CoordinatorLayout root and one text view,
 * txtNama, in a typed holder. Callers get an instance either from inflate, which inflates the
 * layout and then calls bind, or from bind on an existing tree. bind returns only when txtNama is
 * found and otherwise throws, naming that id.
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

public final class ItemFilterSubdistrictBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtNama;

  private ItemFilterSubdistrictBinding(@NonNull CoordinatorLayout rootView,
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
  public static ItemFilterSubdistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSubdistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView ourselves means the returned root is the
    // inflated layout root, not parent.
    View root = inflater.inflate(R.layout.item_filter_subdistrict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSubdistrictBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A missing txtNama is the only way out of this block other than the return.
    missingId: {
      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      return new ItemFilterSubdistrictBinding((CoordinatorLayout) rootView, txtNama);
    }
    // Converts the numeric id into its full resource name, so the exception text points at the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
