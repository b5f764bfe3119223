/*
 * Binds the content_lookup_alamat layout, whose NestedScrollView root holds two required
 * descendants: the liniar1 container and the recyclerAlamat list. The inflate overloads end in
 * bind, which looks up liniar1 and then recyclerAlamat. It throws a NullPointerException naming
 * the first one absent.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ContentLookupAlamatBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot() returns the scroll container directly and the caller
   * needs no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat liniar1;

  @NonNull
  public final RecyclerView recyclerAlamat;

  private ContentLookupAlamatBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat liniar1, @NonNull RecyclerView recyclerAlamat) {
    this.rootView = rootView;
    this.liniar1 = liniar1;
    this.recyclerAlamat = recyclerAlamat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLookupAlamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLookupAlamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the NestedScrollView root. attachToParent true
    // needs a non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.content_lookup_alamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLookupAlamatBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.liniar1;
      LinearLayoutCompat liniar1 = ViewBindings.findChildViewById(rootView, id);
      if (liniar1 == null) {
        break missingId;
      }

      id = R.id.recyclerAlamat;
      RecyclerView recyclerAlamat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlamat == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a NestedScrollView. Passing any
      // other view to bind throws ClassCastException here, after both lookups succeed.
      return new ContentLookupAlamatBinding((NestedScrollView) rootView, liniar1, recyclerAlamat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
