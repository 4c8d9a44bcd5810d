// Stand-in for the app's backend servers, which can't be had: the content/user/social host (Api.ip),
// the VIP/credit/pay host (IP2), the CRBT/template/feedback host (IP3), the ad-switch, statistics
// and image-check hosts, the Google purchase check (GoogleApi) and the OSS bucket that uploads go
// to. One local HTTP server (JDK com.sun.net.httpserver + Gson) answers them all on one port, told
// apart by path; the app reaches it through the setting ServerSetting.PROPERTY. It also serves the
// placeholder media of data/media and keeps uploaded files (HTTP PUT) in memory.
// Start (project root, after the build's test-compile; the port defaults to 8080):
//   java -cp "target/test-classes:$(cat target/compile.cp)" stubserver.StubServer 8080
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** A pay order; VIP days come from paid VIP orders only, and nothing in the stand-in pays. */
    public static final class Order {
        public final String orderNo;
        public final String account;
        public final String kind;
        public final double price;
        public final int day;
        public volatile boolean paid;

        Order(String orderNo, String account, String kind, double price, int day) {
            this.orderNo = orderNo;
            this.account = account;
            this.kind = kind;
            this.price = price;
            this.day = day;
        }
    }

    private final HttpServer http;
    private final Backend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, Backend backend) {
        this.http = http;
        this.backend = backend;
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "application/json; charset=utf-8",
                        gson.toJson(Backend.map("code", 1, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    /** Starts the server on the port (0 = a free one) of every local interface. */
    public static StubServer start(int port) throws IOException {
        byte[] data = read("data.json");
        if (data == null) {
            throw new IOException("server data not found: /server/data.json or stubs/server/data/data.json");
        }
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress(port), 0), new Backend(data));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests reached the path (any case, e.g. "/API/DownLoad_Open.aspx"). */
    public int calls(String path) {
        return calls.getOrDefault(path.toLowerCase(), 0);
    }

    /** The download credits of an account, or -1 where there is no such account. */
    public int credits(String account) {
        return backend.credits(account);
    }

    /** The pay orders made so far, oldest first. */
    public List<Order> orders() {
        synchronized (backend.orders) {
            return new ArrayList<>(backend.orders);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The raw target: a path that starts with "//" would otherwise be read as a host.
        String target = exchange.getRequestURI().toString();
        int q = target.indexOf('?');
        String path = URI.create(target.substring(0, q < 0 ? target.length() : q).replaceAll("/{2,}", "/")).getPath();
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        calls.merge(path.toLowerCase(), 1, Integer::sum);
        if ("PUT".equals(method)) {
            uploads.put(path, body);
            send(exchange, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] file = uploads.get(path);
        if (file == null && path.startsWith("/media/") && !path.contains("..")) {
            file = read(path.substring(1));
        }
        if (file != null) {
            send(exchange, 200, mediaType(path), file);
            return;
        }
        if (path.startsWith("/media/")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> params = new HashMap<>();
        form(q < 0 ? null : target.substring(q + 1), params);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
            }
        } else {
            form(text, params);
        }
        Object answer = backend.answer(path.toLowerCase(), params);
        if (answer == null) {
            answer = Backend.map("code", 1, "msg", "no such endpoint: " + path);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        JsonElement json = gson.toJsonTree(answer);
        withBase(json, "http://" + (host == null ? "127.0.0.1:" + port() : host));
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** Media paths in the data are relative to the server; answers carry them as full URLs. */
    private static void withBase(JsonElement json, String base) {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement e = array.get(i);
                if (e.isJsonPrimitive() && e.getAsString().startsWith("/media/")) {
                    array.set(i, new JsonPrimitive(base + e.getAsString()));
                } else {
                    withBase(e, base);
                }
            }
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/media/")) {
                    e.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    withBase(v, base);
                }
            }
        }
    }

    private static void form(String text, Map<String, String> params) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String mediaType(String path) {
        String name = path.toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".wav")) {
            return "audio/wav";
        }
        return "application/octet-stream";
    }

    /** A file of the data folder: the class path's /server/ (the build's copy), else stubs/server/data. */
    static byte[] read(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/" + name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        Path file = Paths.get("stubs", "server", "data", name);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }
}
