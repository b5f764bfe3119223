/*
 * Binds the activity_scan layout: a CoordinatorLayout root holding an image, a button and a
 * DecoratedBarcodeView from the zxing barcode scanner library. inflate builds the tree and passes
 * its root to bind. bind finds the three children in a fixed order and passes them to the private
 * constructor, the only place the public fields are set. The root doubles as the MainLayout field,
 * so MainLayout and getRoot return the same object. Binding fails with an exception naming the
 * first child not found.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import id.vpoint.MitraSwalayan.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgBarcode;

  @NonNull
  public final CoordinatorLayout MainLayout;

  @NonNull
  public final MaterialButton switchFlashlight;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityScanBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ImgBarcode,
      @NonNull CoordinatorLayout MainLayout, @NonNull MaterialButton switchFlashlight,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.ImgBarcode = ImgBarcode;
    this.MainLayout = MainLayout;
    this.switchFlashlight = switchFlashlight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // Because id is set before each lookup, a missing switch_flashlight, say, leaves id at that
    // id, and zxing_barcode_scanner is never searched.
    missingId: {
      id = R.id.ImgBarcode;
      ImageView ImgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ImgBarcode == null) {
        break missingId;
      }

      CoordinatorLayout MainLayout = (CoordinatorLayout) rootView;

      id = R.id.switch_flashlight;
      MaterialButton switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityScanBinding((CoordinatorLayout) rootView, ImgBarcode, MainLayout,
          switchFlashlight, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
