// Stands in for the rider server (the app's backend), which can't be had. A small working HTTP
// server (JDK HttpServer + Gson) that answers the endpoints of the app's RiderApi with state kept in
// memory, loaded at start from stubs/server/seed.json (or the file named by -Dstubserver.seed).
// Replies use the server's envelope {"success", "message", "data"}; failures are non-2xx with a
// message. Keys starting with "_" in stored records are the server's own and never sent.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {
    static final Gson GSON = new Gson();

    final JsonObject db;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** phone -> {code, purpose}; purposes: login, forget, signup, phone:<riderId>. */
    final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    /** Requests being answered, and when the last one was (a run waits for the app's calls to settle). */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;
    final List<byte[]> files = new ArrayList<>();
    final Random random = new Random();
    private long nextId = 90000;

    interface Handler { JsonElement handle(Req r); }

    record Route(String method, Pattern pattern, boolean auth, Handler handler) {}

    /** A refused request: the status code and the message shown to the rider. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    record Part(String filename, byte[] bytes) {
        String text() { return new String(bytes, StandardCharsets.UTF_8).trim(); }
    }

    /** One request: path parameters, query, JSON body or multipart parts, and the signed-in rider. */
    final class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, List<Part>> parts = new HashMap<>();
        JsonObject rider;

        long id() {
            try { return Long.parseLong(params.get(0)); } catch (NumberFormatException e) { throw new Fail(404, "Not found"); }
        }
        long riderId() { return l(rider, "id"); }
        String q(String name) {
            String v = qOpt(name);
            if (v == null || v.isEmpty()) throw new Fail(400, name + " is required");
            return v;
        }
        String qOpt(String name) { List<String> v = query.get(name); return v == null ? null : v.get(0); }
        int qInt(String name, int fallback) {
            try { return Integer.parseInt(qOpt(name)); } catch (RuntimeException e) { return fallback; }
        }
        JsonElement get(String key) { JsonElement e = body.get(key); return e == null || e.isJsonNull() ? null : e; }
        String str(String key) {
            JsonElement e = get(key);
            if (e == null || e.getAsString().isBlank()) throw new Fail(400, key.replace('_', ' ') + " is required");
            return e.getAsString().trim();
        }
        String strOpt(String key) { JsonElement e = get(key); return e == null ? null : e.getAsString(); }
        double num(String key) {
            try { return get(key).getAsDouble(); } catch (RuntimeException e) { throw new Fail(400, key.replace('_', ' ') + " is required"); }
        }
        boolean flag(String key) { JsonElement e = get(key); return e != null && e.getAsBoolean(); }
        String part(String name) {
            List<Part> p = parts.get(name);
            if (p == null || p.get(0).text().isEmpty()) throw new Fail(400, name.replace('_', ' ') + " is required");
            return p.get(0).text();
        }
        List<Part> files(String name) { return parts.getOrDefault(name, List.of()); }
        /** The rider's records of a collection (records whose "_rider" is the rider's id). */
        List<JsonObject> mine(String collection) { return where(collection, o -> l(o, "_rider") == riderId()); }
        JsonObject mineById(String collection, long id, String notFound) {
            return mine(collection).stream().filter(o -> l(o, "id") == id).findFirst().orElseThrow(() -> new Fail(404, notFound));
        }
    }

    // ---- start / stop ----

    private StubServer(int port, JsonObject seed) throws IOException {
        db = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(run -> { Thread t = new Thread(run, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        AccountRoutes.install(this);
        TaskRoutes.install(this);
        SupportRoutes.install(this);
        EarningsRoutes.install(this);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with the seed file. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public static StubServer start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        resolveTimes(seed, System.currentTimeMillis() / 60000 * 60);
        return new StubServer(port, seed);
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL to put in the app's base-URL setting, e.g. http://127.0.0.1:8080/ */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** True when no request has been answered or asked for in the last [ms] milliseconds. */
    public boolean quietFor(long ms) { return answering.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Rider stub server at " + server.url());
        for (JsonElement r : server.db.getAsJsonArray("riders")) {
            JsonObject o = r.getAsJsonObject();
            System.out.println("  rider " + s(o, "mobile_number") + " PIN " + s(o, "_pin") + " (" + s(o, "first_name") + ")");
        }
        Thread.currentThread().join();
    }

    // ---- test hooks ----

    /** The last OTP "sent by SMS" to a number, or null. */
    public synchronized String lastOtp(String phone) { return lastOtp.get(phone); }

    /** Keeps a file as if a rider had uploaded it; returns its address. */
    public synchronized String file(byte[] bytes) { return saveFile(new Part(null, bytes)); }

    /** A rider's stored record (User fields plus the server's "_" fields), live. */
    public synchronized JsonObject rider(String phone) {
        return where("riders", o -> phone.equals(s(o, "mobile_number"))).stream().findFirst().orElse(null);
    }

    /** Issues a session token for a rider, as a login would. */
    public synchronized String issueToken(String phone) { return newToken(rider(phone)); }

    /** A stored order, live. */
    public synchronized JsonObject order(long id) { return byId("orders", id); }

    /** Runs code on the stored state under the server's lock (e.g. to add records). */
    public synchronized <T> T state(java.util.function.Function<JsonObject, T> code) { return code.apply(db); }

    /** Adds a record to a collection; "x_in_minutes" / "x_days_ago" keys become times as in the seed. */
    public synchronized JsonObject add(String collection, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        resolveTimes(o, System.currentTimeMillis() / 60000 * 60);
        col(collection).add(o);
        return o;
    }

    /** Gives an order to a rider outright (as a dispatcher would); status becomes "Assigned". */
    public synchronized void assignOrder(long orderId, String phone) {
        JsonObject order = byId("orders", orderId);
        order.addProperty("_rider", l(rider(phone), "id"));
        order.remove("_offered_to");
        order.addProperty("status", "Assigned");
        order.addProperty("assigned_at", day(now()));
    }

    /**
     * Offers an order to a rider and returns the NEW_ORDER push the server sends for it, as the
     * FCM data map ({"data": json}). The rider accepts with an order status update or rejects.
     */
    public synchronized Map<String, String> offerOrder(long orderId, String phone) { return offerOrder(orderId, phone, false, 60); }

    /** As above, with the seconds the rider has to answer; a force-assigned order can't be refused, and the app accepts it by itself. */
    public synchronized Map<String, String> offerOrder(long orderId, String phone, boolean forceAssign, int rejectTimer) {
        JsonObject order = byId("orders", orderId);
        order.addProperty("_offered_to", l(rider(phone), "id"));
        JsonObject data = obj("id", orderId, "number", s(order, "number"), "qr_assignment", b(order, "qr_assignment"),
            "amount_to_pay", d(order, "price"), "category", s(order, "category"), "pickup", order.get("pickup"));
        return push(1, "New order " + s(order, "number"), obj("reject_timer", rejectTimer, "force_assign", forceAssign, "order", data));
    }

    /** Cancels an order (as the customer or partner would) and returns the CANCEL_ORDER push. */
    public synchronized Map<String, String> cancelOrder(long orderId) {
        JsonObject order = byId("orders", orderId);
        order.addProperty("status", "Cancelled");
        order.addProperty("cancelled_time", now());
        boolean picked = order.has("_picked_at");
        return push(2, "Order " + s(order, "number") + " was cancelled",
            obj("order", obj("id", orderId, "number", s(order, "number"), "is_return_order", picked)));
    }

    /** Records the customer's Alfalah QR payment and returns the ALFALAH_QR_PAYMENT_RECEIVED push. */
    public synchronized Map<String, String> payOrder(long orderId) {
        JsonObject order = byId("orders", orderId);
        order.addProperty("paid", true);
        return push(6, "Payment received", obj("order", obj("id", orderId, "number", s(order, "number"))));
    }

    /** Builds a push data map: {"data": {"action": action, "alert": alert, ...fields}}. */
    public static Map<String, String> push(int action, String alert, JsonObject fields) {
        JsonObject data = obj("action", action, "alert", alert);
        fields.entrySet().forEach(e -> data.add(e.getKey(), pub(e.getValue())));
        Map<String, String> map = new LinkedHashMap<>();
        map.put("data", GSON.toJson(data));
        return map;
    }

    // ---- routing ----

    void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/" + path.replaceAll("\\{[^}]+}", "([^/]+)")), auth, handler));
    }
    void get(String path, Handler h) { route("GET", path, true, h); }
    void post(String path, Handler h) { route("POST", path, true, h); }
    void getPublic(String path, Handler h) { route("GET", path, false, h); }
    void postPublic(String path, Handler h) { route("POST", path, false, h); }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try { answer(ex); } finally {
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        byte[] raw = null;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            Matcher fileMatch = Pattern.compile("/files/(\\d+)").matcher(path);
            if (fileMatch.matches()) {
                synchronized (this) {
                    int i = Integer.parseInt(fileMatch.group(1));
                    if (i >= files.size()) throw new Fail(404, "No such file");
                    raw = files.get(i);
                }
                reply = null;
            } else reply = dispatch(ex, path);
        } catch (Fail f) {
            code = f.code;
            reply = obj("success", false, "message", f.getMessage());
        } catch (NumberFormatException e) {
            code = 400;
            reply = obj("success", false, "message", "Invalid number: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = obj("success", false, "message", "Server error: " + e);
        }
        byte[] bytes = raw != null ? raw : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private JsonElement dispatch(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        Route route = null;
        boolean pathKnown = false;
        for (Route candidate : routes) {
            Matcher m = candidate.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!candidate.method.equals(ex.getRequestMethod())) continue;
            route = candidate;
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
            break;
        }
        if (route == null) throw new Fail(pathKnown ? 405 : 404, "No such endpoint: " + ex.getRequestMethod() + " " + path);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            r.query.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type, r.parts);
        else if (body.length > 0) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) r.body = json.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new Fail(400, "Malformed JSON body");
            }
        }
        synchronized (this) {
            if (route.auth) {
                String header = ex.getRequestHeaders().getFirst("Authorization");
                if (header == null || !header.startsWith("Token ")) throw new Fail(401, "Authentication credentials were not provided.");
                Long riderId = tokens.get(header.substring(6).trim());
                if (riderId == null) throw new Fail(401, "Your session has expired. Please log in again.");
                r.rider = byId("riders", riderId);
            }
            return route.handler.handle(r);
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Splits a multipart/form-data body into named parts (bytes kept as sent). */
    private static void parseMultipart(byte[] body, String contentType, Map<String, List<Part>> parts) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) throw new Fail(400, "Malformed multipart request");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split(Pattern.quote("--" + bm.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            parts.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                .add(new Part(file.find() ? file.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
    }

    // ---- state helpers ----

    JsonArray col(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : col(collection)) if (test.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject byId(String collection, long id) {
        return where(collection, o -> l(o, "id") == id).stream().findFirst()
            .orElseThrow(() -> new Fail(404, "No " + collection.replaceAll("s$", "") + " " + id));
    }

    long newId() { return ++nextId; }

    String newToken(JsonObject rider) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, l(rider, "id"));
        return token;
    }

    /** "Sends" an OTP by SMS: prints it, and keeps it until it is used. */
    void sendOtp(String phone, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, new String[] {code, purpose});
        lastOtp.put(phone, code);
        System.out.println("SMS to " + phone + ": your Dravano rider code is " + code);
    }

    /** Checks an OTP sent for a purpose; consume removes it. */
    void checkOtp(String phone, String otp, String purpose, boolean consume) {
        String[] sent = otps.get(phone);
        if (sent == null || !sent[1].equals(purpose)) throw new Fail(400, "No code was sent to " + phone + ". Please request a new one.");
        if (!sent[0].equals(otp == null ? null : otp.trim())) throw new Fail(400, "The code you entered is incorrect.");
        if (consume) otps.remove(phone);
    }

    String saveFile(Part part) {
        files.add(part.bytes());
        return url() + "files/" + (files.size() - 1);
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static long l(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    static double d(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    static boolean b(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    /** Builds an object from key, value pairs (values through Gson). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** A copy without the server's own "_" keys. */
    static JsonElement pub(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(pub(x)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(en -> { if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue())); });
        return o;
    }

    static JsonArray pubAll(List<JsonObject> list) { return (JsonArray) pub(arr(list)); }

    static JsonObject ok(String message, Object data) {
        return obj("success", true, "message", message, "data", data instanceof JsonElement e ? pub(e) : data);
    }
    static JsonObject ok(Object data) { return ok("OK", data); }
    static JsonObject done(String message) { return obj("success", true, "message", message); }

    /** A page of rows as {"success","message","count","results"}, by page_size / page_number. */
    static JsonObject paged(List<JsonObject> rows, Req r) {
        int size = Math.max(1, r.qInt("page_size", 10)), page = Math.max(1, r.qInt("page_number", 1));
        List<JsonObject> slice = rows.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
        return obj("success", true, "message", "", "count", rows.size(), "results", pubAll(slice));
    }

    // ---- time helpers (epoch seconds; dates yyyy-MM-dd in the server's time zone) ----

    static long now() { return System.currentTimeMillis() / 1000; }
    static String day(long epochSeconds) { return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(epochSeconds * 1000)); }
    static long dayStart(String date) {
        try { return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime() / 1000; }
        catch (Exception e) { throw new Fail(400, "Invalid date: " + date); }
    }
    static boolean inRange(String date, String from, String to) {
        return date != null && date.compareTo(from.substring(0, 10)) >= 0 && date.compareTo(to.substring(0, 10)) <= 0;
    }

    /** Seed times relative to now: "x_in_minutes": n -> "x": epoch s; "x_days_ago": n -> "x": "yyyy-MM-dd". */
    static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> resolveTimes(x, now));
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String key : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(key);
            if (key.endsWith("_in_minutes") && v.isJsonPrimitive()) {
                o.remove(key);
                o.addProperty(key.substring(0, key.length() - 11), now + v.getAsLong() * 60);
            } else if (key.endsWith("_days_ago") && v.isJsonPrimitive()) {
                o.remove(key);
                o.addProperty(key.substring(0, key.length() - 9), day(now - v.getAsLong() * 86400));
            } else resolveTimes(v, now);
        }
    }
}
