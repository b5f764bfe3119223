package id.vpoint.MitraSwalayan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.vpoint.MitraSwalayan.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every binding class inflates its own layout and binds: a layout that lacks a view, or has one of
 * the wrong class, fails with the binding's own message. All failures are reported together.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** Created, so that its fragment manager takes <fragment> tags. */
    private static AppCompatActivity created() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);

        String pkg = getClass().getPackage().getName();
        String[] names = new File("src/main/java/" + pkg.replace('.', '/')).list((d, n) -> n.endsWith("Binding.java"));
        assertEquals(64, names.length);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            String cls = name.replace(".java", "");
            try {
                Class<?> c = Class.forName(pkg + "." + cls);
                if (cls.equals("CustomBarcodeScannerBinding")) {
                    // a <merge> layout: it only inflates into a parent
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                } else {
                    // the map <fragment> (one id per activity) goes into an activity of its own
                    boolean map = cls.equals("ActivityCartBinding") || cls.equals("ActivityPengirimanTambahBinding");
                    c.getMethod("inflate", LayoutInflater.class).invoke(null, map ? LayoutInflater.from(created()) : inflater);
                }
                if (cls.equals("FragmentHomeBinding")) failures.add(cls + " bound its TabItems");
            } catch (InvocationTargetException e) {
                if (!cls.equals("FragmentHomeBinding") || !e.getCause().getMessage().endsWith("id/tabCategories")) {
                    failures.add(cls + ": " + e.getCause());
                }
            } catch (ReflectiveOperationException e) {
                failures.add(cls + ": " + e);
            }
        }
        failures.addAll(homeViewsAfterTabItems(inflater));
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * fragment_home keeps its TabItems inside the TabLayout, which takes them out of the view tree
     * (HomeFragment relies on that), so FragmentHomeBinding.bind stops at tabCategories. The views it
     * would look up after the TabItems are checked here.
     */
    private List<String> homeViewsAfterTabItems(LayoutInflater inflater) {
        View home = inflater.inflate(R.layout.fragment_home, null);
        Object[][] views = {{R.id.tabs, TabLayout.class}, {R.id.toolbar, Toolbar.class},
                {R.id.tvAlamatUtama, TextView.class}, {R.id.tvSlideSemua, TextView.class}, {R.id.viewPager, ViewPager.class}};
        List<String> failures = new ArrayList<>();
        for (Object[] v : views) {
            View found = home.findViewById((Integer) v[0]);
            if (!((Class<?>) v[1]).isInstance(found)) failures.add("fragment_home: " + v[0] + " is " + found);
        }
        return failures;
    }
}
