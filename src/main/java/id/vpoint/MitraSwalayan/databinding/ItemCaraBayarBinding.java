/*
 * Holds typed references to the views of the item_cara_bayar layout: one card, two images, four
 * text views and the root. Callers either use an inflate overload, which builds the view tree and
 * hands it to bind, or call bind directly on a tree they already have. bind looks up each required
 * child by id and returns a holder whose fields are all final and non-null. If a child is missing,
 * it throws instead, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.R;

public final class ItemCaraBayarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvBCA;

  @NonNull
  public final ImageView icLihatHome;

  @NonNull
  public final ImageView imgThumnail;

  /**
   * lytParent is the same object as the root view, not a separate child; bind fills it by casting
   * the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat lytParent;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvKantorCabang;

  @NonNull
  public final TextView tvNamaRekening;

  @NonNull
  public final TextView tvNoRekening;

  /**
   * Private, so instances only come from bind, after every argument has passed its null check
   * there.
   */
  private ItemCaraBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvBCA, @NonNull ImageView icLihatHome,
      @NonNull ImageView imgThumnail, @NonNull LinearLayoutCompat lytParent,
      @NonNull TextView tvBank, @NonNull TextView tvKantorCabang, @NonNull TextView tvNamaRekening,
      @NonNull TextView tvNoRekening) {
    this.rootView = rootView;
    this.cvBCA = cvBCA;
    this.icLihatHome = icLihatHome;
    this.imgThumnail = imgThumnail;
    this.lytParent = lytParent;
    this.tvBank = tvBank;
    this.tvKantorCabang = tvKantorCabang;
    this.tvNamaRekening = tvNamaRekening;
    this.tvNoRekening = tvNoRekening;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaraBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaraBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps the
    // view detached, so attaching is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_cara_bayar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaraBayarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out of this block on a null result, so the
    // code after the block sees the id of the first missing view; later views are not checked. For
    // example, if tvBank and tvNoRekening are both absent, the exception names tvBank.
    missingId: {
      id = R.id.cvBCA;
      MaterialCardView cvBCA = ViewBindings.findChildViewById(rootView, id);
      if (cvBCA == null) {
        break missingId;
      }

      id = R.id.icLihatHome;
      ImageView icLihatHome = ViewBindings.findChildViewById(rootView, id);
      if (icLihatHome == null) {
        break missingId;
      }

      id = R.id.imgThumnail;
      ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block; the root must itself
      // be a LinearLayoutCompat, or this cast throws ClassCastException.
      LinearLayoutCompat lytParent = (LinearLayoutCompat) rootView;

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvKantorCabang;
      TextView tvKantorCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvKantorCabang == null) {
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

      return new ItemCaraBayarBinding((LinearLayoutCompat) rootView, cvBCA, icLihatHome, imgThumnail,
          lytParent, tvBank, tvKantorCabang, tvNamaRekening, tvNoRekening);
    }
    // Reached only through a break, so id holds the resource id that was not found; it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
