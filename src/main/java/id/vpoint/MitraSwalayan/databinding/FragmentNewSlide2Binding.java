/*
 * Binds the fragment_new_slide_2 layout, a ConstraintLayout root with two buttons, two images, two
 * text views and two plain views, to eight typed fields. inflate builds the tree without
 * attaching, optionally adds it to a parent, and passes the root to bind. bind looks up the eight
 * ids in field order, stops at the first that returns null and throws with that id's name;
 * otherwise it builds the binding, so no field is ever null.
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

import id.vpoint.MitraSwalayan.R;

public final class FragmentNewSlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.Separator binds here without a cast failure.
   */
  @NonNull
  public final View Separator;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Also a plain View, so the element with id img_bawah may be of any view class.
   */
  @NonNull
  public final View imgBawah;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FragmentNewSlide2Binding(@NonNull ConstraintLayout rootView, @NonNull View Separator,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSkip, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull View imgBawah, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.Separator = Separator;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBawah = imgBawah;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters; attaching happens below so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_new_slide_2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSlide2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.Separator;
      View Separator = ViewBindings.findChildViewById(rootView, id);
      if (Separator == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // btnNext and btnSkip are both MaterialButtons; a view of another class under either id
      // throws ClassCastException at the assignment rather than breaking out.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      // The root is cast only after all eight lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentNewSlide2Binding((ConstraintLayout) rootView, Separator, btnNext, btnSkip,
          img1, img2, imgBawah, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
