/*
 * Wraps the activity_history_sales layout, with a CoordinatorLayout root and a toolbar, a
 * SwipeRefreshLayout and a RecyclerView under it, each exposed as a final field. inflate delegates
 * to bind, which casts the root and then looks up the three other views, throwing
 * NullPointerException that names the first one not found.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ActivityHistorySalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHistorySalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView recyclerView1,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.recyclerView1 = recyclerView1;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; attaching happens by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySalesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Here the cast is the first step, so a root of the wrong type throws ClassCastException
      // before any lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // The field swipeLayout is bound to the ID swipe_layout; search the layout for the ID, not
      // the field name.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator end up as the same object.
      return new ActivityHistorySalesBinding((CoordinatorLayout) rootView, coordinator,
          recyclerView1, swipeLayout, toolbar);
    }
    // id holds the ID of the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
