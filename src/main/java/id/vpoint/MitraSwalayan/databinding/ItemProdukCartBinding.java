/*
 * Inflates or binds the item_produk_cart layout and keeps its RelativeLayout root with fifteen
 * required children as final fields. The children are TextViews, ImageViews, two
 * LinearLayoutCompat groups, a CheckBox, a TextInputLayout, a plain EditText and a
 * TextInputEditText. Both inflate overloads end in bind. bind resolves the ids in declaration
 * order and builds the holder only when every one is present. If any is absent, it throws
 * NullPointerException with the first missing id's resource name, so a layout that lacks one of
 * these ids can never produce a partial binding.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.vpoint.MitraSwalayan.R;

public final class ItemProdukCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView HargaBruto;

  @NonNull
  public final TextView HargaJual;

  @NonNull
  public final ImageView ImgDelete;

  @NonNull
  public final ImageView ImgFav;

  @NonNull
  public final LinearLayoutCompat Linear1;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final LinearLayoutCompat R2;

  @NonNull
  public final ImageView btnKurang;

  @NonNull
  public final ImageView btnTambah;

  @NonNull
  public final CheckBox pilih;

  @NonNull
  public final ImageView thumbnail;

  /**
   * tiCatatan is stored as the TextInputLayout container. tvCatatan and txtCatatan are separate
   * fields, each found by its own id.
   */
  @NonNull
  public final TextInputLayout tiCatatan;

  @NonNull
  public final TextView tvCatatan;

  /**
   * txtCatatan is declared as a plain EditText, while txtQty is a TextInputEditText. A
   * TextInputEditText under the txtCatatan id would still pass, but a plain EditText under
   * txtQty's id fails the cast in bind.
   */
  @NonNull
  public final EditText txtCatatan;

  @NonNull
  public final TextInputEditText txtQty;

  private ItemProdukCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView HargaBruto,
      @NonNull TextView HargaJual, @NonNull ImageView ImgDelete, @NonNull ImageView ImgFav,
      @NonNull LinearLayoutCompat Linear1, @NonNull TextView Nama,
      @NonNull LinearLayoutCompat R2, @NonNull ImageView btnKurang, @NonNull ImageView btnTambah,
      @NonNull CheckBox pilih, @NonNull ImageView thumbnail, @NonNull TextInputLayout tiCatatan,
      @NonNull TextView tvCatatan, @NonNull EditText txtCatatan,
      @NonNull TextInputEditText txtQty) {
    this.rootView = rootView;
    this.HargaBruto = HargaBruto;
    this.HargaJual = HargaJual;
    this.ImgDelete = ImgDelete;
    this.ImgFav = ImgFav;
    this.Linear1 = Linear1;
    this.Nama = Nama;
    this.R2 = R2;
    this.btnKurang = btnKurang;
    this.btnTambah = btnTambah;
    this.pilih = pilih;
    this.thumbnail = thumbnail;
    this.tiCatatan = tiCatatan;
    this.tvCatatan = tvCatatan;
    this.txtCatatan = txtCatatan;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdukCartBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no container, so the root has no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdukCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, never the parent, so bind
    // always gets the right view. Attaching is then done by hand only when attachToParent is true,
    // and a null parent at that point throws from addView.
    View root = inflater.inflate(R.layout.item_produk_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdukCartBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, and each null result breaks out of this
    // block with id still set. For example, if the first nine lookups succeed and pilih is
    // missing, the message names pilih's id and the last five ids are never looked up.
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

      id = R.id.ImgDelete;
      ImageView ImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (ImgDelete == null) {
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

      id = R.id.R2;
      LinearLayoutCompat R2 = ViewBindings.findChildViewById(rootView, id);
      if (R2 == null) {
        break missingId;
      }

      id = R.id.btnKurang;
      ImageView btnKurang = ViewBindings.findChildViewById(rootView, id);
      if (btnKurang == null) {
        break missingId;
      }

      id = R.id.btnTambah;
      ImageView btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      // The found view must be a CheckBox, because the generic lookup result is cast to the
      // declared type on assignment.
      id = R.id.pilih;
      CheckBox pilih = ViewBindings.findChildViewById(rootView, id);
      if (pilih == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tiCatatan;
      TextInputLayout tiCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tiCatatan == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.txtCatatan;
      EditText txtCatatan = ViewBindings.findChildViewById(rootView, id);
      if (txtCatatan == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextInputEditText txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // All fifteen children were found. The cast requires the bound root to be a RelativeLayout.
      return new ItemProdukCartBinding((RelativeLayout) rootView, HargaBruto, HargaJual,
          ImgDelete, ImgFav, Linear1, Nama, R2, btnKurang, btnTambah, pilih, thumbnail, tiCatatan,
          tvCatatan, txtCatatan, txtQty);
    }
    // id is the failed lookup's id. getResourceName turns it into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
