/*
 * Holds typed references to the views of the activity_daftar layout, so callers read fields
 * instead of looking views up again. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each of the six child views and only then calls the private constructor. The root must be
 * a CoordinatorLayout and all six views must exist under it, or bind throws before any instance is
 * made.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ActivityDaftarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView direction;

  @NonNull
  public final ImageView imgGambar;

  @NonNull
  public final LinearLayout lytUpdate;

  @NonNull
  public final LinearLayout lytWAChat;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityDaftarBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView direction, @NonNull ImageView imgGambar, @NonNull LinearLayout lytUpdate,
      @NonNull LinearLayout lytWAChat, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.direction = direction;
    this.imgGambar = imgGambar;
    this.lytUpdate = lytUpdate;
    this.lytWAChat = lytWAChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind would then search the wrong view; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_daftar, parent, false);
    // attachToParent true with a null parent makes the addView call throw, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; for
      // example, if lytUpdate is absent, the three earlier lookups succeed and the exception
      // reports lytUpdate's resource name.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.imgGambar;
      ImageView imgGambar = ViewBindings.findChildViewById(rootView, id);
      if (imgGambar == null) {
        break missingId;
      }

      id = R.id.lytUpdate;
      LinearLayout lytUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lytUpdate == null) {
        break missingId;
      }

      id = R.id.lytWAChat;
      LinearLayout lytWAChat = ViewBindings.findChildViewById(rootView, id);
      if (lytWAChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityDaftarBinding((CoordinatorLayout) rootView, appVersion, direction,
          imgGambar, lytUpdate, lytWAChat, toolbar);
    }
    // Turns the numeric ID back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
