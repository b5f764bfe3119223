/*
 * Inflates or binds the item_print_invoice layout and keeps twenty-two child views as final
 * fields, along with the CoordinatorLayout root. The fields are TextViews, two LinearLayoutCompat
 * groups, a ConstraintLayout and four plain Views. Both inflate overloads end in bind, which
 * checks every required id in declaration order. It builds the holder only if all of them are
 * found, and otherwise throws with the name of the first missing id. Callers read the fields
 * directly, so the layout is searched only once per binding.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.vpoint.MitraSwalayan.R;

public final class ItemPrintInvoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView BiayaKirim;

  @NonNull
  public final TextView Diskon;

  @NonNull
  public final TextView Pengiriman;

  @NonNull
  public final TextView Subtotal;

  @NonNull
  public final TextView Total;

  @NonNull
  public final LinearLayoutCompat linearAlamat;

  @NonNull
  public final LinearLayoutCompat linearData;

  /**
   * This is a child ConstraintLayout found by its own id. It is not the ViewGroup that the inflate
   * overload takes as its parent argument, and it is not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The four separators are typed only as View, so any view class found under these ids is
   * accepted. The TextView and layout fields fail with ClassCastException if the found view is of
   * a different class.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvBerat;

  @NonNull
  public final TextView tvBiayaKirim;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvJenisPengiriman;

  @NonNull
  public final TextView tvKepada;

  @NonNull
  public final TextView tvNomorInvoice;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTotal;

  private ItemPrintInvoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView BiayaKirim, @NonNull TextView Diskon, @NonNull TextView Pengiriman,
      @NonNull TextView Subtotal, @NonNull TextView Total,
      @NonNull LinearLayoutCompat linearAlamat, @NonNull LinearLayoutCompat linearData,
      @NonNull ConstraintLayout parent, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull TextView tvAlamat,
      @NonNull TextView tvBerat, @NonNull TextView tvBiayaKirim, @NonNull TextView tvDiskon,
      @NonNull TextView tvJenisPengiriman, @NonNull TextView tvKepada,
      @NonNull TextView tvNomorInvoice, @NonNull TextView tvSubtotal, @NonNull TextView tvTanggal,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.BiayaKirim = BiayaKirim;
    this.Diskon = Diskon;
    this.Pengiriman = Pengiriman;
    this.Subtotal = Subtotal;
    this.Total = Total;
    this.linearAlamat = linearAlamat;
    this.linearData = linearData;
    this.parent = parent;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tvAlamat = tvAlamat;
    this.tvBerat = tvBerat;
    this.tvBiayaKirim = tvBiayaKirim;
    this.tvDiskon = tvDiskon;
    this.tvJenisPengiriman = tvJenisPengiriman;
    this.tvKepada = tvKepada;
    this.tvNomorInvoice = tvNomorInvoice;
    this.tvSubtotal = tvSubtotal;
    this.tvTanggal = tvTanggal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view is inflated without container layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself and not the parent,
    // and bind receives that root. When attachToParent is true, the root is added to parent
    // afterwards. A null parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_print_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. A null result breaks out of this labeled block
    // with id still naming the failed view, and the lookups after it are skipped. For example, if
    // the first five TextViews resolve but linearAlamat does not, the exception names
    // linearAlamat's id.
    missingId: {
      id = R.id.BiayaKirim;
      TextView BiayaKirim = ViewBindings.findChildViewById(rootView, id);
      if (BiayaKirim == null) {
        break missingId;
      }

      id = R.id.Diskon;
      TextView Diskon = ViewBindings.findChildViewById(rootView, id);
      if (Diskon == null) {
        break missingId;
      }

      id = R.id.Pengiriman;
      TextView Pengiriman = ViewBindings.findChildViewById(rootView, id);
      if (Pengiriman == null) {
        break missingId;
      }

      id = R.id.Subtotal;
      TextView Subtotal = ViewBindings.findChildViewById(rootView, id);
      if (Subtotal == null) {
        break missingId;
      }

      id = R.id.Total;
      TextView Total = ViewBindings.findChildViewById(rootView, id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.linearAlamat;
      LinearLayoutCompat linearAlamat = ViewBindings.findChildViewById(rootView, id);
      if (linearAlamat == null) {
        break missingId;
      }

      id = R.id.linearData;
      LinearLayoutCompat linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      // This local named parent shadows nothing from inflate, since bind is a separate static
      // method. It holds the ConstraintLayout child with id parent.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvBerat;
      TextView tvBerat = ViewBindings.findChildViewById(rootView, id);
      if (tvBerat == null) {
        break missingId;
      }

      id = R.id.tvBiayaKirim;
      TextView tvBiayaKirim = ViewBindings.findChildViewById(rootView, id);
      if (tvBiayaKirim == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvJenisPengiriman;
      TextView tvJenisPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisPengiriman == null) {
        break missingId;
      }

      id = R.id.tvKepada;
      TextView tvKepada = ViewBindings.findChildViewById(rootView, id);
      if (tvKepada == null) {
        break missingId;
      }

      id = R.id.tvNomorInvoice;
      TextView tvNomorInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorInvoice == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded. The root must be a CoordinatorLayout, or the cast throws
      // ClassCastException.
      return new ItemPrintInvoiceBinding((CoordinatorLayout) rootView, BiayaKirim, Diskon,
          Pengiriman, Subtotal, Total, linearAlamat, linearData, parent, separator1, separator2,
          separator3, separator4, tvAlamat, tvBerat, tvBiayaKirim, tvDiskon, tvJenisPengiriman,
          tvKepada, tvNomorInvoice, tvSubtotal, tvTanggal, tvTotal);
    }
    // Reached only by a break, so id is the first required id that was not found. getResourceName
    // turns the integer into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
