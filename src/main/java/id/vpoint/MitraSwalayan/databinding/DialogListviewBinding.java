/*
 * Gives typed access to the dialog_listview layout's button and list, rooted at a
 * CoordinatorLayout. inflate builds the tree and hands it to bind, which finds btnOK and then
 * listView. bind throws a NullPointerException naming the first of these that is missing.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.vpoint.MitraSwalayan.R;

public final class DialogListviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOK;

  @NonNull
  public final ListView listView;

  private DialogListviewBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnOK,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.listView = listView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params because attach is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, R.id.btnOK);
      if (btnOK == null) {
        id = R.id.btnOK;
        break missingId;
      }
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new DialogListviewBinding((CoordinatorLayout) rootView, btnOK, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
