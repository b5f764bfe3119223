/*
 * Gives typed, final references to the views of the fragment_home_home layout so callers can use
 * them without their own lookups. The inflate overloads build the tree from that layout,
 * optionally add it to a parent, and pass the root to bind. bind finds every required child by id
 * in a fixed order and throws if any is absent. The root has to be a SwipeRefreshLayout: bind
 * casts it both for the private root and for the public swipeLayout field, so those two fields
 * hold the same view.
 */
package id.vpoint.MitraSwalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import id.vpoint.MitraSwalayan.R;

public final class FragmentHomeHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in swipeLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HorizontalScrollView Sort;

  @NonNull
  public final Chip chipBaru;

  @NonNull
  public final Chip chipNamaAsc;

  @NonNull
  public final Chip chipNamaDesc;

  @NonNull
  public final Chip chipTerlaris;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not found by id like the other fields: it is the layout root itself, cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtAllProduct;

  @NonNull
  public final TextView txtProdukBaru;

  @NonNull
  public final TextView txtTampilPenjualanTerbaik;

  @NonNull
  public final TextView txtTampilProdukBaru;

  private FragmentHomeHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HorizontalScrollView Sort, @NonNull Chip chipBaru, @NonNull Chip chipNamaAsc,
      @NonNull Chip chipNamaDesc, @NonNull Chip chipTerlaris, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView txtAllProduct, @NonNull TextView txtProdukBaru,
      @NonNull TextView txtTampilPenjualanTerbaik, @NonNull TextView txtTampilProdukBaru) {
    this.rootView = rootView;
    this.Sort = Sort;
    this.chipBaru = chipBaru;
    this.chipNamaAsc = chipNamaAsc;
    this.chipNamaDesc = chipNamaDesc;
    this.chipTerlaris = chipTerlaris;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.txtAllProduct = txtAllProduct;
    this.txtProdukBaru = txtProdukBaru;
    this.txtTampilPenjualanTerbaik = txtTampilPenjualanTerbaik;
    this.txtTampilProdukBaru = txtTampilProdukBaru;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot take layout parameters from one, and the returned root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the inflated root; the parent still supplies layout parameters,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home_home, parent, false);
    // A true flag needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported; if
    // chipBaru and recyclerView2 were both absent, the error would name chipBaru.
    missingId: {
      id = R.id.Sort;
      // findChildViewById is generic, so the cast to HorizontalScrollView happens at this
      // assignment; a view of another type under this id throws ClassCastException rather than
      // breaking out.
      HorizontalScrollView Sort = ViewBindings.findChildViewById(rootView, id);
      if (Sort == null) {
        break missingId;
      }

      id = R.id.chipBaru;
      Chip chipBaru = ViewBindings.findChildViewById(rootView, id);
      if (chipBaru == null) {
        break missingId;
      }

      id = R.id.chipNamaAsc;
      Chip chipNamaAsc = ViewBindings.findChildViewById(rootView, id);
      if (chipNamaAsc == null) {
        break missingId;
      }

      id = R.id.chipNamaDesc;
      Chip chipNamaDesc = ViewBindings.findChildViewById(rootView, id);
      if (chipNamaDesc == null) {
        break missingId;
      }

      id = R.id.chipTerlaris;
      Chip chipTerlaris = ViewBindings.findChildViewById(rootView, id);
      if (chipTerlaris == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is not searched for, since it is not its own child; it is cast instead, which
      // throws ClassCastException if the layout root is another type.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtAllProduct;
      TextView txtAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtAllProduct == null) {
        break missingId;
      }

      id = R.id.txtProdukBaru;
      TextView txtProdukBaru = ViewBindings.findChildViewById(rootView, id);
      if (txtProdukBaru == null) {
        break missingId;
      }

      id = R.id.txtTampilPenjualanTerbaik;
      TextView txtTampilPenjualanTerbaik = ViewBindings.findChildViewById(rootView, id);
      if (txtTampilPenjualanTerbaik == null) {
        break missingId;
      }

      id = R.id.txtTampilProdukBaru;
      TextView txtTampilProdukBaru = ViewBindings.findChildViewById(rootView, id);
      if (txtTampilProdukBaru == null) {
        break missingId;
      }

      return new FragmentHomeHomeBinding((SwipeRefreshLayout) rootView, Sort, chipBaru, chipNamaAsc,
          chipNamaDesc, chipTerlaris, recyclerView1, recyclerView2, recyclerView3, scrollView,
          swipeLayout, txtAllProduct, txtProdukBaru, txtTampilPenjualanTerbaik,
          txtTampilProdukBaru);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view, for example id/Sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
