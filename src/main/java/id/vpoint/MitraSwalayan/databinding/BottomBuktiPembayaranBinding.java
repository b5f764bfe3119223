/*
 * Binds the bottom_bukti_pembayaran layout, whose CoordinatorLayout root is exposed both through
 * getRoot() and as the public coordinator field. It also binds two required children, imgThumbnail
 * and tvTanggal. bind checks the children in that order and throws a NullPointerException naming
 * the first one not found.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class BottomBuktiPembayaranBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root view: bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvTanggal;

  private BottomBuktiPembayaranBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgThumbnail,
      @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgThumbnail = imgThumbnail;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBuktiPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBuktiPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bukti_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBuktiPembayaranBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // Taken directly from the root instead of found by id, because the child lookup searches
      // only below the root. It needs no null check, but it throws ClassCastException first if the
      // root is another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      return new BottomBuktiPembayaranBinding((CoordinatorLayout) rootView, coordinator,
          imgThumbnail, tvTanggal);
    }
    // id still holds imgThumbnail's id if that lookup failed, and tvTanggal's otherwise, so the
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
