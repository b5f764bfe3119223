/*
 * Binds the bottom_cara_bayar layout, a ConstraintLayout root with nine required descendants.
 * Among them are the btnSave button, the imgBank image, a nested ConstraintLayout named linear,
 * four text views and two text inputs. Both inflate overloads end in bind, which resolves the ids
 * in declaration order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.R;

public final class BottomCaraBayarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView imgBank;

  /**
   * A ConstraintLayout distinct from the root: it is found by id below the root, so it is never
   * the root view itself.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvNamaBank;

  @NonNull
  public final TextView tvNoRekening;

  @NonNull
  public final TextView tvTutorial2;

  @NonNull
  public final TextInputEditText txtAtasNama;

  @NonNull
  public final TextInputEditText txtNoRekening;

  private BottomCaraBayarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ImageView imgBank, @NonNull ConstraintLayout linear, @NonNull TextView tvAtasNama,
      @NonNull TextView tvNamaBank, @NonNull TextView tvNoRekening, @NonNull TextView tvTutorial2,
      @NonNull TextInputEditText txtAtasNama, @NonNull TextInputEditText txtNoRekening) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgBank = imgBank;
    this.linear = linear;
    this.tvAtasNama = tvAtasNama;
    this.tvNamaBank = tvNamaBank;
    this.tvNoRekening = tvNoRekening;
    this.tvTutorial2 = tvTutorial2;
    this.txtAtasNama = txtAtasNama;
    this.txtNoRekening = txtNoRekening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers with no container. The result is not attached anywhere, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BottomCaraBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCaraBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false keeps the inflater returning the layout's own root,
    // which bind needs for its cast. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_cara_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCaraBayarBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      // The type is checked only at this assignment. If the view found under this id is not a
      // ConstraintLayout, a ClassCastException is thrown here instead of the NullPointerException
      // used for absent views.
      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tvAtasNama;
      TextView tvAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (tvAtasNama == null) {
        break missingId;
      }

      id = R.id.tvNamaBank;
      TextView tvNamaBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaBank == null) {
        break missingId;
      }

      id = R.id.tvNoRekening;
      TextView tvNoRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRekening == null) {
        break missingId;
      }

      id = R.id.tvTutorial2;
      TextView tvTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial2 == null) {
        break missingId;
      }

      id = R.id.txtAtasNama;
      TextInputEditText txtAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (txtAtasNama == null) {
        break missingId;
      }

      id = R.id.txtNoRekening;
      TextInputEditText txtNoRekening = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRekening == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out. The root cast requires a
      // ConstraintLayout root.
      return new BottomCaraBayarBinding((ConstraintLayout) rootView, btnSave, imgBank, linear,
          tvAtasNama, tvNamaBank, tvNoRekening, tvTutorial2, txtAtasNama, txtNoRekening);
    }
    // For example, if txtAtasNama is absent, id holds its id and the message ends with its
    // package:id/txtAtasNama resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
