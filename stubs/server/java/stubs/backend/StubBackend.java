// Stand-in for the app's servers (main API, chat API, ERP API and socket.io servers), which are
// not served here. One HTTP port answers the three REST base URLs and the Places stand-in; the
// socket.io server listens on its own port. State is in memory, seeded from stubs/server/seed.json.
package stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.netty.channel.ChannelFuture;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: method, path, query, JSON body or multipart fields, and the caller's user. */
    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        Map<String, String> form = new HashMap<>();
        JsonObject user;

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        long qLong(String name) {
            return Json.toLong(q(name));
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    /** An answer other than 200: the app reads {"status": false, "message": ...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    private final State state;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private SocketIOServer socket;
    private Sockets sockets;
    private int httpPort;
    private int socketPort;

    private StubBackend(State state) {
        this.state = state;
        Accounts.register(this, state);
        Bookings.register(this, state);
        Payments.register(this, state);
        Support.register(this, state);
    }

    /** Registers a handler for a method and path; a path ending in "*" takes any last segment. */
    void route(String method, String path, Handler h) {
        routes.put(method + " " + trim(path), h);
    }

    /** Starts HTTP on the given port (0 = a free one) and socket.io on a free port, on 127.0.0.1. */
    public static StubBackend start(int port) throws IOException {
        StubBackend b = new StubBackend(State.load(seedFile()));
        b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.http.createContext("/", b::serve);
        b.http.setExecutor(Executors.newCachedThreadPool());
        b.http.start();
        b.httpPort = b.http.getAddress().getPort();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(0);
        b.socket = new SocketIOServer(c);
        b.sockets = new Sockets(b.socket, b.state);
        ChannelFuture f = (ChannelFuture) b.socket.startAsync().syncUninterruptibly();
        b.socketPort = ((InetSocketAddress) f.channel().localAddress()).getPort();
        return b;
    }

    private static Path seedFile() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Paths.get(p);
        for (String s : new String[] {"stubs/server/seed.json", "../stubs/server/seed.json"}) {
            if (Files.exists(Paths.get(s))) return Paths.get(s);
        }
        throw new IllegalStateException("seed.json not found; set -Dstub.seed=<path>");
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + httpPort;
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort;
    }

    public void stop() {
        http.stop(0);
        socket.stop();
    }

    /** The last one-time code sent to a phone number or e-mail address, or null. */
    public String lastOtp(String to) {
        synchronized (state) {
            return state.otps.get(State.key(to));
        }
    }

    /** Payments and charges are declined until a test switches this on. */
    public void approvePayments(boolean approve) {
        synchronized (state) {
            state.approvePayments = approve;
        }
    }

    /** Sends a driver position to the clients watching a booking, as the driver's app would. */
    public void driverAt(long bookingId, double lat, double lng, double bearing) {
        sockets.driverAt(bookingId, lat, lng, bearing);
    }

    public State state() {
        return state;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            Req r = read(ex);
            Handler h = routes.get(r.method + " " + r.path);
            if (h == null) {
                int i = r.path.lastIndexOf('/');
                h = i > 0 ? routes.get(r.method + " " + r.path.substring(0, i) + "/*") : null;
            }
            if (h == null) throw new Fail(404, "Not found: " + r.method + " " + r.path);
            synchronized (state) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && !auth.isBlank()) {
                    r.user = state.userByToken(auth.replaceFirst("^Token ", "").trim());
                    if (r.user == null) throw new Fail(401, "Invalid token");
                }
                out = h.handle(r);
            }
        } catch (Fail f) {
            code = f.code;
            out = Json.obj("status", false, "message", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = Json.obj("status", false, "message", String.valueOf(e));
        }
        // A document answer ({"pdf": [lines]}) goes out as a PDF file.
        boolean pdf = code == 200 && out.isJsonObject() && out.getAsJsonObject().size() == 1 && out.getAsJsonObject().has("pdf");
        byte[] bytes = pdf ? Pdf.of(Json.strings(Json.arr(out.getAsJsonObject(), "pdf"))) : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", pdf ? "application/pdf" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = trim(ex.getRequestURI().getPath());
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            r.form = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (raw.length > 0) {
            r.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        }
        return r;
    }

    /** Text fields of a multipart body by name; a file part is kept as "<name>.filename". */
    private static Map<String, String> multipart(byte[] raw, String boundary) {
        Map<String, String> form = new HashMap<>();
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!n.find()) continue;
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4).replaceAll("\r\n$", "");
            if (f.find()) form.put(n.group(1) + ".filename", f.group(1));
            else form.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public static void main(String[] args) throws IOException {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app.backend=" + b.httpUrl());
        System.out.println("app.socket=" + b.socketUrl());
    }
}
