/*
 * Binds the dialog_sort layout: five radio buttons under a CoordinatorLayout root. Views are found
 * once in bind, checked in a fixed order and kept as final fields, so later code reaches them
 * without further id lookups. It follows the same path as the other dialog bindings: inflate, then
 * bind, then either a new instance or a NullPointerException for the first absent id.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton rbHargaAsc;

  @NonNull
  public final RadioButton rbHargaDesc;

  @NonNull
  public final RadioButton rbNamaAZ;

  @NonNull
  public final RadioButton rbNamaZA;

  @NonNull
  public final RadioButton rbPalingLaku;

  /**
   * Private; bind is the only caller and passes the root already cast.
   */
  private DialogSortBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton rbHargaAsc,
      @NonNull RadioButton rbHargaDesc, @NonNull RadioButton rbNamaAZ,
      @NonNull RadioButton rbNamaZA, @NonNull RadioButton rbPalingLaku) {
    this.rootView = rootView;
    this.rbHargaAsc = rbHargaAsc;
    this.rbHargaDesc = rbHargaDesc;
    this.rbNamaAZ = rbNamaAZ;
    this.rbNamaZA = rbNamaZA;
    this.rbPalingLaku = rbPalingLaku;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent's layout params apply; attachment, if
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Lookups run from rbHargaAsc to rbPalingLaku. If rbNamaAZ is missing, the block breaks at the
    // third check with id holding R.id.rbNamaAZ, and the last two are never searched.
    int id;
    missingId: {
      RadioButton rbHargaAsc = ViewBindings.findChildViewById(rootView, R.id.rbHargaAsc);
      if (rbHargaAsc == null) {
        id = R.id.rbHargaAsc;
        break missingId;
      }
      RadioButton rbHargaDesc = ViewBindings.findChildViewById(rootView, R.id.rbHargaDesc);
      if (rbHargaDesc == null) {
        id = R.id.rbHargaDesc;
        break missingId;
      }
      RadioButton rbNamaAZ = ViewBindings.findChildViewById(rootView, R.id.rbNamaAZ);
      if (rbNamaAZ == null) {
        id = R.id.rbNamaAZ;
        break missingId;
      }
      RadioButton rbNamaZA = ViewBindings.findChildViewById(rootView, R.id.rbNamaZA);
      if (rbNamaZA == null) {
        id = R.id.rbNamaZA;
        break missingId;
      }
      RadioButton rbPalingLaku = ViewBindings.findChildViewById(rootView, R.id.rbPalingLaku);
      if (rbPalingLaku == null) {
        id = R.id.rbPalingLaku;
        break missingId;
      }
      return new DialogSortBinding((CoordinatorLayout) rootView, rbHargaAsc, rbHargaDesc, rbNamaAZ,
          rbNamaZA, rbPalingLaku);
    }
    // The message is the fixed prefix joined to the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
