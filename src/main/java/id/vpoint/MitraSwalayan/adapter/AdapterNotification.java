/*
 * Shows notifications with title, date, body, footer and an image, and loads older pages as the
 * list is scrolled to its end. Paging works as in the category grid: the scroll listener requests
 * a page and sets loading, setLoading appends a null spinner row, and insertData removes it
 * through setLoaded before appending. Each Notification carries its own ShowMore flag, so an
 * expanded row stays expanded when it is recycled and rebound. A tap on the see-more text goes
 * only to the listener; setShowMore flips the flag.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.databinding.ItemNotificationBinding;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Notification;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Paged notification list. A null entry is the loading row. A row shows two lines of its body
 * until setShowMore expands it.
 */
public class AdapterNotification extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final Context ctx;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Day-month-year with a 24-hour time; a null date is shown as empty text.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", new DateFormatSymbols(Locale.US));
    /**
     * The constructor replaces this with the caller's list, which the paging methods change in
     * place until resetListData swaps in a new one.
     */
    private List<Notification> items = new ArrayList<>();
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    public AdapterNotification(Context ctx, RecyclerView recyclerView, List<Notification> items, int Tipe, OnItemClickListener mOnItemClickListener) {
        this.ctx = ctx;
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
        // The layout manager must be set before construction; the listener is added only for a
        // LinearLayoutManager, and a GridLayoutManager counts as one because it is a subclass.
        this.lastItemViewDetector(recyclerView);
    }

    public Notification getItem(int i) {
        return this.items.get(i);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == VIEW_ITEM) {
            return new OriginalViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OriginalViewHolder) {
            final Notification n = this.items.get(i);
            ItemNotificationBinding b = ((OriginalViewHolder) viewHolder).binding;
            b.txtJudul.setText(n.Header);
            b.txtTanggal.setText(n.Tanggal == null ? "" : this.dateFormat.format(n.Tanggal));
            b.txtBody.setText(n.Body);
            b.txtStatus.setText(n.Footer);
            // Paths of one character or less fall back to the bell icon.
            if (n.Foto != null && n.Foto.length() > 1) {
                mdlPublic.displayImageOriginal(ctx, b.ImgFoto, mdlPublic.URL_WebService + n.Foto, R.drawable.ic_notifications_blue_24dp);
            } else {
                b.ImgFoto.setImageResource(R.drawable.ic_notifications_blue_24dp);
            }
            // A collapsed row shows two lines of body; an expanded one has no line limit and hides
            // the see-more text.
            b.txtBody.setMaxLines(n.ShowMore ? Integer.MAX_VALUE : 2);
            b.txtLihatSelengkapnya.setVisibility(n.ShowMore ? View.GONE : View.VISIBLE);
            // Set again on every bind and bound to this notification; the position is read at tap
            // time.
            b.txtLihatSelengkapnya.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(v, n, viewHolder.getAdapterPosition());
                }
            });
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
        return this.items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Opens or closes the whole body of the row at pos.
     */
    public void setShowMore(int pos) {
        // Does nothing at the spinner row; only the changed row is rebound.
        Notification n = this.items.get(pos);
        if (n != null) {
            n.ShowMore = !n.ShowMore;
            notifyItemChanged(pos);
        }
    }

    public void insertData(List<Notification> items) {
        setLoaded();
        int positionStart = getItemCount();
        // Size of the incoming page, taken before addAll.
        int itemCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void setLoaded() {
        // Cleared even when no spinner row is found, which reopens paging.
        loading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (this.items.get(i) == null) {
                this.items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void setLoading() {
        // An empty list gets no spinner, and loading is left unchanged.
        if (getItemCount() != 0) {
            this.items.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    public void resetListData() {
        this.items = new ArrayList<>();
        // A new list, so the caller's old list keeps its entries.
        notifyDataSetChanged();
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutMgr = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Equals the count minus one only when the final entry is on screen.
                    int lastPos = layoutMgr.findLastVisibleItemPosition();
                    // loading blocks repeated requests while the end stays visible; insertData or
                    // setLoaded clears it.
                    if (!loading && lastPos == getItemCount() - 1 && onLoadMoreListener != null) {
                        // The server sends 10 notifications a page, so 20 rows give page 2; a short
                        // last page (15) gives 0, as no page is left to fetch.
                        onLoadMoreListener.onLoadMore(getItemCount() % 10 == 0 ? getItemCount() / 10 : 0);
                        loading = true;
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Notification obj, int pos);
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
        public final ItemNotificationBinding binding;

        public OriginalViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
