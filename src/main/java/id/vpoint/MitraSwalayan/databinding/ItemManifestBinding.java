/*
 * Binds the item_manifest layout, whose root is a ConstraintLayout, to typed fields for a start
 * image, three text views, a plain view and the root itself. The inflate overloads create the tree
 * and pass it to bind. bind looks up imgStart, tvDeskripsi, tvJam, tvTanggal and vStart in that
 * order. A returned holder has every field set, and a missing child raises a NullPointerException
 * naming the first missing id.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemManifestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStart;

  /**
   * lytParent is the root view itself, filled by a cast in bind, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvTanggal;

  /**
   * vStart is typed as a plain View, so any view class under that id satisfies the lookup;
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View vStart;

  private ItemManifestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStart,
      @NonNull ConstraintLayout lytParent, @NonNull TextView tvDeskripsi,
      @NonNull TextView tvJam, @NonNull TextView tvTanggal, @NonNull View vStart) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.lytParent = lytParent;
    this.tvDeskripsi = tvDeskripsi;
    this.tvJam = tvJam;
    this.tvTanggal = tvTanggal;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attaching happens below through addView and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManifestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // No lookup is made here, so nothing can break out at this step; the root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.tvDeskripsi;
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = ViewBindings.findChildViewById(rootView, id);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      // If only vStart is missing, the four earlier lookups pass and the message names vStart.
      id = R.id.vStart;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lytParent, after all five lookups
      // succeeded.
      return new ItemManifestBinding((ConstraintLayout) rootView, imgStart, lytParent, tvDeskripsi,
          tvJam, tvTanggal, vStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
