/*
 * Binds the fragment_kategori layout, a FrameLayout root with a SwipeRefreshLayout and a
 * RecyclerView below it, to typed fields. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind, which looks up both children by id and throws naming the first
 * missing one.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class FragmentKategoriBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleKategori;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentKategoriBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleKategori, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recycleKategori = recycleKategori;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root, not the parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKategoriBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.recycleKategori;
      RecyclerView recycleKategori = ViewBindings.findChildViewById(rootView, id);
      if (recycleKategori == null) {
        break missingId;
      }

      // Here the SwipeRefreshLayout is a descendant found by its id swipe_layout, not the root, so
      // the root must be a FrameLayout for the cast below.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentKategoriBinding((FrameLayout) rootView, recycleKategori, swipeLayout);
    }
    // Reached only after a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
