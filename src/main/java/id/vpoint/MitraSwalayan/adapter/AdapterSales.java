/*
 * Lists Sales orders as cards showing status, date, order number, the first product with its
 * photo, a count of further products and the total. Paging works as in the other list adapters: a
 * null entry is a loading footer shown by ProgressViewHolder. setLoading adds that footer, and
 * setLoaded and insertData remove it. A scroll listener added in the constructor asks
 * OnLoadMoreListener for the next page when the last row is visible. Card taps go to the optional
 * OnItemClickListener set through setOnItemClickListener.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.util.Log;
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
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.BarangCart;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterSales extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context ctx;
    /**
     * Formats order dates as a two-digit day, a two-digit month and a four-digit year, joined by
     * hyphens.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new DateFormatSymbols(Locale.US));
    private List<Sales> items = new ArrayList<>();
    /**
     * Replaced in the constructor by a #,### pattern, which groups the same way: a total of
     * 1250000 shows as 1,250,000.
     */
    private DecimalFormat decFormat = new DecimalFormat("###,###,###", new DecimalFormatSymbols(Locale.US));
    private boolean loading;
    /**
     * Optional; taps do nothing until it is set.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The RecyclerView needs its layout manager before this call, or no load-more listener is
     * added.
     */
    public AdapterSales(Context ctx, RecyclerView recyclerView, List<Sales> items) {
        this.items = items;
        this.ctx = ctx;
        this.lastItemViewDetector(recyclerView);
        decFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
    }

    public Sales getItem(int i) {
        return this.items.get(i);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        View view;
        if (i == VIEW_ITEM) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transaksi, viewGroup, false);
            vh = new OriginalViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof OriginalViewHolder) {
            // Any exception while binding one order is printed and logged rather than thrown, so
            // that card can stay partly filled or keep values from its recycled view.
            try {
                final Sales sales = this.items.get(i);
                // An order with no detail lines still shows its own number, date, status and total,
                // with no product named.
                BarangCart b = sales.Detil.size() >= 1 ? sales.Detil.get(0) : new BarangCart();
                OriginalViewHolder holder = ((OriginalViewHolder) viewHolder);
                holder.status.setText(sales.Status());
                holder.tanggal.setText(this.dateFormat.format(sales.Tanggal));
                holder.noSales.setText(sales.Nomor);

                String url = mdlPublic.URL_WebService + b.Foto1;
                mdlPublic.displayImageOriginal(ctx, holder.image, url, R.drawable.default_placeholder);
                holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

                holder.namaBarang.setText(b.Nama);
                // With three detail lines the card shows "( + 2 Produk Lainnya )"; with one or
                // none the label is hidden, which also clears it on a recycled card.
                if (sales.Detil.size() > 1) {
                    holder.lebihBarang.setVisibility(View.VISIBLE);
                    int lain = sales.Detil.size() - 1;
                    holder.lebihBarang.setText("( + " + lain + " Produk Lainnya )");
                } else {
                    holder.lebihBarang.setVisibility(View.GONE);
                }
                holder.total.setText("Rp. " + this.decFormat.format(sales.Total));
                // A new listener is set on every bind and captures this order and the bind-time
                // position i. It checks for a listener only when tapped, so a listener set after
                // binding still gets taps.
                holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, sales, i);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("onBindViewHolder", e.getMessage());
            }
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading footer added by setLoading.
        return this.items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * The footer is removed first: with 5 orders plus the footer, setLoaded leaves 5, and the next
     * 5 are announced as positions 5 to 9.
     */
    public void insertData(List<Sales> items) {
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Clears loading and removes null entries, each with a removal notice, so the footer row goes
     * away.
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
     * Skipped on an empty list, so no footer appears and loading stays unset before the first
     * page.
     */
    public void setLoading() {
        if (this.getItemCount() != 0) {
            this.items.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    /**
     * Replaces the list instead of clearing it, so the list passed to the constructor keeps its
     * orders.
     */
    public void resetListData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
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
                        // Assumes 5 orders per page, so 15 orders give page 3; a short last
                        // page (16 orders) gives 0, as no page is left to fetch.
                        int currentPage = getItemCount() % 5 == 0 ? getItemCount() / 5 : 0;
                        onLoadMoreListener.onLoadMore(currentPage);
                        // Set after the call, so later scroll events ask for nothing until
                        // setLoaded or insertData clears it.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * pos is the adapter position at the time the card was bound, not at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Sales obj, int pos);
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
     * Holds the views of one inflated item_transaksi card, looked up once per holder; lyt_parent
     * gets its tap listener in onBindViewHolder.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView status;
        public TextView tanggal;
        public TextView noSales;
        public TextView namaBarang;
        public TextView lebihBarang;
        public TextView total;
        public ImageView image;
        public MaterialCardView lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            this.status = v.findViewById(R.id.txtStatus);
            this.tanggal = v.findViewById(R.id.txtTanggal);
            this.noSales = v.findViewById(R.id.txtNoTransaksi);
            this.namaBarang = v.findViewById(R.id.txtNamaBarang);
            this.lebihBarang = v.findViewById(R.id.txtLebihBarang);
            this.total = v.findViewById(R.id.txtTotal);
            this.image = v.findViewById(R.id.imgGambar);
            this.lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
