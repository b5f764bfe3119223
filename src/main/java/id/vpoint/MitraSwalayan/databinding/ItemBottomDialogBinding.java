/*
 * Binds the item_bottom_dialog layout: a CoordinatorLayout root holding an ImageView ImgClose, a
 * MaterialButton btnBatal, two LinearLayoutCompat containers lytGaleri and lytKamera, and a
 * Toolbar. The root is also exposed a second time as the coordinator field, so getRoot() and
 * coordinator return the same object. Both inflate overloads end in bind, which looks up the five
 * children by id in field order and throws with the resource name of the first missing one;
 * otherwise every field is set once through the private constructor.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.vpoint.MitraSwalayan.R;

public final class ItemBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final MaterialButton btnBatal;

  /**
   * Same object as the root; bind takes it from rootView rather than looking it up, so it can
   * never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayoutCompat lytGaleri;

  @NonNull
  public final LinearLayoutCompat lytKamera;

  @NonNull
  public final Toolbar toolbar;

  /**
   * lytGaleri and lytKamera share a type and sit next to each other, so swapping their positions
   * in a call compiles but crosses the two fields.
   */
  private ItemBottomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgClose, @NonNull MaterialButton btnBatal,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayoutCompat lytGaleri,
      @NonNull LinearLayoutCompat lytKamera, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ImgClose = ImgClose;
    this.btnBatal = btnBatal;
    this.coordinator = coordinator;
    this.lytGaleri = lytGaleri;
    this.lytKamera = lytKamera;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ImgClose;
      ImageView ImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ImgClose == null) {
        break missingId;
      }

      id = R.id.btnBatal;
      MaterialButton btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      // This cast runs after ImgClose and btnBatal were found, so a missing one of those is
      // reported before a non-CoordinatorLayout root would raise a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.lytGaleri;
      LinearLayoutCompat lytGaleri = ViewBindings.findChildViewById(rootView, id);
      if (lytGaleri == null) {
        break missingId;
      }

      id = R.id.lytKamera;
      LinearLayoutCompat lytKamera = ViewBindings.findChildViewById(rootView, id);
      if (lytKamera == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator are one object, passed as both the first and fourth arguments.
      return new ItemBottomDialogBinding((CoordinatorLayout) rootView, ImgClose, btnBatal,
          coordinator, lytGaleri, lytKamera, toolbar);
    }
    // id is the last assignment before the break, e.g. R.id.lytKamera when lytGaleri was found but
    // lytKamera was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
