/*
 * Binds the views of the activity_user layout to typed final fields, so callers reach them without
 * repeated findViewById calls. An instance comes from inflate or bind. inflate builds the view
 * tree without attaching it, adds it to a parent only on request, and hands the root to bind. bind
 * looks up each required child by id and calls the private constructor only when every one is
 * found; otherwise it throws a NullPointerException naming the first absent id. The root must be a
 * ConstraintLayout, and the same object serves as both the getRoot result and the coordinator
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and it is the same
   * object as coordinator because bind fills both from the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor. It is non-null because bind never
   * constructs the binding while any of these views is missing.
   */
  @NonNull
  public final NestedScrollView Nested1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBarcode;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Not found by id: bind fills this from the root itself, so it aliases rootView and cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final MaterialCardView cvImgProfile;

  @NonNull
  public final TextInputEditText edtAlamat;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtNamaBlkg;

  @NonNull
  public final TextInputEditText edtNamaDepan;

  @NonNull
  public final TextInputEditText edtTelp;

  @NonNull
  public final TextInputEditText edtTglLahir;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icLihatHome;

  @NonNull
  public final ImageView icLihatPesanan;

  @NonNull
  public final ImageView icLihatPwd;

  @NonNull
  public final ImageView icLihatStore;

  @NonNull
  public final ImageView icLihatWish;

  @NonNull
  public final ImageView icPesanan;

  @NonNull
  public final ImageView icPwd;

  @NonNull
  public final ImageView icStore;

  @NonNull
  public final ImageView icWish;

  @NonNull
  public final MaterialCardView lytFav;

  @NonNull
  public final MaterialCardView lytKirim;

  @NonNull
  public final MaterialCardView lytPesanan;

  @NonNull
  public final MaterialCardView lytPwd;

  @NonNull
  public final MaterialCardView lytStore;

  @NonNull
  public final LinearLayoutCompat lytUsia;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtSaldoPoint;

  @NonNull
  public final TextView txtTglDaftar;

  @NonNull
  public final TextView txtUsia;

  /**
   * Private, so instances come only from bind. Arguments are positional and follow the field
   * order, so adding a view means changing the field list, this signature and the call at the end
   * of bind together. Several parameters share a type, so swapping two ImageView arguments would
   * still compile but wire the wrong views.
   */
  private ActivityUserBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView Nested1,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnBarcode,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout coordinator,
      @NonNull MaterialCardView cvImgProfile, @NonNull TextInputEditText edtAlamat,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtNamaBlkg,
      @NonNull TextInputEditText edtNamaDepan, @NonNull TextInputEditText edtTelp,
      @NonNull TextInputEditText edtTglLahir, @NonNull ImageView foto, @NonNull ImageView icHome,
      @NonNull ImageView icLihatHome, @NonNull ImageView icLihatPesanan,
      @NonNull ImageView icLihatPwd, @NonNull ImageView icLihatStore,
      @NonNull ImageView icLihatWish, @NonNull ImageView icPesanan, @NonNull ImageView icPwd,
      @NonNull ImageView icStore, @NonNull ImageView icWish, @NonNull MaterialCardView lytFav,
      @NonNull MaterialCardView lytKirim, @NonNull MaterialCardView lytPesanan,
      @NonNull MaterialCardView lytPwd, @NonNull MaterialCardView lytStore,
      @NonNull LinearLayoutCompat lytUsia, @NonNull Toolbar toolbar, @NonNull TextView txtEdit,
      @NonNull TextView txtNama, @NonNull TextView txtSaldoPoint, @NonNull TextView txtTglDaftar,
      @NonNull TextView txtUsia) {
    this.rootView = rootView;
    this.Nested1 = Nested1;
    this.appBarLayout = appBarLayout;
    this.btnBarcode = btnBarcode;
    this.btnSave = btnSave;
    this.coordinator = coordinator;
    this.cvImgProfile = cvImgProfile;
    this.edtAlamat = edtAlamat;
    this.edtEmail = edtEmail;
    this.edtNamaBlkg = edtNamaBlkg;
    this.edtNamaDepan = edtNamaDepan;
    this.edtTelp = edtTelp;
    this.edtTglLahir = edtTglLahir;
    this.foto = foto;
    this.icHome = icHome;
    this.icLihatHome = icLihatHome;
    this.icLihatPesanan = icLihatPesanan;
    this.icLihatPwd = icLihatPwd;
    this.icLihatStore = icLihatStore;
    this.icLihatWish = icLihatWish;
    this.icPesanan = icPesanan;
    this.icPwd = icPwd;
    this.icStore = icStore;
    this.icWish = icWish;
    this.lytFav = lytFav;
    this.lytKirim = lytKirim;
    this.lytPesanan = lytPesanan;
    this.lytPwd = lytPwd;
    this.lytStore = lytStore;
    this.lytUsia = lytUsia;
    this.toolbar = toolbar;
    this.txtEdit = txtEdit;
    this.txtNama = txtNama;
    this.txtSaldoPoint = txtSaldoPoint;
    this.txtTglDaftar = txtTglDaftar;
    this.txtUsia = txtUsia;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have no parent to build layout parameters
   * from, and the view is left unattached.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root rather
    // than the parent. A non-null parent still supplies layout parameters for that root. Attaching
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root in both cases, so the lookups search only this layout's views
    // and not the rest of the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only on one made by inflate. The root
   * must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block instead of nested ifs: id is stored before each lookup, so a break carries it
    // straight to the error after the block. Checks run in field order. For example, with both
    // lytFav and toolbar absent, the lytFav check fails first and the message names lytFav.
    missingId: {
      id = R.id.Nested1;
      // findChildViewById returns null when no descendant has the id. A view of a different class
      // under the id fails the implicit cast on this assignment instead of reaching the null
      // check.
      NestedScrollView Nested1 = ViewBindings.findChildViewById(rootView, id);
      if (Nested1 == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBarcode;
      MaterialButton btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      // Looked up by the id btn_save although the field is btnSave, so renaming either side must
      // keep this pairing.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup and no null check. This cast and the one in the return both fail with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.cvImgProfile;
      MaterialCardView cvImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImgProfile == null) {
        break missingId;
      }

      id = R.id.edtAlamat;
      TextInputEditText edtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (edtAlamat == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNamaBlkg;
      TextInputEditText edtNamaBlkg = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaBlkg == null) {
        break missingId;
      }

      id = R.id.edtNamaDepan;
      TextInputEditText edtNamaDepan = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaDepan == null) {
        break missingId;
      }

      id = R.id.edtTelp;
      TextInputEditText edtTelp = ViewBindings.findChildViewById(rootView, id);
      if (edtTelp == null) {
        break missingId;
      }

      id = R.id.edtTglLahir;
      TextInputEditText edtTglLahir = ViewBindings.findChildViewById(rootView, id);
      if (edtTglLahir == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.icHome;
      ImageView icHome = ViewBindings.findChildViewById(rootView, id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.icLihatHome;
      ImageView icLihatHome = ViewBindings.findChildViewById(rootView, id);
      if (icLihatHome == null) {
        break missingId;
      }

      id = R.id.icLihatPesanan;
      ImageView icLihatPesanan = ViewBindings.findChildViewById(rootView, id);
      if (icLihatPesanan == null) {
        break missingId;
      }

      id = R.id.icLihatPwd;
      ImageView icLihatPwd = ViewBindings.findChildViewById(rootView, id);
      if (icLihatPwd == null) {
        break missingId;
      }

      id = R.id.icLihatStore;
      ImageView icLihatStore = ViewBindings.findChildViewById(rootView, id);
      if (icLihatStore == null) {
        break missingId;
      }

      id = R.id.icLihatWish;
      ImageView icLihatWish = ViewBindings.findChildViewById(rootView, id);
      if (icLihatWish == null) {
        break missingId;
      }

      id = R.id.icPesanan;
      ImageView icPesanan = ViewBindings.findChildViewById(rootView, id);
      if (icPesanan == null) {
        break missingId;
      }

      id = R.id.icPwd;
      ImageView icPwd = ViewBindings.findChildViewById(rootView, id);
      if (icPwd == null) {
        break missingId;
      }

      id = R.id.icStore;
      ImageView icStore = ViewBindings.findChildViewById(rootView, id);
      if (icStore == null) {
        break missingId;
      }

      id = R.id.icWish;
      ImageView icWish = ViewBindings.findChildViewById(rootView, id);
      if (icWish == null) {
        break missingId;
      }

      id = R.id.lytFav;
      MaterialCardView lytFav = ViewBindings.findChildViewById(rootView, id);
      if (lytFav == null) {
        break missingId;
      }

      id = R.id.lytKirim;
      MaterialCardView lytKirim = ViewBindings.findChildViewById(rootView, id);
      if (lytKirim == null) {
        break missingId;
      }

      id = R.id.lytPesanan;
      MaterialCardView lytPesanan = ViewBindings.findChildViewById(rootView, id);
      if (lytPesanan == null) {
        break missingId;
      }

      id = R.id.lytPwd;
      MaterialCardView lytPwd = ViewBindings.findChildViewById(rootView, id);
      if (lytPwd == null) {
        break missingId;
      }

      id = R.id.lytStore;
      MaterialCardView lytStore = ViewBindings.findChildViewById(rootView, id);
      if (lytStore == null) {
        break missingId;
      }

      id = R.id.lytUsia;
      LinearLayoutCompat lytUsia = ViewBindings.findChildViewById(rootView, id);
      if (lytUsia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
      // would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txtSaldoPoint;
      TextView txtSaldoPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoPoint == null) {
        break missingId;
      }

      id = R.id.txtTglDaftar;
      TextView txtTglDaftar = ViewBindings.findChildViewById(rootView, id);
      if (txtTglDaftar == null) {
        break missingId;
      }

      id = R.id.txtUsia;
      TextView txtUsia = ViewBindings.findChildViewById(rootView, id);
      if (txtUsia == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast again here to fill
      // rootView.
      return new ActivityUserBinding((ConstraintLayout) rootView, Nested1, appBarLayout, btnBarcode,
          btnSave, coordinator, cvImgProfile, edtAlamat, edtEmail, edtNamaBlkg, edtNamaDepan,
          edtTelp, edtTglLahir, foto, icHome, icLihatHome, icLihatPesanan, icLihatPwd, icLihatStore,
          icLihatWish, icPesanan, icPwd, icStore, icWish, lytFav, lytKirim, lytPesanan, lytPwd,
          lytStore, lytUsia, toolbar, txtEdit, txtNama, txtSaldoPoint, txtTglDaftar, txtUsia);
    }
    // Reached only through a break, so id holds the failing view's id. getResourceName turns that
    // integer into the full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast; a partially bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
