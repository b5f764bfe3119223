/*
 * Binds the fragment_member layout to typed fields: a CoordinatorLayout root with an app bar, a
 * toolbar, card views, images, a button and text views below it. inflate builds the tree without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * each of the 22 child views by id in declaration order, breaking out at the first null so the
 * thrown message names that id. Only when all are found does it construct the binding, whose
 * fields are then final and non-null. The root itself is reached only through getRoot, not a named
 * field.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.R;

/**
 * Instances come only from bind, as the constructor is private; every public field is assigned
 * once there and never changes.
 */
public final class FragmentMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot's CoordinatorLayout return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * PoinAnda and tvPoinAnda are separate views with separate ids, R.id.PoinAnda and
   * R.id.tvPoinAnda; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView PoinAnda;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnProfile;

  @NonNull
  public final MaterialCardView cvBarcode;

  @NonNull
  public final MaterialCardView cvHistoryPoint;

  @NonNull
  public final MaterialCardView cvImgProfile;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final ImageView imgMemberBack;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat lineMember;

  /**
   * rvMemberBack and rvMemberFront are RelativeLayouts, looked up by their own ids like any other
   * child; neither is the root.
   */
  @NonNull
  public final RelativeLayout rvMemberBack;

  @NonNull
  public final RelativeLayout rvMemberFront;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBerlaku;

  @NonNull
  public final TextView tvNamaMember;

  @NonNull
  public final TextView tvNamaMemberUtama;

  @NonNull
  public final TextView tvNoMember;

  @NonNull
  public final TextView tvPoinAnda;

  @NonNull
  public final TextView tvSejak;

  @NonNull
  public final TextView tvStatusMember;

  @NonNull
  public final TextView tvStatusPoin;

  /**
   * Parameter order must match the argument order in bind's constructor call; many share a type,
   * such as the nine TextViews, so a swap would still compile and bind the wrong view to a field.
   */
  private FragmentMemberBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView PoinAnda,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnProfile,
      @NonNull MaterialCardView cvBarcode, @NonNull MaterialCardView cvHistoryPoint,
      @NonNull MaterialCardView cvImgProfile, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgMember, @NonNull ImageView imgMemberBack,
      @NonNull ImageView imgProfile, @NonNull LinearLayoutCompat lineMember,
      @NonNull RelativeLayout rvMemberBack, @NonNull RelativeLayout rvMemberFront,
      @NonNull Toolbar toolbar, @NonNull TextView tvBerlaku, @NonNull TextView tvNamaMember,
      @NonNull TextView tvNamaMemberUtama, @NonNull TextView tvNoMember,
      @NonNull TextView tvPoinAnda, @NonNull TextView tvSejak, @NonNull TextView tvStatusMember,
      @NonNull TextView tvStatusPoin) {
    this.rootView = rootView;
    this.PoinAnda = PoinAnda;
    this.appBarLayout = appBarLayout;
    this.btnProfile = btnProfile;
    this.cvBarcode = cvBarcode;
    this.cvHistoryPoint = cvHistoryPoint;
    this.cvImgProfile = cvImgProfile;
    this.imgBarcode = imgBarcode;
    this.imgMember = imgMember;
    this.imgMemberBack = imgMemberBack;
    this.imgProfile = imgProfile;
    this.lineMember = lineMember;
    this.rvMemberBack = rvMemberBack;
    this.rvMemberFront = rvMemberFront;
    this.toolbar = toolbar;
    this.tvBerlaku = tvBerlaku;
    this.tvNamaMember = tvNamaMember;
    this.tvNamaMemberUtama = tvNamaMemberUtama;
    this.tvNoMember = tvNoMember;
    this.tvPoinAnda = tvPoinAnda;
    this.tvSejak = tvSejak;
    this.tvStatusMember = tvStatusMember;
    this.tvStatusPoin = tvStatusPoin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; attaching is done separately
    // below so that root is always the inflated layout root passed to bind.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The order below decides which id is reported when several views are missing: the first in
    // this sequence, so appBarLayout would be named over toolbar.
    missingId: {
      id = R.id.PoinAnda;
      // The result of the generic lookup is cast to the declared type at each assignment; a view
      // of another class at that id throws ClassCastException instead of reaching the error below.
      TextView PoinAnda = ViewBindings.findChildViewById(rootView, id);
      if (PoinAnda == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.cvBarcode;
      MaterialCardView cvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvBarcode == null) {
        break missingId;
      }

      id = R.id.cvHistoryPoint;
      MaterialCardView cvHistoryPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvHistoryPoint == null) {
        break missingId;
      }

      id = R.id.cvImgProfile;
      MaterialCardView cvImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImgProfile == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgMember;
      ImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.imgMemberBack;
      ImageView imgMemberBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberBack == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // lineMember must be an androidx.appcompat LinearLayoutCompat; a plain LinearLayout under
      // this id fails the cast.
      id = R.id.lineMember;
      LinearLayoutCompat lineMember = ViewBindings.findChildViewById(rootView, id);
      if (lineMember == null) {
        break missingId;
      }

      id = R.id.rvMemberBack;
      RelativeLayout rvMemberBack = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberBack == null) {
        break missingId;
      }

      id = R.id.rvMemberFront;
      RelativeLayout rvMemberFront = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberFront == null) {
        break missingId;
      }

      // The lookup expects the androidx.appcompat Toolbar imported above, so a layout using
      // another Toolbar class fails the cast here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBerlaku;
      TextView tvBerlaku = ViewBindings.findChildViewById(rootView, id);
      if (tvBerlaku == null) {
        break missingId;
      }

      id = R.id.tvNamaMember;
      TextView tvNamaMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaMember == null) {
        break missingId;
      }

      id = R.id.tvNamaMemberUtama;
      TextView tvNamaMemberUtama = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaMemberUtama == null) {
        break missingId;
      }

      id = R.id.tvNoMember;
      TextView tvNoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMember == null) {
        break missingId;
      }

      id = R.id.tvPoinAnda;
      TextView tvPoinAnda = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinAnda == null) {
        break missingId;
      }

      id = R.id.tvSejak;
      TextView tvSejak = ViewBindings.findChildViewById(rootView, id);
      if (tvSejak == null) {
        break missingId;
      }

      id = R.id.tvStatusMember;
      TextView tvStatusMember = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMember == null) {
        break missingId;
      }

      id = R.id.tvStatusPoin;
      TextView tvStatusPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPoin == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all lookups succeed, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentMemberBinding((CoordinatorLayout) rootView, PoinAnda, appBarLayout,
          btnProfile, cvBarcode, cvHistoryPoint, cvImgProfile, imgBarcode, imgMember, imgMemberBack,
          imgProfile, lineMember, rvMemberBack, rvMemberFront, toolbar, tvBerlaku, tvNamaMember,
          tvNamaMemberUtama, tvNoMember, tvPoinAnda, tvSejak, tvStatusMember, tvStatusPoin);
    }
    // getResourceName yields the id's full name, package:id/entry, giving for example id/tvSejak
    // in the message if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
