/*
 * Binds the content_lookup_barang layout, a NestedScrollView root with six required descendants:
 * three LinearLayoutCompat containers, two ListView instances and the recyclerBarang list. Either
 * inflate overload ends in bind, which resolves them in field order. It constructs the binding
 * only once all six are present, so no public field is null on a returned instance.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ContentLookupBarangBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); all six public fields are views found below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat liniar1;

  @NonNull
  public final LinearLayoutCompat liniar2;

  @NonNull
  public final LinearLayoutCompat liniar3;

  @NonNull
  public final ListView listview1;

  @NonNull
  public final ListView listview2;

  @NonNull
  public final RecyclerView recyclerBarang;

  /**
   * Private, with bind as its only caller, so each argument has already passed the null check
   * there.
   */
  private ContentLookupBarangBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat liniar1, @NonNull LinearLayoutCompat liniar2,
      @NonNull LinearLayoutCompat liniar3, @NonNull ListView listview1, @NonNull ListView listview2,
      @NonNull RecyclerView recyclerBarang) {
    this.rootView = rootView;
    this.liniar1 = liniar1;
    this.liniar2 = liniar2;
    this.liniar3 = liniar3;
    this.listview1 = listview1;
    this.listview2 = listview2;
    this.recyclerBarang = recyclerBarang;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLookupBarangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLookupBarangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only, and the view is added to it below.
    // bind runs after that addition, so a missing id throws with the root already attached.
    View root = inflater.inflate(R.layout.content_lookup_barang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLookupBarangBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // Lookup order decides the error. With liniar2 and listview1 both absent, the break happens
      // at liniar2, and only its id is reported.
      id = R.id.liniar1;
      LinearLayoutCompat liniar1 = ViewBindings.findChildViewById(rootView, id);
      if (liniar1 == null) {
        break missingId;
      }

      id = R.id.liniar2;
      LinearLayoutCompat liniar2 = ViewBindings.findChildViewById(rootView, id);
      if (liniar2 == null) {
        break missingId;
      }

      id = R.id.liniar3;
      LinearLayoutCompat liniar3 = ViewBindings.findChildViewById(rootView, id);
      if (liniar3 == null) {
        break missingId;
      }

      id = R.id.listview1;
      ListView listview1 = ViewBindings.findChildViewById(rootView, id);
      if (listview1 == null) {
        break missingId;
      }

      id = R.id.listview2;
      ListView listview2 = ViewBindings.findChildViewById(rootView, id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.recyclerBarang;
      RecyclerView recyclerBarang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBarang == null) {
        break missingId;
      }

      return new ContentLookupBarangBinding((NestedScrollView) rootView, liniar1, liniar2, liniar3,
          listview1, listview2, recyclerBarang);
    }
    // getResourceName resolves the numeric id left in id into a name such as package:id/listview2
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
