/*
 * Binds the activity_ubah_profile layout: a toolbar, a save button, a photo button, an image and
 * five TextInputEditText fields under a CoordinatorLayout root. inflate builds the view tree and
 * passes its root to bind. bind looks up all nine children in field order and gives them to the
 * private constructor, the only place the public fields are set. No field points at the root; only
 * getRoot returns it. Any child not found stops binding with an exception naming it, so every
 * field of a returned binding is non-null.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.R;

public final class ActivityUbahProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton btnUbahFoto;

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
  public final ImageView imgProfile;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUbahProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageButton btnUbahFoto,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtNamaBlkg,
      @NonNull TextInputEditText edtNamaDepan, @NonNull TextInputEditText edtTelp,
      @NonNull TextInputEditText edtTglLahir, @NonNull ImageView imgProfile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUbahFoto = btnUbahFoto;
    this.edtEmail = edtEmail;
    this.edtNamaBlkg = edtNamaBlkg;
    this.edtNamaDepan = edtNamaDepan;
    this.edtTelp = edtTelp;
    this.edtTglLahir = edtTglLahir;
    this.imgProfile = imgProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUbahProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; the caller has to place
    // it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbahProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the explicit addView below is what
    // attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ubah_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUbahProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If, say, edtTelp is absent, the four earlier views are
    // found, id is left at the edtTelp id, and edtTglLahir, imgProfile and toolbar are never
    // searched.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUbahFoto;
      ImageButton btnUbahFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahFoto == null) {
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

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all nine views are found, so a
      // wrong root type shows up as ClassCastException rather than a missing-view message.
      return new ActivityUbahProfileBinding((CoordinatorLayout) rootView, btnSave, btnUbahFoto,
          edtEmail, edtNamaBlkg, edtNamaDepan, edtTelp, edtTglLahir, imgProfile, toolbar);
    }
    // Reached only by a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
