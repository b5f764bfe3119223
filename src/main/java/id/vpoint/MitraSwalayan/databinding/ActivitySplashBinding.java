/*
 * Binds the activity_splash layout: a version text, a progress bar and an image under a
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * three children in a fixed order and stores the root as both getRoot's value and
 * coordinatorLayoutMain. It then returns a fully filled instance or throws. Nothing here sets
 * text, visibility or images; the fields are only references for callers.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMain;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ImageView thumbnail;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView appVersion,
      @NonNull CoordinatorLayout coordinatorLayoutMain, @NonNull ProgressBar progressLoading,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.progressLoading = progressLoading;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run appVersion, then progress_loading, then thumbnail; the first null breaks out
    // with id left at that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // This cast is unchecked; if the layout root were not a CoordinatorLayout it would throw
      // ClassCastException, after appVersion had already been found.
      CoordinatorLayout coordinatorLayoutMain = (CoordinatorLayout) rootView;

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ActivitySplashBinding((CoordinatorLayout) rootView, appVersion,
          coordinatorLayoutMain, progressLoading, thumbnail);
    }
    // getResourceName turns the int id into its readable resource name for the message; the
    // exception thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
