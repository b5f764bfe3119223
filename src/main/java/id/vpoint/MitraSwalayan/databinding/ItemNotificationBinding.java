/*
 * Binds the item_notification layout, whose root is a RelativeLayout, to typed fields for a card,
 * an image, three LinearLayoutCompat sections, four text views and a button. The inflate overloads
 * inflate the layout and forward the tree to bind, which can also be called on an existing tree.
 * bind makes ten lookups in field order, from CardView to txtTanggal. It returns a holder only if
 * all ten views are found, and otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CardView is a MaterialCardView child found by id, not the root; the RelativeLayout root is
   * held separately in rootView.
   */
  @NonNull
  public final MaterialCardView CardView;

  @NonNull
  public final ImageView ImgFoto;

  @NonNull
  public final LinearLayoutCompat LinearBody;

  @NonNull
  public final LinearLayoutCompat LinearFooter;

  @NonNull
  public final LinearLayoutCompat LinearHeader;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtJudul;

  /**
   * Despite its txt prefix, this field is a MaterialButton, and bind requires the view under this
   * id to be one.
   */
  @NonNull
  public final MaterialButton txtLihatSelengkapnya;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTanggal;

  /**
   * Private, so only bind creates instances, and it calls this only after all ten lookups have
   * returned non-null views.
   */
  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView CardView, @NonNull ImageView ImgFoto,
      @NonNull LinearLayoutCompat LinearBody, @NonNull LinearLayoutCompat LinearFooter,
      @NonNull LinearLayoutCompat LinearHeader, @NonNull TextView txtBody,
      @NonNull TextView txtJudul, @NonNull MaterialButton txtLihatSelengkapnya,
      @NonNull TextView txtStatus, @NonNull TextView txtTanggal) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.ImgFoto = ImgFoto;
    this.LinearBody = LinearBody;
    this.LinearFooter = LinearFooter;
    this.LinearHeader = LinearHeader;
    this.txtBody = txtBody;
    this.txtJudul = txtJudul;
    this.txtLihatSelengkapnya = txtLihatSelengkapnya;
    this.txtStatus = txtStatus;
    this.txtTanggal = txtTanggal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView means the returned root is the inflated
    // RelativeLayout, never parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null; for example, with LinearFooter and
    // txtStatus both missing, only LinearFooter is reported.
    missingId: {
      id = R.id.CardView;
      MaterialCardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.ImgFoto;
      ImageView ImgFoto = ViewBindings.findChildViewById(rootView, id);
      if (ImgFoto == null) {
        break missingId;
      }

      id = R.id.LinearBody;
      LinearLayoutCompat LinearBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearBody == null) {
        break missingId;
      }

      id = R.id.LinearFooter;
      LinearLayoutCompat LinearFooter = ViewBindings.findChildViewById(rootView, id);
      if (LinearFooter == null) {
        break missingId;
      }

      id = R.id.LinearHeader;
      LinearLayoutCompat LinearHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearHeader == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtJudul;
      TextView txtJudul = ViewBindings.findChildViewById(rootView, id);
      if (txtJudul == null) {
        break missingId;
      }

      // The result is assigned to a MaterialButton variable, so a view of another class under this
      // id throws ClassCastException here rather than the missing-view exception.
      id = R.id.txtLihatSelengkapnya;
      MaterialButton txtLihatSelengkapnya = ViewBindings.findChildViewById(rootView, id);
      if (txtLihatSelengkapnya == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTanggal;
      TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggal == null) {
        break missingId;
      }

      // All ten children were found; the root must still be a RelativeLayout for this cast to
      // succeed.
      return new ItemNotificationBinding((RelativeLayout) rootView, CardView, ImgFoto, LinearBody,
          LinearFooter, LinearHeader, txtBody, txtJudul, txtLihatSelengkapnya, txtStatus,
          txtTanggal);
    }
    // id is whichever of the ten ids failed first, and its resource name becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
