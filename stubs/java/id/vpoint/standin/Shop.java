/*
 * Stand-in for the shop's web service: the ASP.NET .asmx services (MasterJSONService, MasterService,
 * DashboardService, SlideService, CabangService, CustomerService, SalesService, NotificationService)
 * that the app's connection/API.java calls, answering {JSONMessage, JSONRows, JSONResult, JSONValue}.
 * Own code written from the app's callers; all state is in memory, seeded from standin/seed.json.
 * Filters and sorts arrive as JSON data (id.vpoint.model.Filter / Sort) and are matched in Java.
 * Also holds the store's back office (confirm, ship) that StandInServer exposes.
 */
package id.vpoint.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.model.Cabang;
import id.vpoint.MitraSwalayan.model.CaraBayar;
import id.vpoint.MitraSwalayan.model.JenisKartu;
import id.vpoint.MitraSwalayan.model.LookUpBarang;
import id.vpoint.MitraSwalayan.model.Pencarian;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirWayBill.ManifestRajaOngkir;
import id.vpoint.model.Barang;
import id.vpoint.model.BarangCart;
import id.vpoint.model.BarangDQty;
import id.vpoint.model.Customer;
import id.vpoint.model.Filter;
import id.vpoint.model.Kategori;
import id.vpoint.model.KodePos;
import id.vpoint.model.Notification;
import id.vpoint.model.Pengiriman;
import id.vpoint.model.Sort;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shop {
    /** Page size of every paged list except orders (AdapterProduk counts pages of 10). */
    static final int PAGE = 10;
    static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** A request that the shop turns down: answered with JSONResult false and this message. */
    static final class Refused extends RuntimeException {
        Refused(String message) { super(message); }
    }

    // seed shapes
    static final class Produk extends Barang {
        long IDKategori;
        Map<String, Double> Harga = new HashMap<>();   // price per IDJenisHarga; HargaJual otherwise
        String TglMasuk;                               // when the product came in ("yyyy-MM-dd HH:mm:ss")
    }
    static final class Tempat extends KodePos {
        double Latitude, Longitude;
    }
    static final class Alamat {
        long IDCustomer, IDKelurahan;
        String Alias, Penerima, Alamat, HP;
        double Latitude, Longitude;
        boolean Default;
    }
    static final class Toko {
        int subdistrict_id;
        double Latitude, Longitude;
        String Nama, Kota;
    }
    static final class Seed {
        Toko toko;
        List<Kategori> kategori;
        List<Produk> produk;
        List<Customer> customer;
        List<Alamat> alamat;
        Map<String, List<Long>> favorit;
        List<Cabang> cabang;
        List<Promo> promo;
        List<JenisKartu> jenisKartu;
        List<Tempat> kodePos;
        List<Pencarian> pencarian;
    }

    // state
    static final class Line {
        long IDInv;
        double Qty;
        String Keterangan = "";
    }
    static final class Order {
        String owner;
        Sales s;
        String courier = "";     // RajaOngkir courier code, from the courier name chosen at checkout
        String bukti = "";       // transfer proof photo as sent
        Date shipped;
        final List<ManifestRajaOngkir> manifest = new ArrayList<>();
    }
    static final class Notif {
        String owner;
        Notification n;
    }
    /** Who is asking: "M<NoID>" for a member, "G<HP>" for a guest. */
    static final class Who {
        final String key;
        final Customer member;
        Who(String key, Customer member) { this.key = key; this.member = member; }
    }

    final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new Dates()).create();
    Seed seed;
    final Map<Long, Produk> produk = new LinkedHashMap<>();
    final Map<Long, Customer> members = new LinkedHashMap<>();
    final Map<String, List<Line>> carts = new HashMap<>();
    final Map<String, Set<Long>> favorit = new HashMap<>();
    final Map<String, List<Pengiriman>> alamat = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Notif> notifs = new ArrayList<>();
    final Map<String, Integer> pencarian = new LinkedHashMap<>();
    long lastOrder, lastNotif, lastResi;

    Shop() { reset(); }

    synchronized void reset() {
        try (Reader r = new InputStreamReader(Shop.class.getResourceAsStream("/standin/seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("standin/seed.json: " + e);
        }
        produk.clear(); members.clear(); carts.clear(); favorit.clear(); alamat.clear();
        orders.clear(); notifs.clear(); pencarian.clear();
        lastOrder = lastNotif = lastResi = 0;
        for (Tempat t : seed.kodePos) if (t.AlamatLengkap == null) t.AlamatLengkap = t.GetAlamatLengkap();
        for (Produk p : seed.produk) produk.put(p.NoID, p);
        for (Customer c : seed.customer) members.put(c.NoID, c);
        for (Map.Entry<String, List<Long>> e : seed.favorit.entrySet()) favs("M" + e.getKey()).addAll(e.getValue());
        for (Alamat a : seed.alamat) {
            Pengiriman x = new Pengiriman();
            x.Alias = a.Alias; x.Penerima = a.Penerima; x.Alamat = a.Alamat; x.HP = a.HP;
            x.Latitude = a.Latitude; x.Longitude = a.Longitude; x.Default = a.Default;
            x.Kelurahan = kodePos(a.IDKelurahan);
            addresses("M" + a.IDCustomer).add(x);
        }
        for (Pencarian p : seed.pencarian) pencarian.put(p.Pencarian, p.Jumlah);
    }

    // ------------------------------------------------------------------ dispatch

    /** Answers one web-service path (relative to /ws/), or null when the path is not served. */
    synchronized Object call(String path, Map<String, String> p) {
        try {
            switch (path) {
                case "DashboardService.asmx/SlideList": return slides("");
                case "SlideService.asmx/SlideList": return slides(str(p, "Cari"));
                case "CabangService.asmx/CabangList": return ok(copyList(seed.cabang), seed.cabang.size(), "");
                case "MasterJSONService.asmx/GetListJenisKartu": return ok(copyList(seed.jenisKartu), seed.jenisKartu.size(), "");
                case "MasterJSONService.asmx/GetListKategoriNoParent": return kategori((int) num(p, "Page"));
                case "MasterJSONService.asmx/GetListKodePos": return kodePosList((int) num(p, "Page"), str(p, "Cari"));
                case "MasterJSONService.asmx/GetListProduk": return listProduk(member(p), p, false);
                case "MasterJSONService.asmx/GetListProdukGuest": return listProduk(guest(p), p, false);
                case "MasterService.asmx/GetListFavoritProduk": return listProduk(member(p), p, true);
                case "MasterService.asmx/GetListFavoritProdukGuest": return listProduk(guest(p), p, true);
                case "DashboardService.asmx/GetListProdukBaru": return dashboard(member(p), p, false);
                case "DashboardService.asmx/GetListProdukBaruGuest": return dashboard(guest(p), p, false);
                case "DashboardService.asmx/GetListProdukTerlaris": return dashboard(member(p), p, true);
                case "DashboardService.asmx/GetListProdukTerlarisGuest": return dashboard(guest(p), p, true);
                case "MasterService.asmx/GetProduk": return oneProduk(member(p), p);
                case "MasterService.asmx/GetProdukGuest": return oneProduk(guest(p), p);
                case "MasterJSONService.asmx/GetLookUpBarang": return lookUp(member(p), p);
                case "MasterJSONService.asmx/GetLookUpBarangGuest": return lookUp(guest(p), p);
                case "CustomerService.asmx/GetLogin": return login(str(p, "Code"), str(p, "Pwd"));
                case "CustomerService.asmx/GetCustomer": return ok(copy(customerOrRefuse(num(p, "NoID")), Customer.class), 1, "");
                case "CustomerService.asmx/UpdatePassword": return updatePassword(str(p, "Customer"));
                case "CustomerService.asmx/UpdateProfile": return updateProfile(str(p, "Customer"));
                case "CustomerService.asmx/GetListPengiriman": return listAlamat(member(p));
                case "CustomerService.asmx/GetListPengirimanGuest": return listAlamat(guest(p));
                case "CustomerService.asmx/GetAddPengiriman": return addAlamat(member(p), p);
                case "CustomerService.asmx/GetAddPengirimanGuest": return addAlamat(guest(p), p);
                case "CustomerService.asmx/GetDeletePengiriman": return deleteAlamat(member(p), str(p, "Alias"));
                case "CustomerService.asmx/GetDeletePengirimanGuest": return deleteAlamat(guest(p), str(p, "Alias"));
                case "SalesService.asmx/GetListCart11": return listCart(member(p), p);
                case "SalesService.asmx/GetListCartGuest11": return listCart(guest(p), p);
                case "SalesService.asmx/GetAddToCart11": return addToCart(member(p), p);
                case "SalesService.asmx/GetAddToCartGuest11": return addToCart(guest(p), p);
                case "SalesService.asmx/ChartUpdateQty": return stepCart(either(p), p);
                case "SalesService.asmx/ChartDelete": return deleteCart(either(p), num(p, "IDInv"));
                case "SalesService.asmx/GetAddToFav11": return toggleFav(member(p), num(p, "IDInv"));
                case "SalesService.asmx/GetAddToFavGuest11": return toggleFav(guest(p), num(p, "IDInv"));
                case "SalesService.asmx/GetKlaimPromo": return klaimPromo(member(p), p);
                case "SalesService.asmx/GetKlaimPromoGuest": return klaimPromo(guest(p), p);
                case "SalesService.asmx/GetCheckOut23": return checkout(member(p), p);
                case "SalesService.asmx/GetCheckOutGuest23": return checkout(guest(p), p);
                case "SalesService.asmx/GetListSales": return listSales(member(p), p);
                case "SalesService.asmx/GetListSalesGuest": return listSales(guest(p), p);
                case "SalesService.asmx/GetTransferPesanan": return transfer(member(p), num(p, "IDSales"), str(p, "Foto1"));
                case "SalesService.asmx/GetTransferPesananGuest": return transfer(guest(p), num(p, "IDSales"), str(p, "Foto1"));
                case "SalesService.asmx/GetTerimaPesanan": return terima(member(p), num(p, "IDSales"));
                case "SalesService.asmx/GetTerimaPesananGuest": return terima(guest(p), num(p, "IDSales"));
                case "SalesService.asmx/GetVoidPesanan": return voidOrder(member(p), num(p, "IDSales"), num(p, "DariBO") == 1);
                case "SalesService.asmx/GetVoidPesananGuest": return voidOrder(guest(p), num(p, "IDSales"), num(p, "DariBO") == 1);
                case "NotificationService.asmx/GetListNotification": return listNotif(member(p), p);
                case "NotificationService.asmx/GetListNotificationGuest": return listNotif(guest(p), p);
                case "NotificationService.asmx/GetNotification": return readNotif(num(p, "NoID"), num(p, "Read") == 1);
                default: return null;
            }
        } catch (Refused r) {
            Callback c = new Callback();
            c.JSONMessage = r.getMessage();
            return c;
        }
    }

    // ------------------------------------------------------------------ who is asking, params

    static String str(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    static long num(Map<String, String> p, String name) {
        String v = str(p, name);
        if (v.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refused(name + " tidak valid: " + v);
        }
    }

    /** Member form: IDCustomer above 0 must be a member; 0 or less is a visitor (null). */
    Who member(Map<String, String> p) {
        long id = num(p, "IDCustomer");
        if (id <= 0) return null;
        return new Who("M" + id, customerOrRefuse(id));
    }

    /** Guest form: keyed by HP; no HP is a visitor (null). */
    static Who guest(Map<String, String> p) {
        String hp = str(p, "HP");
        return hp.isEmpty() ? null : new Who("G" + hp, null);
    }

    /** ChartDelete / ChartUpdateQty carry both: a member's IDCustomer, else the guest's HP. */
    Who either(Map<String, String> p) {
        Who w = member(p);
        return w != null ? w : guest(p);
    }

    static Who need(Who w) {
        if (w == null) throw new Refused("Anda belum Login!");
        return w;
    }

    Customer customerOrRefuse(long id) {
        Customer c = members.get(id);
        if (c == null) throw new Refused("Customer tidak ditemukan!");
        return c;
    }

    /** A member is priced by the member's own group; a guest or visitor by the group sent. */
    static int jenisHarga(Who w, Map<String, String> p) {
        return w != null && w.member != null ? w.member.IDJenisHarga : (int) num(p, "IDJenisHarga");
    }

    static Callback ok(Object value, long rows, String message) {
        Callback c = new Callback();
        c.JSONResult = true;
        c.JSONRows = rows;
        c.JSONMessage = message;
        c.JSONValue = value;
        return c;
    }

    <T> T copy(Object o, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(o), type);
    }

    <T> List<T> copyList(List<T> list) {
        List<T> out = new ArrayList<>();
        for (T t : list) out.add(copy(t, (Class<T>) t.getClass()));
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static Date now() { return new Date(); }

    static String fmt(Date d, String pattern) { return new SimpleDateFormat(pattern, Locale.US).format(d); }

    static Date startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static String rp(double v) { return "Rp. " + String.format(Locale.US, "%,.0f", v); }

    // ------------------------------------------------------------------ catalogue

    Callback slides(String cari) {
        List<Promo> out = new ArrayList<>();
        Date now = now();
        for (Promo p : seed.promo) {
            boolean running = !now.before(p.TglDari) && !now.after(p.TglSampai);
            if (running && (contains(p.Nama, cari) || contains(p.Kode, cari) || contains(p.Deskripsi, cari))) out.add(copy(p, Promo.class));
        }
        return ok(out, out.size(), "");
    }

    static boolean contains(String s, String part) {
        return part == null || part.isEmpty() || (s != null && s.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)));
    }

    Callback kategori(int pageNo) {
        List<Kategori> top = new ArrayList<>();
        for (Kategori k : seed.kategori) if (k.parent == null || k.parent.NoID == 0) top.add(copy(k, Kategori.class));
        List<Kategori> out = page(top, pageNo, PAGE);
        return ok(out, out.size(), "");
    }

    Kategori kategoriOf(long id) {
        for (Kategori k : seed.kategori) if (k.NoID == id) return k;
        return new Kategori();
    }

    KodePos kodePos(long noID) {
        for (Tempat t : seed.kodePos) if (t.NoID == noID) return copy(t, KodePos.class);
        return null;
    }

    /** Every word of Cari must appear in the full address or the postal code. */
    Callback kodePosList(int pageNo, String cari) {
        List<KodePos> hit = new ArrayList<>();
        for (Tempat t : seed.kodePos) {
            boolean all = true;
            for (String w : cari.split("\\s+")) all &= contains(t.AlamatLengkap, w) || contains(t.KodePos, w);
            if (all) hit.add(copy(t, KodePos.class));
        }
        List<KodePos> out = page(hit, pageNo, PAGE);
        return ok(out, out.size(), "");
    }

    double price(Produk p, int jenisHarga) {
        Double h = p.Harga.get(String.valueOf(jenisHarga));
        return h != null ? h : p.HargaJual;
    }

    /** The unit price at a quantity: the tier with the largest Qty reached, else HargaJual. */
    static double unitPrice(Barang b, double qty) {
        double unit = b.HargaJual, reached = -1;
        for (BarangDQty t : b.HargaMultiQty) {
            if (qty >= t.Qty && t.Qty > reached) {
                unit = t.HargaJual;
                reached = t.Qty;
            }
        }
        return unit;
    }

    <T extends Barang> T view(Produk p, Who w, int jenisHarga, Class<T> type) {
        T b = copy(p, type);
        b.IDBarang = p.NoID;
        b.HargaJual = price(p, jenisHarga);
        b.Kategori = copy(kategoriOf(p.IDKategori), Kategori.class);
        if (w != null) {
            b.Favorit = favs(w.key).contains(p.NoID);
            Line l = line(w.key, p.NoID);
            b.TotalCart = l == null ? 0 : (long) l.Qty;
        }
        return b;
    }

    List<Barang> views(List<Produk> list, Who w, int jenisHarga) {
        List<Barang> out = new ArrayList<>();
        for (Produk p : list) out.add(view(p, w, jenisHarga, Barang.class));
        return out;
    }

    Produk produkOrRefuse(long id) {
        Produk p = produk.get(id);
        if (p == null) throw new Refused("Produk tidak ditemukan!");
        return p;
    }

    Callback listProduk(Who w, Map<String, String> p, boolean favoritOnly) {
        if (favoritOnly) need(w);
        List<Filter> filters = parseFilters(str(p, "StrFilter"));
        Sort sort = str(p, "StrSort").isEmpty() ? null : parse(str(p, "StrSort"), Sort.class);
        int pageNo = (int) num(p, "Page");
        List<Produk> hit = new ArrayList<>();
        for (Produk x : produk.values()) {
            if (favoritOnly && !favs(w.key).contains(x.NoID)) continue;
            boolean all = true;
            for (Filter f : filters) all &= matches(x, f);
            if (all) hit.add(x);
        }
        hit.sort(sorter(sort));
        if (pageNo <= 1) rememberSearch(filters);
        List<Barang> out = views(page(hit, pageNo, PAGE), w, jenisHarga(w, p));
        return ok(out, out.size(), "");
    }

    <T> T parse(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            throw new Refused("Data tidak valid: " + json);
        }
    }

    List<Filter> parseFilters(String json) {
        List<Filter> out = new ArrayList<>();
        if (json.isEmpty()) return out;
        Filter[] f = parse(json, Filter[].class);
        if (f != null) for (Filter x : f) if (x != null) out.add(x);
        return out;
    }

    /** The three filters the app builds: MInv.IDKategori =, MInv.Nama LIKE / =, Scan (barcode or PLU). */
    boolean matches(Produk x, Filter f) {
        String column = f.ColumnName == null ? "" : f.ColumnName.trim();
        String op = f.Operator == null ? "" : f.Operator.trim().toUpperCase(Locale.ROOT);
        String value = f.ColumnValue == null ? "" : f.ColumnValue.trim();
        switch (column) {
            case "MInv.IDKategori":
                if (!op.equals("=")) break;
                long id;
                try {
                    id = (long) Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    throw new Refused("Filter tidak valid: " + column + " = " + value);
                }
                return x.IDKategori == id || kategoriOf(x.IDKategori).parent != null && kategoriOf(x.IDKategori).parent.NoID == id;
            case "MInv.Nama":
                if (op.equals("LIKE")) return like(x.Nama, value);
                if (op.equals("=")) return x.Nama.equalsIgnoreCase(value);
                break;
            case "Scan":
                String code = value.replace("%", "");
                return code.equalsIgnoreCase(x.Barcode) || code.equalsIgnoreCase(x.Kode);
            default:
                throw new Refused("Filter tidak dikenal: " + column);
        }
        throw new Refused("Operator tidak dikenal: " + f.Operator + " untuk " + column);
    }

    /** SQL LIKE read as a pattern: % any run, _ one character, case ignored. */
    static boolean like(String s, String pattern) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '%') re.append(".*");
            else if (c == '_') re.append('.');
            else re.append(Pattern.quote(String.valueOf(c)));
        }
        return s != null && Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(s).matches();
    }

    static Comparator<Produk> sorter(Sort s) {
        Comparator<Produk> byId = Comparator.comparingLong(p -> p.NoID);
        if (s == null || s.ColumnName == null || s.ColumnName.trim().isEmpty()) return byId;
        Comparator<Produk> c;
        switch (s.ColumnName.trim()) {
            case "MInv.PenjualanQty": c = Comparator.comparingDouble(p -> p.Penjualan); break;
            case "MInv.Nama": c = Comparator.comparing(p -> p.Nama, String.CASE_INSENSITIVE_ORDER); break;
            case "MInv.ProdukBaru": c = Comparator.comparing(p -> p.TglMasuk); break;
            default: throw new Refused("Urutan tidak dikenal: " + s.ColumnName);
        }
        return (s.SortBy == 1 ? c.reversed() : c).thenComparing(byId);
    }

    /** A name search (the LIKE filter) on a first page is remembered for the lookup's suggestions. */
    void rememberSearch(List<Filter> filters) {
        for (Filter f : filters) {
            if ("MInv.Nama".equals(f.ColumnName == null ? null : f.ColumnName.trim()) && f.ColumnValue != null) {
                String text = f.ColumnValue.replace("%", "").trim().toLowerCase(Locale.ROOT);
                if (!text.isEmpty()) pencarian.put(text, pencarian.containsKey(text) ? pencarian.get(text) + 1 : 1);
            }
        }
    }

    /** New products (newest first) or best sellers (sold, most first); ShowAll 0 is the first page only. */
    Callback dashboard(Who w, Map<String, String> p, boolean terlaris) {
        List<Produk> hit = new ArrayList<>();
        for (Produk x : produk.values()) if (!terlaris || x.Penjualan > 0) hit.add(x);
        Sort s = new Sort();
        s.ColumnName = terlaris ? "MInv.PenjualanQty" : "MInv.ProdukBaru";
        s.SortBy = 1;
        hit.sort(sorter(s));
        int pageNo = num(p, "ShowAll") == 1 ? (int) num(p, "Page") : 1;
        List<Barang> out = views(page(hit, pageNo, PAGE), w, jenisHarga(w, p));
        return ok(out, out.size(), "");
    }

    Callback oneProduk(Who w, Map<String, String> p) {
        Produk x = produkOrRefuse(num(p, "NoID"));
        List<Barang> out = new ArrayList<>();
        out.add(view(x, w, jenisHarga(w, p), Barang.class));
        return ok(out, 1, "");
    }

    Callback lookUp(Who w, Map<String, String> p) {
        String text = str(p, "Pencarian").toLowerCase(Locale.ROOT);
        List<Barang> barang = new ArrayList<>();
        Set<Long> kategoriIds = new LinkedHashSet<>();
        List<Kategori> kategori = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Kategori k : seed.kategori) if (contains(k.Nama, text)) kategoriIds.add(k.NoID);
            for (Produk x : produk.values()) {
                if (contains(x.Nama, text) || contains(x.Kode, text) || contains(x.Barcode, text)) {
                    if (barang.size() < PAGE) barang.add(view(x, w, jenisHarga(w, p), Barang.class));
                    kategoriIds.add(x.IDKategori);
                }
            }
            for (long id : kategoriIds) kategori.add(copy(kategoriOf(id), Kategori.class));
        }
        List<Pencarian> cari = new ArrayList<>();
        for (Map.Entry<String, Integer> e : pencarian.entrySet()) {
            if (contains(e.getKey(), text)) {
                Pencarian x = new Pencarian();
                x.Pencarian = e.getKey();
                x.Jumlah = e.getValue();
                cari.add(x);
            }
        }
        cari.sort((a, b) -> b.Jumlah - a.Jumlah);
        LookUpBarang out = new LookUpBarang(page(kategori, 1, PAGE), barang, page(cari, 1, PAGE));
        return ok(out, barang.size(), "");
    }

    // ------------------------------------------------------------------ customers

    Callback login(String code, String pwd) {
        for (Customer c : members.values()) {
            if (c.Kode.equalsIgnoreCase(code) && c.Pwd != null && c.Pwd.toUpperCase(Locale.ROOT).equals(pwd.toUpperCase(Locale.ROOT))) {
                return ok(copy(c, Customer.class), 1, "Login berhasil");
            }
        }
        throw new Refused("Kode Member atau Password salah!");
    }

    Callback updatePassword(String json) {
        Customer in = parse(json, Customer.class);
        Customer c = customerOrRefuse(in == null ? 0 : in.NoID);
        if (in.Pwd == null || in.Pwd.trim().isEmpty()) throw new Refused("Password baru harus diisi!");
        c.Pwd = in.Pwd.trim().toUpperCase(Locale.ROOT);
        return ok(null, 1, "Password berhasil diubah");
    }

    /** Only what the member may change; code, barcode, price group, points and expiry stay the shop's. */
    Callback updateProfile(String json) {
        Customer in = parse(json, Customer.class);
        Customer c = customerOrRefuse(in == null ? 0 : in.NoID);
        if (in.NamaDepan == null || in.NamaDepan.trim().isEmpty()) throw new Refused("Nama harus diisi!");
        c.NamaDepan = in.NamaDepan.trim();
        if (in.NamaBelakang != null) c.NamaBelakang = in.NamaBelakang.trim();
        if (in.HP != null) c.HP = in.HP.trim();
        if (in.Email != null) c.Email = in.Email.trim();
        if (in.Alamat != null) c.Alamat = in.Alamat.trim();
        if (in.DOB != null) c.DOB = in.DOB;
        if (in.Foto != null) c.Foto = in.Foto;
        return ok(copy(c, Customer.class), 1, "Profil berhasil disimpan");
    }

    // ------------------------------------------------------------------ addresses

    List<Pengiriman> addresses(String key) {
        List<Pengiriman> l = alamat.get(key);
        if (l == null) alamat.put(key, l = new ArrayList<>());
        return l;
    }

    Callback listAlamat(Who w) {
        List<Pengiriman> out = copyList(addresses(need(w).key));
        return ok(out, out.size(), "");
    }

    Pengiriman byAlias(String key, String alias) {
        for (Pengiriman x : addresses(key)) if (x.Alias.equalsIgnoreCase(alias)) return x;
        return null;
    }

    /** Adds an address, or updates the one with the same Alias; one address stays the default. */
    Callback addAlamat(Who w, Map<String, String> p) {
        List<Pengiriman> list = addresses(need(w).key);
        String alias = str(p, "Alias");
        if (alias.isEmpty()) throw new Refused("Penamaan Alamat harus diisi!");
        KodePos kel = kodePos(num(p, "IDKelurahan"));
        if (kel == null) throw new Refused("Kode Pos tidak ditemukan!");
        Pengiriman x = byAlias(w.key, alias);
        if (x == null) {
            x = new Pengiriman();
            x.Alias = alias;
            list.add(x);
        }
        x.Alamat = str(p, "Alamat");
        x.HP = str(p, "HP");
        x.Penerima = str(p, "Penerima");
        x.Kelurahan = kel;
        x.Latitude = decimal(p, "Latitude");
        x.Longitude = decimal(p, "Longitude");
        if (num(p, "Default") == 1) for (Pengiriman o : list) o.Default = o == x;
        keepOneDefault(list);
        List<Pengiriman> out = new ArrayList<>();
        out.add(copy(x, Pengiriman.class));
        return ok(out, 1, "Alamat berhasil disimpan");
    }

    static double decimal(Map<String, String> p, String name) {
        try {
            return str(p, name).isEmpty() ? 0 : Double.parseDouble(str(p, name));
        } catch (NumberFormatException e) {
            throw new Refused(name + " tidak valid: " + str(p, name));
        }
    }

    static void keepOneDefault(List<Pengiriman> list) {
        boolean any = false;
        for (Pengiriman o : list) any |= o.Default;
        if (!any && !list.isEmpty()) list.get(0).Default = true;
    }

    Callback deleteAlamat(Who w, String alias) {
        List<Pengiriman> list = addresses(need(w).key);
        Pengiriman x = byAlias(w.key, alias);
        if (x == null) throw new Refused("Alamat tidak ditemukan!");
        list.remove(x);
        keepOneDefault(list);
        return ok(copyList(list), list.size(), "Alamat berhasil dihapus");
    }

    // ------------------------------------------------------------------ cart and favourites

    List<Line> cart(String key) {
        List<Line> l = carts.get(key);
        if (l == null) carts.put(key, l = new ArrayList<>());
        return l;
    }

    Line line(String key, long idInv) {
        for (Line l : cart(key)) if (l.IDInv == idInv) return l;
        return null;
    }

    Set<Long> favs(String key) {
        Set<Long> s = favorit.get(key);
        if (s == null) favorit.put(key, s = new LinkedHashSet<>());
        return s;
    }

    BarangCart cartView(Line l, Who w, int jenisHarga) {
        BarangCart b = view(produk.get(l.IDInv), w, jenisHarga, BarangCart.class);
        b.Qty = l.Qty;
        b.Keterangan = l.Keterangan;
        return b;
    }

    List<BarangCart> cartViews(Who w, int jenisHarga) {
        List<BarangCart> out = new ArrayList<>();
        for (Line l : cart(w.key)) out.add(cartView(l, w, jenisHarga));
        return out;
    }

    Callback listCart(Who w, Map<String, String> p) {
        List<BarangCart> out = cartViews(need(w), jenisHarga(w, p));
        return ok(out, out.size(), "");
    }

    /** HapusAll 1 replaces the line's quantity; otherwise the quantity is added to it. */
    Callback addToCart(Who w, Map<String, String> p) {
        need(w);
        Produk x = produkOrRefuse(num(p, "IDInv"));
        long qty = num(p, "Qty");
        if (qty <= 0) throw new Refused("Qty harus lebih dari 0!");
        Line l = line(w.key, x.NoID);
        if (l == null) {
            l = new Line();
            l.IDInv = x.NoID;
            cart(w.key).add(l);
        }
        l.Qty = num(p, "HapusAll") == 1 ? qty : l.Qty + qty;
        if (p.containsKey("Keterangan")) l.Keterangan = str(p, "Keterangan");
        return ok(cartView(l, w, jenisHarga(w, p)), cart(w.key).size(), "Berhasil ditambahkan ke keranjang");
    }

    /** Qty is a step (+1 / -1) on the line; a line may reach 0 but not below. */
    Callback stepCart(Who w, Map<String, String> p) {
        need(w);
        Line l = line(w.key, num(p, "IDInv"));
        if (l == null) throw new Refused("Barang tidak ada di keranjang!");
        double qty = l.Qty + num(p, "Qty");
        if (qty < 0) throw new Refused("Qty tidak boleh kurang dari 0!");
        l.Qty = qty;
        if (p.containsKey("Keterangan")) l.Keterangan = str(p, "Keterangan");
        return ok(cartView(l, w, jenisHarga(w, p)), cart(w.key).size(), "Qty berhasil diubah");
    }

    Callback deleteCart(Who w, long idInv) {
        need(w);
        Line l = line(w.key, idInv);
        if (l == null) throw new Refused("Barang tidak ada di keranjang!");
        cart(w.key).remove(l);
        return ok(null, cart(w.key).size(), "Barang dihapus dari keranjang");
    }

    Callback toggleFav(Who w, long idInv) {
        need(w);
        Produk x = produkOrRefuse(idInv);
        Set<Long> s = favs(w.key);
        boolean now = !s.remove(x.NoID);
        if (now) s.add(x.NoID);
        return ok(now, s.size(), now ? "Ditambahkan ke Favorit" : "Dihapus dari Favorit");
    }

    // ------------------------------------------------------------------ promo and checkout

    /** The cart lines that StrCart ticks (Pilih, Qty above 0), as the shop's own cart holds them. */
    List<Line> picked(Who w, String strCart) {
        Set<Long> ids = new LinkedHashSet<>();
        if (!strCart.isEmpty()) {
            BarangCart[] sent = parse(strCart, BarangCart[].class);
            if (sent != null) for (BarangCart b : sent) if (b != null && b.Pilih && b.Qty > 0) ids.add(b.NoID);
        }
        List<Line> out = new ArrayList<>();
        for (Line l : cart(w.key)) if (ids.contains(l.IDInv) && l.Qty > 0) out.add(l);
        return out;
    }

    double subtotal(List<Line> lines, int jenisHarga) {
        double sum = 0;
        for (Line l : lines) {
            Produk x = produk.get(l.IDInv);
            Barang b = new Barang();
            b.HargaJual = price(x, jenisHarga);
            b.HargaMultiQty = x.HargaMultiQty;
            sum += Math.round(l.Qty * unitPrice(b, l.Qty) * 100) / 100.0;
        }
        return sum;
    }

    /** A claimable promo by code: it must exist, run today and give some discount. */
    Promo promoOrRefuse(String code) {
        for (Promo p : seed.promo) {
            if (p.Kode.equalsIgnoreCase(code)) {
                Date now = now();
                if (now.before(p.TglDari)) throw new Refused("Promo " + p.Kode + " belum berlaku!");
                if (now.after(p.TglSampai)) throw new Refused("Promo " + p.Kode + " sudah berakhir!");
                if (p.Diskon <= 0 && p.PromoProsenOngkir <= 0) throw new Refused("Promo " + p.Kode + " tidak memberikan potongan!");
                return p;
            }
        }
        throw new Refused("Kode promo tidak ditemukan!");
    }

    /** Diskon off the goods (at most their subtotal) plus PromoProsenOngkir percent of the shipping fee. */
    static double discount(Promo p, double subtotal, double ongkir) {
        return Math.min(p.Diskon, subtotal) + Math.round(ongkir * p.PromoProsenOngkir / 100.0);
    }

    Callback klaimPromo(Who w, Map<String, String> p) {
        need(w);
        List<Line> lines = picked(w, str(p, "StrCart"));
        if (lines.isEmpty()) throw new Refused("Belum ada item yg dibeli!");
        Promo promo = promoOrRefuse(str(p, "KodePromo"));
        Promo out = copy(promo, Promo.class);
        out.Diskon = discount(promo, subtotal(lines, jenisHarga(w, p)), num(p, "OngkosKirim"));
        return ok(out, 1, "Promo " + promo.Kode + " berhasil diklaim");
    }

    /** RajaOngkir courier code from the courier's name: "(JNE)" gives jne, "J&T Express" jnt, "POS" pos. */
    static String courierCode(String name) {
        Matcher m = Pattern.compile("\\(([^)]+)\\)\\s*$").matcher(name.trim());
        String c = m.find() ? m.group(1) : name.trim().split("\\s+")[0];
        return c.replace("&", "n").replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
    }

    Callback checkout(Who w, Map<String, String> p) {
        need(w);
        if (w.member != null && w.member.ExpiredMember != null && w.member.ExpiredMember.before(startOfToday())) {
            throw new Refused("Member anda sudah expired per " + fmt(w.member.ExpiredMember, "dd-MM-yyyy") + ", transaksi tidak dapat dilakukan!");
        }
        int jenisHarga = jenisHarga(w, p);
        List<Line> lines = picked(w, str(p, "StrCart"));
        if (lines.isEmpty()) throw new Refused("Belum ada item yg dibeli!");
        Order o = new Order();
        Sales s = o.s = new Sales();
        s.Dikirim = num(p, "Dikirim") == 1;
        for (Cabang c : seed.cabang) if (c.NoID == num(p, "IDCabang")) s.Cabang = copy(c, Cabang.class);
        if (s.Dikirim) {
            Pengiriman a = byAlias(w.key, str(p, "Pengiriman"));
            if (a == null) throw new Refused("Alamat Pengiriman belum diset!");
            if (str(p, "Expedisi").isEmpty()) throw new Refused("Jenis Pengiriman belum diset!");
            s.Pengiriman = copy(a, Pengiriman.class);
            s.Expedisi = str(p, "Expedisi");
            o.courier = courierCode(s.Expedisi);
            Matcher m = Pattern.compile("^\\[([^\\]]*)\\]").matcher(str(p, "Cost"));
            s.ExpedisiService = m.find() ? m.group(1) : str(p, "Cost");
            s.ExpedisiCode = "";
            s.BiayaKirim = num(p, "BiayaKirim");
            s.Distance = num(p, "Distance");
            s.Etd = str(p, "Etd");
        } else {
            s.TanggalPickup = parse('"' + str(p, "TanggalPickUp") + '"', Date.class);
            if (s.TanggalPickup == null) throw new Refused("Tanggal Pengambilan belum diset!");
            if (s.Cabang.NoID == 0) throw new Refused("Cabang Pengambilan belum diset!");
        }
        CaraBayar bayar = str(p, "StrCaraBayar").isEmpty() ? null : parse(str(p, "StrCaraBayar"), CaraBayar.class);
        long idKartu = bayar != null ? bayar.IDJenisKartu : num(p, "IDJenisKartu");
        JenisKartu kartu = null;
        for (JenisKartu k : seed.jenisKartu) if (k.NoID == idKartu) kartu = k;
        if (kartu == null) throw new Refused("Anda harus memilih cara Pembayaran dengan tepat.");

        for (Line l : lines) s.Detil.add(cartView(l, w, jenisHarga));
        s.Subtotal = subtotal(lines, jenisHarga);
        // The discount sent is kept only up to what the promo code gives now (0 without a valid code).
        double promo = 0;
        if (!str(p, "KodePromo").isEmpty()) {
            try {
                promo = discount(promoOrRefuse(str(p, "KodePromo")), s.Subtotal, s.BiayaKirim);
            } catch (Refused r) {
                promo = 0;
            }
        }
        s.DiscNota = Math.max(0, Math.min(num(p, "Diskon"), promo));
        s.Charge = kartu.Charge;
        s.ChargeRp = kartu.Charge;
        s.Total = s.Subtotal + s.BiayaKirim - s.DiscNota + s.ChargeRp;
        s.Bayar = s.Total;
        s.JenisKartu = copy(kartu, id.vpoint.model.JenisKartu.class);
        CaraBayar cb = new CaraBayar(kartu.NoID, s.Total, s.ChargeRp, s.Total,
                bayar == null ? null : bayar.NoRekening, bayar == null ? null : bayar.AtasNama);
        cb.Nama = kartu.Nama;
        cb.KodeBank = kartu.Kode;
        cb.Rekening = kartu.NoRekening;
        s.CaraBayar.add(cb);
        if (w.member != null) {
            s.Customer = copy(w.member, Customer.class);
            s.Customer.Pwd = null;
        } else {
            s.Customer = new Customer();
            s.Customer.HP = w.key.substring(1);
        }
        s.NoID = ++lastOrder;
        s.Tanggal = now();
        s.Nomor = "SO" + fmt(s.Tanggal, "yyMMdd") + "-" + String.format(Locale.US, "%04d", s.NoID);
        o.owner = w.key;
        orders.add(o);
        for (Line l : lines) produk.get(l.IDInv).Penjualan += l.Qty;
        cart(w.key).removeAll(lines);
        notify(o, "Pesanan Baru", "Pesanan " + s.Nomor + " berhasil dibuat. Silahkan transfer " + rp(s.Total)
                + " ke " + kartu.Nama + " " + kartu.NoRekening + " a.n. " + kartu.AtasNama + ".");
        return ok(copy(s, Sales.class), 1, "Pesanan " + s.Nomor + " berhasil dibuat");
    }

    // ------------------------------------------------------------------ orders

    Callback listSales(Who w, Map<String, String> p) {
        need(w);
        List<Sales> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).owner.equals(w.key)) mine.add(orders.get(i).s);
        int count = (int) num(p, "Count");
        List<Sales> out = copyList(page(mine, (int) num(p, "Page"), count > 0 ? count : 5));
        return ok(out, out.size(), "");
    }

    Order order(long noID) {
        for (Order o : orders) if (o.s.NoID == noID) return o;
        return null;
    }

    Order own(Who w, long noID) {
        need(w);
        Order o = order(noID);
        if (o == null || !o.owner.equals(w.key)) throw new Refused("Pesanan tidak ditemukan!");
        if (o.s.Void) throw new Refused("Pesanan " + o.s.Nomor + " sudah dibatalkan!");
        return o;
    }

    Callback answer(Order o, String message) {
        return ok(copy(o.s, Sales.class), 1, message);
    }

    /** Paying (sending the transfer proof) is offered while the order is unpaid. */
    Callback transfer(Who w, long idSales, String foto) {
        Order o = own(w, idSales);
        if (o.s.KonfirmasiPembayaran) throw new Refused("Pesanan " + o.s.Nomor + " sudah dibayar!");
        if (foto.isEmpty()) throw new Refused("Bukti transfer belum dipilih!");
        o.bukti = foto;
        o.s.KonfirmasiPembayaran = true;
        o.s.TglKonfirmasiPembayaran = now();
        notify(o, "Pembayaran Diterima", "Bukti transfer pesanan " + o.s.Nomor + " sudah kami terima dan menunggu konfirmasi Toko.");
        return answer(o, "Bukti transfer berhasil dikirim");
    }

    /** Confirming receipt is offered once the store has sent the order. */
    Callback terima(Who w, long idSales) {
        Order o = own(w, idSales);
        if (!o.s.KonfirmasiPengiriman) throw new Refused("Pesanan " + o.s.Nomor + " belum dikirim oleh Toko!");
        if (o.s.KonfirmasiDiterima) throw new Refused("Pesanan " + o.s.Nomor + " sudah diterima!");
        o.s.KonfirmasiDiterima = true;
        o.s.TglKonfirmasiDiterima = now();
        if (o.s.Dikirim) manifest(o, "DELIVERED", "DITERIMA OLEH " + o.s.Pengiriman.Penerima, o.s.Pengiriman.Kelurahan.Kabupaten);
        notify(o, "Pesanan Diterima", "Pesanan " + o.s.Nomor + " sudah diterima. Terima kasih telah berbelanja.");
        return answer(o, "Pesanan sudah diterima");
    }

    /** The customer may cancel until the store confirms; the back office (DariBO 1) until it ships. */
    Callback voidOrder(Who w, long idSales, boolean dariBO) {
        Order o = own(w, idSales);
        if (dariBO ? o.s.KonfirmasiPengiriman : o.s.KonfirmasiPesanan) {
            throw new Refused("Pesanan " + o.s.Nomor + " sudah diproses Toko, tidak dapat dibatalkan!");
        }
        o.s.Void = true;
        o.s.TglVoid = now();
        for (BarangCart b : o.s.Detil) produk.get(b.NoID).Penjualan -= b.Qty;
        notify(o, "Pesanan Dibatalkan", "Pesanan " + o.s.Nomor + " telah dibatalkan.");
        return answer(o, "Pesanan " + o.s.Nomor + " dibatalkan");
    }

    // back office

    Order backOffice(long noID) {
        Order o = order(noID);
        if (o == null) throw new Refused("Pesanan tidak ditemukan!");
        if (o.s.Void) throw new Refused("Pesanan " + o.s.Nomor + " sudah dibatalkan!");
        return o;
    }

    synchronized Sales confirm(long noID) {
        Order o = backOffice(noID);
        if (!o.s.KonfirmasiPembayaran) throw new Refused("Pesanan " + o.s.Nomor + " belum dibayar!");
        if (o.s.KonfirmasiPesanan) throw new Refused("Pesanan " + o.s.Nomor + " sudah dikonfirmasi!");
        o.s.KonfirmasiPesanan = true;
        o.s.TglKonfirmasiPesanan = now();
        notify(o, "Pesanan Dikonfirmasi", "Pesanan " + o.s.Nomor + " sedang dipersiapkan oleh Toko.");
        return copy(o.s, Sales.class);
    }

    /** Ships a confirmed order; a delivery gets a waybill number (given, or the next one the shop issues). */
    synchronized Sales ship(long noID, String resi) {
        Order o = backOffice(noID);
        if (!o.s.KonfirmasiPesanan) throw new Refused("Pesanan " + o.s.Nomor + " belum dikonfirmasi!");
        if (o.s.KonfirmasiPengiriman) throw new Refused("Pesanan " + o.s.Nomor + " sudah dikirim!");
        o.s.KonfirmasiPengiriman = true;
        o.s.TglKonfirmasiPengiriman = o.shipped = now();
        if (o.s.Dikirim) {
            if (resi == null || resi.trim().isEmpty()) resi = o.courier.toUpperCase(Locale.ROOT) + (1000000000L + ++lastResi);
            o.s.ExpedisiCode = resi.trim();
            manifest(o, "MANIFESTED", "PAKET DITERIMA KURIR DI " + seed.toko.Kota, seed.toko.Kota);
            notify(o, "Pesanan Dikirim", "Pesanan " + o.s.Nomor + " telah dikirim dengan " + o.s.Expedisi + ", No. Resi " + o.s.ExpedisiCode + ".");
        } else {
            notify(o, "Pesanan Siap Diambil", "Pesanan " + o.s.Nomor + " siap diambil di " + o.s.Cabang.Nama + ".");
        }
        return copy(o.s, Sales.class);
    }

    void manifest(Order o, String code, String description, String city) {
        ManifestRajaOngkir m = new ManifestRajaOngkir();
        Date d = now();
        m.manifest_code = code;
        m.manifest_description = description;
        m.manifest_date = fmt(d, "yyyy-MM-dd");
        m.manifest_time = fmt(d, "HH:mm");
        m.city_name = city == null ? "" : city.toUpperCase(Locale.ROOT);
        o.manifest.add(m);
    }

    Order byWaybill(String resi) {
        for (Order o : orders) if (o.s.ExpedisiCode != null && !o.s.ExpedisiCode.isEmpty() && o.s.ExpedisiCode.equalsIgnoreCase(resi)) return o;
        return null;
    }

    // ------------------------------------------------------------------ notifications

    void notify(Order o, String header, String body) {
        Notification n = new Notification();
        n.NoID = ++lastNotif;
        n.Tanggal = n.SendOn = now();
        n.Type = 2;
        n.Nomor = o.s.Nomor;
        n.Value = o.s.NoID;
        n.Header = header;
        n.Body = body;
        n.Footer = o.s.Status();
        n.Foto = o.s.Detil.isEmpty() ? "" : o.s.Detil.get(0).Foto1;
        n.Send = true;
        Notif x = new Notif();
        x.owner = o.owner;
        x.n = n;
        notifs.add(x);
    }

    /** Newest first; Read 1 asks for the unread ones only (MyService's poll). */
    Callback listNotif(Who w, Map<String, String> p) {
        need(w);
        boolean unreadOnly = num(p, "Read") == 1;
        List<Notification> mine = new ArrayList<>();
        for (int i = notifs.size() - 1; i >= 0; i--) {
            Notif x = notifs.get(i);
            if (x.owner.equals(w.key) && !(unreadOnly && x.n.Read)) mine.add(x.n);
        }
        int pageNo = num(p, "ShowAll") == 1 ? (int) num(p, "Page") : 1;
        List<Notification> out = copyList(page(mine, pageNo, PAGE));
        return ok(out, out.size(), "");
    }

    Callback readNotif(long noID, boolean read) {
        for (Notif x : notifs) {
            if (x.n.NoID == noID) {
                x.n.Read = read;
                x.n.ReadOn = read ? now() : null;
                return ok(String.valueOf(noID), 1, read ? "Notifikasi sudah dibaca" : "Notifikasi belum dibaca");
            }
        }
        throw new Refused("Notifikasi tidak ditemukan!");
    }

    // ------------------------------------------------------------------ places (RajaOngkir, Directions)

    Tempat bySubdistrict(String id) {
        for (Tempat t : seed.kodePos) if (String.valueOf(t.subdistrict_id).equals(id)) return t;
        return null;
    }

    Tempat byAddress(String text) {
        for (Tempat t : seed.kodePos) if (t.AlamatLengkap.equalsIgnoreCase(text.trim())) return t;
        return null;
    }

    /** Dates as the app's Gson writes them ("yyyy-MM-dd HH:mm:ss"); a few other spellings are read too. */
    static final class Dates extends TypeAdapter<Date> {
        static final String[] READ = {DATE, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MMM d, yyyy h:mm:ss a", "MMM d, yyyy, h:mm:ss a"};

        @Override
        public void write(JsonWriter out, Date d) throws IOException {
            // Dates are always written as "yyyy-MM-dd HH:mm:ss", unlike Gson's default Date
            // adapter, which writes a locale-dependent form such as "MMM d, yyyy, h:mm:ss a".
            if (d == null) out.nullValue();
            else out.value(fmt(d, DATE));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (in.peek() == JsonToken.NUMBER) return new Date(in.nextLong());
            String s = in.nextString().replace('\u202f', ' ').trim();
            for (String pattern : READ) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                    f.setLenient(false);
                    return f.parse(s);
                } catch (java.text.ParseException e) {
                    // next pattern
                }
            }
            // A string that fits none of the patterns reads as null, unlike Gson's own Date
            // adapter, which throws JsonSyntaxException; a JSON number is taken as epoch
            // milliseconds.
            return null;
        }
    }
}
