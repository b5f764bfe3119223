/*
 * Holds typed references to the views of the fragment_new_slide_3 layout: a ConstraintLayout root
 * with two MaterialButtons, one plain View, two TextViews and a TextInputEditText. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or hand an
 * already inflated root to bind directly. bind looks up each child by id in a fixed order and
 * builds the object only when all six are found, so every public field is non-null once an
 * instance exists. The fields are final and set once in the private constructor, so a replaced
 * view tree needs a new binding.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.vpoint.MitraSwalayan.R;

public final class FragmentNewSlide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View imgBawah;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextInputEditText txtNomorMember;

  private FragmentNewSlide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext, @NonNull View imgBawah,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextInputEditText txtNomorMember) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgBawah = imgBawah;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtNomorMember = txtNomorMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the inflated root itself comes back
    // rather than the parent; the parent still supplies layout params. When attachToParent is true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_slide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSlide3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success leaves the method through the return inside this block; falling out through break
    // means id still holds the resource id of the view that was not found.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_bawah;
      View imgBawah = ViewBindings.findChildViewById(rootView, id);
      if (imgBawah == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.txtNomorMember;
      TextInputEditText txtNomorMember = ViewBindings.findChildViewById(rootView, id);
      if (txtNomorMember == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentNewSlide3Binding((ConstraintLayout) rootView, btnBack, btnNext, imgBawah,
          tv1, tv2, txtNomorMember);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing btnNext
    // is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
