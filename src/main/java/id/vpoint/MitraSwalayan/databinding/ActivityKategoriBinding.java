/*
 * Binds the category screen's layout to three typed fields: a list, an image and a toolbar. The
 * inflate methods build the tree and pass it to bind, which checks each id in order. bind throws a
 * NullPointerException naming the first id it cannot find, and builds the binding only when all
 * three views exist.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ActivityKategoriBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvKategori;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Toolbar toolbar;

  private ActivityKategoriBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvKategori, @NonNull ImageView thumbnail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvKategori = rvKategori;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching is done
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKategoriBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, so the code
    // after the block only runs on failure.
    missingId: {
      id = R.id.rvKategori;
      RecyclerView rvKategori = ViewBindings.findChildViewById(rootView, id);
      if (rvKategori == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; otherwise this cast throws a
      // ClassCastException even when all three children were found.
      return new ActivityKategoriBinding((CoordinatorLayout) rootView, rvKategori, thumbnail,
          toolbar);
    }
    // For example, if rvKategori is present but thumbnail is not, id is R.id.thumbnail, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
