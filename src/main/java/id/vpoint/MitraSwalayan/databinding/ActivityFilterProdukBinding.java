/*
 * Exposes the views of the activity_filter_produk layout as typed, non-null fields: a toolbar, a
 * NestedScrollView, a MaterialButton, a TextView, and two TextInputLayouts with two
 * TextInputEditTexts. Callers get an instance from inflate, which inflates and then delegates to
 * bind, or from bind on an existing root. bind checks eight child views one by one and throws on
 * the first that is absent, while the root itself fills the coordinator field.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.vpoint.MitraSwalayan.R;

public final class ActivityFilterProdukBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView Nested1;

  @NonNull
  public final MaterialButton btnTerapkan;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tiHargaMax;

  @NonNull
  public final TextInputLayout tiHargaMin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by its own ID, separate from tiHargaMax; nothing in this class links the edit text to a
   * particular TextInputLayout.
   */
  @NonNull
  public final TextInputEditText txtHargaMaximum;

  @NonNull
  public final TextInputEditText txtHargaMinimum;

  /**
   * Reached only from bind once every lookup has succeeded; the argument order must match the call
   * there, since several parameters share a type.
   */
  private ActivityFilterProdukBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView Nested1, @NonNull MaterialButton btnTerapkan,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView textView,
      @NonNull TextInputLayout tiHargaMax, @NonNull TextInputLayout tiHargaMin,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText txtHargaMaximum,
      @NonNull TextInputEditText txtHargaMinimum) {
    this.rootView = rootView;
    this.Nested1 = Nested1;
    this.btnTerapkan = btnTerapkan;
    this.coordinator = coordinator;
    this.textView = textView;
    this.tiHargaMax = tiHargaMax;
    this.tiHargaMin = tiHargaMin;
    this.toolbar = toolbar;
    this.txtHargaMaximum = txtHargaMaximum;
    this.txtHargaMinimum = txtHargaMinimum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because passing true would make inflate return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_filter_produk, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterProdukBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id first; a break then leaves id pointing at the missing
      // view. For example, a missing tiHargaMin means Nested1, btnTerapkan, textView and
      // tiHargaMax were all found.
      id = R.id.Nested1;
      NestedScrollView Nested1 = ViewBindings.findChildViewById(rootView, id);
      if (Nested1 == null) {
        break missingId;
      }

      id = R.id.btnTerapkan;
      MaterialButton btnTerapkan = ViewBindings.findChildViewById(rootView, id);
      if (btnTerapkan == null) {
        break missingId;
      }

      // Cast from the root instead of looked up. It runs after the Nested1 and btnTerapkan
      // lookups, so a missing view among those is reported before a wrong root type shows up as
      // ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tiHargaMax;
      TextInputLayout tiHargaMax = ViewBindings.findChildViewById(rootView, id);
      if (tiHargaMax == null) {
        break missingId;
      }

      id = R.id.tiHargaMin;
      TextInputLayout tiHargaMin = ViewBindings.findChildViewById(rootView, id);
      if (tiHargaMin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHargaMaximum;
      TextInputEditText txtHargaMaximum = ViewBindings.findChildViewById(rootView, id);
      if (txtHargaMaximum == null) {
        break missingId;
      }

      id = R.id.txtHargaMinimum;
      TextInputEditText txtHargaMinimum = ViewBindings.findChildViewById(rootView, id);
      if (txtHargaMinimum == null) {
        break missingId;
      }

      // rootView and coordinator receive the same cast root.
      return new ActivityFilterProdukBinding((CoordinatorLayout) rootView, Nested1, btnTerapkan,
          coordinator, textView, tiHargaMax, tiHargaMin, toolbar, txtHargaMaximum,
          txtHargaMinimum);
    }
    // Only a break reaches here; the resource name of id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
