/*
 * Gives typed, non-null access to twenty-five views of the activity_detail_produk layout, among
 * them three MaterialCardViews, a ViewPager, a RecyclerView, a FloatingActionButton and many
 * TextViews. inflate creates the view tree and hands it to bind. bind runs twenty-four lookups by
 * ID in a fixed order and fills the coordinator field from the root itself. The constructor runs
 * only after every lookup has succeeded, and the first missing view ends the search with an
 * exception that names it.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.vpoint.MitraSwalayan.R;

public final class ActivityDetailProdukBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind makes it the same object as the public
   * coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView CardView1;

  @NonNull
  public final MaterialCardView CardView2;

  @NonNull
  public final MaterialCardView CardView3;

  @NonNull
  public final RelativeLayout LayoutSlider;

  @NonNull
  public final NestedScrollView Nested1;

  @NonNull
  public final MaterialButton btnBeli;

  /**
   * Not a separate child view: bind fills it with the root itself, so coordinator and getRoot()
   * always return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabFav;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final RecyclerView recyclerViewVarian;

  @NonNull
  public final ViewPager sliderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBerat;

  @NonNull
  public final TextView tvJenisBarang;

  @NonNull
  public final TextView tvKategori;

  @NonNull
  public final TextView tvMerk;

  @NonNull
  public final TextView tvUkuran;

  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtCatatan;

  @NonNull
  public final TextView txtHargaBruto;

  @NonNull
  public final TextView txtHargaGrosir;

  @NonNull
  public final TextView txtHargaJual;

  @NonNull
  public final TextView txtNamaBarang;

  @NonNull
  public final TextView txtSaldo;

  @NonNull
  public final TextView txtTerjual;

  /**
   * Only bind calls this, after all twenty-four lookups have succeeded, so no argument arrives
   * null. Many parameters share the TextView type, so the argument order in bind must match this
   * list exactly: a swapped pair still compiles but puts the wrong view in a field.
   */
  private ActivityDetailProdukBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView CardView1, @NonNull MaterialCardView CardView2,
      @NonNull MaterialCardView CardView3, @NonNull RelativeLayout LayoutSlider,
      @NonNull NestedScrollView Nested1, @NonNull MaterialButton btnBeli,
      @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton fabFav,
      @NonNull LinearLayout pagesContainer, @NonNull RecyclerView recyclerViewVarian,
      @NonNull ViewPager sliderView, @NonNull Toolbar toolbar, @NonNull TextView tvBerat,
      @NonNull TextView tvJenisBarang, @NonNull TextView tvKategori, @NonNull TextView tvMerk,
      @NonNull TextView tvUkuran, @NonNull TextView txtBarcode, @NonNull TextView txtCatatan,
      @NonNull TextView txtHargaBruto, @NonNull TextView txtHargaGrosir,
      @NonNull TextView txtHargaJual, @NonNull TextView txtNamaBarang, @NonNull TextView txtSaldo,
      @NonNull TextView txtTerjual) {
    this.rootView = rootView;
    this.CardView1 = CardView1;
    this.CardView2 = CardView2;
    this.CardView3 = CardView3;
    this.LayoutSlider = LayoutSlider;
    this.Nested1 = Nested1;
    this.btnBeli = btnBeli;
    this.coordinator = coordinator;
    this.fabFav = fabFav;
    this.pagesContainer = pagesContainer;
    this.recyclerViewVarian = recyclerViewVarian;
    this.sliderView = sliderView;
    this.toolbar = toolbar;
    this.tvBerat = tvBerat;
    this.tvJenisBarang = tvJenisBarang;
    this.tvKategori = tvKategori;
    this.tvMerk = tvMerk;
    this.tvUkuran = tvUkuran;
    this.txtBarcode = txtBarcode;
    this.txtCatatan = txtCatatan;
    this.txtHargaBruto = txtHargaBruto;
    this.txtHargaGrosir = txtHargaGrosir;
    this.txtHargaJual = txtHargaJual;
    this.txtNamaBarang = txtNamaBarang;
    this.txtSaldo = txtSaldo;
    this.txtTerjual = txtTerjual;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with true LayoutInflater would return the parent, not this
    // layout's root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_detail_produk, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailProdukBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the ID being looked up, so after a
      // break it identifies the first absent view. If only txtSaldo is missing, the twenty-two
      // lookups before it pass and the exception names txtSaldo.
      id = R.id.CardView1;
      // The result is cast to the type of the variable, so a view that exists under this ID but
      // has a different class throws ClassCastException here instead of taking the missing-view
      // path.
      MaterialCardView CardView1 = ViewBindings.findChildViewById(rootView, id);
      if (CardView1 == null) {
        break missingId;
      }

      id = R.id.CardView2;
      MaterialCardView CardView2 = ViewBindings.findChildViewById(rootView, id);
      if (CardView2 == null) {
        break missingId;
      }

      id = R.id.CardView3;
      MaterialCardView CardView3 = ViewBindings.findChildViewById(rootView, id);
      if (CardView3 == null) {
        break missingId;
      }

      id = R.id.LayoutSlider;
      RelativeLayout LayoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSlider == null) {
        break missingId;
      }

      id = R.id.Nested1;
      NestedScrollView Nested1 = ViewBindings.findChildViewById(rootView, id);
      if (Nested1 == null) {
        break missingId;
      }

      id = R.id.btnBeli;
      MaterialButton btnBeli = ViewBindings.findChildViewById(rootView, id);
      if (btnBeli == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks among the
      // children of rootView, not at rootView itself. A root of the wrong type fails here only
      // after the six earlier lookups pass, so a missing earlier view is reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fabFav;
      FloatingActionButton fabFav = ViewBindings.findChildViewById(rootView, id);
      if (fabFav == null) {
        break missingId;
      }

      id = R.id.pagesContainer;
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewVarian;
      RecyclerView recyclerViewVarian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVarian == null) {
        break missingId;
      }

      id = R.id.sliderView;
      ViewPager sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBerat;
      TextView tvBerat = ViewBindings.findChildViewById(rootView, id);
      if (tvBerat == null) {
        break missingId;
      }

      id = R.id.tvJenisBarang;
      TextView tvJenisBarang = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisBarang == null) {
        break missingId;
      }

      id = R.id.tvKategori;
      TextView tvKategori = ViewBindings.findChildViewById(rootView, id);
      if (tvKategori == null) {
        break missingId;
      }

      id = R.id.tvMerk;
      TextView tvMerk = ViewBindings.findChildViewById(rootView, id);
      if (tvMerk == null) {
        break missingId;
      }

      id = R.id.tvUkuran;
      TextView tvUkuran = ViewBindings.findChildViewById(rootView, id);
      if (tvUkuran == null) {
        break missingId;
      }

      id = R.id.txtBarcode;
      TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      id = R.id.txtCatatan;
      TextView txtCatatan = ViewBindings.findChildViewById(rootView, id);
      if (txtCatatan == null) {
        break missingId;
      }

      id = R.id.txtHargaBruto;
      TextView txtHargaBruto = ViewBindings.findChildViewById(rootView, id);
      if (txtHargaBruto == null) {
        break missingId;
      }

      id = R.id.txtHargaGrosir;
      TextView txtHargaGrosir = ViewBindings.findChildViewById(rootView, id);
      if (txtHargaGrosir == null) {
        break missingId;
      }

      id = R.id.txtHargaJual;
      TextView txtHargaJual = ViewBindings.findChildViewById(rootView, id);
      if (txtHargaJual == null) {
        break missingId;
      }

      id = R.id.txtNamaBarang;
      TextView txtNamaBarang = ViewBindings.findChildViewById(rootView, id);
      if (txtNamaBarang == null) {
        break missingId;
      }

      id = R.id.txtSaldo;
      TextView txtSaldo = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldo == null) {
        break missingId;
      }

      id = R.id.txtTerjual;
      TextView txtTerjual = ViewBindings.findChildViewById(rootView, id);
      if (txtTerjual == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as coordinator, so both fields hold one
      // object.
      return new ActivityDetailProdukBinding((CoordinatorLayout) rootView, CardView1, CardView2,
          CardView3, LayoutSlider, Nested1, btnBeli, coordinator, fabFav, pagesContainer,
          recyclerViewVarian, sliderView, toolbar, tvBerat, tvJenisBarang, tvKategori, tvMerk,
          tvUkuran, txtBarcode, txtCatatan, txtHargaBruto, txtHargaGrosir, txtHargaJual,
          txtNamaBarang, txtSaldo, txtTerjual);
    }
    // Reached only through a break; id still holds the ID of the failed lookup, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
