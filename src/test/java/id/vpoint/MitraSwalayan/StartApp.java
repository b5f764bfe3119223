/*
 * Runs the whole app once with Robolectric as its host instead of asserting anything: it starts
 * the local server, launches SplashActivity, waits for it to finish and builds MainActivity from
 * the intent it started. Once the promo slider has an adapter and the full product list has items,
 * it lays the window out at the configured 360 by 720 dp screen and prints the title, the address
 * line, the promo count, the tabs, each product row and the bottom navigation. It then draws the
 * window into a PNG under target, which the native graphics mode turns into real pixels.
 */
package id.vpoint.MitraSwalayan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (see the README), not a test: Robolectric is the app's host here. It starts the
 * stand-in server, launches the real launcher activity (SplashActivity), follows it to
 * MainActivity, prints what the home screen shows and saves a PNG of it. Its name keeps it out of
 * the normal test run; `mvn -B test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server on port " + StandIn.start().port());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen's start-up work may answer on the main looper, so idleUntil loops
        // until it finishes instead of idling once.
        StandIn.idleUntil(splash::isFinishing, 15000);
        // Robolectric does not follow started activities, so MainActivity is built by hand from
        // the splash's next intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager slider = main.findViewById(R.id.sliderView);
        RecyclerView all = main.findViewById(R.id.recyclerView3);
        // Home data loads in callbacks; without this wait the slider and rows would print as
        // empty.
        StandIn.idleUntil(() -> slider.getAdapter() != null && all.getAdapter().getItemCount() > 0, 15000);
        View screen = main.getWindow().getDecorView();
        // Measuring and laying out the decor view at its own size makes the recycler views attach
        // children, which row() needs to list the products shown.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());

        System.out.println("Screen: " + main.getClass().getSimpleName() + ", title \""
                + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle() + "\"");
        System.out.println("Address line: " + ((TextView) main.findViewById(R.id.tvAlamatUtama)).getText());
        System.out.println("Promo slider: " + slider.getAdapter().getCount() + " promos");
        TabLayout tabs = main.findViewById(R.id.tabs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        System.out.println("Tabs: " + names);
        row(main, "Produk Baru", R.id.recyclerView1);
        row(main, "Produk Terlaris", R.id.recyclerView2);
        row(main, "Semua Produk", R.id.recyclerView3);
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        names.clear();
        for (int i = 0; i < menu.size(); i++) names.add(String.valueOf(menu.getItem(i).getTitle()));
        System.out.println("Bottom navigation: " + names);

        // ARGB_8888 keeps full colour and alpha; the quality of 100 passed to compress is ignored
        // for PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, the project root under Maven,
        // so the file lands in target.
        File png = new File("target/start-home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Prints a row's label, its number of products and the names of those laid out on screen. */
    private static void row(MainActivity main, String label, int list) {
        RecyclerView rv = main.findViewById(list);
        List<String> names = new ArrayList<>();
        // Only attached children are visited, so the printed names are those laid out on screen,
        // while the count comes from the adapter.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView nama = rv.getChildAt(i).findViewById(R.id.Nama);
            // Children without a Nama view are skipped; for the rest the text of HargaJual is
            // appended after the name.
            if (nama != null) names.add(nama.getText() + " " + ((TextView) rv.getChildAt(i).findViewById(R.id.HargaJual)).getText());
        }
        System.out.println(label + ": " + rv.getAdapter().getItemCount()
                + " products, shown " + names);
    }
}
