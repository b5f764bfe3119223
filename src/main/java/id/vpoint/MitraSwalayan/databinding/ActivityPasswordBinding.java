/*
 * Inflates or wraps the activity_password layout and exposes its save button, three password
 * inputs, two image views and toolbar as typed fields. Callers get an instance from either inflate
 * overload or straight from bind. Both paths end in bind, which looks up each view by ID in a
 * fixed order and throws at the first one that is absent. The root must be a CoordinatorLayout,
 * but that cast happens only after every lookup succeeds.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edtPwdBaru;

  @NonNull
  public final TextInputEditText edtPwdLama;

  @NonNull
  public final TextInputEditText edtPwdUlang;

  @NonNull
  public final ImageView showPassBtn1;

  @NonNull
  public final ImageView showPassBtn2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view.
   */
  private ActivityPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText edtPwdBaru,
      @NonNull TextInputEditText edtPwdLama, @NonNull TextInputEditText edtPwdUlang,
      @NonNull ImageView showPassBtn1, @NonNull ImageView showPassBtn2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtPwdBaru = edtPwdBaru;
    this.edtPwdLama = edtPwdLama;
    this.edtPwdUlang = edtPwdUlang;
    this.showPassBtn1 = showPassBtn1;
    this.showPassBtn2 = showPassBtn2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the view it was looking for. The block never falls through, because its last statement
    // returns.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtPwdBaru;
      TextInputEditText edtPwdBaru = ViewBindings.findChildViewById(rootView, id);
      if (edtPwdBaru == null) {
        break missingId;
      }

      id = R.id.edtPwdLama;
      TextInputEditText edtPwdLama = ViewBindings.findChildViewById(rootView, id);
      if (edtPwdLama == null) {
        break missingId;
      }

      id = R.id.edtPwdUlang;
      TextInputEditText edtPwdUlang = ViewBindings.findChildViewById(rootView, id);
      if (edtPwdUlang == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_1;
      ImageView showPassBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn1 == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_2;
      ImageView showPassBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, after all seven lookups, so a wrong root type surfaces as
      // ClassCastException at this point rather than as the missing-view error.
      return new ActivityPasswordBinding((CoordinatorLayout) rootView, btnSave, edtPwdBaru,
          edtPwdLama, edtPwdUlang, showPassBtn1, showPassBtn2, toolbar);
    }
    // Turns the numeric ID into its resource name. If edtPwdLama is absent, the message names it
    // even when show_pass_btn_1 is missing too, because checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
