package id.vpoint.MitraSwalayan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import id.vpoint.MitraSwalayan.model.Sales;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job J13: the order list, an order's detail and its actions against the stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HistorySalesTest {

    private static HistorySalesDetailActivity detail(Sales s) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HistorySalesDetailActivity.class);
        i.putExtra("key.Sales", s);
        return Robolectric.buildActivity(HistorySalesDetailActivity.class, i).setup().get();
    }

    private static String actions(Activity a) {
        StringBuilder sb = new StringBuilder();
        int[] ids = {R.id.btnBayar, R.id.btnVoid, R.id.btnTerima, R.id.btnLacak, R.id.tvBuktiTransfer};
        String[] names = {"bayar", "void", "terima", "lacak", "bukti"};
        for (int i = 0; i < ids.length; i++)
            if (a.findViewById(ids[i]).getVisibility() == View.VISIBLE) sb.append(names[i]).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void eachStateShowsOnlyTheActionsItAllows() {
        Sales s = new Sales();
        s.Nomor = "SO-1";
        assertEquals("bayar void", actions(detail(s)));
        s.KonfirmasiPembayaran = true;
        assertEquals("void bukti", actions(detail(s)));
        s.KonfirmasiPesanan = true;
        assertEquals("bukti", actions(detail(s)));
        s.KonfirmasiPengiriman = true;
        s.ExpedisiCode = "JP0001";
        assertEquals("terima lacak bukti", actions(detail(s)));
        s.KonfirmasiDiterima = true;
        assertEquals("lacak bukti", actions(detail(s)));

        // a later stage wins even when the earlier flags are unset, and a cancelled order has none
        Sales shipped = new Sales();
        shipped.KonfirmasiPengiriman = true;
        assertEquals("terima", actions(detail(shipped)));
        Sales cancelled = new Sales();
        cancelled.Void = true;
        assertEquals("", actions(detail(cancelled)));
    }
}
