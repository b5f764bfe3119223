/*
 * Shows a courier's tracking history as a vertical timeline, one step per row, with date, time,
 * description and, when known, the city in brackets. Each row's look depends on its position. The
 * start mark is bright only at posStart, and the connecting line is hidden on the last row, so
 * appending rows also redraws the row that was last before.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import id.vpoint.MitraSwalayan.databinding.ItemManifestBinding;
import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirWayBill;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking steps of one waybill (item_manifest), in the order the courier reports them. The row at
 * position posStart carries the highlighted start mark; the line below a row is hidden on the last
 * one.
 */
public class AdapterManifest extends RecyclerView.Adapter<AdapterManifest.OriginalViewHolder> {
    /**
     * Set by the caller; a value outside the list leaves every start mark dimmed.
     */
    private final int posStart;
    private List<RajaongkirWayBill.ManifestRajaOngkir> items = new ArrayList<>();

    public AdapterManifest(Context ctx, RecyclerView recyclerView, List<RajaongkirWayBill.ManifestRajaOngkir> items, int posStart) {
        // The caller's list, kept by reference; insertData appends to it.
        this.items = items;
        this.posStart = posStart;
    }

    @Override
    public OriginalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OriginalViewHolder(ItemManifestBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OriginalViewHolder holder, int i) {
        RajaongkirWayBill.ManifestRajaOngkir m = this.items.get(i);
        holder.binding.tvTanggal.setText(m.manifest_date);
        holder.binding.tvJam.setText(m.manifest_time);
        // A null or empty city adds nothing; otherwise a city such as Bandung is appended as "
        // [Bandung]".
        String kota = (m.city_name == null || m.city_name.isEmpty()) ? "" : " [" + m.city_name + "]";
        holder.binding.tvDeskripsi.setText(m.manifest_description + kota);
        // Full opacity marks the start step; every other row is dimmed to 40%.
        holder.binding.imgStart.setAlpha(i == posStart ? 1f : 0.4f);
        holder.binding.vStart.setVisibility(i == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void insertData(List<RajaongkirWayBill.ManifestRajaOngkir> items) {
        int positionStart = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
        // the line under the row that was last before is shown again
        if (positionStart > 0) notifyItemChanged(positionStart - 1);
    }

    public void resetListData() {
        // A new empty list, so the caller's list keeps its entries.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public final ItemManifestBinding binding;

        public OriginalViewHolder(ItemManifestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
