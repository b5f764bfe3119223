/*
 * Holds typed references to the dialog_action_whatsapp views: a CoordinatorLayout root, one
 * button, six text input fields and one text view. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each child by id in a fixed order and returns a binding
 * only when all eight are found.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.R;

public final class DialogActionWhatsappBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText txt1;

  @NonNull
  public final TextInputEditText txt2;

  @NonNull
  public final TextInputEditText txt3;

  @NonNull
  public final TextInputEditText txt4;

  @NonNull
  public final TextInputEditText txt5;

  @NonNull
  public final TextInputEditText txt6;

  @NonNull
  public final TextView txtJam;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogActionWhatsappBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText txt1,
      @NonNull TextInputEditText txt2, @NonNull TextInputEditText txt3,
      @NonNull TextInputEditText txt4, @NonNull TextInputEditText txt5,
      @NonNull TextInputEditText txt6, @NonNull TextView txtJam) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtJam = txtJam;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and attaching is done
    // by hand below; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_action_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionWhatsappBinding bind(@NonNull View rootView) {
    // id records which lookup failed. The labelled block is left by break at the first null, so
    // only the earliest missing view in the order below is reported: if txt3 and txtJam are both
    // absent, the message names txt3.
    int id;
    missingId: {
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        id = R.id.btnSave;
        break missingId;
      }
      TextInputEditText txt1 = ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        id = R.id.txt1;
        break missingId;
      }
      TextInputEditText txt2 = ViewBindings.findChildViewById(rootView, R.id.txt2);
      if (txt2 == null) {
        id = R.id.txt2;
        break missingId;
      }
      TextInputEditText txt3 = ViewBindings.findChildViewById(rootView, R.id.txt3);
      if (txt3 == null) {
        id = R.id.txt3;
        break missingId;
      }
      TextInputEditText txt4 = ViewBindings.findChildViewById(rootView, R.id.txt4);
      if (txt4 == null) {
        id = R.id.txt4;
        break missingId;
      }
      TextInputEditText txt5 = ViewBindings.findChildViewById(rootView, R.id.txt5);
      if (txt5 == null) {
        id = R.id.txt5;
        break missingId;
      }
      TextInputEditText txt6 = ViewBindings.findChildViewById(rootView, R.id.txt6);
      if (txt6 == null) {
        id = R.id.txt6;
        break missingId;
      }
      TextView txtJam = ViewBindings.findChildViewById(rootView, R.id.txtJam);
      if (txtJam == null) {
        id = R.id.txtJam;
        break missingId;
      }
      // rootView must be a CoordinatorLayout or this cast throws ClassCastException, which happens
      // only after every child lookup has succeeded.
      return new DialogActionWhatsappBinding((CoordinatorLayout) rootView, btnSave, txt1, txt2,
          txt3, txt4, txt5, txt6, txtJam);
    }
    // getResourceName turns the numeric id back into its resource name for the message; the String
    // shares the label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
