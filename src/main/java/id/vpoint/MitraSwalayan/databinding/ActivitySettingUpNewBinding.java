/*
 * Binds the activity_setting_up_new layout to typed references to a LinearLayoutCompat and a
 * NonSwipeableViewPager under a ConstraintLayout root. inflate builds the view tree and calls
 * bind. bind looks up layoutDots and then view_pager and hands both to the private constructor;
 * getRoot returns the root that bind received.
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

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.utils.NonSwipeableViewPager;

public final class ActivitySettingUpNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutDots;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivitySettingUpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutDots, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; parent must
    // be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setting_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUpNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutDots;
      LinearLayoutCompat layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ActivitySettingUpNewBinding((ConstraintLayout) rootView, layoutDots, viewPager);
    }
    // Reports the first absent view by resource name, for example the view_pager id when
    // layoutDots was found but view_pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
