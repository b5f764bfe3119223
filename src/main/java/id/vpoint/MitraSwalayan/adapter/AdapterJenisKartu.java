/*
 * Lists payment accounts, each with a bank logo, account number, holder and branch, and marks the
 * chosen one with an icon and a primary-colour border. Selection lives in each JenisKartu's Pilih
 * flag: setPilih sets it on the entry at pos and clears it on every other entry, and getValidasi
 * returns the first flagged entry. The loading row is a null in the same list. setLoading adds it,
 * and setLoaded drops it; insertData calls setLoaded before appending.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.databinding.ItemCaraBayarBinding;
import id.vpoint.MitraSwalayan.databinding.ItemLoadingBinding;
import id.vpoint.MitraSwalayan.model.JenisKartu;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment types (item_cara_bayar). A null entry is the loading row. setPilih marks one row as the
 * chosen one and getValidasi returns it, or null while none is chosen.
 */
public class AdapterJenisKartu extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these two; onCreateViewHolder builds the loading row for any type
     * other than VIEW_ITEM.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context ctx;
    /** Not called: PilihPembayaranActivity passes none and takes row taps through RecyclerItemClickListener. */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * The constructor replaces this with the caller's list, so insertData and setLoading change
     * that list until resetListData swaps in a new one.
     */
    private List<JenisKartu> items = new ArrayList<>();

    public AdapterJenisKartu(Context ctx, RecyclerView recyclerView, List<JenisKartu> items, OnItemClickListener mOnItemClickListener) {
        this.ctx = ctx;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public JenisKartu getItem(int i) {
        return items.get(i);
    }

    /**
     * A pos out of range, or one pointing at the loading row, clears every choice; the whole list
     * is redrawn because the previous choice could be anywhere.
     */
    public void setPilih(int pos) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null) items.get(i).Pilih = (i == pos);
        }
        notifyDataSetChanged();
    }

    public JenisKartu getValidasi() {
        for (JenisKartu k : items) {
            // Returns the first flagged entry; loading rows are skipped.
            if (k != null && k.Pilih) return k;
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == VIEW_ITEM) return new OriginalViewHolder(ItemCaraBayarBinding.inflate(inflater, viewGroup, false));
        return new ProgressViewHolder(ItemLoadingBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OriginalViewHolder) {
            JenisKartu k = items.get(i);
            ItemCaraBayarBinding b = ((OriginalViewHolder) viewHolder).binding;
            // the same bank images as the payment sheet, BCA for any other code
            switch (k.Kode == null ? "" : k.Kode.toLowerCase()) {
                case "bri": b.imgThumnail.setImageResource(R.drawable.bri); break;
                case "bni": b.imgThumnail.setImageResource(R.drawable.bni); break;
                default: b.imgThumnail.setImageResource(R.drawable.thumb_bca);
            }
            b.tvBank.setText(k.Nama);
            b.tvNoRekening.setText(k.NoRekening);
            b.tvNamaRekening.setText(k.AtasNama);
            b.tvKantorCabang.setText(k.KantorCabang);
            b.icLihatHome.setVisibility(k.Pilih ? View.VISIBLE : View.INVISIBLE);
            // A 4-pixel border on the chosen card and none on the others; the colour is set on
            // every bind.
            b.cvBCA.setStrokeWidth(k.Pilih ? 4 : 0);
            b.cvBCA.setStrokeColor(ctx.getResources().getColor(R.color.colorPrimary));
        } else {
            ((ProgressViewHolder) viewHolder).binding.progressLoading.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Drops any loading row first, so the new entries start right after the last real one.
     */
    public void insertData(List<JenisKartu> more) {
        setLoaded();
        int positionStart = getItemCount();
        items.addAll(more);
        notifyItemRangeInserted(positionStart, more.size());
    }

    public void setLoaded() {
        // Walks backwards so that a removal does not shift entries still to be checked.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (items.get(i) == null) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void setLoading() {
        items.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    public void resetListData() {
        // A new list rather than clear(), so the caller's list keeps its entries.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, JenisKartu obj, int pos);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        final ItemLoadingBinding binding;

        ProgressViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        final ItemCaraBayarBinding binding;

        OriginalViewHolder(ItemCaraBayarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
