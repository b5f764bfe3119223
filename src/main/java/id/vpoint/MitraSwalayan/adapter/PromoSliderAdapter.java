/*
 * Backs a ViewPager. instantiateItem inflates a slide, loads the promo's image with a placeholder
 * and applies the scale type fixed at construction. It returns the slide's root view as the page
 * key, which isViewFromObject compares by identity and destroyItem removes from the container. The
 * click listener is read only at tap time, so it may be set after pages already exist.
 */
package id.vpoint.MitraSwalayan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.databinding.ItemGambarSliderBinding;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.List;

/**
 * The home screen's promo slider: one image page (item_gambar_slider) per promo; a tap hands the
 * promo to the click listener.
 */
public class PromoSliderAdapter extends PagerAdapter {
    private final Activity act;
    private final ImageView.ScaleType scaleType;
    /**
     * Replaced whole by setItems. getCount reads its size, so it must be non-null before the pager
     * first asks for pages.
     */
    private List<Promo> items;
    private OnItemClickListener onItemClickListener;

    public PromoSliderAdapter(Activity activity, List<Promo> items, ImageView.ScaleType scaleType) {
        this.act = activity;
        this.items = items;
        this.scaleType = scaleType;
    }

    public void setItems(List<Promo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // p is captured for each page, so a tap reports that page's own promo even after items has
        // been replaced.
        final Promo p = items.get(position);
        ItemGambarSliderBinding binding = ItemGambarSliderBinding.inflate(LayoutInflater.from(act), container, false);
        // Joined with "/" as AdapterPromo shows the same promo images.
        mdlPublic.displayImageOriginal(act, binding.image, mdlPublic.URL_WebService + "/" + p.Foto, R.drawable.default_placeholder_wide);
        binding.image.setScaleType(scaleType);
        binding.getRoot().setOnClickListener(view -> {
            // With no listener set, a tap does nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(view, p);
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Promo obj);
    }
}
