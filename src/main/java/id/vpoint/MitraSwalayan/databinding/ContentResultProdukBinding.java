/*
 * Binds the content_result_produk layout, whose CoordinatorLayout root also appears as the public
 * coordinator field. It also binds six required descendants, including the btnFilter and btnSort
 * buttons, imgClose, labelJudul and recyclerBarang. bind checks the descendants in field order and
 * takes coordinator straight from the root midway through. It throws a NullPointerException naming
 * the first id not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.vpoint.MitraSwalayan.R;

public final class ContentResultProdukBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout R2;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnSort;

  /**
   * Refers to the same object as the root returned by getRoot(); it is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView labelJudul;

  @NonNull
  public final RecyclerView recyclerBarang;

  private ContentResultProdukBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout R2, @NonNull MaterialButton btnFilter,
      @NonNull MaterialButton btnSort, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imgClose, @NonNull TextView labelJudul,
      @NonNull RecyclerView recyclerBarang) {
    this.rootView = rootView;
    this.R2 = R2;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.coordinator = coordinator;
    this.imgClose = imgClose;
    this.labelJudul = labelJudul;
    this.recyclerBarang = recyclerBarang;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResultProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResultProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.content_result_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResultProdukBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // The checks follow field order, so a missing R2 is reported ahead of any other missing
      // view.
      id = R.id.R2;
      RelativeLayout R2 = ViewBindings.findChildViewById(rootView, id);
      if (R2 == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // Filled from the root rather than by lookup, because the child search covers only
      // descendants. Because it sits between lookups, its cast throws ClassCastException before
      // imgClose is checked when the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.labelJudul;
      TextView labelJudul = ViewBindings.findChildViewById(rootView, id);
      if (labelJudul == null) {
        break missingId;
      }

      id = R.id.recyclerBarang;
      RecyclerView recyclerBarang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBarang == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every argument here is non-null.
      return new ContentResultProdukBinding((CoordinatorLayout) rootView, R2, btnFilter, btnSort,
          coordinator, imgClose, labelJudul, recyclerBarang);
    }
    // id is whichever id was assigned last before the break. A missing labelJudul therefore yields
    // a message ending in its package:id/labelJudul name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
