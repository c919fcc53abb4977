package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend: a small HTTP server on a free loopback port that answers
 * the endpoints the app's jobs call, keeping its state ({@link State}) in memory. Each part of the
 * app adds an {@link Endpoints} class, listed in META-INF/services/stubs.server.Endpoints.
 *
 * <p>The app reaches it through the system property {@value #URL_PROPERTY}, which BuildConfig
 * reads; {@link #ensureStarted()} starts one server per JVM and sets the property.
 */
public final class StubServer {

    public static final String URL_PROPERTY = "teldadex.server.url";

    /** A route's answer: the body object is written as JSON, or as-is when it is a String (or a JPEG's bytes). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One incoming call. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String rawBody;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String rawBody) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.rawBody = rawBody;
        }

        /** The body parsed as JSON, an empty object when there is none. */
        public JsonObject json() {
            if (rawBody == null || rawBody.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(rawBody);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** A form field or query parameter. */
        public String param(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** Headers added to every answer (such as the maintenance and update flags), worked out per call. */
    public interface HeaderSource {
        Map<String, String> headers(Request request);
    }

    /** A non-200 answer with a raw body. */
    public static final class Reply {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A web page answer, written as HTML (the game lobbies' pages). */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer instance;

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<HeaderSource> headerSources = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final State state = new State();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        for (Endpoints endpoints : ServiceLoader.load(Endpoints.class, StubServer.class.getClassLoader())) {
            endpoints.register(this);
        }
        server.start();
    }

    /** Starts the JVM's server once and points the app at it. */
    public static synchronized StubServer ensureStarted() {
        if (instance == null) {
            try {
                instance = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(URL_PROPERTY, instance.url());
        }
        return instance;
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Registers a route; the path is matched case-insensitively and without a trailing slash. */
    public void route(String method, String path, Handler handler) {
        routes.put(key(method, path), handler);
    }

    public void addHeaders(HeaderSource source) {
        headerSources.add(source);
    }

    private static String key(String method, String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return method.toUpperCase(Locale.ROOT) + " " + p;
    }

    /** The app's success envelope (BaseModel). */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("statusCode", 200);
        return body;
    }

    /** The app's error envelope (BaseModel with one TeldadexApiError). */
    public static Map<String, Object> error(int statusCode, String code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", null);
        body.put("statusCode", statusCode);
        body.put("exceptionInfoList", List.of(error));
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                query.putAll(parseForm(body));
            }
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            headers.put("x-remote-address", exchange.getRemoteAddress().getAddress().getHostAddress());
            Request request = new Request(exchange.getRequestMethod(), path, query, headers, body);
            for (HeaderSource source : headerSources) {
                source.headers(request).forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            }
            Handler handler = routes.get(key(exchange.getRequestMethod(), path));
            if (handler == null) {
                write(exchange, 404, error(404, "NOT_FOUND", "No stub for " + exchange.getRequestMethod() + " " + path));
                return;
            }
            Object result = handler.handle(request);
            if (result instanceof Reply) {
                write(exchange, ((Reply) result).status, ((Reply) result).body);
            } else {
                write(exchange, 200, result);
            }
        } catch (Exception e) {
            write(exchange, 500, error(500, "SERVER_ERROR", String.valueOf(e)));
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void write(HttpExchange exchange, int status, Object body) throws IOException {
        String text = body instanceof Page ? ((Page) body).html : body instanceof byte[] ? ""
                : body instanceof String ? (String) body : GSON.toJson(body == null ? JsonNull.INSTANCE : body);
        byte[] bytes = body instanceof byte[] ? (byte[]) body : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/jpeg"
                : body instanceof Page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: prints its URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on " + server.url());
        Thread.currentThread().join();
    }
}
