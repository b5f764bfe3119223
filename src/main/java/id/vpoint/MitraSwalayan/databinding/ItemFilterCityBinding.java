/*
 * Gives typed access to the two text views, txtNama and txtType, of the item_filter_city layout,
 * whose root is a CoordinatorLayout. Inflation goes through inflate, which passes the new tree to
 * bind, and bind can also be called on an existing tree. bind checks txtNama before txtType and
 * throws naming whichever is missing first, so a returned binding has both fields set.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemFilterCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtType;

  private ItemFilterCityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView txtNama,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtNama = txtNama;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the view; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_city, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // If txtNama is absent, txtType is never looked up and the message names txtNama.
    missingId: {
      id = R.id.txtNama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout for this cast to succeed; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new ItemFilterCityBinding((CoordinatorLayout) rootView, txtNama, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
