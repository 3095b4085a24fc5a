/*
 * A small working replacement of the app's booking back end and explore feed, for tests and the
 * local start. It listens on 127.0.0.1 with the JDK's HTTP server, answers the POST calls of the
 * app's ApiInterface (JSON in, JSON out), the explore feed at /explore (POST or GET) and the
 * feed's images at /img/<name>, keeping all its state in memory (seeded from /backend/data.json).
 * Refusals answer {"result":"__KO__","description":"<code>"} with a code that the app's
 * MessageForErrorCodeProvider knows; an unknown path answers 404.
 */
package backend;

import backend.State.AppVersion;
import backend.State.MessageGroup;
import backend.State.Reservation;
import backend.State.Visit;
import backend.State.Visitor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, BiFunction<State, JsonObject, Object>> calls = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private volatile State state;

    private BackendServer(int port) throws IOException {
        state = State.load(gson);
        calls.put("/loginLDap", Booking::login);
        calls.put("/getMetaDataLdap", Booking::metadata);
        calls.put("/setMessageGroupsUserSettings", Booking::saveSettings);
        calls.put("/getLocationsStatus", Booking::locationsStatus);
        calls.put("/getAreasStatus", Booking::areasStatus);
        calls.put("/getSlotsStatus", Booking::slotsStatus);
        calls.put("/getReservationPerUser", Booking::reservations);
        calls.put("/reserveLocation", Booking::reserve);
        calls.put("/changeReservation", Booking::change);
        calls.put("/deleteReservation", Booking::delete);
        calls.put("/confirmReservation", (s, q) -> Booking.answer(s, q, true));
        calls.put("/refuseReservation", (s, q) -> Booking.answer(s, q, false));
        calls.put("/getServices", Booking::services);
        calls.put("/searchUsers", Booking::colleagues);
        calls.put("/getGraph", Booking::graph);
        calls.put("/getApps", (s, q) -> Util.ok("apps", s.apps));
        calls.put("/SetUser", Visitors::setUser);
        calls.put("/IsUserEnabled", Visitors::isEnabled);
        calls.put("/ResendMail", Visitors::resendMail);
        calls.put("/CancelRegistration", Visitors::cancel);
        calls.put("/GetContactList", Visitors::contacts);
        calls.put("/AskConnection", Visitors::askConnection);
        calls.put("/GetVisitList", Visitors::visits);
        calls.put("/CreateDeviceVisit", Visitors::createVisit);
        calls.put("/SetVisitorAsPresent", Visitors::present);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port) with state fresh from the seed. */
    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            // The HTTP dispatcher thread takes the daemon flag of the thread that starts it: a
            // daemon starter lets a test JVM end even when stop() is never called.
            Thread starter = new Thread(b.server::start, "backend-stub-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return b;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting", e);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Drops everything the calls did and reloads the seed (tokens, reservations, visitors...). */
    public void reset() {
        State fresh = State.load(gson);
        synchronized (this) {
            state = fresh;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Booking back-end replacement on " + b.getBaseUrl() + " (explore: " + b.getBaseUrl() + "explore)");
        Thread.currentThread().join();
    }

    // ---- what the server holds, for tests (the live objects) ----

    public State getState() {
        return state;
    }

    public List<Reservation> getReservations() {
        return state.bookings;
    }

    public Reservation getReservation(int id) {
        return state.reservation(id);
    }

    /** Visitor accounts by lower-case e-mail. */
    public Map<String, Visitor> getVisitors() {
        return state.visitorsByEmail;
    }

    public Visitor getVisitor(String email) {
        return state.visitor(email);
    }

    public List<Visit> getVisits() {
        return state.visits;
    }

    /** The user's message groups with their channel settings (the seed's until changed). */
    public synchronized List<MessageGroup> getNotificationSettings(String username) {
        return state.settingsOf(username);
    }

    /** Username logged in with that token, or null. */
    public String getUserOfToken(String token) {
        return state.tokens.get(token);
    }

    // ---- stand-ins for what happens outside the app ----

    /** The visitor followed the activation link of the mail. Returns false if no such visitor. */
    public synchronized boolean enableVisitor(String email) {
        Visitor v = state.visitor(email);
        if (v != null) v.enabled = true;
        return v != null;
    }

    /** The employee accepted the visitor's connection request. Returns false if there is none. */
    public synchronized boolean confirmContact(String visitorEmail, String employeeEmail) {
        Visitor v = state.visitor(visitorEmail);
        State.Contact c = v == null ? null : v.contact(employeeEmail);
        if (c != null) c.status = "CONFIRMED";
        return c != null;
    }

    /** Sets the version that getApps answers for an os ("Android-min", "Android", ...). */
    public synchronized void setAppVersion(String os, String version) {
        for (AppVersion a : state.apps) if (a.os.equals(os)) a.version = version;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/explore")) {
                send(ex, 200, "application/json; charset=utf-8", json(explore(ex)));
            } else if (path.startsWith("/img/") && state.images.containsKey(path.substring(5))) {
                send(ex, 200, "image/png", Base64.getDecoder().decode(state.images.get(path.substring(5))));
            } else if (calls.containsKey(path) && ex.getRequestMethod().equals("POST")) {
                send(ex, 200, "application/json; charset=utf-8", json(call(calls.get(path), body)));
            } else if (calls.containsKey(path)) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object call(BiFunction<State, JsonObject, Object> f, byte[] body) {
        JsonObject q;
        try {
            String text = new String(body, StandardCharsets.UTF_8);
            JsonElement e = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            q = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return Util.obj("result", Util.KO, "description", "E003");
        }
        synchronized (this) {
            try {
                return f.apply(state, q);
            } catch (Util.Refusal r) {
                return Util.obj("result", Util.KO, "description", r.code);
            }
        }
    }

    /** {"nodes":{"1":{"node":{...}},...}}; relative image paths are made absolute on this server. */
    private Object explore(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
        Map<String, Object> nodes = new LinkedHashMap<>();
        List<JsonObject> items = new ArrayList<>(state.explore);
        for (int i = 0; i < items.size(); i++) {
            JsonObject node = items.get(i).deepCopy();
            for (String k : new String[]{"urlthumb", "urlmainimage"}) {
                String v = Util.str(node, k);
                if (v != null && !v.startsWith("http")) node.addProperty(k, base + v);
            }
            nodes.put(String.valueOf(i + 1), Util.obj("node", node));
        }
        return Util.obj("nodes", nodes);
    }

    private byte[] json(Object o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
