/*
 * Inflates or wraps the activity_pengiriman_tambah form layout and exposes its save button,
 * checkbox, six text inputs and toolbar as typed fields. Either inflate overload passes the
 * inflated root to bind. bind resolves the nine views in declaration order and builds the
 * immutable binding only when all are found. A missing view stops the process with a
 * NullPointerException naming that view's resource ID. The root is cast to CoordinatorLayout only
 * at the end.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.R;

public final class ActivityPengirimanTambahBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final CheckBox ckDefault;

  @NonNull
  public final TextInputEditText edtAlamat;

  @NonNull
  public final TextInputEditText edtAlias;

  @NonNull
  public final TextInputEditText edtKodePos;

  @NonNull
  public final TextInputEditText edtKota;

  @NonNull
  public final TextInputEditText edtNama;

  @NonNull
  public final TextInputEditText edtTelp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which guarantees every field is non-null.
   */
  private ActivityPengirimanTambahBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull CheckBox ckDefault,
      @NonNull TextInputEditText edtAlamat, @NonNull TextInputEditText edtAlias,
      @NonNull TextInputEditText edtKodePos, @NonNull TextInputEditText edtKota,
      @NonNull TextInputEditText edtNama, @NonNull TextInputEditText edtTelp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.ckDefault = ckDefault;
    this.edtAlamat = edtAlamat;
    this.edtAlias = edtAlias;
    this.edtKodePos = edtKodePos;
    this.edtKota = edtKota;
    this.edtNama = edtNama;
    this.edtTelp = edtTelp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengirimanTambahBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengirimanTambahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the addView below does the actual
    // attaching. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_pengiriman_tambah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengirimanTambahBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, from btn_simpan through toolbar. When more than
    // one view is absent, the error names the earliest in that order.
    missingId: {
      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      // ckDefault is a plain CheckBox, unlike the text fields, so the generic lookup infers
      // CheckBox from the assignment target. A view of another type under this ID would fail with
      // ClassCastException, not the missing-view error.
      id = R.id.ckDefault;
      CheckBox ckDefault = ViewBindings.findChildViewById(rootView, id);
      if (ckDefault == null) {
        break missingId;
      }

      id = R.id.edtAlamat;
      TextInputEditText edtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (edtAlamat == null) {
        break missingId;
      }

      id = R.id.edtAlias;
      TextInputEditText edtAlias = ViewBindings.findChildViewById(rootView, id);
      if (edtAlias == null) {
        break missingId;
      }

      id = R.id.edtKodePos;
      TextInputEditText edtKodePos = ViewBindings.findChildViewById(rootView, id);
      if (edtKodePos == null) {
        break missingId;
      }

      id = R.id.edtKota;
      TextInputEditText edtKota = ViewBindings.findChildViewById(rootView, id);
      if (edtKota == null) {
        break missingId;
      }

      id = R.id.edtNama;
      TextInputEditText edtNama = ViewBindings.findChildViewById(rootView, id);
      if (edtNama == null) {
        break missingId;
      }

      id = R.id.edtTelp;
      TextInputEditText edtTelp = ViewBindings.findChildViewById(rootView, id);
      if (edtTelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a non-CoordinatorLayout root
      // is detected last.
      return new ActivityPengirimanTambahBinding((CoordinatorLayout) rootView, btnSimpan,
          ckDefault, edtAlamat, edtAlias, edtKodePos, edtKota, edtNama, edtTelp, toolbar);
    }
    // For example, if edtKota is missing, id equals R.id.edtKota here, and edtNama, edtTelp and
    // toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
