/*
 * Wraps the fragment_underconstruction layout, whose root is a ConstraintLayout with no child
 * views referenced by id, so the binding carries only the root. Both inflate overloads end in
 * bind, which does no lookups and simply casts the root.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.vpoint.MitraSwalayan.R;

public final class FragmentUnderconstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentUnderconstructionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderconstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderconstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_underconstruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderconstructionBinding bind(@NonNull View rootView) {
    // With no child lookups this explicit check is the only null guard; a null root fails here
    // with the message "rootView" instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
    // ClassCastException.
    return new FragmentUnderconstructionBinding((ConstraintLayout) rootView);
  }
}
