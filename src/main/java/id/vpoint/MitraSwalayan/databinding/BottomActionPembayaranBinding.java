/*
 * Binds the bottom_action_pembayaran layout's buttons, images, toolbar and text views to typed
 * final fields on a CoordinatorLayout root. inflate creates the tree without attaching it, adds it
 * to a parent only when asked, and hands the root to bind. bind looks up each required child by id
 * in field order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root also fills the coordinator field.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.vpoint.MitraSwalayan.R;

public final class BottomActionPembayaranBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final MaterialButton btnBatal;

  @NonNull
  public final MaterialButton btnGalery;

  @NonNull
  public final MaterialButton btnKamera;

  @NonNull
  public final MaterialButton btnKirim;

  /**
   * Same object as rootView: bind fills it from the root rather than by lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvNoRekening;

  @NonNull
  public final TextView tvNominal;

  /**
   * Private and positional, so the argument order in bind's return must match this signature. The
   * four MaterialButton parameters share a type, so swapping btnGalery and btnKamera would compile
   * and wire the wrong buttons.
   */
  private BottomActionPembayaranBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ImgClose, @NonNull MaterialButton btnBatal,
      @NonNull MaterialButton btnGalery, @NonNull MaterialButton btnKamera,
      @NonNull MaterialButton btnKirim, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imgBank, @NonNull ImageView imgThumbnail, @NonNull Toolbar toolbar,
      @NonNull TextView tvAtasNama, @NonNull TextView tvBank, @NonNull TextView tvNoRekening,
      @NonNull TextView tvNominal) {
    this.rootView = rootView;
    this.ImgClose = ImgClose;
    this.btnBatal = btnBatal;
    this.btnGalery = btnGalery;
    this.btnKamera = btnKamera;
    this.btnKirim = btnKirim;
    this.coordinator = coordinator;
    this.imgBank = imgBank;
    this.imgThumbnail = imgThumbnail;
    this.toolbar = toolbar;
    this.tvAtasNama = tvAtasNama;
    this.tvBank = tvBank;
    this.tvNoRekening = tvNoRekening;
    this.tvNominal = tvNominal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; the parent, if any,
    // only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.bottom_action_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionPembayaranBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if imgBank is missing, the five lookups before it pass, id is set to the imgBank
    // id, and the break jumps to the error with that id.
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

      id = R.id.btnGalery;
      MaterialButton btnGalery = ViewBindings.findChildViewById(rootView, id);
      if (btnGalery == null) {
        break missingId;
      }

      id = R.id.btnKamera;
      MaterialButton btnKamera = ViewBindings.findChildViewById(rootView, id);
      if (btnKamera == null) {
        break missingId;
      }

      id = R.id.btnKirim;
      MaterialButton btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      // Cast, not looked up. It throws ClassCastException if the root is not a CoordinatorLayout,
      // before any later lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
      // would fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAtasNama;
      TextView tvAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (tvAtasNama == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvNoRekening;
      TextView tvNoRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRekening == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new BottomActionPembayaranBinding((CoordinatorLayout) rootView, ImgClose, btnBatal,
          btnGalery, btnKamera, btnKirim, coordinator, imgBank, imgThumbnail, toolbar, tvAtasNama,
          tvBank, tvNoRekening, tvNominal);
    }
    // id is the failing view's id here. getResourceName gives its full package:type/entry name so
    // the message is readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
