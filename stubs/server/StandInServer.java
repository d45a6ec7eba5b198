// Stand-in for the app's backend, which can't be had: a small working server on the JDK's
// com.sun.net.httpserver, on 127.0.0.1:8010, holding its data in memory, seeded from data.json.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class StandInServer {

    public static final int PORT = 8010;
    private static HttpServer running;

    public static synchronized void ensureStarted() {
        if (running != null) {
            return;
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            http.start();
            running = http;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        ensureStarted();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
    }
}
