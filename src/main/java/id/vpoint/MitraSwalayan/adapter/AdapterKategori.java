/*
 * Shows categories with name and photo, and pages more in as the grid is scrolled to its end. A
 * scroll listener, added in the constructor, asks onLoadMoreListener for the next page and sets
 * loading. That flag blocks further requests until setLoaded or insertData clears it. setLoading
 * appends a null spinner row and also sets loading. insertData removes the spinner through
 * setLoaded before appending the fetched page.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.databinding.ItemKategoriBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Kategori;

import java.util.List;

/**
 * Paged category grid (item_kategori). A null entry is the loading row, as in AdapterProduk; a tap
 * hands the category to the click listener.
 */
public class AdapterKategori extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context ctx;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * The caller's list, kept by reference; resetListData clears it in place, so the caller's list
     * empties too.
     */
    private List<Kategori> items;
    /**
     * True from a load request until setLoaded; while it is true, scrolling requests no further
     * page.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    public AdapterKategori(Context ctx, RecyclerView recyclerView, List<Kategori> items, OnItemClickListener mOnItemClickListener) {
        this.ctx = ctx;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
        // The layout manager must already be set on the RecyclerView; otherwise no scroll listener
        // is added and no further pages load.
        this.lastItemViewDetector(recyclerView);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == VIEW_ITEM) {
            return new OriginalViewHolder(ItemKategoriBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OriginalViewHolder) {
            final Kategori k = items.get(i);
            ItemKategoriBinding binding = ((OriginalViewHolder) viewHolder).binding;
            binding.Nama.setText(k.Nama);
            // Paths of one character or less get the placeholder.
            if (k.Foto != null && k.Foto.length() > 1) {
                mdlPublic.displayImageOriginal(ctx, binding.thumbnail, mdlPublic.URL_WebService + k.Foto, R.drawable.default_placeholder);
            } else {
                binding.thumbnail.setImageResource(R.drawable.default_placeholder);
            }
            binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The click carries the category bound here and the holder's position at tap time,
            // which is NO_POSITION (-1) for a row on its way out.
            binding.getRoot().setOnClickListener(view -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(view, k, viewHolder.getAdapterPosition());
            });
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
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void insertData(List<Kategori> list) {
        // Clears loading and the spinner row, then appends after the last real entry; e.g. 10
        // categories plus a spinner become 10, and a page of 10 lands at positions 10 to 19.
        setLoaded();
        int positionStart = getItemCount();
        items.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    public void setLoaded() {
        loading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i) == null) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void setLoading() {
        // An empty grid gets no spinner row, and loading is left as it was.
        if (getItemCount() != 0) {
            items.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    public void resetListData() {
        items.clear();
        notifyDataSetChanged();
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
        // KategoriFragment lays the categories out in a staggered grid.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager layoutMgr = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastPos = 0;
                    // A staggered grid reports one last visible position per span; the highest is
                    // the grid's end, e.g. spans ending at 18 and 19 give 19.
                    for (int pos : layoutMgr.findLastVisibleItemPositions(null)) lastPos = Math.max(lastPos, pos);
                    // Fires only when the final entry is on screen and no load is pending; the
                    // page is the count divided by 10, rounded down, so 20 or 25 categories both
                    // ask for page 2.
                    if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                        // Pages of 10, as AdapterProduk assumes.
                        onLoadMoreListener.onLoadMore(getItemCount() / 10);
                        loading = true;
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Kategori obj, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int current_page);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            // The spinner's id in item_loading.
            this.progressBar = view.findViewById(R.id.progress_loading);
        }
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ItemKategoriBinding binding;

        public OriginalViewHolder(ItemKategoriBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
