/*
 * Inflates or wraps the activity_pilih_pembayaran layout and exposes its two buttons, footer
 * container, layoutKiri container, list, toolbar and total text as typed fields. Both inflate
 * overloads funnel into bind, which checks seven IDs in a fixed order and throws at the first one
 * missing. The binding holds the root only as a CoordinatorLayout, cast after all lookups.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.vpoint.MitraSwalayan.R;

/**
 * Every public field is final and non-null once built, so callers can read the views directly
 * without null checks.
 */
public final class ActivityPilihPembayaranBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnArrow;

  @NonNull
  public final MaterialButton btnCheckOut;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayoutCompat layoutKiri;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTotal;

  private ActivityPilihPembayaranBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnArrow, @NonNull MaterialButton btnCheckOut,
      @NonNull ConstraintLayout footer, @NonNull LinearLayoutCompat layoutKiri,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnCheckOut = btnCheckOut;
    this.footer = footer;
    this.layoutKiri = layoutKiri;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilihPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root is returned detached, for the caller to set
    // as content or add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilihPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done explicitly so
    // that bind sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pilih_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilihPembayaranBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break carries the failing ID out of the block. The
    // block returns on success, so the code after it runs only on failure.
    missingId: {
      id = R.id.btnArrow;
      MaterialButton btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      MaterialButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.footer;
      // footer and layoutKiri are containers, yet they are required like the widgets. Removing
      // either ID from the layout makes bind throw even if the buttons and total still exist.
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layoutKiri;
      LinearLayoutCompat layoutKiri = ViewBindings.findChildViewById(rootView, id);
      if (layoutKiri == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root is cast here after all seven lookups; a root of another type fails with
      // ClassCastException at this point.
      return new ActivityPilihPembayaranBinding((CoordinatorLayout) rootView, btnArrow,
          btnCheckOut, footer, layoutKiri, recyclerView, toolbar, txtTotal);
    }
    // If btnArrow and txtTotal are both absent, the message names btnArrow only, because it is
    // checked first and the block exits immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
