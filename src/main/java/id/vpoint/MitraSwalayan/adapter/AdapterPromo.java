/*
 * Lists Promo entries in a RecyclerView, using the same paging scheme as the product list. Null
 * entries stand for a loading footer: setLoading adds one, and setLoaded and insertData remove it.
 * A scroll listener added in the constructor asks OnLoadMoreListener for the next page once the
 * last row is visible. Tipe picks one of two row forms, a wide image card or a text-only row using
 * item_satuan. Both onCreateViewHolder and OriginalViewHolder read it, so the layout and the view
 * ids match. Row taps reach the OnItemClickListener given to the constructor.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.ArrayList;
import java.util.List;

public class AdapterPromo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context ctx;
    /**
     * Passed to every row holder and called on tap without a null check, so it must not be null.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * 1 selects the text-only row; any other value selects the image card. It is set only in the
     * constructor, so the layouts and view ids stay in step.
     */
    private int VIEW_REC = 0;
    /**
     * Holds the caller's own list until resetListData replaces it.
     */
    private List<Promo> items = new ArrayList<>();
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    public AdapterPromo(Context ctx, RecyclerView recyclerView, List<Promo> items, final OnItemClickListener mOnItemClickListener, int Tipe) {
        this.ctx = ctx;
        this.items = items;
        VIEW_REC = Tipe;
        this.mOnItemClickListener = mOnItemClickListener;

        this.lastViewItemDetector(recyclerView);
    }

    public Promo getItem(int i) {
        return this.items.get(i);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        View view;
        if (i == VIEW_ITEM) {
            // Both branches build the same holder class; its constructor picks view ids by
            // VIEW_REC to match the layout inflated here.
            if (this.VIEW_REC != 1) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_promo, viewGroup, false);
                vh = new OriginalViewHolder(view, mOnItemClickListener);
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_satuan, viewGroup, false);
                vh = new OriginalViewHolder(view, mOnItemClickListener);
            }
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OriginalViewHolder) {
            Promo p = this.items.get(i);
            OriginalViewHolder holder = ((OriginalViewHolder) viewHolder);
            holder.Nama.setText(p.Nama);
            if (this.VIEW_REC != 1) {
                // Unlike the product list, the photo path is joined to the base URL with a slash.
                String url = mdlPublic.URL_WebService + "/" + p.Foto;
                mdlPublic.displayImageOriginal(ctx, holder.Foto, url, R.drawable.default_placeholder_wide);
                holder.Foto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // Text-only rows hide the image view and let the name wrap over several lines.
                holder.Foto.setVisibility(View.GONE);
                holder.Nama.setSingleLine(false);
            }
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading footer added by setLoading.
        return this.items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * The footer is removed first, so with 25 promos plus the footer the next 25 are announced at
     * positions 25 to 49.
     */
    public void insertData(List<Promo> promos) {
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = promos.size();
        items.addAll(promos);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Clears loading and removes null entries with removal notices, taking the footer row away.
     */
    public void setLoaded() {
        loading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (this.items.get(i) == null) {
                this.items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Does nothing on an empty list, so the first load shows no footer and leaves loading unset.
     */
    public void setLoading() {
        if (getItemCount() != 0) {
            this.items.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    /**
     * Replaces the list instead of clearing it, so the caller's list keeps its rows.
     */
    public void resetListData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void lastViewItemDetector(RecyclerView recyclerView) {
        // Only linear layouts, including grids built on LinearLayoutManager, get load-more; other
        // managers get no scroll listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutMgr = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastPos = layoutMgr.findLastVisibleItemPosition();
                    if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                        // The page is the row count divided by 25, rounded down: 50 rows give 2,
                        // and 60 rows also give 2.
                        int currentPage = getItemCount() / 25;
                        onLoadMoreListener.onLoadMore(currentPage);
                        // Set after the call, so later scroll events wait until setLoaded or
                        // insertData clears it.
                        loading = true;
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Promo obj, int pos);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int currentPage);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.progress_loading);
        }
    }

    /**
     * Registers itself as the click handler of the whole row once per holder, so binding sets no
     * listener.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView Nama;
        public ImageView Foto;
        public MaterialCardView lyt_parent;
        OnItemClickListener onItemClickListener;

        /**
         * Reads VIEW_REC from the enclosing adapter to choose the image id: Foto in the card
         * layout, ImgSelected in item_satuan.
         */
        public OriginalViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);
            if (VIEW_REC != 1) {
                this.Nama = v.findViewById(R.id.Nama);
                this.Foto = v.findViewById(R.id.Foto);
                this.lyt_parent = v.findViewById(R.id.lyt_parent);
            } else {
                this.Nama = v.findViewById(R.id.Nama);
                this.Foto = v.findViewById(R.id.ImgSelected);
                this.lyt_parent = v.findViewById(R.id.lyt_parent);
            }
            this.onItemClickListener = onItemClickListener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the position at click time rather than at bind time, so the right item is
            // passed after inserts or removals. A row on its way out has no position, and opens
            // nothing.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(view, items.get(getAdapterPosition()), getAdapterPosition());
        }
    }
}
