/*
 * Shows Barang products in a RecyclerView, with paging by infinite scroll. The backing list also
 * holds the loading state: a null entry is a footer that getItemViewType turns into a progress
 * row. setLoading adds that footer, and setLoaded or insertData remove it. A scroll listener set
 * up in the constructor calls OnLoadMoreListener with a page number when the last row comes into
 * view. It then sets loading, so it fires only once until setLoaded or insertData clears the flag.
 * Tipe 1 makes each product row half the screen width.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Barang;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AdapterProduk extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context ctx;
    /**
     * Groups thousands with commas under US symbols and shows no fraction digits, so 15000 appears
     * as 15,000 whatever the device locale.
     */
    private final DecimalFormat df = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    /**
     * Layout mode from the constructor; 1 is the tile mode used in onBindViewHolder, and any other
     * value keeps the row width from the layout.
     */
    private int VIEW_REC = 0;
    /**
     * Holds the caller's own list, so rows added here also appear in the caller's list until
     * resetListData swaps in a new one.
     */
    private List<Barang> barangs = new ArrayList<>();
    /**
     * True while a page is being fetched; while it is set, the scroll listener asks for nothing.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The RecyclerView must already have its layout manager, because lastViewItemDetector checks
     * it here and adds no scroll listener for other kinds.
     */
    public AdapterProduk(Context ctx, RecyclerView recyclerView, List<Barang> items, int Tipe) {
        this.ctx = ctx;
        this.barangs = items;
        VIEW_REC = Tipe;

        this.lastViewItemDetector(recyclerView);
    }

    public Barang getItem(int i) {
        return this.barangs.get(i);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        View view;
        // The viewType comes from getItemViewType; anything but VIEW_ITEM, meaning the null
        // footer, gets the loading row.
        if (i == VIEW_ITEM) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_produk_list, viewGroup, false);
            vh = new OriginalViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OriginalViewHolder) {
            Barang p = this.barangs.get(i);
            OriginalViewHolder holder = ((OriginalViewHolder) viewHolder);
            holder.Nama.setText(p.Nama);

            // The gross price row is filled with the selling price and then hidden, so only
            // HargaJual is visible.
            holder.HargaBruto.setText("Rp. " + this.df.format(p.HargaJual));
            holder.HargaBruto.setVisibility(View.GONE);
            holder.HargaJual.setText("Rp. " + this.df.format(p.HargaJual));
            // A photo path needs more than one character before it is loaded from the web service
            // base URL; otherwise the placeholder is set, so a recycled row does not keep an
            // earlier product's image.
            if (!p.Foto1.equals("") && p.Foto1.length() > 1) {
                String url = mdlPublic.URL_WebService + p.Foto1;
                mdlPublic.displayImageOriginal(ctx, holder.Foto, url, R.drawable.default_placeholder);
            } else {
                holder.Foto.setImageResource(R.drawable.default_placeholder);
            }

            if (p.Favorit) {
                holder.Fav.setVisibility(View.VISIBLE);
            } else
                holder.Fav.setVisibility(View.GONE);

            // The cast requires ctx to be an Activity; any other Context throws ClassCastException
            // here on every bind.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) this.ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
            // in tile mode each item takes half of the screen width
            if (this.VIEW_REC == 1)
                holder.lyt_parent.getLayoutParams().width = (dm.widthPixels / 2);
            holder.Foto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return barangs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading footer added by setLoading.
        return this.barangs.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Removes the footer first so the new rows start where it was: with 10 products plus the
     * footer, setLoaded leaves 10, and 10 new products are announced as positions 10 to 19.
     */
    public void insertData(List<Barang> items) {
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = items.size();
        barangs.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Clears loading and removes null entries, each with its own removal notice, so the footer row
     * disappears.
     */
    public void setLoaded() {
        loading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (this.barangs.get(i) == null) {
                this.barangs.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * On an empty list nothing is added and loading stays unset, so the first page shows no
     * progress row.
     */
    public void setLoading() {
        if (getItemCount() != 0) {
            this.barangs.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    /**
     * Swaps in a new empty list instead of clearing the old one, so the list passed to the
     * constructor keeps its rows; loading is left as it was.
     */
    public void resetListData() {
        this.barangs = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void lastViewItemDetector(RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so tile layouts also get load-more; the
        // two-column staggered grids use the last position over their columns.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            final RecyclerView.LayoutManager layoutMgr = recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Staggered grids report one last position per column, and the largest is
                    // used, or -1 if none is reported. On an empty list both this and
                    // getItemCount() - 1 are -1, so the listener can be called with page 0.
                    int lastPos = layoutMgr instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutMgr).findLastVisibleItemPosition() : Arrays.stream(((StaggeredGridLayoutManager) layoutMgr).findLastVisibleItemPositions(null)).max().orElse(-1);
                    if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                        // Assumes 10 items per page. With 30 items the listener gets page 3;
                        // a short last page (35) gives 0, which the listeners read as the end.
                        int currentPage = getItemCount() % 10 == 0 ? getItemCount() / 10 : 0;
                        onLoadMoreListener.onLoadMore(currentPage);
                        // Set after the call, so further scroll events do nothing until setLoaded
                        // or insertData clears it.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Receives the page number worked out from the current row count.
     */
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

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView Nama;
        public TextView HargaBruto;
        public TextView HargaJual;
        public ImageView Foto;
        public RelativeLayout lyt_parent;
        public ImageView Fav;

        public OriginalViewHolder(View v) {
            super(v);
            this.Nama = v.findViewById(R.id.Nama);
            this.HargaBruto = v.findViewById(R.id.HargaBruto);
            this.HargaJual = v.findViewById(R.id.HargaJual);
            this.Foto = v.findViewById(R.id.thumbnail);
            this.lyt_parent = v.findViewById(R.id.lyt_parent);
            this.Fav = v.findViewById(R.id.ImgFav);
        }
    }
}
