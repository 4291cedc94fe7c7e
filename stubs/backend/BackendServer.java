/* Stand-in for the app's own backend (which cannot be had): a small working HTTP server on 127.0.0.1. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Serves the endpoints of the app's Retrofit interfaces with the paths and verbs they declare,
 * computing every answer from the in-memory {@link Store} (seeded from seed.json) and the request.
 * Relative API paths (trace, upgrade) are served at the root, matching a base URL of
 * http://127.0.0.1:port/. Requests are handled one at a time, so the state needs no other locking.
 */
public final class BackendServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String verb;        // "*" = any verb
        final boolean needsLogin;
        final Handler handler;

        Route(String verb, boolean needsLogin, Handler handler) {
            this.verb = verb;
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Long> lateAnswers = new ConcurrentHashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        new AccountRoutes(store).register(this);
        new CatalogRoutes(store).register(this);
        new CartRoutes(store).register(this);
        new OrderRoutes(store).register(this);
        new ReportRoutes(store).register(this);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port), with state fresh from the seed. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(Store.load(), port);
            s.http.start();
            s.store.baseUrl = s.baseUrl();
            s.store.absoluteLinks();
            s.store.log("started " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** What the server wrote to its log: one line per request, SMS codes as "sms <phone> <code>". */
    public List<String> log() {
        synchronized (store.log) {
            return new ArrayList<>(store.log);
        }
    }

    /** How many records the tracking, monitor and log-upload endpoints have taken, by kind. */
    public Map<String, Integer> counts() {
        synchronized (store.log) {
            return new LinkedHashMap<>(store.counts);
        }
    }

    /** A test's slow network: the next request to the path is handled at once, its answer sent this much later. */
    public void answerLate(String path, long millis) {
        lateAnswers.put(path, millis);
    }

    /** A test's advert change: the adverts at the location are taken down, the advert list answers none there. */
    public void takeDownAdverts(String location) {
        store.banners.removeIf(b -> location.equals(b.location));
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
    }

    // ---- routing ----

    /** An endpoint open to everyone. Paths are given as the app declares them; relative ones sit at the root. */
    void on(String verb, String path, Handler h) {
        routes.put(path.startsWith("/") ? path : "/" + path, new Route(verb, false, h));
    }

    /** An endpoint that needs a session; without one it answers the not-logged-in envelope. */
    void onUser(String verb, String path, Handler h) {
        routes.put(path.startsWith("/") ? path : "/" + path, new Route(verb, true, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Req r = new Req(ex.getRequestMethod(), path);
        r.parseQuery(ex.getRequestURI().getRawQuery());
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        r.parseBody(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        r.session = sessionOf(r);
        Long uid = r.session == null ? null : store.sessions.get(r.session);
        r.user = uid == null ? null : store.user(uid);
        store.log(r.method + " " + path + (r.user != null ? " user=" + r.user.cuserId : ""));

        Object answer;
        int httpCode = 200;
        Route route = routes.get(path);
        if (route == null && path.startsWith("/files/")) route = routes.get("/files/");
        if (route == null && path.startsWith("/img/")) route = routes.get("/img/");
        if (route == null) {
            httpCode = 404;
            answer = Req.envelope(false, "no such endpoint: " + path, Req.NOT_FOUND, null, 0, false);
        } else if (!route.verb.equals("*") && !route.verb.equals(r.method)) {
            httpCode = 405;
            answer = Req.envelope(false, r.method + " not allowed on " + path, 405, null, 0, false);
        } else if (route.needsLogin && r.user == null) {
            answer = Req.needLogin();
        } else {
            try {
                answer = route.handler.handle(r);
            } catch (Exception e) {
                store.log("error " + path + ": " + e);
                answer = Req.fail("服务请求失败: " + e.getMessage());
            }
        }
        if (answer == null) {
            httpCode = 404;
            answer = Req.envelope(false, "not found", Req.NOT_FOUND, null, 0, false);
        }

        byte[] bytes;
        String type;
        if (answer instanceof Req.Raw) {
            bytes = ((Req.Raw) answer).bytes;
            type = ((Req.Raw) answer).contentType;
        } else {
            bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        Long late = lateAnswers.remove(path);
        if (late == null) {
            send(ex, httpCode, bytes);
            return;
        }
        int code = httpCode;
        CompletableFuture.delayedExecutor(late, TimeUnit.MILLISECONDS).execute(() -> {
            try {
                store.log("late answer " + path);
                send(ex, code, bytes);
            } catch (IOException e) {
                store.log("error " + path + ": " + e);
            }
        });
    }

    private static void send(HttpExchange ex, int httpCode, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(httpCode, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The session id: the _us cookie, or the aifocus-cookie header the app copies it into. */
    private static String sessionOf(Req r) {
        String cookies = r.headers.get("cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("_us") && !kv[1].isEmpty()) return kv[1];
            }
        }
        String header = r.headers.get("aifocus-cookie");
        return header == null || header.isEmpty() ? null : header;
    }
}
