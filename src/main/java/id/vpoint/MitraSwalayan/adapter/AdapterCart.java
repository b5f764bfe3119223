/*
 * Shows each cart line's name, unit price, line total, quantity, favourite mark, note, selection
 * box and photo. Taps on a row's delete, plus, minus and select controls become listener calls
 * that carry the line and its current position. The list is the caller's own object. Nothing
 * changes on a tap: the listener decides and then calls the matching setter with that same
 * position, which edits the list in place and notifies the view.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.databinding.ItemProdukCartBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.BarangCart;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Cart lines (item_produk_cart). The buttons only report to the listener; the caller changes a
 * line through setHapus, setPlus, setMin and setPilih once the server has confirmed.
 */
public class AdapterCart extends RecyclerView.Adapter<AdapterCart.OriginalViewHolder> {
    /**
     * Groups thousands with commas in any device locale, e.g. 12500 shows as 12,500.
     */
    private final DecimalFormat df = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    private final Context ctx;
    private final List<BarangCart> items;
    private final OnButtonKlikListener listener;

    public AdapterCart(Context ctx, RecyclerView recyclerView, List<BarangCart> items, OnButtonKlikListener listener) {
        this.ctx = ctx;
        // Kept by reference, not copied, so the setters below change the caller's list.
        this.items = items;
        this.listener = listener;
    }

    public BarangCart getItem(int i) {
        return items.get(i);
    }

    /**
     * Removes the line and rebinds the rows that moved up; e.g. removing position 1 of 4 leaves 3
     * lines and rebinds positions 1 and 2 (3 - 1).
     */
    public void setHapus(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, items.size() - pos);
    }

    public void setPlus(int pos) {
        // No upper limit is applied here; the caller decides whether plus is allowed.
        items.get(pos).Qty += 1;
        notifyItemChanged(pos);
    }

    public void setMin(int pos) {
        // Does not stop at zero; the caller decides whether minus is allowed.
        items.get(pos).Qty -= 1;
        notifyItemChanged(pos);
    }

    public void setPilih(int pos) {
        // Flips rather than sets, so it has to run exactly once per checkbox click to stay in step
        // with the box.
        items.get(pos).Pilih = !items.get(pos).Pilih;
        notifyItemChanged(pos);
    }

    @Override
    public OriginalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OriginalViewHolder(ItemProdukCartBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final OriginalViewHolder holder, int i) {
        BarangCart p = items.get(i);
        ItemProdukCartBinding b = holder.binding;
        b.Nama.setText(p.Nama);
        // HargaJual is the unit price; the line total comes from BarangCart.Jumlah().
        b.HargaJual.setText("Rp. " + df.format(p.HargaJual));
        b.HargaBruto.setText("Rp. " + df.format(p.Jumlah()));
        b.txtQty.setText(df.format(p.Qty));
        b.pilih.setChecked(p.Pilih);
        b.ImgFav.setVisibility(p.Favorit ? View.VISIBLE : View.GONE);
        // The note input is always hidden in the cart; only the saved note text can show.
        b.tiCatatan.setVisibility(View.GONE);
        b.tvCatatan.setText("Catatan : " + p.Keterangan);
        // Shown only when the note has text; a null or empty note hides it.
        b.tvCatatan.setVisibility(p.Keterangan == null || p.Keterangan.equals("") ? View.GONE : View.VISIBLE);
        // a path of one character or less gets the placeholder, as in AdapterProduk
        if (p.Foto1 != null && p.Foto1.length() > 1) {
            mdlPublic.displayImageOriginal(ctx, b.thumbnail, mdlPublic.URL_WebService + p.Foto1, R.drawable.default_placeholder);
        } else {
            b.thumbnail.setImageResource(R.drawable.default_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnButtonKlikListener {
        void onHapusKlik(View view, BarangCart obj, int pos);

        void onPlusKlik(View view, BarangCart obj, int pos);

        void onMinKlik(View view, BarangCart obj, int pos);

        void onCkPilihKlik(CompoundButton view, BarangCart obj, int pos);
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        final ItemProdukCartBinding binding;

        OriginalViewHolder(ItemProdukCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and read the position at tap time, so a recycled
            // holder reports the line it currently shows.
            binding.ImgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row on its way out
                    listener.onHapusKlik(view, items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            binding.btnTambah.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row on its way out
                    listener.onPlusKlik(view, items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            binding.btnKurang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row on its way out
                    listener.onMinKlik(view, items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            // a click (not a change of state) so that binding a row fires nothing; setPilih then
            // turns the line's Pilih the same way as the box
            binding.pilih.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row on its way out
                    listener.onCkPilihKlik((CompoundButton) view, items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }
}
