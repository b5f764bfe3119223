/*
 * Inflates or binds the item_produk layout and keeps its RelativeLayout root with six children as
 * final fields: three TextViews, two ImageViews and a LinearLayoutCompat. The one-argument inflate
 * passes a null parent without attaching. The three-argument inflate always gives the layout root
 * to bind. bind resolves every id in order and either returns a full holder or throws naming the
 * first missing id.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemProdukBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView HargaBruto;

  @NonNull
  public final TextView HargaJual;

  @NonNull
  public final ImageView ImgFav;

  @NonNull
  public final LinearLayoutCompat Linear1;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final ImageView thumbnail;

  private ItemProdukBinding(@NonNull RelativeLayout rootView, @NonNull TextView HargaBruto,
      @NonNull TextView HargaJual, @NonNull ImageView ImgFav,
      @NonNull LinearLayoutCompat Linear1, @NonNull TextView Nama, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.HargaBruto = HargaBruto;
    this.HargaJual = HargaJual;
    this.ImgFav = ImgFav;
    this.Linear1 = Linear1;
    this.Nama = Nama;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent. That root is
    // added to parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdukBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id on the view that was not found. If
    // HargaBruto, HargaJual and ImgFav resolve but Linear1 is absent, the message names Linear1's
    // id and Nama and thumbnail are not searched.
    missingId: {
      id = R.id.HargaBruto;
      TextView HargaBruto = ViewBindings.findChildViewById(rootView, id);
      if (HargaBruto == null) {
        break missingId;
      }

      id = R.id.HargaJual;
      TextView HargaJual = ViewBindings.findChildViewById(rootView, id);
      if (HargaJual == null) {
        break missingId;
      }

      id = R.id.ImgFav;
      ImageView ImgFav = ViewBindings.findChildViewById(rootView, id);
      if (ImgFav == null) {
        break missingId;
      }

      id = R.id.Linear1;
      LinearLayoutCompat Linear1 = ViewBindings.findChildViewById(rootView, id);
      if (Linear1 == null) {
        break missingId;
      }

      id = R.id.Nama;
      TextView Nama = ViewBindings.findChildViewById(rootView, id);
      if (Nama == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Every child was found. The root must still be a RelativeLayout for this cast to succeed.
      return new ItemProdukBinding((RelativeLayout) rootView, HargaBruto, HargaJual, ImgFav,
          Linear1, Nama, thumbnail);
    }
    // id is the first required id with no matching view. Its resource name is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
