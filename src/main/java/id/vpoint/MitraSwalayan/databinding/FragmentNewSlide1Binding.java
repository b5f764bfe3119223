/*
 * Binds the fragment_new_slide_1 layout, a ConstraintLayout root with a MaterialButton and a
 * LinearLayoutCompat below it, to two typed fields. inflate builds the tree, optionally adds it to
 * a parent, and passes the root to bind, which finds both children or throws naming the first
 * missing id.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.vpoint.MitraSwalayan.R;

public final class FragmentNewSlide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayoutCompat relative1;

  private FragmentNewSlide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull LinearLayoutCompat relative1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.relative1 = relative1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSlide1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The resource id is relative_1 while the field is relative1; the lookup must use the
      // layout's id, not the field name.
      id = R.id.relative_1;
      LinearLayoutCompat relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentNewSlide1Binding((ConstraintLayout) rootView, btnNext, relative1);
    }
    // id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
