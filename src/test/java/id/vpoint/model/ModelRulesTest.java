package id.vpoint.model;

import static org.junit.Assert.assertEquals;

import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ModelRulesTest {
    private static BarangDQty tier(double qty, double harga) {
        BarangDQty t = new BarangDQty();
        t.Qty = qty;
        t.HargaJual = harga;
        return t;
    }

    @Test
    public void jumlahTakesTheBiggestTierReachedAndNothingWhenUnticked() {
        BarangCart line = new BarangCart();
        line.HargaJual = 1000;
        line.HargaMultiQty.add(tier(5, 950));
        line.HargaMultiQty.add(tier(10, 900));
        line.Qty = 7;
        assertEquals(6650, line.Jumlah(), 0.001);
        line.Qty = 12;
        assertEquals(10800, line.Jumlah(), 0.001);
        line.Qty = 3;
        assertEquals(3000, line.Jumlah(), 0.001);
        line.Pilih = false;
        assertEquals(0, line.Jumlah(), 0.001);

        BarangCart plain = new BarangCart();
        plain.HargaJual = 1234.567;
        plain.Qty = 1;
        plain.Konversi = 12;
        assertEquals(1234.57, plain.Jumlah(), 0.0001);
        assertEquals(12, plain.QtyPcs(), 0.0001);
    }

    @Test
    public void customerNameAndAge() {
        Customer c = new Customer();
        c.NamaDepan = " Budi ";
        c.NamaBelakang = "Santoso";
        assertEquals("Budi Santoso", c.getNama());
        c.NamaBelakang = "";
        assertEquals("Budi", c.getNama());
        c.NamaBelakang = null;
        assertEquals("", c.getNama());

        assertEquals(0, c.getUmur());
        Calendar dob = Calendar.getInstance();
        dob.add(Calendar.YEAR, -30);
        c.DOB = dob.getTime();
        assertEquals(30, c.getUmur());
        dob.add(Calendar.DATE, 1);
        c.DOB = dob.getTime();
        assertEquals(29, c.getUmur());
    }

    @Test
    public void alamatLengkapSkipsALevelEqualToItsParent() {
        KodePos k = new KodePos();
        k.Provinsi = "Jawa Timur";
        k.Kabupaten = "Surabaya";
        k.Kecamatan = "Genteng";
        k.Kelurahan = "GENTENG";
        k.KodePos = "60275";
        assertEquals("Jawa Timur, Surabaya, Genteng (60275)", k.GetAlamatLengkap());
    }

    @Test
    public void salesStatusFollowsTheLatestStageAndWeightCountsWholeGrams() {
        Sales s = new Sales();
        assertEquals("Pesanan belum dibayar", s.Status());
        s.KonfirmasiPembayaran = true;
        assertEquals("Pesanan menunggu konfirmasi", s.Status());
        s.KonfirmasiPesanan = true;
        assertEquals("Pesanan anda sedang dipersiapkan", s.Status());
        s.KonfirmasiPengiriman = true;
        assertEquals("Pesanan telah dikirim oleh Toko", s.Status());
        s.KonfirmasiDiterima = true;
        assertEquals("Pesanan sudah diterima", s.Status());
        s.Void = true;
        assertEquals("Pesanan dibatalkan", s.Status());

        assertEquals(0, s.BeratGram(), 0);
        BarangCart a = new BarangCart();
        a.Qty = 2;
        a.BeratGram = 250.9;
        BarangCart none = new BarangCart();
        none.BeratGram = 1000;
        s.Detil.add(a);
        s.Detil.add(none);
        assertEquals(250, s.BeratGram(), 0);
    }

    @Test
    public void dateDiffIsSecondDateMinusFirst() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        assertEquals(3600, mdlPublic.getDateDiff(TimeUnit.SECONDS, df, "2026-03-10 12:00:00", "2026-03-10 13:00:00"));
        assertEquals(-1, mdlPublic.getDateDiff(TimeUnit.DAYS, df, "2026-03-11 00:00:00", "2026-03-10 00:00:00"));
    }

    @Test
    public void aRouteStepKeepsItsPositions() {
        MapsStepItem step = new com.google.gson.Gson().fromJson("{\"start_location\":{\"lat\":-7.25,\"lng\":112.75},"
                + "\"end_location\":{\"lat\":-7.32,\"lng\":112.77}}", MapsStepItem.class);
        assertEquals(112.75, step.start_location.lng, 1e-9);
        assertEquals(-7.32, step.end_location.lat, 1e-9);
    }
}
