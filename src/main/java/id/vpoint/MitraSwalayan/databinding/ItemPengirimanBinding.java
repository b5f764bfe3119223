/*
 * Inflates or binds the item_pengiriman layout and keeps its CoordinatorLayout root and eight
 * TextViews as final fields. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order and builds the holder only when all eight are found. Otherwise it throws
 * and names the first id that was missing.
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

public final class ItemPengirimanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView Alamat;

  @NonNull
  public final TextView Alias;

  @NonNull
  public final TextView Hapus;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final TextView Pilih;

  @NonNull
  public final TextView Telp;

  @NonNull
  public final TextView Ubah;

  @NonNull
  public final TextView Utama;

  private ItemPengirimanBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView Alamat,
      @NonNull TextView Alias, @NonNull TextView Hapus, @NonNull TextView Nama,
      @NonNull TextView Pilih, @NonNull TextView Telp, @NonNull TextView Ubah,
      @NonNull TextView Utama) {
    this.rootView = rootView;
    this.Alamat = Alamat;
    this.Alias = Alias;
    this.Hapus = Hapus;
    this.Nama = Nama;
    this.Pilih = Pilih;
    this.Telp = Telp;
    this.Ubah = Ubah;
    this.Utama = Utama;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengirimanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container. attachToParent is false
    // here, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengirimanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and bind always gets that root. If attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pengiriman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengirimanBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it still holds the id that failed. For
    // example, if Alamat and Alias resolve but Hapus does not, the message names the Hapus id and
    // the five later ids are never looked up.
    missingId: {
      id = R.id.Alamat;
      TextView Alamat = ViewBindings.findChildViewById(rootView, id);
      if (Alamat == null) {
        break missingId;
      }

      id = R.id.Alias;
      TextView Alias = ViewBindings.findChildViewById(rootView, id);
      if (Alias == null) {
        break missingId;
      }

      id = R.id.Hapus;
      TextView Hapus = ViewBindings.findChildViewById(rootView, id);
      if (Hapus == null) {
        break missingId;
      }

      id = R.id.Nama;
      TextView Nama = ViewBindings.findChildViewById(rootView, id);
      if (Nama == null) {
        break missingId;
      }

      id = R.id.Pilih;
      TextView Pilih = ViewBindings.findChildViewById(rootView, id);
      if (Pilih == null) {
        break missingId;
      }

      id = R.id.Telp;
      TextView Telp = ViewBindings.findChildViewById(rootView, id);
      if (Telp == null) {
        break missingId;
      }

      id = R.id.Ubah;
      TextView Ubah = ViewBindings.findChildViewById(rootView, id);
      if (Ubah == null) {
        break missingId;
      }

      id = R.id.Utama;
      TextView Utama = ViewBindings.findChildViewById(rootView, id);
      if (Utama == null) {
        break missingId;
      }

      // The bound view must be a CoordinatorLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ItemPengirimanBinding((CoordinatorLayout) rootView, Alamat, Alias, Hapus, Nama,
          Pilih, Telp, Ubah, Utama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
