/*
 * Binds the single required child, lytWAChat, of the bottom_action_whatsapp layout under a
 * CoordinatorLayout root. Either inflate overload ends in bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class BottomActionWhatsappBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat lytWAChat;

  private BottomActionWhatsappBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat lytWAChat) {
    this.rootView = rootView;
    this.lytWAChat = lytWAChat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added to by hand below, so the
    // returned binding still wraps the layout root.
    View root = inflater.inflate(R.layout.bottom_action_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionWhatsappBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.lytWAChat;
      LinearLayoutCompat lytWAChat = ViewBindings.findChildViewById(rootView, id);
      if (lytWAChat == null) {
        break missingId;
      }

      // The cast requires the root view to be a CoordinatorLayout. Any other root throws
      // ClassCastException, after the child lookup has already passed.
      return new BottomActionWhatsappBinding((CoordinatorLayout) rootView, lytWAChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
