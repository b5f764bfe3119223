/*
 * Binds the fragment_new_slide_4 layout: a ConstraintLayout root holding one MaterialButton, one
 * plain View and one TextView, each exposed as a final public field. Both inflate overloads funnel
 * into bind, which resolves the three children by id and constructs the instance only when all are
 * present, otherwise throwing with the resource name of the first absent one. Lookups run in the
 * order btnNext, img_bawah, tv1, so the reported id is the earliest missing in that order.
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

import id.vpoint.MitraSwalayan.R;

public final class FragmentNewSlide4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View imgBawah;

  @NonNull
  public final TextView tv1;

  private FragmentNewSlide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull View imgBawah, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBawah = imgBawah;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method adds it itself only when asked; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_slide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSlide4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // Reaching this line means all three lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentNewSlide4Binding((ConstraintLayout) rootView, btnNext, imgBawah, tv1);
    }
    // id is the last one assigned before the break, e.g. R.id.img_bawah when btnNext was found but
    // img_bawah was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
