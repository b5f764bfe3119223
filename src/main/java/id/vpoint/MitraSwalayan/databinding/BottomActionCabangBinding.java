/*
 * Binds the bottom_action_cabang layout's three LinearLayoutCompat children to typed fields on a
 * CoordinatorLayout root. inflate builds the tree detached, adds it to a parent only on request,
 * and passes the root to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first absent one.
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

public final class BottomActionCabangBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat lytHP;

  @NonNull
  public final LinearLayoutCompat lytMaps;

  @NonNull
  public final LinearLayoutCompat lytWAChat;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private BottomActionCabangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat lytHP, @NonNull LinearLayoutCompat lytMaps,
      @NonNull LinearLayoutCompat lytWAChat) {
    this.rootView = rootView;
    this.lytHP = lytHP;
    this.lytMaps = lytMaps;
    this.lytWAChat = lytWAChat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionCabangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionCabangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_action_cabang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionCabangBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with lytHP present but lytMaps absent, id still holds the lytMaps id at the break,
    // so the message names lytMaps even if lytWAChat is also missing.
    missingId: {
      id = R.id.lytHP;
      LinearLayoutCompat lytHP = ViewBindings.findChildViewById(rootView, id);
      if (lytHP == null) {
        break missingId;
      }

      id = R.id.lytMaps;
      LinearLayoutCompat lytMaps = ViewBindings.findChildViewById(rootView, id);
      if (lytMaps == null) {
        break missingId;
      }

      id = R.id.lytWAChat;
      LinearLayoutCompat lytWAChat = ViewBindings.findChildViewById(rootView, id);
      if (lytWAChat == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even after all three lookups succeed.
      return new BottomActionCabangBinding((CoordinatorLayout) rootView, lytHP, lytMaps, lytWAChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
