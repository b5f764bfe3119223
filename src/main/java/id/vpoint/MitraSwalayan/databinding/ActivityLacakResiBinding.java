/*
 * Binds the tracking screen's layout to typed view fields, so callers read and fill those views
 * directly. The inflate methods create the view tree and pass it to bind, which looks up each
 * required id in turn beneath the root. The first missing id aborts with a NullPointerException
 * carrying that id's resource name. Only a complete set of views reaches the private constructor,
 * which is why no field of a returned binding is null.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import id.vpoint.MitraSwalayan.R;

public final class ActivityLacakResiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field name starts with a capital letter and matches the layout id Status; it is separate
   * from tvStatus, which binds a different id.
   */
  @NonNull
  public final TextView Status;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayoutCompat lineDestination;

  @NonNull
  public final LinearLayoutCompat lineOrigin;

  @NonNull
  public final LinearLayoutCompat lineServiceCode;

  @NonNull
  public final LinearLayoutCompat lineTglPengiriman;

  /**
   * Bound from the layout id lyt_parent; the field name drops the underscore, so search the layout
   * for lyt_parent, not lytParent.
   */
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final RecyclerView rvLacak;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvServiceCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTglPengiriman;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup; the same
   * holds for vSeparator2.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * The parameter is status in lower case but is stored in the capitalised Status field. Arguments
   * are matched by position, so bind must pass them in this exact order.
   */
  private ActivityLacakResiBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView status,
      @NonNull ImageView imgLogo, @NonNull LinearLayoutCompat lineDestination,
      @NonNull LinearLayoutCompat lineOrigin, @NonNull LinearLayoutCompat lineServiceCode,
      @NonNull LinearLayoutCompat lineTglPengiriman, @NonNull ConstraintLayout lytParent,
      @NonNull RecyclerView rvLacak, @NonNull Toolbar toolbar, @NonNull TextView tvDestination,
      @NonNull TextView tvOrigin, @NonNull TextView tvServiceCode, @NonNull TextView tvStatus,
      @NonNull TextView tvTglPengiriman, @NonNull View vSeparator1, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.Status = status;
    this.imgLogo = imgLogo;
    this.lineDestination = lineDestination;
    this.lineOrigin = lineOrigin;
    this.lineServiceCode = lineServiceCode;
    this.lineTglPengiriman = lineTglPengiriman;
    this.lytParent = lytParent;
    this.rvLacak = rvLacak;
    this.toolbar = toolbar;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
    this.tvServiceCode = tvServiceCode;
    this.tvStatus = tvStatus;
    this.tvTglPengiriman = tvTglPengiriman;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLacakResiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLacakResiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. addView below attaches the root,
    // and only when attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_lacak_resi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLacakResiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id naming the view that was not found; a complete run
    // returns from inside the block instead.
    missingId: {
      id = R.id.Status;
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lineDestination;
      LinearLayoutCompat lineDestination = ViewBindings.findChildViewById(rootView, id);
      if (lineDestination == null) {
        break missingId;
      }

      id = R.id.lineOrigin;
      LinearLayoutCompat lineOrigin = ViewBindings.findChildViewById(rootView, id);
      if (lineOrigin == null) {
        break missingId;
      }

      id = R.id.lineServiceCode;
      LinearLayoutCompat lineServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (lineServiceCode == null) {
        break missingId;
      }

      id = R.id.lineTglPengiriman;
      LinearLayoutCompat lineTglPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (lineTglPengiriman == null) {
        break missingId;
      }

      // The id name here, lyt_parent, differs from the field name, so renaming either side needs
      // both the layout and this line to stay in step.
      id = R.id.lyt_parent;
      ConstraintLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.rvLacak;
      RecyclerView rvLacak = ViewBindings.findChildViewById(rootView, id);
      if (rvLacak == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvServiceCode;
      TextView tvServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCode == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTglPengiriman;
      TextView tvTglPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (tvTglPengiriman == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      // A null here means no descendant has the id; a different view class cannot fail, because
      // the target type is View.
      View vSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because lookups only search below it. A root
      // that is not a CoordinatorLayout throws a ClassCastException here.
      return new ActivityLacakResiBinding((CoordinatorLayout) rootView, Status, imgLogo,
          lineDestination, lineOrigin, lineServiceCode, lineTglPengiriman, lytParent, rvLacak,
          toolbar, tvDestination, tvOrigin, tvServiceCode, tvStatus, tvTglPengiriman, vSeparator1,
          vSeparator2);
    }
    // For example, if every view up to vSeparator1 is found but vSeparator2 is missing, id holds
    // R.id.vSeparator2, and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
