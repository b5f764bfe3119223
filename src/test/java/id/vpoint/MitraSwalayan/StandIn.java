package id.vpoint.MitraSwalayan;

import android.os.Looper;

import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.standin.StandInServer;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in server (stubs/, id.vpoint.standin), started once per JVM on a free port,
 * reset to its seed data and set as the app's three server addresses.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {}

    /** Starts the server if needed, resets its data and points mdlPublic's URLs at it. */
    public static synchronized StandInServer start() throws Exception {
        if (server == null) server = StandInServer.start(0);
        server.reset();
        String base = "http://localhost:" + server.port() + "/";
        mdlPublic.URL_WebService = base + "ws";
        mdlPublic.URL_RajaOngkir = base + "rajaongkir/";
        mdlPublic.URL_Maps = base;
        return server;
    }

    /**
     * A local server that takes connections and never answers, set as the web service: a request
     * waits until the server is closed, then fails.
     */
    public static java.net.ServerSocket silentServer() throws Exception {
        java.net.ServerSocket s = new java.net.ServerSocket(0);
        mdlPublic.URL_WebService = "http://localhost:" + s.getLocalPort() + "/ws";
        return s;
    }

    /** Idles the main looper (where Retrofit posts its callbacks) until the condition holds. */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            Thread.sleep(20);
        }
    }
}
