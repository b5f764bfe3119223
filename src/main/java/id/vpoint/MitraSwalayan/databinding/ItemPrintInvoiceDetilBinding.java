/*
 * Inflates or binds the item_print_invoice_detil layout: a LinearLayoutCompat root with four
 * required TextViews, kept as final fields. inflate always hands the inflated root to bind. bind
 * checks the four ids in order and throws NullPointerException naming the first one that is
 * absent.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemPrintInvoiceDetilBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHarga;

  @NonNull
  public final TextView txtJumlah;

  @NonNull
  public final TextView txtQty;

  private ItemPrintInvoiceDetilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtDesc, @NonNull TextView txtHarga, @NonNull TextView txtJumlah,
      @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtHarga = txtHarga;
    this.txtJumlah = txtJumlah;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintInvoiceDetilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintInvoiceDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and can be bound
    // directly. Attaching happens only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_print_invoice_detil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintInvoiceDetilBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break leaves the failed id for the message below.
    // If txtDesc and txtHarga resolve but txtJumlah does not, txtQty is never looked up.
    missingId: {
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHarga;
      TextView txtHarga = ViewBindings.findChildViewById(rootView, id);
      if (txtHarga == null) {
        break missingId;
      }

      id = R.id.txtJumlah;
      TextView txtJumlah = ViewBindings.findChildViewById(rootView, id);
      if (txtJumlah == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemPrintInvoiceDetilBinding((LinearLayoutCompat) rootView, txtDesc, txtHarga,
          txtJumlah, txtQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
