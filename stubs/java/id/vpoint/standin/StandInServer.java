/*
 * Stand-in for the three servers the app calls and that can't be had here: the shop's web service
 * (under /ws/, see Shop), RajaOngkir (under /rajaongkir/) and Google's Directions API
 * (/maps/api/directions/json, see Delivery), plus the store's back office (/backoffice/confirm,
 * /backoffice/ship). One small HTTP server (JDK com.sun.net.httpserver + Gson) on in-memory state
 * seeded from standin/seed.json. Runs in-process for tests (start(0)) or on its own:
 *   mvn -q -o compile exec:java -Dexec.mainClass=id.vpoint.standin.StandInServer [-Dexec.args=8765]
 * Requests are GET with query parameters or POST form-urlencoded; both are read.
 */
package id.vpoint.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.model.BarangCart;
import id.vpoint.model.Customer;
import id.vpoint.model.Notification;
import id.vpoint.model.Pengiriman;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final Shop shop = new Shop();
    private final Delivery delivery = new Delivery(shop);
    private final HttpServer http;
    private final ExecutorService pool;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Reloads the seed data and forgets carts, orders, notifications and every other change. */
    public void reset() { shop.reset(); }

    // ------------------------------------------------------------------ back office

    /** The store confirms a paid order. Throws IllegalStateException with the reason when not allowed. */
    public Sales confirm(long salesNoID) {
        try {
            return shop.confirm(salesNoID);
        } catch (Shop.Refused r) {
            throw new IllegalStateException(r.getMessage());
        }
    }

    /** The store ships a confirmed order; a delivery gets the next waybill number (courier code + 10 digits). */
    public Sales ship(long salesNoID) { return ship(salesNoID, null); }

    /** The same, with a waybill number of the store's choosing. */
    public Sales ship(long salesNoID, String waybill) {
        try {
            return shop.ship(salesNoID, waybill);
        } catch (Shop.Refused r) {
            throw new IllegalStateException(r.getMessage());
        }
    }

    // ------------------------------------------------------------------ state, for tests (copies)

    public Customer customer(long noID) {
        synchronized (shop) {
            Customer c = shop.members.get(noID);
            return c == null ? null : shop.copy(c, Customer.class);
        }
    }

    public List<BarangCart> cart(long idCustomer) { return cartOf("M" + idCustomer, customer(idCustomer)); }

    public List<BarangCart> cart(String hp) { return cartOf("G" + hp, null); }

    private List<BarangCart> cartOf(String key, Customer member) {
        synchronized (shop) {
            return shop.cartViews(new Shop.Who(key, member), member == null ? 0 : member.IDJenisHarga);
        }
    }

    public Set<Long> favourites(long idCustomer) { return favs("M" + idCustomer); }

    public Set<Long> favourites(String hp) { return favs("G" + hp); }

    private Set<Long> favs(String key) {
        synchronized (shop) {
            return new LinkedHashSet<>(shop.favs(key));
        }
    }

    public List<Pengiriman> addresses(long idCustomer) { return addressesOf("M" + idCustomer); }

    public List<Pengiriman> addresses(String hp) { return addressesOf("G" + hp); }

    private List<Pengiriman> addressesOf(String key) {
        synchronized (shop) {
            return shop.copyList(shop.addresses(key));
        }
    }

    /** Orders oldest first. */
    public List<Sales> orders(long idCustomer) { return ordersOf("M" + idCustomer); }

    public List<Sales> orders(String hp) { return ordersOf("G" + hp); }

    private List<Sales> ordersOf(String key) {
        synchronized (shop) {
            List<Sales> out = new ArrayList<>();
            for (Shop.Order o : shop.orders) if (o.owner.equals(key)) out.add(shop.copy(o.s, Sales.class));
            return out;
        }
    }

    public Sales order(long salesNoID) {
        synchronized (shop) {
            Shop.Order o = shop.order(salesNoID);
            return o == null ? null : shop.copy(o.s, Sales.class);
        }
    }

    /** The transfer proof photo as the app sent it ("" before payment). */
    public String transferProof(long salesNoID) {
        synchronized (shop) {
            Shop.Order o = shop.order(salesNoID);
            return o == null ? null : o.bukti;
        }
    }

    /** Notifications oldest first. */
    public List<Notification> notifications(long idCustomer) { return notificationsOf("M" + idCustomer); }

    public List<Notification> notifications(String hp) { return notificationsOf("G" + hp); }

    private List<Notification> notificationsOf(String key) {
        synchronized (shop) {
            List<Notification> out = new ArrayList<>();
            for (Shop.Notif n : shop.notifs) if (n.owner.equals(key)) out.add(shop.copy(n.n, Notification.class));
            return out;
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/ws/")) answer = shop.call(path.substring(4), p);
            else if (path.equals("/rajaongkir/cost")) answer = delivery.cost(p);
            else if (path.equals("/rajaongkir/waybill")) answer = delivery.waybill(p);
            else if (path.equals("/maps/api/directions/json")) answer = delivery.directions(p);
            else if (path.equals("/backoffice/confirm")) answer = backOffice(p, false);
            else if (path.equals("/backoffice/ship")) answer = backOffice(p, true);
            else answer = null;
            if (answer == null) {
                code = 404;
                answer = error("Tidak ada: " + path);
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = error(e.toString());
        }
        byte[] body = shop.gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** POST /backoffice/confirm or /backoffice/ship with NoID (the order's) and, to ship, an optional Resi. */
    private Object backOffice(Map<String, String> p, boolean ship) {
        try {
            long noID = Shop.num(p, "NoID");
            return Shop.ok(ship ? shop.ship(noID, Shop.str(p, "Resi")) : shop.confirm(noID), 1, "OK");
        } catch (Shop.Refused r) {
            return error(r.getMessage());
        }
    }

    private static Callback error(String message) {
        Callback c = new Callback();
        c.JSONMessage = message;
        return c;
    }

    private static void form(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs on its own: port from the first argument, 8765 by default. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in server on http://localhost:" + s.port()
                + "/ (web service /ws/, RajaOngkir /rajaongkir/, Directions /maps/api/directions/json, back office /backoffice/confirm|ship)");
        Thread.currentThread().join();
    }
}
