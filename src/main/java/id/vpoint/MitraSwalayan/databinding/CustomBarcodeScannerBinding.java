/*
 * Binds a layout that is inflated straight into a caller-supplied parent and exposes its single
 * viewfinder child. inflate adds the layout's views to the parent and then binds the parent
 * itself, so the parent becomes the root that getRoot returns. bind throws a NullPointerException
 * naming the resource if the viewfinder id is not found.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.ViewfinderView;

import id.vpoint.MitraSwalayan.R;

import java.util.Objects;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are attached directly to it and the
    // parent then serves as the binding root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the layout's views end up inside
    // parent rather than in a separate root.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return CustomBarcodeScannerBinding.bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView,
          R.id.zxing_viewfinder_view);
      if (zxingViewfinderView == null) {
        id = R.id.zxing_viewfinder_view;
        break missingId;
      }
      return new CustomBarcodeScannerBinding(rootView, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
