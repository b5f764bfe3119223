/*
 * Binds the item_cabang layout: a RelativeLayout root holding four TextViews (Alamat, HP, Nama,
 * Telepon), an ImageView imgLokasi and a LinearLayoutCompat lineHP. The inflate overloads inflate
 * the layout and pass the root to bind; bind can also be called on an already inflated root. bind
 * looks up the six children by id in field order and builds the instance only when all are
 * present, so the public final fields are never null on a constructed binding. A missing child
 * ends in a NullPointerException naming its resource.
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

public final class ItemCabangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Alamat;

  @NonNull
  public final TextView HP;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final TextView Telepon;

  @NonNull
  public final ImageView imgLokasi;

  @NonNull
  public final LinearLayoutCompat lineHP;

  /**
   * Four TextView parameters come first in a row; bind passes them positionally, so swapping any
   * two compiles without error but crosses the fields.
   */
  private ItemCabangBinding(@NonNull RelativeLayout rootView, @NonNull TextView Alamat,
      @NonNull TextView HP, @NonNull TextView Nama, @NonNull TextView Telepon,
      @NonNull ImageView imgLokasi, @NonNull LinearLayoutCompat lineHP) {
    this.rootView = rootView;
    this.Alamat = Alamat;
    this.HP = HP;
    this.Nama = Nama;
    this.Telepon = Telepon;
    this.imgLokasi = imgLokasi;
    this.lineHP = lineHP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is attached below only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cabang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabangBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is Alamat, HP, Nama, Telepon, imgLokasi, lineHP; e.g. with HP and lineHP both
    // absent, the break fires at HP and only HP is named in the exception.
    missingId: {
      id = R.id.Alamat;
      TextView Alamat = ViewBindings.findChildViewById(rootView, id);
      if (Alamat == null) {
        break missingId;
      }

      id = R.id.HP;
      TextView HP = ViewBindings.findChildViewById(rootView, id);
      if (HP == null) {
        break missingId;
      }

      id = R.id.Nama;
      TextView Nama = ViewBindings.findChildViewById(rootView, id);
      if (Nama == null) {
        break missingId;
      }

      id = R.id.Telepon;
      TextView Telepon = ViewBindings.findChildViewById(rootView, id);
      if (Telepon == null) {
        break missingId;
      }

      id = R.id.imgLokasi;
      ImageView imgLokasi = ViewBindings.findChildViewById(rootView, id);
      if (imgLokasi == null) {
        break missingId;
      }

      id = R.id.lineHP;
      LinearLayoutCompat lineHP = ViewBindings.findChildViewById(rootView, id);
      if (lineHP == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new ItemCabangBinding((RelativeLayout) rootView, Alamat, HP, Nama, Telepon, imgLokasi,
          lineHP);
    }
    // getResourceName maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
