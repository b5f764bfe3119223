/*
 * Stand-in for RajaOngkir (POST cost, POST waybill; answers {rajaongkir: {status, results | result}}
 * as the app's rajaongkir/callback and model/rajaongkir classes read them) and for Google's Directions
 * API (GET maps/api/directions/json; {routes: [{legs, overview_polyline}], status}). Own code written
 * from the app's callers: costs are computed from weight, courier and the distance between the two
 * subdistricts the shop's postal-code data knows; waybills are the ones the shop's back office issued;
 * routes run between "lat,lng" points or postal-code addresses (AlamatLengkap) that the data knows.
 */
package id.vpoint.standin;

import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirCost;
import id.vpoint.MitraSwalayan.model.rajaongkir.RajaongkirWayBill;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackCostRajaongkir;
import id.vpoint.MitraSwalayan.rajaongkir.callback.CallbackWayBill;
import id.vpoint.model.BarangCart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Delivery {
    /** courier code, service, description, base fee per kg, fee per km per kg, etd (days). "*" serves any other code. */
    static final String[][] SERVICES = {
            {"jne", "OKE", "Ongkos Kirim Ekonomis", "7000", "40", "3-6"},
            {"jne", "REG", "Layanan Reguler", "9000", "50", "2-3"},
            {"jne", "YES", "Yakin Esok Sampai", "18000", "80", "1-1"},
            {"jnt", "EZ", "Reguler", "9000", "45", "2-3"},
            {"pos", "Pos Reguler", "Pos Reguler", "8000", "40", "3-5"},
            {"pos", "Pos Nextday", "Pos Nextday", "16000", "70", "1"},
            {"tiki", "ECO", "Economy Service", "7500", "35", "4-5"},
            {"tiki", "REG", "Regular Service", "9000", "45", "2-3"},
            {"tiki", "ONS", "Over Night Service", "17000", "75", "1"},
            {"*", "REG", "Layanan Reguler", "9000", "50", "2-4"},
    };
    static final String[][] NAMES = {
            {"jne", "Jalur Nugraha Ekakurir (JNE)"}, {"jnt", "J&T Express"},
            {"pos", "POS Indonesia (POS)"}, {"tiki", "Citra Van Titipan Kilat (TIKI)"},
    };

    final Shop shop;

    Delivery(Shop shop) { this.shop = shop; }

    static String courierName(String code) {
        for (String[] n : NAMES) if (n[0].equals(code)) return n[1];
        return code.toUpperCase(Locale.ROOT);
    }

    // ------------------------------------------------------------------ RajaOngkir

    Object cost(Map<String, String> p) {
        synchronized (shop) {
            RajaongkirCost r = new RajaongkirCost();
            r.query.origin = Shop.str(p, "origin");
            r.query.originType = Shop.str(p, "originType");
            r.query.destination = Shop.str(p, "destination");
            r.query.destinationType = Shop.str(p, "destinationType");
            r.query.weight = Shop.num(p, "weight");
            r.query.courier = Shop.str(p, "courier").toLowerCase(Locale.ROOT);
            Shop.Tempat from = shop.bySubdistrict(r.query.origin), to = shop.bySubdistrict(r.query.destination);
            // Only subdistrict origins and destinations are answered here, unlike RajaOngkir,
            // which also accepts city for either type.
            if (!"subdistrict".equals(r.query.originType) || !"subdistrict".equals(r.query.destinationType)) status(r.status, 400, "Bad request. originType dan destinationType harus subdistrict");
            else if (from == null) status(r.status, 400, "Bad request. Kecamatan asal tidak ditemukan");
            else if (to == null) status(r.status, 400, "Bad request. Kecamatan tujuan tidak ditemukan");
            else if (r.query.weight <= 0) status(r.status, 400, "Bad request. Berat harus lebih dari 0 gram");
            else if (!r.query.courier.matches("[a-z0-9]+")) status(r.status, 400, "Bad request. Kurir tidak valid");
            else {
                status(r.status, 200, "OK");
                copyPlace(from, r.origin_details = new RajaongkirCost.OriginDetails());
                RajaongkirCost.DestinationDetails d = r.destination_details;
                d.city_id = String.valueOf(to.city_id); d.province_id = String.valueOf(to.id_province); d.province = to.Provinsi;
                d.type = to.city_type; d.city = to.Kabupaten; d.subdistrict_id = String.valueOf(to.subdistrict_id); d.subdistrict_name = to.Kecamatan;
                // Fees come from the fixed SERVICES table and great-circle distance, not from the
                // couriers' own tariffs, so a given route and weight always gives the same prices.
                r.results.add(result(r.query.courier, r.query.weight, km(from.Latitude, from.Longitude, to.Latitude, to.Longitude)));
            }
            CallbackCostRajaongkir c = new CallbackCostRajaongkir();
            c.rajaongkir = r;
            return c;
        }
    }

    static void copyPlace(Shop.Tempat t, RajaongkirCost.OriginDetails o) {
        o.city_id = String.valueOf(t.city_id); o.province_id = String.valueOf(t.id_province); o.province = t.Provinsi;
        o.type = t.city_type; o.city = t.Kabupaten; o.subdistrict_id = String.valueOf(t.subdistrict_id); o.subdistrict_name = t.Kecamatan;
    }

    static void status(RajaongkirCost.StatusRajaongkir s, int code, String description) {
        s.code = code;
        s.description = description;
    }

    /** Each service: per started kg, its base fee plus its per-km fee over the distance, rounded up to 500. */
    static RajaongkirCost.ResultRajaongkir result(String courier, long gram, double km) {
        boolean known = false;
        for (String[] s : SERVICES) known |= s[0].equals(courier);
        RajaongkirCost.ResultRajaongkir res = new RajaongkirCost.ResultRajaongkir();
        res.code = courier;
        res.name = courierName(courier);
        res.costs = new ArrayList<>();
        long kg = Math.max(1, (gram + 999) / 1000);
        for (String[] s : SERVICES) {
            if (!s[0].equals(known ? courier : "*")) continue;
            RajaongkirCost.CostsRajaongkir service = new RajaongkirCost.CostsRajaongkir();
            service.service = s[1];
            service.description = s[2];
            RajaongkirCost.CostRajaongkir c = new RajaongkirCost.CostRajaongkir();
            double perKg = Double.parseDouble(s[3]) + Double.parseDouble(s[4]) * km;
            c.value = kg * (long) (Math.ceil(perKg / 500) * 500);
            c.etd = s[5];
            c.note = "";
            service.cost = new ArrayList<>();
            service.cost.add(c);
            res.costs.add(service);
        }
        return res;
    }

    /** A waybill the shop issued, for its courier, with what happened to the order so far. */
    Object waybill(Map<String, String> p) {
        synchronized (shop) {
            RajaongkirWayBill r = new RajaongkirWayBill();
            r.query.waybill = Shop.str(p, "waybill");
            r.query.courier = Shop.str(p, "courier").toLowerCase(Locale.ROOT);
            Shop.Order o = shop.byWaybill(r.query.waybill);
            // Only waybill numbers that the shop's back office issued through ship are found; any
            // other courier's real waybill answers 400.
            if (o == null || !o.courier.equals(r.query.courier)) {
                r.status.code = 400;
                r.status.description = "Invalid waybill. Nomor resi " + r.query.waybill + " (" + r.query.courier + ") tidak ditemukan";
                r.result = null;
            } else {
                r.status.code = 200;
                r.status.description = "OK";
                fill(r.result, o);
            }
            CallbackWayBill c = new CallbackWayBill();
            c.rajaongkir = r;
            return c;
        }
    }

    void fill(RajaongkirWayBill.ResultRajaongkir res, Shop.Order o) {
        Sales s = o.s;
        Shop.Toko toko = shop.seed.toko;
        String date = Shop.fmt(o.shipped, "yyyy-MM-dd"), time = Shop.fmt(o.shipped, "HH:mm");
        String destination = s.Pengiriman.Kelurahan.Kabupaten == null ? "" : s.Pengiriman.Kelurahan.Kabupaten.toUpperCase(Locale.ROOT);
        long gram = 0;
        for (BarangCart b : s.Detil) gram += (long) (b.BeratGram * b.Qty);
        RajaongkirWayBill.SummaryRajaongkir sum = res.summary;
        sum.courier_code = o.courier;
        sum.courier_name = courierName(o.courier);
        sum.waybill_number = s.ExpedisiCode;
        sum.service_code = s.ExpedisiService;
        sum.waybill_date = date;
        sum.shipper_name = toko.Nama;
        sum.receiver_name = s.Pengiriman.Penerima;
        sum.origin = toko.Kota;
        sum.destination = destination;
        sum.status = s.KonfirmasiDiterima ? "DELIVERED" : "ON PROCESS";
        RajaongkirWayBill.DetailsRajaongkir d = res.details;
        d.waybill_number = s.ExpedisiCode;
        d.waybill_date = date;
        d.waybill_time = time;
        d.weight = String.valueOf(gram);
        d.origin = toko.Kota;
        d.destination = destination;
        d.shipper_name = toko.Nama;
        d.shipper_address1 = s.Cabang.Alamat == null ? "" : s.Cabang.Alamat;
        d.shipper_city = toko.Kota;
        d.receiver_name = s.Pengiriman.Penerima;
        d.receiver_address1 = s.Pengiriman.Alamat;
        d.receiver_address2 = s.Pengiriman.Kelurahan.Kelurahan;
        d.receiver_address3 = s.Pengiriman.Kelurahan.Kecamatan;
        d.receiver_city = destination;
        res.delivered = s.KonfirmasiDiterima;
        res.delivery_status.status = sum.status;
        if (s.KonfirmasiDiterima) {
            res.delivery_status.pod_receiver = s.Pengiriman.Penerima;
            res.delivery_status.pod_date = Shop.fmt(s.TglKonfirmasiDiterima, "yyyy-MM-dd");
            res.delivery_status.pod_time = Shop.fmt(s.TglKonfirmasiDiterima, "HH:mm");
        } else {
            res.delivery_status.pod_receiver = res.delivery_status.pod_date = res.delivery_status.pod_time = "";
        }
        res.manifest = shop.copyList(o.manifest);
    }

    // ------------------------------------------------------------------ Directions

    static final Pattern LAT_LNG = Pattern.compile("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*$");

    double[] point(String text) {
        Matcher m = LAT_LNG.matcher(text);
        if (m.matches()) return new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))};
        Shop.Tempat t = shop.byAddress(text);
        return t == null ? null : new double[]{t.Latitude, t.Longitude};
    }

    /** A driving route as two straight legs (along the origin's latitude, then north or south). */
    Object directions(Map<String, String> p) {
        Map<String, Object> out = new LinkedHashMap<>();
        String origin = Shop.str(p, "origin"), destination = Shop.str(p, "destination");
        double[] a, b;
        synchronized (shop) {
            a = origin.isEmpty() ? null : point(origin);
            b = destination.isEmpty() ? null : point(destination);
        }
        List<Object> waypoints = new ArrayList<>();
        // Each waypoint gets an empty place_id and no types, unlike the Directions API, which
        // gives a place ID and place types for each geocoded point.
        for (double[] x : Arrays.asList(a, b)) waypoints.add(map("geocoder_status", x == null ? "ZERO_RESULTS" : "OK", "place_id", "", "types", new ArrayList<>()));
        out.put("geocoded_waypoints", waypoints);
        out.put("routes", new ArrayList<>());
        if (origin.isEmpty() || destination.isEmpty()) {
            out.put("status", "INVALID_REQUEST");
            return out;
        }
        if (a == null || b == null) {
            out.put("status", "ZERO_RESULTS");
            return out;
        }
        // The route is at most two straight segments through the corner (origin latitude,
        // destination longitude), not roads, so distances are great-circle lengths of those
        // segments.
        List<double[]> pts = new ArrayList<>();
        pts.add(a);
        double[] corner = {a[0], b[1]};
        if (!Arrays.equals(corner, a) && !Arrays.equals(corner, b)) pts.add(corner);
        pts.add(b);
        List<Object> steps = new ArrayList<>();
        double meters = 0;
        for (int i = 1; i < pts.size(); i++) {
            double m = km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]) * 1000;
            meters += m;
            // Instructions are fixed Indonesian text per segment, unlike the Directions API's
            // turn-by-turn steps along roads.
            steps.add(map("distance", distance(m), "duration", duration(m),
                    "start_location", latLng(pts.get(i - 1)), "end_location", latLng(pts.get(i)),
                    "html_instructions", i == 1 ? "Ke arah <b>" + (b[1] >= a[1] ? "timur" : "barat") + "</b>" : "Belok ke arah <b>" + (b[0] >= a[0] ? "utara" : "selatan") + "</b>",
                    "polyline", map("points", encode(pts.subList(i - 1, i + 1))), "travel_mode", "DRIVING"));
        }
        Map<String, Object> leg = map("distance", distance(meters), "duration", duration(meters),
                "start_address", origin, "end_address", destination,
                "start_location", latLng(a), "end_location", latLng(b), "steps", steps);
        double[] ne = {Math.max(a[0], b[0]), Math.max(a[1], b[1])}, sw = {Math.min(a[0], b[0]), Math.min(a[1], b[1])};
        List<Object> legs = new ArrayList<>();
        legs.add(leg);
        List<Object> routes = new ArrayList<>();
        routes.add(map("bounds", map("northeast", latLng(ne), "southwest", latLng(sw)), "copyrights", "Stand-in",
                "legs", legs, "overview_polyline", map("points", encode(pts)), "summary", "", "warnings", new ArrayList<>(),
                "waypoint_order", new ArrayList<>()));
        out.put("routes", routes);
        out.put("status", "OK");
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> latLng(double[] x) { return map("lat", x[0], "lng", x[1]); }

    static Map<String, Object> distance(double m) {
        String text = m < 1000 ? Math.round(m) + " m" : String.format(Locale.US, "%.1f km", m / 1000);
        return map("text", text, "value", Math.round(m));
    }

    /** At 30 km/h. */
    static Map<String, Object> duration(double m) {
        // Time assumes a flat 30 km/h (0.12 s per metre), not road speeds: 1000 m gives 120 s and
        // "2 mins".
        long sec = Math.round(m * 0.12), min = Math.max(1, Math.round(sec / 60.0));
        String text = min < 60 ? min + (min == 1 ? " min" : " mins") : (min / 60) + (min / 60 == 1 ? " hour " : " hours ") + (min % 60) + " mins";
        return map("text", text, "value", sec);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline: 1e-5 degree deltas, zig-zag signed, 5-bit chunks + 63. */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] x : pts) {
            long lat = Math.round(x[0] * 1e5), lng = Math.round(x[1] * 1e5);
            chunk(sb, lat - lastLat);
            chunk(sb, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    static void chunk(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
