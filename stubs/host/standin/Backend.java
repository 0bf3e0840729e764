/*
 * Stand-in for the app's two servers, https://content.learning.example/ (courses, sessions, teams)
 * and https://auth.learning.example/ (accounts, shop), which can't be had here. One small HTTPS
 * server on 127.0.0.1:443 (-Dbackend.address picks another loopback address) answers for both
 * host names (the JVM's hosts file and trust store point the app at it; see
 * tools/prepare-android.sh). It starts from stubs/host/content.json and keeps everything else in
 * memory: users, passwords, tokens, sessions, device logs and the rest, and computes each answer
 * from that state and the request. Routes: Routes.java and the *Routes.java of each area.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    public static final String CONTENT = "content.learning.example";
    public static final String AUTH = "auth.learning.example";
    private static final String SERVER_KEY = "standin.backend.server";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend running;

    /** What the server holds: the content file as loaded, and everything the app has sent. */
    public final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    /** Every request answered, "HOST METHOD /path", for tests that check what reached the server. */
    public final List<String> log = new ArrayList<>();
    private HttpsServer server;

    /** Starts the server once per JVM, or resets the running one to the content file. */
    public static synchronized Backend start() {
        if (running == null) running = new Backend();
        // A sandbox that ran since (another copy of this class) may hold the port: listen again.
        if (running.server == null || System.getProperties().get(SERVER_KEY) != running.server) running.listen();
        running.reset();
        return running;
    }

    public synchronized void reset() {
        state.load(readContent());
        synchronized (log) { log.clear(); }
    }

    private static JsonObject readContent() {
        String path = System.getProperty("backend.content", "stubs/host/content.json");
        try (InputStream in = new FileInputStream(path)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("content file " + path, e);
        }
    }

    private Backend() {
        Routes.register(this);
    }

    private void listen() {
        try {
            String store = System.getProperty("backend.keystore", "target/backend/keystore.jks");
            KeyStore keyStore = KeyStore.getInstance("JKS");
            try (InputStream in = Files.newInputStream(Paths.get(store))) {
                keyStore.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, "changeit".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            int port = Integer.getInteger("backend.port", 443);
            // Each Robolectric sandbox loads its own copy of this class: the server of an earlier
            // sandbox (a JDK object, shared by all) gives the port up to this one.
            Object earlier = System.getProperties().get(SERVER_KEY);
            if (earlier instanceof HttpsServer) ((HttpsServer) earlier).stop(0);
            server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", this::answer);
            server.start();
            System.getProperties().put(SERVER_KEY, server);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not listen", e);
        }
    }

    /** A handler gets the request and returns what is sent back as JSON (null: an empty 200). */
    public interface Handler {
        Object handle(Call call);
    }

    /** A handler's answer sent as it is rather than as JSON (media files, playlists). */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer with another status. */
    public static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            super(String.valueOf(body), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final String host;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams;
        final Map<String, String> headers;
        public final String body;

        Call(String host, String method, String path, Map<String, String> query, Map<String, String> pathParams,
             Map<String, String> headers, String body) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.query = query;
            this.pathParams = pathParams;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String query(String name) {
            return query.get(name);
        }

        public String param(String name) {
            String value = pathParams.get(name);
            return value != null ? value : query.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Reply(400, "not a number: " + name);
            }
        }

        public JsonObject json() {
            if (body == null || body.isEmpty()) throw new Reply(400, "body expected");
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) throw new Reply(400, "object expected");
            return element.getAsJsonObject();
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }
    }

    private static final class Route {
        final String host;
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String host, String method, String template, Handler handler) {
            this.host = host;
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    /** Adds a route; the template is the path without its leading slash, as Retrofit names it. */
    public void on(String host, String method, String template, Handler handler) {
        routes.add(new Route(host, method, "/" + template, handler));
    }

    private void answer(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? CONTENT : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (log) { log.add(host + " " + method + " " + path); }
        int status = 200;
        Object result;
        try {
            Route route = null;
            Map<String, String> params = new LinkedHashMap<>();
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(decode(path));
                if (r.host.equals(host) && r.method.equals(method) && m.matches()) {
                    route = r;
                    for (int i = 0; i < r.names.size(); i++) params.put(r.names.get(i), m.group(i + 1));
                    break;
                }
            }
            if (route == null) throw new Reply(501, "the stand-in has no route " + method + " " + path);
            synchronized (state) {
                result = route.handler.handle(new Call(host, method, path, query, params, headers, body));
            }
        } catch (Reply reply) {
            status = reply.status;
            result = reply.body;
        } catch (RuntimeException e) {
            status = 500;
            result = String.valueOf(e);
        }
        byte[] bytes = result instanceof Raw ? ((Raw) result).bytes : result == null ? new byte[0]
                : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", result instanceof Raw ? ((Raw) result).contentType
                : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
