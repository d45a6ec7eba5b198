// Stand-in for the app's backend, which can't be had: a small working server on the JDK's
// com.sun.net.httpserver, on 127.0.0.1:8010, holding its data in memory, seeded from data.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {

    public static final int PORT = 8010;
    static final String BASE = "http://127.0.0.1:" + PORT + "/";
    private static final String OWNER = "standin.server.pid";
    private static HttpServer running;
    private static Backend backend;

    /**
     * Starts the server in this JVM unless it already runs here (also from another class loader, as
     * Robolectric's). When another process holds the port and a stand-in answers there, that one is
     * used, and this JVM takes the port over as soon as it is free; otherwise it waits up to a minute.
     */
    public static synchronized void ensureStarted() {
        String pid = String.valueOf(ProcessHandle.current().pid());
        if (running != null || pid.equals(System.getProperty(OWNER))) {
            return;
        }
        try {
            backend = new Backend(BASE, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
            long deadline = System.currentTimeMillis() + 60_000;
            while (!bind(pid)) {
                if (answers()) {
                    System.err.println("stand-in server: port " + PORT + " is held by another process; using it until it stops");
                    Thread takeOver = new Thread(() -> {
                        try {
                            while (!bind(pid)) {
                                Thread.sleep(200);
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }, "stand-in server take-over");
                    takeOver.setDaemon(true);
                    takeOver.start();
                    return;
                }
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("port " + PORT + " is held by another process");
                }
                Thread.sleep(500);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in server could not start on port " + PORT, e);
        }
    }

    private static synchronized boolean bind(String pid) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            http.createContext("/", StandInServer::handle);
            http.start();
            running = http;
            System.setProperty(OWNER, pid);
            return true;
        } catch (IOException busy) {
            return false;
        }
    }

    public static void main(String[] args) {
        ensureStarted();
        if (running == null) {
            System.out.println("another stand-in server already runs on http://127.0.0.1:" + PORT + "/");
            System.exit(1);
        }
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/ (Ctrl-C stops it)");
    }

    private static boolean answers() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + "showfilter").openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String folder = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            String name = path.substring(folder.length()).replaceAll("^/+", "");
            if (folder.equals("images")) {
                send(ex, 200, "image/png", png(name));
            } else if (folder.equals("videos")) {
                send(ex, 200, "video/mp4", mp4());
            } else if (folder.equals("uploads")) {
                Backend.Upload file;
                synchronized (backend) {
                    file = backend.uploads.get(name);
                }
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.type, file.data);
                }
            } else {
                Backend.Request r = new Backend.Request();
                r.endpoint = folder;
                try {
                    r.page = Integer.parseInt(name.split("/")[0]);
                } catch (NumberFormatException e) {
                    r.page = 1;
                }
                r.token = ex.getRequestHeaders().getFirst("auth");
                if (r.token == null) {
                    r.token = ex.getRequestHeaders().getFirst("Authorization");
                }
                form(ex.getRequestURI().getRawQuery(), r.params);
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/")) {
                    multipart(body, type, r);
                } else {
                    form(new String(body, StandardCharsets.UTF_8), r.params);
                }
                if (r.token == null) {
                    r.token = r.params.getOrDefault("auth", r.params.getOrDefault("token", r.params.get("server")));
                }
                Map<String, Object> answer;
                try {
                    answer = backend.answer(r);
                } catch (Backend.Fail fail) {
                    answer = Backend.fail(fail.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] answer = Json.write(Backend.fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", answer);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    /** Text parts go to params (a JSON-quoted string is unquoted), parts with a filename to files. */
    private static void multipart(byte[] body, String type, Backend.Request r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) {
            return;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                return;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers);
            Matcher file = FILE.matcher(headers);
            Matcher partType = TYPE.matcher(headers);
            String contentType = partType.find() ? partType.group(1).trim() : "application/octet-stream";
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), new Backend.Upload(file.group(1), contentType, data));
                } else {
                    String text = new String(data, StandardCharsets.UTF_8);
                    if (contentType.contains("json") && text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
                        text = (String) Json.parse(text);
                    }
                    r.params.put(name.group(1), text);
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 32x32 placeholder PNG in one colour taken from the file name, so different images look different. */
    static byte[] png(String name) {
        int size = 32;
        int rgb = (name.hashCode() & 0x7F7F7F) + 0x404040;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] packed = new byte[raw.length + 64];
        packed = Arrays.copyOf(packed, deflater.deflate(packed));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", packed);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The episode files: the smallest MP4 there is (a lone ftyp box), enough to be fetched and typed. */
    private static byte[] mp4() {
        return ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0x200)
                .put("isomiso2".getBytes(StandardCharsets.ISO_8859_1)).array();
    }

    private StandInServer() {
    }
}
