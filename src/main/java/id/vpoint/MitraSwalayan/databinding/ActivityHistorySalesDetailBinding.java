/*
 * Binds the detail screen's layout to typed view fields so callers can use views without looking
 * them up by id. Either inflate method builds the view tree and hands it to bind, or a caller
 * passes an existing tree straight to bind. bind looks up each required view in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * when every lookup succeeds does bind call the private constructor, so a returned binding never
 * holds a null field. getRoot then returns the same root that bind received.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.vpoint.MitraSwalayan.R;

public final class ActivityHistorySalesDetailBinding implements ViewBinding {
  /**
   * The root CoordinatorLayout passed to bind; getRoot returns it, and it is the same object as
   * coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBayar;

  @NonNull
  public final MaterialButton btnLacak;

  @NonNull
  public final MaterialButton btnPrintInvoice;

  @NonNull
  public final MaterialButton btnTerima;

  @NonNull
  public final MaterialButton btnVoid;

  /**
   * Not looked up by id: bind fills this with the root view itself, so coordinator and rootView
   * always refer to one object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabWhatsApp;

  @NonNull
  public final ImageView imgThumnail;

  /**
   * Typed as a TextView, so the layout view with this id must be a TextView; any other class fails
   * with a ClassCastException in bind.
   */
  @NonNull
  public final TextView lytAlamatPengiriman;

  @NonNull
  public final LinearLayoutCompat lytKurir;

  @NonNull
  public final LinearLayoutCompat lytNoResi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBank;

  /**
   * Typed as a MaterialButton, so the layout view with this id must be one, whatever its prefix
   * suggests.
   */
  @NonNull
  public final MaterialButton tvBuktiTransfer;

  @NonNull
  public final TextView tvCaraBayar;

  @NonNull
  public final TextView tvNamaRekening;

  @NonNull
  public final TextView tvNoRekening;

  @NonNull
  public final TextView txtAlamat;

  @NonNull
  public final TextView txtBiayaLayanan;

  @NonNull
  public final TextView txtExpedisi;

  @NonNull
  public final TextView txtJenisPengiriman;

  @NonNull
  public final TextView txtNoResi;

  @NonNull
  public final TextView txtNoTransaksi;

  @NonNull
  public final TextView txtPotonganHarga;

  @NonNull
  public final TextView txtSalinNoTransaksi;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTanggal;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so bind is the only caller, and it passes no nulls. The argument order must match the
   * parameter order, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityHistorySalesDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBayar, @NonNull MaterialButton btnLacak,
      @NonNull MaterialButton btnPrintInvoice, @NonNull MaterialButton btnTerima,
      @NonNull MaterialButton btnVoid, @NonNull CoordinatorLayout coordinator,
      @NonNull FloatingActionButton fabWhatsApp, @NonNull ImageView imgThumnail,
      @NonNull TextView lytAlamatPengiriman, @NonNull LinearLayoutCompat lytKurir,
      @NonNull LinearLayoutCompat lytNoResi, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBank, @NonNull MaterialButton tvBuktiTransfer,
      @NonNull TextView tvCaraBayar, @NonNull TextView tvNamaRekening,
      @NonNull TextView tvNoRekening, @NonNull TextView txtAlamat,
      @NonNull TextView txtBiayaLayanan, @NonNull TextView txtExpedisi,
      @NonNull TextView txtJenisPengiriman, @NonNull TextView txtNoResi,
      @NonNull TextView txtNoTransaksi, @NonNull TextView txtPotonganHarga,
      @NonNull TextView txtSalinNoTransaksi, @NonNull TextView txtStatus,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTanggal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnBayar = btnBayar;
    this.btnLacak = btnLacak;
    this.btnPrintInvoice = btnPrintInvoice;
    this.btnTerima = btnTerima;
    this.btnVoid = btnVoid;
    this.coordinator = coordinator;
    this.fabWhatsApp = fabWhatsApp;
    this.imgThumnail = imgThumnail;
    this.lytAlamatPengiriman = lytAlamatPengiriman;
    this.lytKurir = lytKurir;
    this.lytNoResi = lytNoResi;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBank = tvBank;
    this.tvBuktiTransfer = tvBuktiTransfer;
    this.tvCaraBayar = tvCaraBayar;
    this.tvNamaRekening = tvNamaRekening;
    this.tvNoRekening = tvNoRekening;
    this.txtAlamat = txtAlamat;
    this.txtBiayaLayanan = txtBiayaLayanan;
    this.txtExpedisi = txtExpedisi;
    this.txtJenisPengiriman = txtJenisPengiriman;
    this.txtNoResi = txtNoResi;
    this.txtNoTransaksi = txtNoTransaksi;
    this.txtPotonganHarga = txtPotonganHarga;
    this.txtSalinNoTransaksi = txtSalinNoTransaksi;
    this.txtStatus = txtStatus;
    this.txtSubtotal = txtSubtotal;
    this.txtTanggal = txtTanggal;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorySalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere; the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so the parent can still supply
    // layout params for the root. Attaching happens below, once, and only on request.
    View root = inflater.inflate(R.layout.activity_history_sales_detail, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so a missing view in bind still
    // leaves the inflated tree in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySalesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labelled block acts as a single failure exit. Every failed lookup breaks out with id still
    // holding the id that failed, and only a complete set of lookups reaches the return inside the
    // block.
    missingId: {
      id = R.id.btnBayar;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast to the type of the receiving variable, so a view of the wrong class
      // throws here instead of returning null.
      MaterialButton btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btnLacak;
      MaterialButton btnLacak = ViewBindings.findChildViewById(rootView, id);
      if (btnLacak == null) {
        break missingId;
      }

      id = R.id.btnPrintInvoice;
      MaterialButton btnPrintInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintInvoice == null) {
        break missingId;
      }

      id = R.id.btnTerima;
      MaterialButton btnTerima = ViewBindings.findChildViewById(rootView, id);
      if (btnTerima == null) {
        break missingId;
      }

      id = R.id.btnVoid;
      MaterialButton btnVoid = ViewBindings.findChildViewById(rootView, id);
      if (btnVoid == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A layout whose root is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fabWhatsApp;
      FloatingActionButton fabWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp == null) {
        break missingId;
      }

      id = R.id.imgThumnail;
      ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      id = R.id.lytAlamatPengiriman;
      TextView lytAlamatPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (lytAlamatPengiriman == null) {
        break missingId;
      }

      id = R.id.lytKurir;
      LinearLayoutCompat lytKurir = ViewBindings.findChildViewById(rootView, id);
      if (lytKurir == null) {
        break missingId;
      }

      id = R.id.lytNoResi;
      LinearLayoutCompat lytNoResi = ViewBindings.findChildViewById(rootView, id);
      if (lytNoResi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBuktiTransfer;
      MaterialButton tvBuktiTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuktiTransfer == null) {
        break missingId;
      }

      id = R.id.tvCaraBayar;
      TextView tvCaraBayar = ViewBindings.findChildViewById(rootView, id);
      if (tvCaraBayar == null) {
        break missingId;
      }

      id = R.id.tvNamaRekening;
      TextView tvNamaRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaRekening == null) {
        break missingId;
      }

      id = R.id.tvNoRekening;
      TextView tvNoRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRekening == null) {
        break missingId;
      }

      id = R.id.txtAlamat;
      TextView txtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (txtAlamat == null) {
        break missingId;
      }

      id = R.id.txtBiayaLayanan;
      TextView txtBiayaLayanan = ViewBindings.findChildViewById(rootView, id);
      if (txtBiayaLayanan == null) {
        break missingId;
      }

      id = R.id.txtExpedisi;
      TextView txtExpedisi = ViewBindings.findChildViewById(rootView, id);
      if (txtExpedisi == null) {
        break missingId;
      }

      id = R.id.txtJenisPengiriman;
      TextView txtJenisPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (txtJenisPengiriman == null) {
        break missingId;
      }

      id = R.id.txtNoResi;
      TextView txtNoResi = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResi == null) {
        break missingId;
      }

      id = R.id.txtNoTransaksi;
      TextView txtNoTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransaksi == null) {
        break missingId;
      }

      id = R.id.txtPotonganHarga;
      TextView txtPotonganHarga = ViewBindings.findChildViewById(rootView, id);
      if (txtPotonganHarga == null) {
        break missingId;
      }

      id = R.id.txtSalinNoTransaksi;
      TextView txtSalinNoTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (txtSalinNoTransaksi == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtTanggal;
      TextView txtTanggal = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggal == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so both the rootView and coordinator fields
      // refer to the inflated root.
      return new ActivityHistorySalesDetailBinding((CoordinatorLayout) rootView, btnBayar, btnLacak,
          btnPrintInvoice, btnTerima, btnVoid, coordinator, fabWhatsApp, imgThumnail,
          lytAlamatPengiriman, lytKurir, lytNoResi, recyclerView, toolbar, tvBank, tvBuktiTransfer,
          tvCaraBayar, tvNamaRekening, tvNoRekening, txtAlamat, txtBiayaLayanan, txtExpedisi,
          txtJenisPengiriman, txtNoResi, txtNoTransaksi, txtPotonganHarga, txtSalinNoTransaksi,
          txtStatus, txtSubtotal, txtTanggal, txtTotal);
    }
    // Reached only through a break. If btnBayar and btnLacak are found but btnPrintInvoice is not,
    // id holds R.id.btnPrintInvoice, and getResourceName turns it into a full name of the form
    // package:id/btnPrintInvoice. The views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, so fixing one id can reveal the next missing
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
