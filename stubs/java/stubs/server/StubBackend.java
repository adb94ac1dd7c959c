// Stand-in for the app's own REST backend (its hosts are placeholders and the real server can't be
// had). A small in-process HTTP server on a free loopback port with in-memory state loaded from
// stubs/data/seed.json. It serves the endpoints the app calls (shared notes: api.md) with the request
// and response shapes of the app's model classes, and computes every answer from the request and its
// state: OTPs, users and tokens, slots and bookings, coupons and vouchers, carts, payment orders,
// delivery carts and orders, addresses, feedback, loyalty points and referrals, geocoding and places.
// Started by tests (StubBackend.start() in @Before) and by the start example; start() points the
// app's setting (system property barbeque.backend) at it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubBackend {
    /** Key the Razorpay stand-in signs paid payments with and this server checks them against. */
    private static final String PAYMENT_SECRET = "stand-in-payment-secret";
    private static final Gson GSON = new GsonBuilder().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Every image the data names: one plain grey pixel. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4ceIEAAS0AlkWLoFAAAAAAElFTkSuQmCC");

    private final HttpServer http;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    // state
    private final Map<String, String[]> otps = new ConcurrentHashMap<>();          // otp_id -> {target, otp, expiresAtMillis}
    private final Map<String, String> lastOtp = new ConcurrentHashMap<>();         // phone or email -> otp
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();       // mobile -> user
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();    // token -> mobile
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();   // token -> mobile
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>();        // booking_id -> booking
    private final Map<String, JsonObject> payOrders = new ConcurrentHashMap<>();   // payment order id -> order
    private final Map<String, JsonObject> voucherCarts = new ConcurrentHashMap<>(); // mobile -> cart
    private final Map<String, List<JsonObject>> userVouchers = new ConcurrentHashMap<>(); // mobile -> vouchers
    private final Map<String, List<JsonObject>> pointsLog = new ConcurrentHashMap<>();   // mobile -> transactions
    private final Map<String, JsonObject> deliveryCarts = new ConcurrentHashMap<>(); // mobile -> cart
    private final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();  // mobile -> addresses
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();          // order_id -> delivery order
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();      // device token -> mobile or ""
    private final Map<String, Boolean> verifiedCorporateEmails = new ConcurrentHashMap<>(); // partner e-mails proven by an OTP
    private final Map<String, JsonElement> answeredCodes = new ConcurrentHashMap<>(); // customer id + "/" + code -> the discount verify answered
    private final Map<String, Double> listedBills = new ConcurrentHashMap<>(); // customer id -> the bill the user's last booking code list was priced on
    private final Map<String, Map<String, JsonObject>> billCodes = new ConcurrentHashMap<>(); // customer id -> booking codes verified since the user's last booking or dining payment, each with the bill (outlet, day, slot) it was verified for
    /** Endpoints (as routed, e.g. "verify-user") that tests have this server answer with a 500, as a server in trouble does. */
    public final java.util.Set<String> failing = ConcurrentHashMap.newKeySet();

    private StubBackend(JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts on a free loopback port, points the app's setting (barbeque.backend) at it. */
    public static StubBackend start() {
        try (InputStream in = StubBackend.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            StubBackend backend = new StubBackend(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            backend.http.start();
            System.setProperty("barbeque.backend", backend.baseUrl());
            com.razorpay.BaseRazorpay.setNextPaymentPaid(false); // a new run starts unpaid
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last OTP issued to that mobile number (or e-mail address), null if none. */
    public String lastOtp(String phoneOrEmail) {
        return lastOtp.get(phoneOrEmail);
    }

    public void stop() {
        // The requests the app still has under way get their answers first; those that fail after the
        // server goes leave no time-out toast behind for the next test's start.
        awaitAppRequests();
        http.stop(0);
        if (baseUrl().equals(System.getProperty("barbeque.backend"))) System.clearProperty("barbeque.backend");
        awaitAppRequests();
        network.ApiClients.timeoutHandler.removeCallbacksAndMessages(null);
    }

    private static void awaitAppRequests() {
        for (okhttp3.Dispatcher d : new okhttp3.Dispatcher[] {network.ApiClients.baseClient.dispatcher(), network.ApiClients.okHttpClient.dispatcher()}) {
            for (long end = System.nanoTime() + 5_000_000_000L; d.runningCallsCount() + d.queuedCallsCount() > 0 && System.nanoTime() < end; ) {
                try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
            }
        }
    }

    // accessors for tests to check results
    public synchronized List<JsonObject> bookings() {
        return new ArrayList<>(bookings.values());
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    public JsonObject user(String mobile) {
        return users.get(mobile);
    }

    public JsonObject voucherCart(String mobile) {
        return voucherCarts.get(mobile);
    }

    public JsonObject deliveryCart(String mobile) {
        return deliveryCarts.get(mobile);
    }

    public List<JsonObject> vouchersOf(String mobile) {
        return new ArrayList<>(userVouchers.getOrDefault(mobile, List.of()));
    }

    /** Moves a delivery order's placing time back, so its status reads as that many minutes later. */
    public synchronized void ageOrder(String orderId, int minutes) {
        JsonObject order = orders.get(orderId);
        order.addProperty("placed_at", order.get("placed_at").getAsLong() - minutes * 60000L);
    }

    /** Moves a booking that many days back, as if it was eaten then (it reads as settled, with its invoice). */
    public synchronized void ageBooking(String bookingId, int days) {
        JsonObject b = bookings.get(bookingId);
        b.addProperty("reservation_date", date(str(b, "reservation_date")).minusDays(days).toString());
    }

    /** Ends the user's sessions, as the server does when they end elsewhere: their access tokens are refused from now on. */
    public void endSessions(String mobile) {
        accessTokens.values().removeIf(mobile::equals);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The push tokens registered: device token -> customer id, "" for a guest's device. */
    public Map<String, String> pushTokens() {
        return new HashMap<>(pushTokens);
    }

    /** Signature of a paid payment: HMAC-SHA256 over "orderId|paymentId", hex (as the payment service signs). */
    public static String signPayment(String orderId, String paymentId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PAYMENT_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((orderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ routing and transport

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** An error answer: the status and the message the app shows ({"message", "message_type", "fieldErrors"}). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail bad(String message) {
        return new Fail(400, message);
    }

    final class Req {
        final String method;
        final String path;
        final String[] args;
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, String> parts = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody = JsonNull.INSTANCE;
        String auth;

        Req(String method, String path, String[] args) {
            this.method = method;
            this.path = path;
            this.args = args;
        }

        String arg(int i) {
            return args[i];
        }

        /** A value from the body, the multipart parts or the query, in that order. */
        String s(String key) {
            String v = str(body, key);
            if (v == null) v = parts.get(key);
            if (v == null && query.containsKey(key)) v = query.get(key).get(0);
            return v == null || v.equals("null") ? null : v;
        }

        String need(String key) {
            String v = s(key);
            if (v == null || v.isEmpty()) throw bad(key + " is required");
            return v;
        }

        double d(String key, double def) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw bad(key + " is not a number");
            }
        }

        int i(String key, int def) {
            return (int) d(key, def);
        }

        /** The signed-in user from the Authorization header; 401 without a valid token. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(401, "Unauthorized");
            return u;
        }

        JsonObject userOrNull() {
            String token = auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            String mobile = token == null ? null : accessTokens.get(token);
            return mobile == null ? null : users.get(mobile);
        }

        /** The user of the token, or else the one the body names by customer_id (mobile number). */
        JsonObject customer() {
            JsonObject u = userOrNull();
            if (u == null && s("customer_id") != null) u = users.get(s("customer_id"));
            if (u == null && s("mobile_number") != null) u = users.get(s("mobile_number"));
            if (u == null) throw new Fail(401, "Unauthorized");
            return u;
        }
    }

    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String full = ex.getRequestURI().getRawPath();
            if (full.startsWith("/static/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, PLACEHOLDER_PNG.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(PLACEHOLDER_PNG);
                }
                return;
            }
            String path = full.replaceFirst("^/api/v\\d+/", "").replaceFirst("^/maps/api/", "maps/").replaceFirst("^/", "");
            Req r = null;
            Route found = null;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (m.matches() && route.method.equals(ex.getRequestMethod())) {
                    String[] args = new String[m.groupCount()];
                    for (int i = 0; i < args.length; i++) args[i] = URLDecoder.decode(m.group(i + 1), "UTF-8");
                    r = new Req(ex.getRequestMethod(), full, args);
                    found = route;
                    break;
                }
            }
            if (found == null) throw new Fail(404, "No such endpoint: " + ex.getRequestMethod() + " " + full);
            if (failing.contains(path)) throw new IllegalStateException("Server error");
            readRequest(ex, r);
            Object result;
            synchronized (this) {
                result = found.handler.handle(r);
            }
            out = dual(j(result));
            if (result instanceof JsonObject && ((JsonObject) result).has("__redirect")) {
                ex.getResponseHeaders().set("Location", str((JsonObject) result, "__redirect"));
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
        } catch (Fail f) {
            status = f.status;
            out = o("message", f.getMessage(), "message_type", "error", "status", false,
                    "fieldErrors", a(o("message", f.getMessage())));
        } catch (Exception e) {
            status = 500;
            out = o("message", String.valueOf(e), "message_type", "error");
        }
        // Image paths in the data point at this server, which answers them with a placeholder.
        byte[] bytes = GSON.toJson(out).replace("\"/static/", "\"" + baseUrl() + "/static/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void readRequest(HttpExchange ex, Req r) throws IOException {
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String text = buf.toString(StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readMultipart(text, type, r.parts);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            r.rawBody = JsonParser.parseString(text);
            if (r.rawBody.isJsonObject()) r.body = r.rawBody.getAsJsonObject();
        } else if (!text.isEmpty()) {
            for (String kv : text.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.body.addProperty(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts by name; a file part is kept as "<n bytes>" (only its presence matters here). */
    private static void readMultipart(String text, String type, Map<String, String> parts) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part.substring(0, split));
            if (!name.find()) continue;
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            boolean file = part.substring(0, split).contains("filename=");
            parts.merge(name.group(1), file ? "<" + value.length() + " bytes>" : value, (x, y) -> x + "," + y);
        }
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object x : (Collection<?>) v) arr.add(j(x));
            return arr;
        }
        if (v instanceof Map) {
            JsonObject obj = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) obj.add(String.valueOf(e.getKey()), j(e.getValue()));
            return obj;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) obj.add((String) kv[i], j(kv[i + 1]));
        return obj;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object x : items) arr.add(j(x));
        return arr;
    }

    static String str(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject obj, String key) {
        String v = str(obj, key);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<JsonObject> list(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject copy(JsonObject obj) {
        return obj.deepCopy();
    }

    /** Rounds to paise. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * Adds a camelCase twin for every snake_case key (buffet_name -> buffetName), so a model that
     * names the field either way reads it; Gson skips the names a model doesn't have.
     */
    static JsonElement dual(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(dual(x));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = dual(en.getValue());
            out.add(en.getKey(), v);
            String camel = camel(en.getKey());
            if (!camel.equals(en.getKey()) && !e.getAsJsonObject().has(camel)) out.add(camel, v);
        }
        return out;
    }

    static String camel(String key) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                up = sb.length() > 0;
            } else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }

    private String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + RANDOM.nextInt(9));
        while (sb.length() < n) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    private static String randomToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
        return sb.toString();
    }

    private JsonObject seedObj(String key) {
        return seed.getAsJsonObject(key);
    }

    private List<JsonObject> seedList(String key) {
        return list(seed.get(key));
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject x : items) if (value != null && value.equals(str(x, key))) return x;
        return null;
    }

    private static JsonObject message(String text) {
        return o("message", text, "message_type", "success", "status", true);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return LocalDate.now();
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (Exception e) {
            throw bad("Invalid date " + s);
        }
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // auth, session, profile
        route("POST", "generate-otp", this::generateOtp);
        route("POST", "verify-user", this::verifyUser);
        route("POST", "verifyotp", this::verifyOtp);
        route("POST", "login", this::login);
        route("POST", "register", this::register);
        route("POST", "social", this::social);
        route("GET", "verify-referral-code/{code}", this::verifyReferralCode);
        route("POST", "receiver-code", this::receiverCode);
        route("POST", "oauth/token", this::refreshToken);
        route("GET", "logout", this::logout);
        route("GET", "user-welcome", r -> o("timestamp", System.currentTimeMillis() / 1000, "welcomeData", seed.get("welcome")));
        route("GET", "user", r -> profile(r.user()));
        route("PUT", "user", this::updateProfile);
        route("POST", "user/email", this::changeEmail);
        route("POST", "user/mobile", this::changeMobile);
        route("PUT", "profile-picture", this::profilePicture);
        // outlets, home, info
        route("POST", "get-all-nearby-branches", r -> nearby(r, false));
        route("POST", "get-all-nearby-branches-v1", r -> nearby(r, true));
        route("POST", "last-visited-branch", this::lastVisited);
        route("GET", "branches/{id}", r -> outletInfo(branch(r.arg(0))));
        route("POST", "menu-branch-buffet", this::buffetMenu);
        route("POST", "force-update", this::forceUpdate);
        route("POST", "promotions", this::promotions);
        route("GET", "promotion-details/{id}", this::promotionDetails);
        route("GET", "up-coming-bookings", this::upcomingBookings);
        route("GET", "delivery-promotions", this::deliveryPromotions);
        route("GET", "help-support-all-faq", r -> faq(null));
        route("POST", "help-support-faq-by-ids", r -> faq(r.body.getAsJsonArray("tag_ids")));
        route("GET", "about", r -> seed.get("about"));
        route("GET", "safety-and-hygiene", r -> seed.get("safety"));
        // booking
        route("POST", "slots", this::slots);
        route("POST", "menu-buffet-price", this::buffetPrices);
        route("GET", "get-occasion-joined-by-master", r -> o("celebrating_for", seed.get("occasions"), "joined_by", seed.get("joined_by")));
        route("PUT", "bookings/special-instructions", this::specialInstructions);
        route("POST", "reservation/reservation-rules", this::reservationRules);
        route("POST", "bookings", r -> saveBooking(r, null));
        route("PUT", "bookings/reschedule", r -> saveBooking(r, ownBooking(r, r.need("booking_id"))));
        route("PUT", "bookings/cancel", this::cancelBooking);
        route("PUT", "bookings", this::bookingPaid);
        route("GET", "bookings/cancellation-reasons", r -> seed.get("cancel_reasons"));
        route("GET", "bookings/refundAmount/{id}", r -> refund(ownBooking(r, r.arg(0))));
        route("GET", "bookings/remove-points-coupons/{id}", this::clearBookingDiscounts);
        route("POST", "bookings/generate-rp-order", this::bookingPaymentOrder);
        route("GET", "bookings/{id}", r -> ownBooking(r, r.arg(0)));
        route("GET", "bookings", this::bookingHistory);
        route("POST", "corporate-vouchers", this::corporateVouchers);
        route("POST", "verify-corporates", this::verifyCorporate);
        route("POST", "reservation/update-adv-res-payment", this::advancePayment);
        // coupons, vouchers, voucher cart, loyalty, referral
        route("GET", "vouchers", this::availableVouchers);
        route("POST", "verify-reservation-vouchers", r -> verifyCode(r, "BOOKING", r.d("amount", 0)));
        route("POST", "verify-voucher", r -> verifyCode(r, "BOOKING", r.d("amount", 0)));
        // a typed code names the booking it is for; without one it is for the user's voucher cart
        route("POST", "verify-manual-bar-code", r -> r.s("branch_id") == null ? verifyCode(r, "PURCHASE", cartBill(r.user()))
                : verifyCode(r, "BOOKING", r.d("amount", 0) > 0 ? r.d("amount", 0) : packsBill(r)));
        route("POST", "verify-purchase-vouchers", r -> verifyCode(r, "PURCHASE", cartBill(r.user())));
        route("GET", "user-vouchers", this::userVoucherList);
        route("POST", "gift-voucher", this::giftVoucher);
        route("GET", "voucher-details/{id}", this::voucherDetails);
        route("POST", "cart", this::addToVoucherCart);
        route("GET", "cart", r -> voucherCartView(r.user()));
        route("PUT", "cart", this::updateVoucherCart);
        route("DELETE", "cart/{order}/{item}", this::deleteVoucherCartItem);
        route("GET", "empty-cart/{cart}", this::emptyVoucherCart);
        route("GET", "cart/generate-rp-order", this::voucherCartPaymentOrder);
        route("POST", "cart/checkout", this::voucherCheckout);
        route("GET", "loyalty-points-count", r -> o("loyalty_points", points(r.user())));
        route("POST", "customer-loyalty-points/convert-to-coupon", this::redeemPoints);
        route("GET", "customer-loyalty-points", this::loyaltyHistory);
        route("GET", "user-redeemable-points", this::redeemablePoints);
        route("GET", "referral-terms-and-conditions", r -> a(o("id", 1, "title", "Invite friends", "terms_and_condition",
                "Each friend who signs up with your code gets " + (int) loyalty("referral_points") + " points, and so do you.")));
        route("POST", "referral-code", this::referralCode);
        route("POST", "voucher/voucher-coupon-list", this::voucherCouponList);
        // payments
        route("POST", "customer/create", this::paymentCustomer);
        // the payment methods the user saved earlier: none, unless a test gives the user "saved_tokens"
        route("POST", "customer/tokens", r -> {
            JsonArray items = r.user().has("saved_tokens") ? r.user().getAsJsonArray("saved_tokens") : a();
            return o("entity", "collection", "count", items.size(), "items", items);
        });
        // delivery
        route("POST", "delivery/delivery-catalog", this::catalog);
        route("POST", "delivery/get-cart-homepage", this::homeCart);
        route("POST", "delivery/get-cart-details", this::cartDetails);
        route("POST", "delivery/cart-item", this::addCartItem);
        route("POST", "delivery/delete-cart", this::clearCart);
        route("POST", "delivery/get-voucher-coupon", this::deliveryVoucherCoupons);
        route("POST", "delivery/validate-voucher-coupon", this::validateDeliveryCode);
        route("POST", "delivery/update-payment", this::applyTender);
        route("POST", "delivery/remove-order-payment", this::removeTender);
        route("POST", "delivery/generate-payment", this::deliveryPaymentOrder);
        route("POST", "delivery/validate-payment", this::placeOrder);
        route("POST", "delivery/check-distance", this::checkDistance);
        route("POST", "delivery/get-address", r -> addressResponse(r.customer(), r.s("branch_id"), "Addresses"));
        route("POST", "delivery/add-address", this::addAddress);
        route("POST", "delivery/delete-address", this::deleteAddress);
        route("POST", "delivery/update-order-address", this::updateOrderAddress);
        route("POST", "delivery/order-history-list", this::orderHistory);
        route("POST", "delivery/order-history-detail", r -> wrap(orderView(ownOrder(r)), "Order details"));
        route("POST", "delivery/get-order-status", r -> wrap(orderView(ownOrder(r)), "Order status"));
        route("POST", "delivery/get-takeaway-time", r -> wrap(deliveryDates(ownOrder(r).get("branch_id").getAsString()), "Takeaway times"));
        route("POST", "delivery/update-takeaway-time", this::updateTakeawayTime);
        route("POST", "feedback/get-feedback", this::getOrderFeedback);
        route("POST", "feedback/save-feedback", this::saveOrderFeedback);
        // feedback, enquiries, catering, notifications
        route("GET", "feedback-questions", r -> seed.get("feedback_reasons"));
        route("POST", "feedback-submit", this::bookingFeedback);
        route("GET", "delivery/feedback-question", this::feedbackQuestions);
        route("PUT", "delivery/feedback-mobile", this::feedbackMobile);
        route("POST", "delivery/feedback", this::bulkEnquiry);
        route("POST", "catering-api-mobile", this::catering);
        route("POST", "push-notification-tokens", this::pushToken);
        route("DELETE", "push-notification-tokens", this::deletePushToken);
        // maps
        route("GET", "maps/geocode/json", this::geocode);
        route("GET", "maps/place/autocomplete/json", this::placeAutocomplete);
        route("GET", "maps/place/details/json", this::placeDetails);
        // Instagram sign-in (implicit OAuth in the app's web view, then the account it names)
        route("GET", "oauth/authorize/?", this::instagramAuthorize);
        route("GET", "users/self/?", this::instagramUser);
    }

    // ------------------------------------------------------------------ auth, session, profile

    private JsonObject issueOtp(String target) {
        return issueOtp(target, null);
    }

    /** A new code for the target; a resend under a still-known otp_id keeps that id. */
    private JsonObject issueOtp(String target, String resendId) {
        String[] known = resendId == null ? null : otps.get(resendId);
        String id = known != null && known[0].equals(target) ? resendId : randomDigits(6);
        String otp = randomDigits(6);
        otps.put(id, new String[]{target, otp, String.valueOf(System.currentTimeMillis() + 180_000)});
        lastOtp.put(target, otp);
        return o("otp_id", id, "expiry_time", 180);
    }

    /** Checks the OTP sent under otpId to target; consume=false leaves it usable once more (verify step). */
    private void checkOtp(String otpId, String otp, String target, boolean consume) {
        String[] rec = otpId == null ? null : otps.get(otpId);
        if (rec == null || otp == null || !rec[1].equals(otp.trim())) throw bad("Invalid OTP");
        if (System.currentTimeMillis() > Long.parseLong(rec[2])) throw bad("OTP expired");
        if (target != null && !rec[0].equals(target)) throw bad("OTP was not sent to " + target);
        if (consume) otps.remove(otpId);
    }

    private static boolean flag(String v) {
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private static String mobileOf(Req r) {
        String m = r.s("mobile_number");
        if (m == null || !m.matches("\\d{6,15}")) throw bad("Enter a valid mobile number");
        return m;
    }

    private Object generateOtp(Req r) {
        String email = r.s("email");
        return issueOtp(email != null && !email.isEmpty() ? email.toLowerCase(Locale.ROOT) : mobileOf(r), r.s("otp_id"));
    }

    private Object verifyUser(Req r) {
        String mobile = mobileOf(r);
        JsonObject u = users.get(mobile);
        JsonObject out = issueOtp(mobile);
        out.addProperty("existing_user", u != null);
        out.addProperty("name", u == null ? "" : str(u, "name"));
        out.addProperty("title", u == null ? "" : str(u, "title"));
        return out;
    }

    private Object verifyOtp(Req r) {
        String otpId = r.need("otp_id");
        checkOtp(otpId, r.need("otp"), null, false);
        String target = otps.get(otpId)[0];
        JsonObject u = users.get(target);
        JsonObject me = r.userOrNull();
        // the corporate sheet verifies its OTP without a login token: the address counts as proven
        if (corporate(target) != null) verifiedCorporateEmails.put(target, true);
        if (me != null && corporate(target) != null) me.addProperty("corporate_email", target);
        return o("message", "OTP verified", "message_type", "success", "verified", true, "otp_id", otpId,
                "existing_user", u != null, "name", u == null ? null : str(u, "name"));
    }

    private JsonObject session(JsonObject u) {
        String mobile = str(u, "customer_id");
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, mobile);
        refreshTokens.put(refresh, mobile);
        return o("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", 3600,
                "customer_id", mobile, "mobile_number", Long.parseLong(mobile), "name", str(u, "name"), "title", str(u, "title"),
                "email", str(u, "email"), "loyalty_points", points(u), "notification_enabled", 1, "existing_user", true,
                "referral_code", str(u, "referral_code"));
    }

    private Object login(Req r) {
        String mobile = mobileOf(r);
        JsonObject u = users.get(mobile);
        if (u == null) throw bad("This mobile number is not registered");
        checkOtp(r.s("otp_id"), r.s("otp"), mobile, true);
        return session(u);
    }

    private Object register(Req r) {
        String mobile = mobileOf(r);
        if (users.containsKey(mobile)) throw bad("This mobile number is already registered");
        String name = r.need("name");
        checkOtp(r.s("otp_id"), r.s("otp"), mobile, true);
        JsonObject referrer = null;
        String code = r.s("referral_code");
        if (code != null && !code.isEmpty() && (referrer = byReferralCode(code)) == null) throw bad("Invalid referral code");
        JsonObject u = newUser(mobile, r.s("country_code"), name, r.s("title"), r.s("email"));
        for (String k : new String[]{"date_of_birth", "anniversary_date"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
        u.addProperty("marital_status", flag(r.s("marital_status")) ? "1" : "0");
        u.addProperty("newsletter", flag(r.s("newsletter")) ? "1" : "0");
        if (referrer != null) referral(referrer, u);
        return session(u);
    }

    private JsonObject newUser(String mobile, String countryCode, String name, String title, String email) {
        JsonObject u = o("customer_id", mobile, "mobile_number", Long.parseLong(mobile), "country_code", countryCode == null ? "+91" : countryCode,
                "name", name, "title", title == null ? "" : title, "email", email == null ? "" : email, "email_verified", false,
                "referral_code", (name.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ROOT) + randomDigits(4),
                "bbq_points", 0, "notification_enabled", 1, "profile_picture", "", "location", "", "newsletter", "0", "marital_status", "0");
        users.put(mobile, u);
        earn(u, loyalty("signup_points"), "SIGNUP", "Welcome points", mobile);
        return u;
    }

    private JsonObject byReferralCode(String code) {
        for (JsonObject u : users.values()) if (code.equalsIgnoreCase(str(u, "referral_code"))) return u;
        return null;
    }

    private void referral(JsonObject referrer, JsonObject invitee) {
        if (referrer == invitee) throw bad("You can't use your own referral code");
        if (invitee.has("referred_by")) throw bad("A referral code was already applied");
        invitee.addProperty("referred_by", str(referrer, "customer_id"));
        earn(referrer, loyalty("referral_points"), "REFERRAL", "Friend joined: " + str(invitee, "name"), str(invitee, "customer_id"));
        earn(invitee, loyalty("referral_points"), "REFERRAL", "Joined with a referral", str(referrer, "customer_id"));
    }

    private Object social(Req r) {
        String key = r.need("provider").toUpperCase(Locale.ROOT) + ":" + r.need("token");
        for (JsonObject u : users.values()) if (key.equals(str(u, "social_key"))) return session(u);
        if (r.s("mobile_number") == null || r.s("otp") == null) {
            return o("message", "Verify your mobile number to finish signing in", "message_type", "info", "existing_user", false);
        }
        String mobile = mobileOf(r);
        checkOtp(r.s("otp_id"), r.s("otp"), mobile, true);
        JsonObject u = users.get(mobile);
        if (u == null) u = newUser(mobile, r.s("country_code"), r.s("name") == null ? "Guest" : r.s("name"), r.s("title"), null);
        u.addProperty("social_key", key);
        return session(u);
    }

    private Object verifyReferralCode(Req r) {
        JsonObject u = byReferralCode(r.arg(0));
        if (u == null) throw bad("Invalid referral code");
        return o("uid", str(u, "customer_id"), "name", str(u, "name"));
    }

    private Object receiverCode(Req r) {
        JsonObject referrer = byReferralCode(r.need("referral_code"));
        if (referrer == null) throw bad("Invalid referral code");
        referral(referrer, r.customer());
        JsonObject answer = message("Referral code applied");
        answer.add("data", o("referral_message", "Success", "status", "success"));
        return answer;
    }

    private Object refreshToken(Req r) {
        String mobile = refreshTokens.remove(r.need("refresh_token"));
        if (mobile == null || !users.containsKey(mobile)) throw new Fail(401, "Invalid refresh token");
        accessTokens.values().removeIf(mobile::equals);
        return session(users.get(mobile));
    }

    private Object logout(Req r) {
        r.user();
        accessTokens.remove(r.auth.replaceFirst("(?i)^bearer\\s+", "").trim());
        return o("message", "Logged out");
    }

    private JsonObject profile(JsonObject u) {
        JsonObject p = copy(u);
        p.addProperty("bbq_points", points(u));
        p.remove("social_key");
        return p;
    }

    private Object updateProfile(Req r) {
        JsonObject u = r.user();
        for (String k : new String[]{"name", "title", "date_of_birth", "anniversary_date", "city", "state"}) {
            if (r.s(k) != null) u.addProperty(k, r.s(k));
        }
        for (String k : new String[]{"marital_status", "newsletter"}) if (r.s(k) != null) u.addProperty(k, flag(r.s(k)) ? "1" : "0");
        if (r.s("notification_enabled") != null) u.addProperty("notification_enabled", flag(r.s("notification_enabled")) ? 1 : 0);
        if (r.s("city") != null) u.addProperty("location", r.s("city"));
        if (str(u, "name") == null || str(u, "name").trim().isEmpty()) throw bad("Name is required");
        return o("message", "Profile updated");
    }

    private Object changeEmail(Req r) {
        JsonObject u = r.user();
        String email = r.need("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Enter a valid e-mail address");
        checkOtp(r.s("otp_id"), r.s("otp"), email, true);
        u.addProperty("email", email);
        u.addProperty("email_verified", true);
        return session(u);
    }

    private Object changeMobile(Req r) {
        JsonObject u = r.user();
        String mobile = mobileOf(r);
        if (users.containsKey(mobile)) throw bad("This mobile number is already registered");
        checkOtp(r.s("otp_id"), r.s("otp"), mobile, true);
        String old = str(u, "customer_id");
        users.remove(old);
        accessTokens.values().removeIf(old::equals);
        refreshTokens.values().removeIf(old::equals);
        u.addProperty("customer_id", mobile);
        u.addProperty("mobile_number", Long.parseLong(mobile));
        if (r.s("country_code") != null) u.addProperty("country_code", r.s("country_code"));
        users.put(mobile, u);
        for (Map<String, ?> m : List.<Map<String, ?>>of(voucherCarts, userVouchers, pointsLog, deliveryCarts, addresses)) {
            rekey(m, old, mobile);
        }
        return session(u);
    }

    @SuppressWarnings("unchecked")
    private static <V> void rekey(Map<String, V> m, String from, String to) {
        V v = m.remove(from);
        if (v != null) m.put(to, v);
    }

    private Object profilePicture(Req r) {
        JsonObject u = r.user();
        if (!r.parts.containsKey("profile_picture")) throw bad("profile_picture is required");
        String url = "/static/profile/" + str(u, "customer_id") + "-" + ids.incrementAndGet() + ".jpg";
        u.addProperty("profile_picture", url);
        return o("profile_picture", url);
    }

    // ------------------------------------------------------------------ outlets, home, info

    private JsonObject branch(String id) {
        JsonObject b = find(seedList("branches"), "branch_id", id);
        if (b == null) throw new Fail(404, "No outlet " + id);
        return b;
    }

    private JsonObject brand(String id) {
        return find(seedList("brands"), "id", id);
    }

    private String cityName(String code) {
        JsonObject c = find(seedList("cities"), "city_code", code);
        return c == null ? code : str(c, "city_name");
    }

    /** Outlets of a brand (all when brandId is blank) sorted by distance from lat/lng, with "distance" in km. */
    private List<JsonObject> branchesNear(double lat, double lng, String brandId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : seedList("branches")) {
            if (brandId != null && !brandId.isEmpty() && !brandId.equals(str(b, "brand_id"))) continue;
            JsonObject x = copy(b);
            x.addProperty("distance", String.format(Locale.ROOT, "%.1f", km(lat, lng, num(b, "latitude"), num(b, "longitude"))));
            out.add(x);
        }
        out.sort(Comparator.comparingDouble(x -> num(x, "distance")));
        return out;
    }

    private JsonObject nearby(Req r, boolean withBrands) {
        double lat = r.d("lat", 0), lng = r.d("long", 0);
        String type = r.s("type");
        List<JsonObject> all = branchesNear(lat, lng, r.s("brand_id"));
        all.removeIf(b -> "delivery".equalsIgnoreCase(type) ? "1".equals(str(b, "only_dining")) : "dining".equalsIgnoreCase(type) && "1".equals(str(b, "only_delivery")));
        JsonArray nearBy = new JsonArray();
        for (JsonObject b : all) {
            if (num(b, "distance") > 25) continue;
            nearBy.add(o("branch_id", str(b, "branch_id"), "brand_id", str(b, "brand_id"), "branch_name", str(b, "branch_name"),
                    "distance", str(b, "distance"), "latitude", str(b, "latitude"), "longitude", str(b, "longitude"),
                    "city_name", cityName(str(b, "city_code"))));
        }
        if (!withBrands) return o("data", byCity(all), "near_by", nearBy);
        JsonArray brands = new JsonArray();
        for (JsonObject br : seedList("brands")) {
            List<JsonObject> mine = new ArrayList<>(all);
            mine.removeIf(b -> !str(br, "id").equals(str(b, "brand_id")));
            if (mine.isEmpty()) continue;
            JsonObject x = copy(br);
            x.add("data", byCity(mine));
            brands.add(x);
        }
        return o("brands", brands, "near_by", nearBy);
    }

    private JsonArray byCity(List<JsonObject> branches) {
        JsonArray out = new JsonArray();
        for (JsonObject c : seedList("cities")) {
            JsonArray list = new JsonArray();
            for (JsonObject b : branches) {
                if (!str(c, "city_code").equals(str(b, "city_code"))) continue;
                JsonObject brand = brand(str(b, "brand_id"));
                list.add(o("branch_id", str(b, "branch_id"), "branch_name", str(b, "branch_name"), "distance", str(b, "distance"),
                        "latitude", str(b, "latitude"), "longitude", str(b, "longitude"), "brand_id", str(b, "brand_id"),
                        "branch_logo", brand == null ? null : str(brand, "logo")));
            }
            if (list.size() > 0) out.add(o("city_code", str(c, "city_code"), "city_name", str(c, "city_name"), "weight", c.get("weight"), "branches", list));
        }
        return out;
    }

    private Object lastVisited(Req r) {
        JsonObject u = r.user();
        JsonObject b = branch(r.need("branch_id"));
        u.addProperty("last_visited_branch", str(b, "branch_id"));
        u.addProperty("last_visited_branch_name", str(b, "branch_name"));
        return o("message", "Saved", "status", true);
    }

    private JsonObject outletInfo(JsonObject b) {
        JsonObject x = copy(b);
        x.addProperty("city_code", str(b, "city_code"));
        x.addProperty("closed", "0");
        x.addProperty("status", "OPEN");
        x.addProperty("slot_based", 1);
        x.addProperty("mobile_app", "1");
        JsonArray slots = new JsonArray();
        for (JsonObject s : seedList("slots")) slots.add(o("slot_id", str(s, "slot_id"), "slot_name", str(s, "slot_name")));
        x.add("slots", slots);
        x.add("promotion", promotionsFor(str(b, "branch_id"), false));
        return x;
    }

    private double buffetPrice(JsonObject buffet, LocalDate day) {
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        return num(buffet, "price") + (weekend ? num(buffet, "weekend_extra") : 0);
    }

    private Object buffetMenu(Req r) {
        JsonObject b = branch(r.need("branch_id"));
        LocalDate day = date(r.s("reservation_date"));
        JsonArray data = new JsonArray();
        for (JsonObject buffet : seedList("buffets")) {
            JsonArray menus = new JsonArray();
            for (JsonObject menu : seedList("buffet_menu")) {
                JsonArray items = new JsonArray();
                for (JsonObject item : list(menu.get("menu_items"))) {
                    if (!"NONVEG".equals(str(item, "type")) || "NONVEG".equals(str(buffet, "buffet_type"))) items.add(item);
                }
                menus.add(o("name", str(menu, "name"), "menu_items", items));
            }
            data.add(o("buffet_id", str(buffet, "buffet_id"), "buffet_name", str(buffet, "buffet_name"), "buffet_type", str(buffet, "buffet_type"),
                    "buffet_price", String.valueOf((int) buffetPrice(buffet, day)), "buffet_currency", currency(),
                    "buffet_description", str(buffet, "buffet_description"), "buffet_image", str(buffet, "buffet_image"),
                    "counter", buffet.get("counter"), "buffet_items", menus));
        }
        return o("menu_id", str(b, "branch_id") + "-" + day, "menu_name", str(b, "branch_name") + " menu",
                "buffets", o("buffet_description", "Buffets on " + day, "buffet_data", data),
                "beverage_data", a(o("menu_title", "Beverages", "menu_description", "Drinks", "menu_items", seed.get("beverages"))));
    }

    private String currency() {
        return str(seedObj("app"), "currency");
    }

    private Object forceUpdate(Req r) {
        double v = r.d("app_version", 0);
        JsonObject app = seedObj("app");
        return o("force_upgrade", v < num(app, "min_version"), "recommend_upgrade", v < num(app, "recommended_version"));
    }

    private JsonArray promotionsFor(String branchId, boolean delivery) {
        JsonArray out = new JsonArray();
        for (JsonObject p : seedList("promotions")) {
            boolean forBranch = branchId == null || branchId.isEmpty() || p.getAsJsonArray("branch_ids").contains(new JsonPrimitive(branchId));
            if (forBranch && delivery == p.get("delivery").getAsBoolean()) {
                out.add(o("promotion_id", str(p, "promotion_id"), "promotion_title", str(p, "promotion_title"), "description", str(p, "description"),
                        "promotion_image", str(p, "promotion_image"), "promotion_url", str(p, "promotion_url"),
                        "promotion_coupon", str(p, "promotion_coupon")));
            }
        }
        return out;
    }

    private Object promotions(Req r) {
        String branchId = r.s("branch_id");
        JsonArray vouchers = new JsonArray();
        for (JsonObject v : seedList("voucher_products")) {
            if (branchId != null && !branchId.isEmpty() && !v.getAsJsonArray("branch_ids").contains(new JsonPrimitive(branchId))) continue;
            vouchers.add(o("voucher_id", str(v, "voucher_id"), "voucher_name", str(v, "voucher_name"), "image", str(v, "voucher_banner"),
                    "price", o("currency_code", currency(), "number", num(v, "voucher_price")), "quantity", 1,
                    "voucher_url", "/voucher-details/" + str(v, "voucher_id")));
        }
        return o("promotion", promotionsFor(branchId, false), "vouchers", vouchers);
    }

    private Object promotionDetails(Req r) {
        JsonObject p = find(seedList("promotions"), "promotion_id", r.arg(0));
        if (p == null) throw new Fail(404, "No promotion " + r.arg(0));
        JsonObject x = copy(p);
        x.addProperty("promotion_description", str(p, "description"));
        return x;
    }

    private Object deliveryPromotions(Req r) {
        JsonArray out = new JsonArray();
        int priority = 1;
        for (JsonObject p : list(promotionsFor(r.s("branch_id"), true))) {
            out.add(o("delivery_promotion", true, "featured", priority == 1, "priority", priority++, "status", true, "delivery_item_number", "",
                    "mobile_promotion", o("promotion_id", Integer.parseInt(str(p, "promotion_id")), "promotion_title", str(p, "promotion_title"),
                            "promotion_description", str(p, "description"), "promotion_image", str(p, "promotion_image"), "promotion_url", str(p, "promotion_url"))));
        }
        return o("data", out);
    }

    private Object faq(JsonArray tagIds) {
        JsonObject faq = seedObj("faq");
        JsonArray qa = new JsonArray();
        for (JsonObject q : list(faq.get("qa"))) {
            if (tagIds == null || tagIds.contains(q.get("tag"))) qa.add(o("Q", str(q, "Q"), "A", str(q, "A")));
        }
        return tagIds == null ? o("tags", faq.get("tags"), "qa", qa) : o("tag_ids", tagIds, "qa", qa);
    }

    // ------------------------------------------------------------------ booking

    private JsonObject slot(String id) {
        JsonObject s = find(seedList("slots"), "slot_id", id);
        if (s == null) throw bad("Choose a valid slot");
        return s;
    }

    /** Seats left in a slot on a day: the slot's share of the lunch/dinner capacity less the packs booked. */
    private int seatsLeft(JsonObject branch, String slotId, LocalDate day, String exceptBooking) {
        JsonObject s = slot(slotId);
        double capacity = num(branch, "DINNER".equals(str(s, "dinner_type")) ? "dinner_capacity" : "lunch_capacity") * num(s, "share");
        int booked = 0;
        for (JsonObject b : bookings.values()) {
            if (str(branch, "branch_id").equals(str(b, "branch_id")) && slotId.equals(str(b, "slot_id"))
                    && day.toString().equals(str(b, "reservation_date")) && !"CANCELLED".equals(str(b, "booking_status"))
                    && !str(b, "booking_id").equals(exceptBooking)) {
                booked += (int) num(b, "packs");
            }
        }
        return (int) capacity - booked;
    }

    private boolean slotOpen(JsonObject s, LocalDate day) {
        return day.isAfter(LocalDate.now()) || day.isEqual(LocalDate.now()) && LocalTime.parse(str(s, "start")).isAfter(LocalTime.now());
    }

    private JsonArray taxesOn(JsonObject branch, double amount) {
        return a(o("tax", "CGST", "tax_percentage", num(branch, "cgst"), "tax_amount", money(amount * num(branch, "cgst") / 100)),
                o("tax", "SGST", "tax_percentage", num(branch, "sgst"), "tax_amount", money(amount * num(branch, "sgst") / 100)));
    }

    private JsonObject slotBranch(JsonObject b, LocalDate day, String dinnerType) {
        JsonArray slots = new JsonArray();
        for (JsonObject s : seedList("slots")) {
            if (dinnerType != null && !dinnerType.isEmpty() && !dinnerType.equalsIgnoreCase(str(s, "dinner_type"))) continue;
            if (!slotOpen(s, day)) continue;
            slots.add(o("slot_id", str(s, "slot_id"), "slot_name", str(s, "slot_name"), "slot_start_time", str(s, "start"),
                    "slot_end_time", str(s, "end"), "dinner_type", str(s, "dinner_type"),
                    "available_capacity", Math.max(0, seatsLeft(b, str(s, "slot_id"), day, null)),
                    "is_enabled", seatsLeft(b, str(s, "slot_id"), day, null) > 0, "selected", false));
        }
        return o("branch_id", str(b, "branch_id"), "branch_name", str(b, "branch_name"), "branch_images", str(b, "branch_image"),
                "amenities", b.get("amenities"), "slots_available", slots, "taxes", taxesOn(b, 0), "terms", str(b, "terms_condition"),
                "service_charge", num(b, "service_charge"));
    }

    private Object slots(Req r) {
        JsonObject b = branch(r.need("branch_id"));
        LocalDate day = date(r.s("reservation_date"));
        if (day.isBefore(LocalDate.now())) throw bad("Choose today or a later date");
        JsonArray near = new JsonArray();
        for (JsonObject other : seedList("branches")) {
            if (other != b && str(other, "city_code").equals(str(b, "city_code"))) near.add(slotBranch(other, day, r.s("dinner_type")));
        }
        return o("preferred_branch", slotBranch(b, day, r.s("dinner_type")), "near_by_branches", near);
    }

    private Object buffetPrices(Req r) {
        JsonObject b = branch(r.need("branch_id"));
        LocalDate day = date(r.s("reservation_date"));
        JsonObject s = r.s("slot_id") == null ? null : slot(r.s("slot_id"));
        JsonArray data = new JsonArray();
        for (JsonObject buffet : seedList("buffets")) {
            double base = buffetPrice(buffet, day);
            double cgst = money(base * num(b, "cgst") / 100), sgst = money(base * num(b, "sgst") / 100);
            boolean kid = "KIDS".equals(str(buffet, "buffet_type"));
            data.add(o("priceId", Integer.parseInt(str(buffet, "buffet_id")), "displayName", str(buffet, "buffet_name"),
                    "customerType", kid ? "Kid" : "Adult", "foodType", kid || "VEG".equals(str(buffet, "buffet_type")) ? "VEG" : "NON-VEG",
                    "baseAmount", (int) base, "cgst", cgst, "sgst", sgst, "totalAmount", (int) Math.round(base + cgst + sgst),
                    "discount", 0, "discountedAmount", (int) base, "active", true, "branchId", Integer.parseInt(str(b, "branch_id")),
                    "buffetCurrency", currency(), "counter", 0, "minQty", "0", "addInfo", str(buffet, "buffet_description"),
                    "fromDate", day.toString(), "toDate", day.toString(), "appTime", s == null ? "" : str(s, "start"),
                    "slotTimingFrom", s == null ? "" : str(s, "start"), "slotTimingTo", s == null ? "" : str(s, "end"),
                    "period", o("periodId", s == null ? 0 : Integer.parseInt(str(s, "slot_id")), "periodName", s == null ? "" : str(s, "dinner_type")),
                    "reservationType", o("reservationTypeId", 1, "reservationTypeDesc", "Buffet"), "priceType", "PER_PERSON",
                    "flexible", "0", "flexibleSlot", 0, "fileStatus", "ACTIVE", "remark", "",
                    "weekDays", o("day", day.getDayOfWeek().toString())));
        }
        return o("buffets", o("buffet_data", data));
    }

    private JsonObject ownBooking(Req r, String id) {
        JsonObject b = bookings.get(id);
        if (b == null || !str(b, "customer_id").equals(str(r.user(), "customer_id"))) throw new Fail(404, "No booking " + id);
        return bookingView(b);
    }

    /** The stored booking with the parts that follow from the clock: a past one reads SETTLED. */
    private JsonObject bookingView(JsonObject b) {
        String status = str(b, "booking_status");
        if (date(str(b, "reservation_date")).isBefore(LocalDate.now()) && List.of("CONFIRMED", "RESCHEDULED").contains(status)) {
            b.addProperty("booking_status", "SETTLED");
            b.addProperty("bill_link", baseUrl() + "/static/invoice-" + str(b, "booking_id") + ".pdf");
        }
        double due = money(num(b, "advance_amount") - num(b.getAsJsonObject("payments"), "amount_paid"));
        b.addProperty("show_payment", due > 0 && !"CANCELLED".equals(str(b, "booking_status")));
        return b;
    }

    /** Creates a booking, or reschedules the given one: checks slot and seats, prices it, applies codes and points. */
    private Object saveBooking(Req r, JsonObject existing) {
        JsonObject u = r.user();
        JsonObject br = branch(r.need("branch_id"));
        LocalDate day = date(r.need("reservation_date"));
        JsonObject s = slot(r.need("slot_id"));
        if (!slotOpen(s, day)) throw bad("This slot is no longer open");
        if (existing != null && List.of("CANCELLED", "SETTLED").contains(str(existing, "booking_status"))) throw bad("This booking can't be changed");
        JsonArray lines = new JsonArray();
        int packs = 0, kids = 0;
        double subtotal = 0;
        List<JsonObject> details = list(r.body.get("booking_details"));
        if (details.isEmpty() && existing != null) details = list(existing.get("booking_details"));
        for (JsonObject d : details) {
            JsonObject buffet = find(seedList("buffets"), "buffet_id", str(d, "buffet_id"));
            int n = (int) num(d, "packs");
            if (buffet == null) throw bad("Unknown buffet " + str(d, "buffet_id"));
            if (n <= 0) continue;
            double price = buffetPrice(buffet, day);
            lines.add(o("menu_id", str(br, "branch_id") + day.getDayOfYear(), "buffet_id", Integer.parseInt(str(buffet, "buffet_id")), "packs", n,
                    "buffet_name", str(buffet, "buffet_name"), "buffet_type", str(buffet, "buffet_type"), "price", price, "total_price", price * n));
            packs += n;
            if ("KIDS".equals(str(buffet, "buffet_type"))) kids += n;
            subtotal += price * n;
        }
        if (packs == 0) throw bad("Choose at least one buffet");
        String keep = existing == null ? null : str(existing, "booking_id");
        if (seatsLeft(br, str(s, "slot_id"), day, keep) < packs) throw bad("Only " + Math.max(0, seatsLeft(br, str(s, "slot_id"), day, keep)) + " seats are left in this slot");
        JsonObject b = existing != null ? existing : o("booking_id", newId("BK"), "customer_id", str(u, "customer_id"),
                "payments", o("amount_paid", 0.0, "amount_refund", 0.0), "created_at", LocalDateTime.now().toString());
        if (existing != null) releaseDiscounts(u, b);
        b.addProperty("branch_id", str(br, "branch_id"));
        b.addProperty("slot_id", str(s, "slot_id"));
        b.addProperty("reservation_date", day.toString());
        b.addProperty("reservation_time", str(s, "start"));
        b.add("booking_details", lines);
        b.addProperty("packs", String.valueOf(packs));
        b.addProperty("adultPax", String.valueOf(packs - kids));
        b.addProperty("childPax", String.valueOf(kids));
        b.addProperty("currency", currency());
        for (String k : new String[]{"branch_name", "branch_image"}) b.addProperty(k, str(br, k));
        b.addProperty("branch_address", str(br, "address"));
        b.addProperty("branch_contact_no", str(br, "branch_phone"));
        JsonObject brand = brand(str(br, "brand_id"));
        b.addProperty("branch_logo", brand == null ? null : str(brand, "logo"));
        b.addProperty("lat", num(br, "latitude"));
        b.addProperty("long", num(br, "longitude"));
        b.addProperty("location_url", "geo:" + num(br, "latitude") + "," + num(br, "longitude"));
        b.addProperty("isExpanded", false);
        b.addProperty("subtotal", subtotal);
        applyDiscounts(u, b, list(r.body.get("voucher_details")), (int) r.d("loyalty_points", 0));
        boolean advance = "1".equals(str(br, "advance_payment"));
        b.addProperty("advance_amount", advance ? advanceOf(num(b, "bill_total")) : 0);
        boolean unpaid = advance && num(b.getAsJsonObject("payments"), "amount_paid") < num(b, "advance_amount");
        b.addProperty("booking_status", unpaid ? "PRE_RECEIPT" : existing != null ? "RESCHEDULED" : "CONFIRMED");
        bookings.put(str(b, "booking_id"), b);
        return bookingView(b);
    }

    /** The advance on a bill: its share per the advance rules, in whole rupees. */
    private int advanceOf(double bill) {
        return (int) Math.ceil(bill * num(seedObj("advance_rules"), "percent") / 100);
    }

    /**
     * Prices the booking as the app's bills do: coupon and corporate codes off the subtotal, the
     * bill on that (totals), then happiness cards and points off the taxed bill. A code is worth
     * what verify last answered the user for it (what the app shows), else what it gives on the taxed bill.
     */
    private void applyDiscounts(JsonObject u, JsonObject b, List<JsonObject> codes, int pointsUsed) {
        billCodes.remove(str(u, "customer_id")); // the codes verified for this bill are used (or dropped) here
        double subtotal = num(b, "subtotal");
        double off = 0;
        JsonArray used = new JsonArray();
        JsonArray discounts = new JsonArray();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject v : codes) {
            String code = str(v, "voucher_code");
            if (code == null || code.isEmpty()) continue;
            JsonObject found = redeemable(u, code, "BOOKING", totals(branch(str(b, "branch_id")), subtotal - off).gross, b);
            JsonElement answered = answeredCodes.get(str(u, "customer_id") + "/" + str(found, "bar_code"));
            if (answered != null) found.add("denomination", answered);
            if ("GV".equals(str(found, "voucher_type"))) cards.add(found);
            else off += useCode(u, b, found, Math.min(num(found, "denomination"), subtotal - off), used, discounts);
        }
        BranchTotals t = totals(branch(str(b, "branch_id")), subtotal - off);
        double due = t.gross;
        for (JsonObject card : cards) due -= useCode(u, b, card, Math.min(num(card, "denomination"), Math.max(0, due)), used, discounts);
        double pointValue = loyalty("point_value");
        int maxPoints = (int) Math.floor(t.gross * loyalty("max_redeem_percent") / 100 / pointValue);
        if (pointsUsed < 0 || pointsUsed > points(u)) throw bad("You don't have " + pointsUsed + " points");
        if (pointsUsed > maxPoints) throw bad("At most " + maxPoints + " points can be used on this booking");
        if (pointsUsed > 0) {
            earn(u, -pointsUsed, "REDEEM", "Used on booking " + str(b, "booking_id"), str(b, "booking_id"));
            due -= pointsUsed * pointValue;
            discounts.add(o("name", "Smiles", "amount", pointsUsed * pointValue, "type", "LOYALTY"));
        }
        b.add("vouchers", used);
        b.add("discount_details", discounts);
        b.addProperty("loyalty_points", pointsUsed);
        b.addProperty("loyalty_points_amount", pointsUsed * pointValue);
        b.addProperty("service_charge", t.serviceRate);
        b.addProperty("service_charge_amount", t.service);
        b.add("taxes", t.taxes);
        b.addProperty("gst_baseamount", t.taxable);
        b.addProperty("bill_without_tax", money(subtotal - off)); // the bill before service, as the dining bill shows it
        b.addProperty("bill_total", paise(Math.max(0, due)));
        b.addProperty("net_payable", money(num(b, "bill_total") - num(b.getAsJsonObject("payments"), "amount_paid")));
    }

    /** A code the booking uses for amount: its voucher and discount lines, and the user's voucher redeemed. */
    private double useCode(JsonObject u, JsonObject b, JsonObject found, double amount, JsonArray used, JsonArray discounts) {
        String code = str(found, "bar_code");
        used.add(o("title", str(found, "title"), "amount", amount, "voucher_code", code, "voucher_type", str(found, "voucher_type"),
                "corporate_voucher", found.has("corporate_id") ? 1 : 0, "pax_applicable", 0));
        discounts.add(o("name", str(found, "title"), "amount", amount, "type", str(found, "voucher_type")));
        markRedeemed(u, code, str(b, "booking_id"));
        return amount;
    }

    private static final class BranchTotals {
        double serviceRate, service, taxable, gross;
        JsonArray taxes;
    }

    /**
     * The bill on an amount as the app's bills work it out: the service charge on the amount, the
     * taxes on the bill before tax (amount plus service charge), the total (gross) unrounded.
     */
    private BranchTotals totals(JsonObject br, double amount) {
        BranchTotals t = new BranchTotals();
        t.serviceRate = num(br, "service_charge");
        double service = t.serviceRate / 100 * amount;
        t.service = money(service);
        t.taxable = money(amount + service);
        t.taxes = taxesOn(br, amount + service);
        double tax = 0;
        for (String rate : new String[]{"cgst", "sgst"}) tax += num(br, rate) / 100 * (amount + service);
        t.gross = amount + tax + service;
        return t;
    }

    /** Rounds a bill's total to paise as the app writes it ("%.2f"). */
    static double paise(double v) {
        return Double.parseDouble(String.format(Locale.US, "%.2f", v));
    }

    /** Gives back the codes and points a booking used (before re-pricing or on cancel). */
    private void releaseDiscounts(JsonObject u, JsonObject b) {
        for (JsonObject v : list(b.get("vouchers"))) {
            for (JsonObject mine : userVouchers.getOrDefault(str(u, "customer_id"), List.of())) {
                if (str(v, "voucher_code").equals(str(mine, "bar_code")) && str(b, "booking_id").equals(str(mine, "redeemed_on"))) {
                    mine.addProperty("status", "Active");
                    mine.remove("redeemed_on");
                }
            }
        }
        int pts = (int) num(b, "loyalty_points");
        if (pts > 0) earn(u, pts, "REFUND", "Returned from booking " + str(b, "booking_id"), str(b, "booking_id"));
        b.add("vouchers", new JsonArray());
        b.addProperty("loyalty_points", 0);
    }

    private Object clearBookingDiscounts(Req r) {
        JsonObject b = ownBooking(r, r.arg(0));
        JsonObject u = r.user();
        releaseDiscounts(u, b);
        applyDiscounts(u, b, List.of(), 0);
        return true;
    }

    private Object specialInstructions(Req r) {
        JsonObject b = ownBooking(r, r.need("booking_id"));
        List<String> names = new ArrayList<>();
        JsonArray occasions = r.body.has("occasion_id") ? r.body.getAsJsonArray("occasion_id") : new JsonArray();
        for (JsonElement id : occasions) {
            JsonObject oc = find(seedList("occasions"), "occasion_id", id.getAsString());
            if (oc == null) throw bad("Unknown occasion " + id);
            names.add(str(oc, "occasion_name"));
        }
        JsonArray joined = r.body.has("joined_by") ? r.body.getAsJsonArray("joined_by") : new JsonArray();
        List<String> with = new ArrayList<>();
        for (JsonElement id : joined) {
            JsonObject jb = find(seedList("joined_by"), "relationship_id", id.getAsString());
            if (jb == null) throw bad("Unknown company " + id);
            with.add(str(jb, "relationship_name"));
        }
        b.add("occasion_id", occasions.size() == 0 ? null : occasions.get(0));
        b.add("joined_by", joined.size() == 0 ? null : joined.get(0));
        b.addProperty("occasion_description", String.join(", ", names));
        b.addProperty("joined_by_description", String.join(", ", with));
        b.addProperty("special_note", r.s("special_note"));
        return message("Special instructions saved");
    }

    /** Advance needed for the booking the request describes, with a payment order for it when it is due. */
    private Object reservationRules(Req r) {
        JsonObject u = r.user();
        JsonObject br = branch(r.need("branch_id"));
        LocalDate day = date(r.need("reservation_date"));
        double subtotal = 0;
        for (JsonObject d : list(r.body.get("booking_details"))) {
            JsonObject buffet = find(seedList("buffets"), "buffet_id", str(d, "buffet_id"));
            if (buffet == null) throw bad("Unknown buffet " + str(d, "buffet_id"));
            subtotal += buffetPrice(buffet, day) * num(d, "packs");
        }
        // coupon and corporate codes come off the subtotal; happiness cards and points off the taxed bill
        double cards = r.d("loyalty_points", 0) * loyalty("point_value");
        for (JsonObject v : list(r.body.get("voucher_details"))) {
            if ("GV".equals(str(v, "voucher_type"))) cards += num(v, "amount");
            else subtotal -= num(v, "amount");
        }
        boolean advance = "1".equals(str(br, "advance_payment"));
        int amount = advance ? advanceOf(paise(Math.max(0, totals(br, Math.max(0, subtotal)).gross - cards))) : 0;
        String orderId = amount > 0 ? payOrder(u, amount, "ADVANCE", r.s("booking_id")).get("order_id").getAsString() : null;
        int id = ids.incrementAndGet();
        return o("message", advance ? "An advance payment is needed" : "No advance payment is needed", "message_type", "success",
                "data", o("id", id, "res_adv_id", "ADV" + id, "advance_type", advance ? "PERCENT" : "NONE", "advance_amount", amount,
                        "razor_pay_order_id", orderId, "currency", currency(), "booking_id", r.s("booking_id")));
    }

    private Object bookingHistory(Req r) {
        String me = str(r.user(), "customer_id");
        int page = Math.max(1, r.i("page", 1)), size = 10;
        String status = r.s("status");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject b : bookings.values()) {
            if (!me.equals(str(b, "customer_id"))) continue;
            bookingView(b);
            boolean upcoming = List.of("CONFIRMED", "RESCHEDULED", "PRE_RECEIPT").contains(str(b, "booking_status"));
            // status: the list's tab, 0 upcoming, 1 past; none: all
            if ("0".equals(status) && !upcoming || "1".equals(status) && upcoming) continue;
            // the reservation list reads its date with the slot's time ("yyyy-MM-dd HH:mm")
            JsonObject v = copy(b);
            v.addProperty("reservation_date", str(b, "reservation_date") + " " + str(b, "reservation_time"));
            // the list reads advance_amount as the advance already paid ("Advance paid", no Reschedule)
            v.addProperty("advance_amount", num(b.getAsJsonObject("payments"), "amount_paid"));
            mine.add(v);
        }
        mine.sort(Comparator.comparing((JsonObject b) -> str(b, "reservation_date") + str(b, "reservation_time")).reversed());
        List<JsonObject> pageItems = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        return o("bookings", pageItems, "page_number", page, "page_size", size, "total_elements", mine.size());
    }

    private Object upcomingBookings(Req r) {
        String me = str(r.user(), "customer_id");
        JsonArray out = new JsonArray();
        for (JsonObject b : bookings.values()) {
            if (!me.equals(str(b, "customer_id")) || !List.of("CONFIRMED", "RESCHEDULED", "PRE_RECEIPT").contains(str(bookingView(b), "booking_status"))) continue;
            // the home's upcoming row reads its date with the slot's time ("yyyy-MM-dd HH:mm")
            JsonObject v = copy(b);
            v.addProperty("reservation_date", str(b, "reservation_date") + " " + str(b, "reservation_time"));
            out.add(v);
        }
        return o("bookings", out, "count", String.valueOf(out.size()));
    }

    /** Refund for cancelling now: the share of the amount paid that the hours left allow, all points back. */
    private JsonObject refund(JsonObject b) {
        LocalDateTime at = LocalDateTime.of(date(str(b, "reservation_date")), LocalTime.parse(str(b, "reservation_time")));
        long hours = ChronoUnit.HOURS.between(LocalDateTime.now(), at);
        int percent = 0;
        for (JsonObject rule : seedList("refund_rules")) {
            if (hours >= num(rule, "hours_before")) {
                percent = (int) num(rule, "percent");
                break;
            }
        }
        double paid = num(b.getAsJsonObject("payments"), "amount_paid");
        int pts = (int) num(b, "loyalty_points");
        return o("cash_refund", o("cash_refund_percentage", percent, "currency", currency(), "refund_amount", money(paid * percent / 100)),
                "loyalty_points_refund", o("loyalty_points", pts, "loyalty_points_percentage", 100),
                "booking_loyalty_points", o("loyalty_points", pts, "loyalty_points_amount", num(b, "loyalty_points_amount")));
    }

    private Object cancelBooking(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownBooking(r, r.need("booking_id"));
        if (List.of("CANCELLED", "SETTLED").contains(str(b, "booking_status"))) throw bad("This booking can't be cancelled");
        String reason = r.s("reason_id");
        if (reason != null && !reason.isEmpty() && find(seedList("cancel_reasons"), "id", reason) == null) throw bad("Unknown reason " + reason);
        JsonObject refund = refund(b);
        double cash = num(refund.getAsJsonObject("cash_refund"), "refund_amount");
        b.addProperty("loyalty_points_refund", (int) num(b, "loyalty_points"));
        releaseDiscounts(u, b);
        b.getAsJsonObject("payments").addProperty("amount_refund", cash);
        b.addProperty("refund_type", r.s("refund_type"));
        b.addProperty("cancel_reason", reason);
        b.addProperty("booking_status", "CANCELLED");
        return o("status", true, "message", cash > 0 ? "Booking cancelled. " + currency() + " " + cash + " will be refunded" : "Booking cancelled");
    }

    private Object bookingPaymentOrder(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownBooking(r, r.need("booking_id"));
        double codes = 0;
        for (JsonObject c : codesOn(u, b).values()) codes += codeOff(b, c);
        double bill = num(b, "net_payable") - smilesOff(b, newSmiles(r, u, b)), paid = num(b.getAsJsonObject("payments"), "amount_paid");
        // in whole rupees, rounded up, as the app's dining bill asks it: the whole bill, or less the codes the user kept applied there
        double whole = Math.ceil(money(Math.max(num(b, "advance_amount"), bill) - paid)), due = r.d("amount", whole);
        if ("CANCELLED".equals(str(b, "booking_status")) || due <= 0) throw bad("Nothing is due on this booking");
        if (due > whole || due < Math.ceil(money(Math.max(num(b, "advance_amount"), bill - codes) - paid))) throw bad("The amount doesn't match the bill");
        return payOrder(u, due, "BOOKING", str(b, "booking_id"));
    }

    /** After the payment: checks the signature against the order, spends the smiles and the codes (named in voucher_details, verified on this bill) the bill took off and records the amount on its booking. */
    private Object bookingPaid(Req r) {
        JsonObject u = r.user();
        JsonObject order = paid(r.s("payment_order_id"), r.s("payment_id"), r.s("payment_signature"), u);
        String id = r.s("booking_id") != null ? r.s("booking_id") : str(order, "reference");
        JsonObject b = ownBooking(r, id);
        int pts = newSmiles(r, u, b);
        if (pts > 0 && !order.has("used")) {
            earn(u, -pts, "REDEEM", "Used on booking " + id, id);
            b.addProperty("bill_total", paise(Math.max(0, num(b, "bill_total") - smilesOff(b, pts))));
            b.addProperty("loyalty_points", (int) num(b, "loyalty_points") + pts);
            b.addProperty("loyalty_points_amount", num(b, "loyalty_points_amount") + pts * loyalty("point_value"));
            b.getAsJsonArray("discount_details").add(o("name", "Smiles", "amount", pts * loyalty("point_value"), "type", "LOYALTY"));
        }
        Map<String, JsonObject> codes = codesOn(u, b);
        for (JsonObject v : list(r.body.get("voucher_details"))) {
            JsonObject c = codes.get(str(v, "voucher_code"));
            if (c == null || order.has("used")) continue;
            useCode(u, b, c, num(c, "denomination"), b.getAsJsonArray("vouchers"), b.getAsJsonArray("discount_details"));
            b.addProperty("bill_total", paise(Math.max(0, num(b, "bill_total") - codeOff(b, c))));
        }
        billCodes.remove(str(u, "customer_id"));
        recordPayment(b, order);
        return b;
    }

    /** The smiles a dining bill's request (loyalty_points) takes off beyond those its booking spent already, within the user's balance. */
    private int newSmiles(Req r, JsonObject u, JsonObject b) {
        int pts = Math.max(0, r.i("loyalty_points", 0) - (int) num(b, "loyalty_points"));
        if (pts > points(u)) throw bad("You don't have " + pts + " points");
        return pts;
    }

    /** What smiles take off a dining bill: their worth off the bill before service and tax, as the dining sheet works it out. */
    private double smilesOff(JsonObject b, int pts) {
        return totals(branch(str(b, "branch_id")), pts * loyalty("point_value")).gross;
    }

    /** The codes the user verified on b's dining bill (for its outlet, day and slot) since the last booking or dining payment. */
    private Map<String, JsonObject> codesOn(JsonObject u, JsonObject b) {
        Map<String, JsonObject> on = new LinkedHashMap<>();
        String bill = str(b, "branch_id") + "/" + str(b, "reservation_date") + "/" + str(b, "slot_id");
        billCodes.getOrDefault(str(u, "customer_id"), Map.of()).forEach((code, c) -> { if (bill.equals(str(c, "bill"))) on.put(code, c); });
        return on;
    }

    /** What a code verified on a dining bill takes off it, as the dining sheet works it out: a card its worth off the taxed bill, a coupon its worth before service and tax. */
    private double codeOff(JsonObject b, JsonObject code) {
        return "GV".equals(str(code, "voucher_type")) ? (int) num(code, "denomination") : totals(branch(str(b, "branch_id")), num(code, "denomination")).gross;
    }

    private void recordPayment(JsonObject b, JsonObject order) {
        if (!str(b, "booking_id").equals(str(order, "reference")) && str(order, "reference") != null) throw bad("This payment is for another booking");
        if (order.has("used")) return;
        order.addProperty("used", true);
        JsonObject pay = b.getAsJsonObject("payments");
        pay.addProperty("amount_paid", money(num(pay, "amount_paid") + num(order, "amount") / 100));
        b.addProperty("net_payable", money(num(b, "bill_total") - num(pay, "amount_paid")));
        if ("PRE_RECEIPT".equals(str(b, "booking_status")) && num(pay, "amount_paid") >= num(b, "advance_amount")) b.addProperty("booking_status", "CONFIRMED");
    }

    private Object advancePayment(Req r) {
        JsonObject u = r.user();
        String orderId = r.s("razor_pay_order_id");
        JsonObject order = paid(orderId, r.s("razor_pay_payment_id"), r.s("razorpay_signature"), u);
        String bookingId = r.s("booking_id") != null ? r.s("booking_id") : str(order, "reference");
        JsonObject b = bookingId == null ? null : bookings.get(bookingId);
        if (b != null) {
            if (str(order, "reference") == null) order.addProperty("reference", bookingId);
            recordPayment(b, order);
        }
        JsonObject data = o("booking_id", bookingId, "payment_gateway", "RAZOR_PAY", "payment_refund_amount", 0, "payment_refund_id", "",
                "razor_pay_order_id", orderId, "razor_pay_payment_id", r.s("razor_pay_payment_id"), "razor_pay_payment_status", "captured",
                "amount_paid", num(order, "amount") / 100, "booking_status", b == null ? null : str(b, "booking_status"));
        return o("message", "Advance payment received", "message_type", "success", "data", data);
    }

    private Object corporateVouchers(Req r) {
        JsonObject u = r.user();
        String email = r.s("email") != null ? r.s("email") : str(u, "corporate_email");
        JsonObject corp = corporate(email);
        if (corp != null && verifiedCorporateEmails.containsKey(email.toLowerCase(Locale.ROOT))) u.addProperty("corporate_email", email.toLowerCase(Locale.ROOT));
        if (corp == null || !email.equalsIgnoreCase(str(u, "corporate_email"))) throw bad("Verify your corporate e-mail first");
        return o("vouchers", a(o("bar_code", "CORP-" + str(corp, "corporate_id").toUpperCase(Locale.ROOT) + "-" + str(u, "customer_id"),
                "corporate_id", str(corp, "corporate_id"), "corporate_name", str(corp, "corporate_name"), "currency", currency(),
                "denomination", (int) num(corp, "denomination"), "title", str(corp, "corporate_name") + " benefit", "voucher_type", "GC",
                "voucher_head_id", (int) num(corp, "voucher_head_id"), "validity", LocalDate.now().plusMonths(1).toString(),
                "description", "Corporate benefit", "terms_condition", a("One per booking"), "message", "", "message_type", "success")));
    }

    private JsonObject corporate(String email) {
        if (email == null || !email.contains("@")) return null;
        return find(seedList("corporates"), "domain", email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT));
    }

    /** Sends (or sends again) an OTP to a partner company's e-mail; verifyotp with it proves the address. */
    private Object verifyCorporate(Req r) {
        r.user();
        String email = r.need("corporate_email").toLowerCase(Locale.ROOT);
        if (corporate(email) == null) throw bad("This e-mail isn't from a partner company");
        JsonObject otp = issueOtp(email, r.s("otp_id"));
        return o("verify_corporate", true, "otp_id", str(otp, "otp_id"), "otp_expiry", otp.get("expiry_time"));
    }

    // ------------------------------------------------------------------ coupons, vouchers, loyalty

    private double loyalty(String key) {
        return num(seedObj("loyalty"), key);
    }

    private int points(JsonObject u) {
        return (int) num(u, "bbq_points");
    }

    private void earn(JsonObject u, double pts, String event, String description, String reference) {
        if (pts == 0) return;
        u.addProperty("bbq_points", points(u) + (int) pts);
        long now = System.currentTimeMillis() / 1000; // the smiles history reads seconds
        pointsLog.computeIfAbsent(str(u, "customer_id"), k -> new ArrayList<>()).add(0, o("id", ids.incrementAndGet(), "description", description,
                "points", (int) Math.abs(pts), "transaction_type", pts > 0 ? "CREDIT" : "DEBIT", "transaction_id", reference,
                "loyalty_event_type", event, "expiration_date", now + 365L * 24 * 3600, "created_on", now));
    }

    private List<JsonObject> myVouchers(JsonObject u) {
        return userVouchers.computeIfAbsent(str(u, "customer_id"), k -> new ArrayList<>());
    }

    private JsonObject giveVoucher(String mobile, String code, String title, double denomination, String type, String source, int validDays, String image) {
        JsonObject v = o("bar_code", code, "title", title, "denomination", (int) denomination, "currency", currency(), "voucher_type", type, "voucher_head_id", 8000 + (int) denomination,
                "source", source, "status", "Active", "issue_date", LocalDate.now().toString(), "validity", LocalDate.now().plusDays(validDays).toString(),
                "image", image == null ? "" : image, "order_id", "", "gift_type", "", "gift_received", "", "gift_received_on", "", "gift_to", "", "gift_to_on", "");
        userVouchers.computeIfAbsent(mobile, k -> new ArrayList<>()).add(v);
        return v;
    }

    /**
     * The code as it applies to this user and amount, with "denomination" set to the discount it
     * gives; a 400 saying why not otherwise. Codes are the seed's coupons, the user's own vouchers
     * (bought, gifted, from points) and corporate benefits.
     */
    private JsonObject redeemable(JsonObject u, String code, String transaction, double amount, JsonObject booking) {
        JsonObject c = find(seedList("coupons"), "bar_code", code.toUpperCase(Locale.ROOT));
        if (c != null) {
            c = copy(c);
            if (!transaction.equals(str(c, "transaction_type"))) throw bad("This code can't be used here");
            if (amount < num(c, "min_amount")) throw bad("This code needs a bill of at least " + (int) num(c, "min_amount"));
            if (booking != null && c.has("dinner_type") && !str(c, "dinner_type").equals(str(slot(str(booking, "slot_id")), "dinner_type"))) {
                throw bad("This code is valid for " + str(c, "dinner_type").toLowerCase(Locale.ROOT) + " only");
            }
            double off = c.has("percent") ? Math.min(amount * num(c, "percent") / 100, num(c, "max_discount")) : num(c, "denomination");
            c.addProperty("denomination", (int) Math.round(off));
            c.addProperty("source", "PROMOTION");
            c.addProperty("status", "Active");
            return c;
        }
        if (code.startsWith("CORP-")) {
            JsonObject corp = corporate(str(u, "corporate_email"));
            if (corp == null || !code.equals("CORP-" + str(corp, "corporate_id").toUpperCase(Locale.ROOT) + "-" + str(u, "customer_id")) || !transaction.equals("BOOKING")) {
                throw bad("Invalid corporate voucher");
            }
            return o("bar_code", code, "title", str(corp, "corporate_name") + " benefit", "denomination", (int) num(corp, "denomination"),
                    "voucher_type", "GC", "source", "CORPORATE", "status", "Active", "corporate_id", str(corp, "corporate_id"),
                    "voucher_head_id", (int) num(corp, "voucher_head_id"), "validity", LocalDate.now().plusMonths(1).toString());
        }
        for (JsonObject v : myVouchers(u)) {
            if (!code.equalsIgnoreCase(str(v, "bar_code"))) continue;
            if (!"Active".equals(str(v, "status"))) throw bad("This voucher was already " + str(v, "status").toLowerCase(Locale.ROOT));
            if (LocalDate.parse(str(v, "validity")).isBefore(LocalDate.now())) throw bad("This voucher has expired");
            if (transaction.equals("PURCHASE")) throw bad("Vouchers can't buy other vouchers");
            return copy(v);
        }
        throw bad("Invalid code " + code);
    }

    private void markRedeemed(JsonObject u, String code, String reference) {
        for (JsonObject v : myVouchers(u)) {
            if (code.equalsIgnoreCase(str(v, "bar_code"))) {
                v.addProperty("status", "Redeemed");
                v.addProperty("redeemed_on", reference);
            }
        }
    }

    /** A typed code's request names no amount ("0"): the bill the user's last list of booking codes was priced on, else its packs at the lowest adult buffet price of that day (every outlet has the same buffets). */
    private double packsBill(Req r) {
        Double listed = listedBills.get(str(r.user(), "customer_id"));
        if (listed != null) return listed;
        LocalDate day = date(r.s("reservation_date"));
        double price = Double.MAX_VALUE;
        for (JsonObject buffet : seedList("buffets")) if (!"KIDS".equals(str(buffet, "buffet_type"))) price = Math.min(price, buffetPrice(buffet, day));
        return r.i("packs", 0) * price;
    }

    private Object verifyCode(Req r, String transaction, double amount) {
        JsonObject u = r.user();
        String slotId = r.s("slot_id") != null ? r.s("slot_id") : r.s("slot");
        JsonObject probe = slotId == null ? null : o("slot_id", slotId);
        if (probe != null && find(seedList("slots"), "slot_id", slotId) == null) probe = null;
        JsonObject c = redeemable(u, r.need("bar_code"), transaction, amount, probe);
        answeredCodes.put(str(u, "customer_id") + "/" + str(c, "bar_code"), c.get("denomination"));
        if ("BOOKING".equals(transaction)) {
            c.addProperty("bill", r.s("branch_id") + "/" + date(r.s("reservation_date")) + "/" + slotId); // the booking's bill it was verified for
            billCodes.computeIfAbsent(str(u, "customer_id"), k -> new LinkedHashMap<>()).put(str(c, "bar_code"), c);
        }
        JsonObject out = o("bar_code", str(c, "bar_code"), "currency", currency(), "denomination", c.get("denomination"),
                "message", "Code applied", "message_type", "success", "source", str(c, "source"), "status", "Active",
                "title", str(c, "title"), "validity", str(c, "validity"), "voucher_type", str(c, "voucher_type"));
        out.add("voucher_head_id", c.has("voucher_head_id") ? c.get("voucher_head_id") : j(0));
        return out;
    }

    private Object availableVouchers(Req r) {
        JsonObject u = r.user();
        String transaction = r.s("transaction_type") == null ? "BOOKING" : r.s("transaction_type");
        String type = r.s("voucher_type") == null ? "GC" : r.s("voucher_type");
        double amount = "PURCHASE".equals(transaction) ? cartBill(u) : r.d("amount", 0);
        if ("BOOKING".equals(transaction)) listedBills.put(str(u, "customer_id"), amount);
        JsonObject probe = r.s("slot_id") != null && find(seedList("slots"), "slot_id", r.s("slot_id")) != null ? o("slot_id", r.s("slot_id")) : null;
        List<JsonObject> candidates = new ArrayList<>();
        if (type.equals("GC")) for (JsonObject c : seedList("coupons")) if (transaction.equals(str(c, "transaction_type"))) candidates.add(c);
        for (JsonObject v : myVouchers(u)) if (type.equals(str(v, "voucher_type")) && "Active".equals(str(v, "status"))) candidates.add(v);
        JsonArray out = new JsonArray();
        for (JsonObject c : candidates) {
            boolean ok;
            String why = "";
            double off = num(c, "denomination");
            try {
                off = num(redeemable(u, str(c, "bar_code"), transaction, amount, probe), "denomination");
                ok = true;
            } catch (Fail f) {
                ok = false;
                why = f.getMessage();
            }
            out.add(o("bar_code", str(c, "bar_code"), "applicability", ok, "currency", currency(), "denomination", (int) off,
                    "description", ok ? str(c, "description") : why, "source", str(c, "source") == null ? "PROMOTION" : str(c, "source"),
                    "status", "Active", "title", str(c, "title"), "validity", str(c, "validity"), "pax_applicable", "0",
                    "voucher_head_id", str(c, "voucher_head_id"), "voucher_type", type, "image", str(c, "image")));
        }
        return o("message", "", "message_type", "success", "page_number", "1", "page_size", String.valueOf(out.size()),
                "total_elements", String.valueOf(out.size()), "vouchers", out, "terms_conditions", a("One code per transaction"));
    }

    private Object userVoucherList(Req r) {
        List<JsonObject> mine = myVouchers(r.user());
        int page = Math.max(0, r.i("page", 0)), size = Math.max(1, r.i("size", 20));
        List<JsonObject> items = mine.subList(Math.min(mine.size(), page * size), Math.min(mine.size(), (page + 1) * size));
        return o("message", "", "message_type", "success", "vouchers", items, "terms_conditions", a("Vouchers are valid until the date shown"));
    }

    private Object giftVoucher(Req r) {
        JsonObject u = r.user();
        String code = r.need("bar_code");
        String to = r.need("mobile_number").replaceAll("\\D", "");
        if (to.equals(str(u, "customer_id"))) throw bad("You can't gift a voucher to yourself");
        for (JsonObject v : myVouchers(u)) {
            if (!code.equals(str(v, "bar_code"))) continue;
            if (!"Active".equals(str(v, "status")) || !"GV".equals(str(v, "voucher_type"))) throw bad("This voucher can't be gifted");
            v.addProperty("status", "Gifted");
            v.addProperty("gift_to", r.s("name") == null ? to : r.s("name"));
            v.addProperty("gift_to_on", LocalDate.now().toString());
            v.addProperty("gift_type", "SENT");
            JsonObject g = copy(v);
            g.addProperty("status", "Active");
            g.addProperty("gift_type", "RECEIVED");
            g.addProperty("gift_received", str(u, "name"));
            g.addProperty("gift_received_on", LocalDate.now().toString());
            g.addProperty("gift_to", "");
            userVouchers.computeIfAbsent(to, k -> new ArrayList<>()).add(g);
            return o("message", "Voucher gifted to " + str(v, "gift_to"), "message_type", "success");
        }
        throw bad("No such voucher");
    }

    private JsonObject product(String id) {
        JsonObject p = find(seedList("voucher_products"), "voucher_id", id);
        if (p == null) throw new Fail(404, "No voucher " + id);
        return p;
    }

    private Object voucherDetails(Req r) {
        JsonObject p = copy(product(r.arg(0)));
        JsonArray branches = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("branch_ids")) {
            JsonObject b = branch(id.getAsString());
            branches.add(o("id", str(b, "branch_id"), "branch_name", str(b, "branch_name"), "city", cityName(str(b, "city_code")), "country", str(b, "country")));
        }
        JsonArray slots = new JsonArray();
        for (JsonObject s : seedList("slots")) slots.add(o("slot_id", str(s, "slot_id"), "slot_start_time", str(s, "start"), "slot_end_time", str(s, "end")));
        p.add("voucher_applicable_branches", branches);
        p.add("voucher_slots", slots);
        p.add("timings", a(o("day", "All days", "time", "12:00 - 23:00")));
        p.add("voucher_gallery", a(str(p, "voucher_banner")));
        p.addProperty("voucher_currency", currency());
        return p;
    }

    private JsonObject voucherCart(JsonObject u) {
        return voucherCarts.computeIfAbsent(str(u, "customer_id"), k -> o("order_id", ids.incrementAndGet(), "items", new JsonArray()));
    }

    private JsonObject voucherCartView(JsonObject u) {
        JsonObject cart = voucherCart(u);
        double total = 0;
        JsonArray items = new JsonArray();
        for (JsonObject it : list(cart.get("items"))) {
            JsonObject p = product(str(it, "product_id"));
            double line = num(p, "voucher_price") * num(it, "quantity");
            total += line;
            items.add(o("order_item_id", it.get("order_item_id"), "product_id", it.get("product_id"), "quantity", it.get("quantity"),
                    "title", str(p, "voucher_name"), "image", str(p, "voucher_banner"), "unit_price", num(p, "voucher_price"), "total_price", line));
        }
        double tax = 0;
        JsonArray taxes = new JsonArray();
        for (JsonObject t : seedList("voucher_taxes")) {
            taxes.add(o("tax", str(t, "tax"), "tax_percentage", str(t, "tax_percentage")));
            tax += total * num(t, "tax_percentage") / 100;
        }
        // total_price is the pre-tax sum (the cart screens add the taxes); the payment order charges both
        JsonObject view = o("order_id", cart.get("order_id"), "currency_code", currency(), "order_items", items, "taxes", taxes, "total_price", money(total));
        view.addProperty("payable", money(total + tax));
        return view;
    }

    /** What the user's voucher cart charges (its payment order's total): a purchase code is judged on it. */
    private double cartBill(JsonObject u) {
        return voucherCarts.containsKey(str(u, "customer_id")) ? num(voucherCartView(u), "payable") : 0;
    }

    private Object addToVoucherCart(Req r) {
        JsonObject u = r.user();
        String productId = r.need("product_id");
        product(productId);
        int qty = r.i("quantity", 1);
        if (qty <= 0) throw bad("Quantity must be at least 1");
        JsonObject cart = voucherCart(u);
        JsonObject line = find(list(cart.get("items")), "product_id", productId);
        if (line != null) line.addProperty("quantity", (int) num(line, "quantity") + qty);
        else cart.getAsJsonArray("items").add(o("order_item_id", ids.incrementAndGet(), "product_id", Integer.parseInt(productId), "quantity", qty));
        return voucherCartView(u);
    }

    private Object updateVoucherCart(Req r) {
        JsonObject u = r.user();
        JsonObject cart = voucherCart(u);
        JsonObject line = find(list(cart.get("items")), "order_item_id", r.need("order_item_id"));
        if (line == null) throw bad("No such item in the cart");
        int qty = r.i("quantity", 0);
        if (qty < 0) throw bad("Quantity can't be negative");
        if (qty == 0) cart.getAsJsonArray("items").remove(line);
        else line.addProperty("quantity", qty);
        return voucherCartView(u);
    }

    private Object deleteVoucherCartItem(Req r) {
        JsonObject u = r.user();
        JsonObject cart = voucherCart(u);
        if (!str(cart, "order_id").equals(r.arg(0))) throw bad("This isn't your cart");
        JsonObject line = find(list(cart.get("items")), "order_item_id", r.arg(1));
        if (line == null) throw bad("No such item in the cart");
        cart.getAsJsonArray("items").remove(line);
        return voucherCartView(u);
    }

    private Object emptyVoucherCart(Req r) {
        JsonObject u = r.user();
        JsonObject cart = voucherCarts.get(str(u, "customer_id"));
        if (cart != null && !str(cart, "order_id").equals(r.arg(0))) throw bad("This isn't your cart");
        voucherCarts.remove(str(u, "customer_id"));
        return o("message", "Cart emptied");
    }

    private Object voucherCartPaymentOrder(Req r) {
        JsonObject u = r.user();
        JsonObject view = voucherCartView(u);
        double total = num(view, "payable");
        if (total <= 0) throw bad("Your cart is empty");
        double off = 0;
        String code = r.s("bar_code");
        if (code != null && !code.isEmpty()) off = num(redeemable(u, code, "PURCHASE", total, null), "denomination");
        int pts = r.i("loyalty_points", 0);
        if (pts > points(u)) throw bad("You don't have " + pts + " points");
        off += pts * loyalty("point_value");
        JsonObject order = payOrder(u, Math.max(1, total - off), "VOUCHER_CART", str(view, "order_id"));
        JsonObject stored = payOrders.get(str(order, "order_id"));
        stored.addProperty("bar_code", code);
        stored.addProperty("loyalty_points", pts);
        return order;
    }

    private Object voucherCheckout(Req r) {
        JsonObject u = r.user();
        JsonObject order = paid(r.s("razorpay_order_id"), r.s("razorpay_payment_id"), r.s("razorpay_signature"), u);
        JsonObject cart = voucherCart(u);
        if (!"VOUCHER_CART".equals(str(order, "purpose")) || !str(cart, "order_id").equals(str(order, "reference"))) throw bad("This payment is not for your cart");
        if (order.has("used")) throw bad("This payment was already used");
        order.addProperty("used", true);
        for (JsonObject it : list(cart.get("items"))) {
            JsonObject p = product(str(it, "product_id"));
            for (int i = 0; i < num(it, "quantity"); i++) {
                JsonObject v = giveVoucher(str(u, "customer_id"), "HC" + randomDigits(8), str(p, "voucher_name"), num(p, "voucher_price"),
                        str(p, "voucher_type"), "PURCHASE", Integer.parseInt(str(p, "voucher_validity")), str(p, "voucher_banner"));
                v.addProperty("order_id", str(order, "order_id"));
                v.addProperty("description", str(p, "voucher_description"));
            }
        }
        int pts = (int) num(order, "loyalty_points");
        if (pts > 0) earn(u, -pts, "REDEEM", "Used on voucher order", str(order, "order_id"));
        earn(u, Math.floor(num(order, "amount") / 100 * loyalty("earn_percent") / 100), "PURCHASE", "Earned on voucher order", str(order, "order_id"));
        voucherCarts.remove(str(u, "customer_id"));
        return o("status", "SUCCESS");
    }

    private Object redeemPoints(Req r) {
        JsonObject u = r.user();
        int pts = r.i("points", 0);
        if (pts <= 0 || pts > points(u)) throw bad("You have " + points(u) + " points");
        double value = pts * loyalty("point_value");
        earn(u, -pts, "CONVERT", "Converted to a coupon", r.s("transaction_id"));
        JsonObject v = giveVoucher(str(u, "customer_id"), "SMILE" + randomDigits(6), "Smiles coupon", value, "GC", "LOYALTY", 90, null);
        v.addProperty("description", "Worth " + v.get("denomination"));
        return o("data", a(o("message", "Coupon created", "message_type", "success", "vouchers",
                a(o("bar_code", str(v, "bar_code"), "denomination", (int) value, "message", "Use it on your next booking",
                        "validity", str(v, "validity"), "voucher_head_id", v.get("voucher_head_id"))))));
    }

    private Object loyaltyHistory(Req r) {
        JsonObject u = r.user();
        List<JsonObject> log = pointsLog.getOrDefault(str(u, "customer_id"), List.of());
        int earned = 0, spent = 0;
        for (JsonObject t : log) {
            if ("CREDIT".equals(str(t, "transaction_type"))) earned += (int) num(t, "points");
            else spent += (int) num(t, "points");
        }
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("size", 20));
        List<JsonObject> items = log.subList(Math.min(log.size(), (page - 1) * size), Math.min(log.size(), page * size));
        JsonObject out = o("available_points", points(u), "loyalty_transactions", items, "membership", 1, "points_earned", earned, "points_spent", spent);
        // the smiles screen's summary reads the same totals under its own names (points never expire here)
        for (Object[] kv : new Object[][]{{"status", "success"}, {"smiles_availed", points(u)}, {"smiles_sold", earned}, {"smiles_redeemed", spent},
                {"smiles_expired", 0}, {"smile_rate", loyalty("point_value")}}) out.add((String) kv[0], j(kv[1]));
        return out;
    }

    private Object redeemablePoints(Req r) {
        JsonObject u = r.user();
        double orderValue = r.d("order_value", 0);
        int max = (int) Math.floor(orderValue * loyalty("max_redeem_percent") / 100 / loyalty("point_value"));
        int usable = Math.min(max, points(u));
        return o("available_points", points(u), "currency_code", currency(), "redeem_amount", usable * loyalty("point_value"), "redeemable_points", usable);
    }

    private Object referralCode(Req r) {
        JsonObject u = r.customer();
        String code = str(u, "referral_code");
        int pts = (int) loyalty("referral_points");
        return o("message", "Referral code", "message_type", "success", "data", o("referral_code", code,
                "share_text", "Join me at the grill: sign up with my code " + code + " and we both get " + pts + " points.",
                "text_messages", a(o("messgae", "Your friend gets " + pts + " points", "bold_text", String.valueOf(pts)),
                        o("messgae", "You get " + pts + " points when they sign up", "bold_text", String.valueOf(pts)))));
    }

    private Object voucherCouponList(Req r) {
        JsonObject u = r.customer();
        JsonArray vouchers = new JsonArray(), coupons = new JsonArray();
        int[] vc = new int[4], cc = new int[4]; // available, total, redeemed, expired
        for (JsonObject v : myVouchers(u)) {
            boolean expired = LocalDate.parse(str(v, "validity")).isBefore(LocalDate.now());
            boolean gv = "GV".equals(str(v, "voucher_type"));
            int[] c = gv ? vc : cc;
            c[1]++;
            if ("Redeemed".equals(str(v, "status"))) c[2]++;
            else if (expired) c[3]++;
            else if ("Active".equals(str(v, "status"))) c[0]++;
            if (!"Active".equals(str(v, "status")) || expired) continue;
            if (gv) vouchers.add(o("barcode", str(v, "bar_code"), "title", str(v, "title"), "denomination", v.get("denomination"),
                    "validity", str(v, "validity"), "condition", "Valid at all outlets", "gift_received", str(v, "gift_received"), "quantity", 1,
                    "status", str(v, "status"), "image", str(v, "image"), "gift_to", str(v, "gift_to"), "gift_to_on", str(v, "gift_to_on"),
                    "gift_received_on", str(v, "gift_received_on")));
            else coupons.add(o("name", str(v, "title"), "barcode", str(v, "bar_code"), "title", str(v, "title"), "expiring_date", str(v, "validity"),
                    "description", str(v, "description"), "terms_condition", "One per transaction"));
        }
        for (JsonObject c : seedList("coupons")) {
            cc[0]++;
            cc[1]++;
            coupons.add(o("name", str(c, "title"), "barcode", str(c, "bar_code"), "title", str(c, "title"), "expiring_date", str(c, "validity"),
                    "description", str(c, "description"), "terms_condition", "Minimum bill " + (int) num(c, "min_amount")));
        }
        return o("message", "", "message_type", "success", "terms_conditions", a("Codes can't be combined"), "referral_available", true,
                "data", o("couponCounts", counts(cc), "voucherCounts", counts(vc), "vouchersLists", vouchers, "couponsLists", coupons));
    }

    private static JsonObject counts(int[] c) {
        return o("available", c[0], "total", c[1], "redeemed", c[2], "expired", c[3], "expiring_count", 0, "expiring_timestamp", "");
    }

    // ------------------------------------------------------------------ payment orders

    /** A payment order for the payment stand-in; amount in rupees, stored in paise. */
    private JsonObject payOrder(JsonObject u, double amount, String purpose, String reference) {
        String id = "order_" + randomToken().substring(0, 14);
        JsonObject order = o("order_id", id, "payment_order_id", id, "amount", (int) Math.round(amount * 100), "currency", currency(),
                "key", str(seedObj("app"), "razorpay_key"), "purpose", purpose, "reference", reference, "customer_id", str(u, "customer_id"), "status", "created");
        payOrders.put(id, order);
        return o("order_id", id, "payment_order_id", id, "amount", order.get("amount"), "currency", currency(), "key", str(order, "key"));
    }

    /** The order the payment paid, once its signature checks out; 400 otherwise (unpaid or forged). */
    private JsonObject paid(String orderId, String paymentId, String signature, JsonObject u) {
        JsonObject order = orderId == null ? null : payOrders.get(orderId);
        if (order == null || !str(order, "customer_id").equals(str(u, "customer_id"))) throw bad("Unknown payment order");
        // With a signature, it must be the payment service's; without one, the service must have captured the payment.
        boolean ok = paymentId != null && (signature != null ? signature.equals(signPayment(orderId, paymentId)) : orderId.equals(CAPTURED.get(paymentId)));
        if (!ok) throw bad("Payment not verified");
        order.addProperty("status", "paid");
        order.addProperty("payment_id", paymentId);
        return order;
    }

    private Object paymentCustomer(Req r) {
        JsonObject u = r.user();
        if (!u.has("razorpay_customer_id")) u.addProperty("razorpay_customer_id", "cust_" + randomToken().substring(0, 14));
        return o("razorpay_customer_id", str(u, "razorpay_customer_id"), "name", r.s("name"), "email", r.s("email"),
                "contact", r.s("contact") == null ? str(u, "customer_id") : r.s("contact"));
    }

    // ------------------------------------------------------------------ delivery

    private static JsonObject wrap(Object data, String text) {
        return o("data", data, "message", text, "message_type", "success");
    }

    private List<JsonObject> catalogItems() {
        return list(seedObj("catalog").get("items"));
    }

    private JsonObject catalogItem(String code) {
        JsonObject it = find(catalogItems(), "item_code", code);
        if (it == null) throw bad("Unknown item " + code);
        return it;
    }

    private static String layout(JsonObject category) {
        String l = str(category, "layout");
        return Character.toUpperCase(l.charAt(0)) + l.substring(1);
    }

    private JsonObject itemView(JsonObject it) {
        JsonObject x = copy(it);
        x.addProperty("avilability", "1");
        x.addProperty("cms_offer_id", "");
        x.addProperty("customize", list(it.get("options")).isEmpty() ? "0" : "1");
        x.addProperty("customize_price", false);
        x.add("description_items", a(str(it, "item_desc")));
        x.addProperty("level", "3");
        x.addProperty("item_type", str(it, "food_type"));
        x.addProperty("category_type", "ITEM");
        return x;
    }

    /** Minutes to deliver over that distance: preparation plus the ride. */
    private int minutes(double km) {
        JsonObject c = seedObj("delivery_charges");
        return (int) Math.round(num(c, "prep_minutes") + km / num(c, "speed_kmph") * 60);
    }

    private Object catalog(Req r) {
        JsonObject br = branch(r.need("branch_id"));
        double km = r.s("latitude") == null ? 0 : km(r.d("latitude", 0), r.d("longitude", 0), num(br, "latitude"), num(br, "longitude"));
        Map<String, JsonArray> byLayout = new LinkedHashMap<>();
        for (String l : new String[]{"box", "image", "text"}) byLayout.put(l, new JsonArray());
        for (JsonObject cat : list(seedObj("catalog").get("categories"))) {
            JsonArray subs = new JsonArray();
            for (JsonObject sub : list(cat.get("subcategory"))) {
                JsonArray items = new JsonArray();
                for (JsonObject it : catalogItems()) if (str(sub, "subcategory_code").equals(str(it, "subcategory_code"))) items.add(itemView(it));
                JsonObject s = copy(sub);
                s.add("items", items);
                subs.add(s);
            }
            JsonObject box = copy(cat);
            box.add("subcategory", subs);
            box.addProperty("categoryType", layout(cat));
            byLayout.get(str(cat, "layout")).add(box);
        }
        JsonArray offers = new JsonArray();
        for (JsonElement code : seedObj("catalog").getAsJsonArray("limited_offer")) {
            JsonObject x = itemView(catalogItem(code.getAsString()));
            x.addProperty("end_date", LocalDate.now().plusDays(7).toString());
            x.addProperty("custom_prize", false);
            x.addProperty("promotion_message", "Limited offer");
            offers.add(x);
        }
        JsonArray promos = new JsonArray();
        for (JsonObject p : list(promotionsFor(str(br, "branch_id"), true))) promos.add(o("offer_id", str(p, "promotion_id"), "offer_name", str(p, "promotion_title")));
        boolean inRange = km <= num(br, "delivery_radius_km");
        return wrap(o("box", byLayout.get("box"), "image", byLayout.get("image"), "text", byLayout.get("text"), "limited_offer", offers,
                "distance", String.format(Locale.ROOT, "%.1f km", km), "duration", minutes(km) + " mins", "servicable", inRange,
                "delivery", inRange && !"1".equals(str(br, "only_dining")), "takeaway", !"1".equals(str(br, "only_dining")), "offers", promos), "Catalogue");
    }

    private JsonObject cart(JsonObject u) {
        return deliveryCarts.get(str(u, "customer_id"));
    }

    private JsonObject cartFor(JsonObject u, String branchId) {
        JsonObject c = cart(u);
        if (c == null || branchId != null && !branchId.isEmpty() && !branchId.equals(str(c, "branch_id"))) {
            if (branchId == null || branchId.isEmpty()) throw bad("branch_id is required");
            branch(branchId);
            c = o("order_id", String.valueOf(ids.incrementAndGet()), "branch_id", branchId, "items", new JsonArray(), "tenders", new JsonArray(),
                    "delivery", false, "created_on", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))); // the history reads "date time"
            deliveryCarts.put(str(u, "customer_id"), c);
        }
        return c;
    }

    private Object addCartItem(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cartFor(u, r.s("branch_id"));
        JsonArray items = c.getAsJsonArray("items");
        int qty = r.i("quantity", 1);
        long lineId = (long) r.d("item_detail_id", 0);
        if (qty < 0 && lineId != 0) throw bad("Quantity can't be negative"); // without a line id it is a change: -1 takes one off
        JsonObject line = lineId == 0 ? null : find(list(items), "item_detail_id", String.valueOf(lineId));
        if (lineId != 0 && line == null) throw bad("No such line in the cart");
        if (line == null) {
            JsonObject item = catalogItem(r.need("item_id"));
            JsonArray options = new JsonArray();
            for (JsonObject d : list(r.body.get("item_details"))) {
                boolean known = false;
                for (JsonObject opt : list(item.get("options"))) known |= find(list(opt.get("option_items")), "item_code", str(d, "item_id")) != null;
                if (!known) throw bad(str(d, "item_id") + " is not an option of " + str(item, "item_name"));
                options.add(o("item_id", str(d, "item_id"), "quantity", Math.max(1, (int) num(d, "quantity"))));
            }
            for (JsonObject l : list(items)) if (str(l, "item_id").equals(str(item, "item_code")) && l.get("options").equals(options)) line = l;
            if (line == null) {
                if (qty <= 0) return cartResponse(u, null);
                line = o("item_detail_id", (long) ids.incrementAndGet(), "item_id", str(item, "item_code"), "quantity", 0, "options", options);
                items.add(line);
            }
            qty += (int) num(line, "quantity");
        }
        if (qty <= 0) items.remove(line);
        else line.addProperty("quantity", qty);
        return cartResponse(u, null);
    }

    private double lineUnit(JsonObject line) {
        JsonObject item = catalogItem(str(line, "item_id"));
        double unit = num(item, "item_price");
        for (JsonObject o : list(line.get("options"))) unit += optionPrice(item, str(o, "item_id")) * num(o, "quantity");
        return unit;
    }

    private static double optionPrice(JsonObject item, String code) {
        for (JsonObject opt : list(item.get("options"))) {
            JsonObject oi = find(list(opt.get("option_items")), "item_code", code);
            if (oi != null) return num(oi, "price");
        }
        return 0;
    }

    /** The bill of a cart: item total, discounts (codes, points), packing, delivery fee, taxes, total. */
    private JsonObject bill(JsonObject c) {
        JsonObject ch = seedObj("delivery_charges");
        double items = 0;
        for (JsonObject l : list(c.get("items"))) items += lineUnit(l) * num(l, "quantity");
        double off = 0;
        for (JsonObject t : list(c.get("tenders"))) off += num(t, "amount");
        off = Math.min(off, items);
        double packing = items > 0 ? num(ch, "packing_charge") : 0;
        double fee = items > 0 && c.get("delivery").getAsBoolean() && items < num(ch, "free_delivery_above") ? num(ch, "delivery_fee") : 0;
        double taxable = items - off + packing;
        double cgst = money(taxable * num(ch, "cgst") / 100), sgst = money(taxable * num(ch, "sgst") / 100);
        double total = money(taxable + fee + cgst + sgst);
        JsonArray rows = new JsonArray();
        rows.add(o("label", "Item Total", "value", String.valueOf(money(items))));
        if (off > 0) rows.add(o("label", "Discount", "value", "-" + money(off)));
        rows.add(o("label", "Packing Charges", "value", String.valueOf(packing)));
        if (c.get("delivery").getAsBoolean()) rows.add(o("label", "Delivery Charges", "value", String.valueOf((int) fee))); // whole rupees: the cart parses it as an int
        rows.add(o("label", "Taxes", "value", String.valueOf(money(cgst + sgst)), "lst_tax_charges_detail",
                a(o("label", "CGST", "value", String.valueOf(cgst)), o("label", "SGST", "value", String.valueOf(sgst)))));
        rows.add(o("label", "Grand Total", "value", String.valueOf(total)));
        return o("items", items, "discount", off, "total", total, "rows", rows);
    }

    /** A take-away time as the app's time rows read it (the second and third words label the row): "2026-12-15 07:30 PM". */
    private static final DateTimeFormatter TAKEAWAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH);

    private JsonArray deliveryDates(String branchId) {
        JsonObject ch = seedObj("delivery_charges");
        JsonArray out = new JsonArray();
        LocalDateTime earliest = LocalDateTime.now().plusMinutes((long) num(ch, "prep_minutes"));
        for (int d = 0; d < 3; d++) {
            LocalDate day = LocalDate.now().plusDays(d);
            JsonArray times = new JsonArray();
            for (LocalTime t = LocalTime.of(11, 0); !t.isAfter(LocalTime.of(22, 30)); t = t.plusMinutes(30)) {
                if (LocalDateTime.of(day, t).isAfter(earliest)) times.add(LocalDateTime.of(day, t).format(TAKEAWAY_TIME));
            }
            if (times.size() > 0) out.add(o("date", day.toString(), "date_label", d == 0 ? "Today" : d == 1 ? "Tomorrow" : day.getDayOfWeek().toString(), "time", times));
        }
        return out;
    }

    /** The delivery slot sheet's form of the same days: the day as its tiles read it ("15-Dec-Tue"), each time as "yyyy/MM/dd  hh:mm AM", the slot length (interval) in seconds. */
    private static JsonArray slotDates(JsonArray days) {
        for (JsonObject day : list(days)) {
            day.addProperty("date", LocalDate.parse(str(day, "date")).format(DateTimeFormatter.ofPattern("dd-MMM-EEE", Locale.ENGLISH)));
            JsonArray times = new JsonArray();
            for (JsonElement t : day.getAsJsonArray("time")) {
                times.add(LocalDateTime.parse(t.getAsString(), TAKEAWAY_TIME).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd  hh:mm a", java.util.Locale.ENGLISH)));
            }
            day.add("time", times);
        }
        return days;
    }

    /** The cart in the mode the app asks for: transaction_type 1 is take-away, 2 delivery (charged once the cart has an address). */
    private Object cartDetails(Req r) {
        JsonObject c = cart(r.customer());
        if (c != null) c.addProperty("delivery", r.i("transaction_type", 2) == 2 && c.has("address_id"));
        return cartResponse(r.customer(), r.s("branch_id"));
    }

    private JsonObject cartResponse(JsonObject u, String branchId) {
        JsonObject c = cart(u);
        if (c == null) c = cartFor(u, branchId);
        JsonObject br = branch(str(c, "branch_id"));
        JsonObject brand = brand(str(br, "brand_id"));
        JsonArray lines = new JsonArray();
        for (JsonObject l : list(c.get("items"))) {
            JsonObject item = catalogItem(str(l, "item_id"));
            JsonArray opts = new JsonArray();
            for (JsonObject o : list(l.get("options"))) {
                double p = optionPrice(item, str(o, "item_id"));
                String name = "";
                for (JsonObject opt : list(item.get("options"))) {
                    JsonObject oi = find(list(opt.get("option_items")), "item_code", str(o, "item_id"));
                    if (oi != null) name = str(oi, "item_name");
                }
                opts.add(o("item_id", str(o, "item_id"), "item_name", name, "price", String.valueOf(p), "quantity", str(o, "quantity"),
                        "total", String.valueOf(p * num(o, "quantity"))));
            }
            double unit = lineUnit(l);
            lines.add(o("item_detail_id", l.get("item_detail_id"), "item_id", str(l, "item_id"), "item_name", str(item, "item_name"),
                    "item_desc", str(item, "item_desc"), "food_type", str(item, "food_type"), "option", opts, "price", String.valueOf(unit),
                    "quantity", str(l, "quantity"), "total", String.valueOf(money(unit * num(l, "quantity")))));
        }
        JsonArray suggestions = new JsonArray();
        for (JsonObject it : catalogItems()) {
            if (find(list(c.get("items")), "item_id", str(it, "item_code")) == null && suggestions.size() < 3) {
                suggestions.add(o("item_code", str(it, "item_code"), "item_name", str(it, "item_name"), "item_desc", str(it, "item_desc"),
                        "item_image_path", str(it, "item_image_path"), "food_type", str(it, "food_type"), "item_price", (int) num(it, "item_price")));
            }
        }
        Map<String, JsonArray> byKey = new LinkedHashMap<>();
        for (String key : new String[]{"COUPON", "OFFER", "VOUCHER", "SMILES"}) byKey.put(key, new JsonArray()); // every group the cart reads, an empty one too
        for (JsonObject t : list(c.get("tenders"))) {
            byKey.computeIfAbsent(str(t, "tender_key"), k -> new JsonArray()).add(o("amount", (int) num(t, "amount"), "barcode", str(t, "barcode"),
                    "promocode", str(t, "promocode"), "payment_id", str(t, "payment_id"), "tenderKey", str(t, "tender_key"), "sales_sub_type", str(t, "sales_sub_type")));
        }
        JsonArray tender = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byKey.entrySet()) tender.add(o("tender_key", e.getKey(), "message", e.getValue().size() == 0 ? "" : e.getKey() + " applied", "lstTender", e.getValue()));
        JsonObject address = c.has("address_id") ? addressView(u, br, str(c, "address_id")) : o("address_id", "", "address", "", "customer_id", str(u, "customer_id"),
                "flat_no", "", "landmark", "", "latitude", "", "longitude", "", "phone_no", "", "pincode", "", "tag_type", "", "tag_name", "", "servicable", false, "distance_meters", 0);
        JsonObject bill = bill(c);
        boolean hasCoupon = byKey.get("COUPON").size() > 0, hasVoucher = byKey.get("VOUCHER").size() > 0;
        JsonObject data = o("order_id", str(c, "order_id"), "order_status", "CART", "customer_id", str(u, "customer_id"),
                "branch_id", str(br, "branch_id"), "branch_name", str(br, "branch_name"), "branch_address", str(br, "address"),
                "latitude", str(br, "latitude"), "longitude", str(br, "longitude"), "created_on", str(c, "created_on"),
                "address", address, "delivery_address_id", str(address, "address_id"), "delivery_address", str(address, "address"),
                "item", lines, "suggestions", suggestions, "lst_delivery_dates", deliveryDates(str(br, "branch_id")),
                "lst_delivery_schedule_dates", slotDates(deliveryDates(str(br, "branch_id"))), "lst_tax_charges", bill.get("rows"),
                "final_break_up", String.valueOf(num(bill, "total")), "tender", tender, "delivery", c.get("delivery").getAsBoolean(), "takeaway", true,
                "smiles_on_order", String.valueOf((int) Math.floor(num(bill, "total") * loyalty("earn_percent") / 100)),
                "lst_delivery_schedule_interval", 1800, "visible_apply_voucher", !hasVoucher, "visible_apply_coupon", !hasCoupon,
                "last_offer_display", null);
        brandFields(data, brand);
        return wrap(data, lines.size() == 0 ? "Your cart is empty" : "Cart");
    }

    private static void brandFields(JsonObject target, JsonObject brand) {
        target.addProperty("brand_id", brand == null ? "" : str(brand, "id"));
        target.addProperty("brand_code", brand == null ? "" : str(brand, "brand_code"));
        target.addProperty("brand_name", brand == null ? "" : str(brand, "name"));
        target.addProperty("brand_color_code", brand == null ? "" : str(brand, "color_code"));
        target.addProperty("brand_logo", brand == null ? "" : str(brand, "logo"));
    }

    private Object homeCart(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        JsonArray items = new JsonArray();
        int count = 0;
        if (c != null) {
            for (JsonObject l : list(c.get("items"))) {
                items.add(o("item_id", str(l, "item_id"), "quantity", str(l, "quantity"), "item_total_price", money(lineUnit(l) * num(l, "quantity"))));
                count += (int) num(l, "quantity");
            }
        }
        JsonArray running = new JsonArray(), brands = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (!str(order, "customer_id").equals(str(u, "customer_id"))) continue;
            JsonObject v = orderView(order);
            // a delivered order stays on the banner (with its rating stars) until it is rated
            if (!"In Progress".equals(str(v, "status")) && order.has("feedback")) continue;
            running.add(v);
        }
        for (JsonObject b : seedList("brands")) {
            JsonObject x = new JsonObject();
            brandFields(x, b);
            brands.add(x);
        }
        JsonObject lists = ((JsonObject) voucherCouponList(r)).getAsJsonObject("data");
        return wrap(o("lst_items", items, "lst_running_orders", running, "total_item_count", count, "brand_details", brands,
                "couponCounts", lists.get("couponCounts"), "voucherCounts", lists.get("voucherCounts"),
                "vouchersLists", lists.get("vouchersLists"), "couponsLists", lists.get("couponsLists")), "Cart summary");
    }

    private Object clearCart(Req r) {
        deliveryCarts.remove(str(r.customer(), "customer_id"));
        return o("message", "Cart cleared", "message_type", "success");
    }

    private Object deliveryVoucherCoupons(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        double items = c == null ? 0 : num(bill(c), "items");
        JsonArray coupons = new JsonArray(), vouchers = new JsonArray();
        for (JsonObject x : seedList("coupons")) if ("DELIVERY".equals(str(x, "transaction_type"))) coupons.add(codeOption(u, x, items, coupons.size() + 1));
        for (JsonObject v : myVouchers(u)) {
            if (!"Active".equals(str(v, "status"))) continue;
            JsonArray to = "GV".equals(str(v, "voucher_type")) ? vouchers : coupons;
            to.add(codeOption(u, v, items, to.size() + 1));
        }
        return wrap(o("coupon", coupons, "voucher", vouchers, "offer", a()), "Codes");
    }

    private JsonObject codeOption(JsonObject u, JsonObject code, double amount, int n) {
        String why = null;
        double off = 0;
        try {
            off = num(redeemable(u, str(code, "bar_code"), "DELIVERY", amount, null), "denomination");
        } catch (Fail f) {
            why = f.getMessage();
        }
        return o("sr_no", n, "barcode", str(code, "bar_code"), "title", str(code, "title"), "description", str(code, "description"),
                "rule_description", why == null ? "Applies to this order" : why, "denomination", (int) off, "is_applicable", why == null ? "1" : "0",
                "validity", str(code, "validity"), "issue_date", str(code, "issue_date"), "order_id", str(code, "order_id"), "status", "ACTIVE",
                "transaction_type", "DELIVERY", "used_in_mobile_app", true, "voucher_head_id", str(code, "voucher_head_id"),
                "voucher_type", str(code, "voucher_type"), "sales_sub_type", "GV".equals(str(code, "voucher_type")) ? "VOUCHER" : "COUPON",
                "logo", str(code, "image"), "isHeader", false, "headerText", null);
    }

    private Object validateDeliveryCode(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        if (c == null) throw bad("Your cart is empty");
        JsonObject code;
        try {
            code = redeemable(u, r.need("barcode"), "DELIVERY", num(bill(c), "items"), null);
        } catch (Fail f) {
            // the app reads a refused code from a 200 answer: its type and the reason it shows
            return o("message", f.getMessage(), "message_type", "error");
        }
        return wrap(o("barcode", str(code, "bar_code"), "denomination", code.get("denomination"), "promocode", str(code, "bar_code"),
                "tender_type", "GV".equals(str(code, "voucher_type")) ? "GV" : "GC"), "Code applies");
    }

    /** Applies a code or points to the cart; the amount is worked out here, one tender of a kind at a time. */
    private Object applyTender(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        if (c == null || list(c.get("items")).isEmpty()) throw bad("Your cart is empty");
        String code = r.s("barcode");
        JsonArray tenders = c.getAsJsonArray("tenders");
        String key;
        double amount;
        c.add("tenders", new JsonArray());
        for (JsonElement t : tenders) c.getAsJsonArray("tenders").add(t);
        double left = num(bill(c), "items") - num(bill(c), "discount");
        if (code != null && !code.isEmpty()) {
            JsonObject found = redeemable(u, code, "DELIVERY", num(bill(c), "items"), null);
            key = "GV".equals(str(found, "voucher_type")) ? "VOUCHER" : "COUPON";
            amount = Math.min(num(found, "denomination"), left);
        } else {
            key = "SMILES";
            int pts = r.i("amount", 0);
            if (pts <= 0 || pts > points(u)) throw bad("You have " + points(u) + " points");
            amount = Math.min(pts * loyalty("point_value"), left);
        }
        JsonArray kept = new JsonArray();
        for (JsonObject t : list(c.get("tenders"))) if (!key.equals(str(t, "tender_key"))) kept.add(t);
        kept.add(o("tender_key", key, "barcode", code == null ? "" : code, "promocode", code, "amount", amount,
                "points", "SMILES".equals(key) ? (int) Math.ceil(amount / loyalty("point_value")) : 0, "payment_id", r.s("payment_id") == null ? newId("TD") : r.s("payment_id"),
                "sales_sub_type", r.s("sales_sub_type")));
        c.add("tenders", kept);
        return cartResponse(u, null);
    }

    private Object removeTender(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        if (c == null) throw bad("Your cart is empty");
        JsonArray kept = new JsonArray();
        for (JsonObject t : list(c.get("tenders"))) {
            boolean match = r.s("barcode") == null && r.s("tender_key") == null && r.s("payment_id") == null
                    || r.s("barcode") != null && r.s("barcode").equals(str(t, "barcode"))
                    || r.s("tender_key") != null && r.s("tender_key").equals(str(t, "tender_key"))
                    || r.s("payment_id") != null && r.s("payment_id").equals(str(t, "payment_id"));
            if (!match) kept.add(t);
        }
        c.add("tenders", kept);
        return cartResponse(u, null);
    }

    private Object deliveryPaymentOrder(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        if (c == null || list(c.get("items")).isEmpty()) throw bad("Your cart is empty");
        boolean delivery = r.i("transaction_type", 1) == 1;
        JsonObject br = branch(str(c, "branch_id"));
        if (delivery) {
            if (!c.has("address_id")) throw bad("Choose a delivery address");
            JsonObject a = addressView(u, br, str(c, "address_id"));
            if (!a.get("servicable").getAsBoolean()) throw bad("This address is outside the delivery area");
        }
        c.addProperty("delivery", delivery);
        c.addProperty("delivery_time", r.s("delivery_time"));
        c.addProperty("ordering_name", r.s("ordering_name") == null ? str(u, "name") : r.s("ordering_name"));
        c.addProperty("ordering_phonenumber", r.s("ordering_phonenumber") == null ? str(u, "customer_id") : r.s("ordering_phonenumber"));
        double total = num(bill(c), "total");
        if (total <= 0) {
            createOrder(u, c, null);
            return wrap(o("payment_order_id", "0"), "Paid with codes and points");
        }
        JsonObject order = payOrder(u, total, "DELIVERY", str(c, "order_id"));
        return wrap(o("payment_order_id", str(order, "order_id")), "Payment order created");
    }

    /** The payment must be one the payment stand-in captured for this cart's order; the cart becomes an order. */
    private Object placeOrder(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cart(u);
        String paymentId = r.need("payment_id");
        String orderId = CAPTURED.get(paymentId);
        JsonObject pay = orderId == null ? null : payOrders.get(orderId);
        if (pay == null || c == null || !"DELIVERY".equals(str(pay, "purpose")) || !str(c, "order_id").equals(str(pay, "reference"))) {
            throw bad("Payment not received");
        }
        pay.addProperty("status", "paid");
        pay.addProperty("payment_id", paymentId);
        JsonObject order = createOrder(u, c, pay);
        return o("message", "Order " + str(order, "order_id") + " placed", "message_type", "success", "order_id", str(order, "order_id"));
    }

    private JsonObject createOrder(JsonObject u, JsonObject c, JsonObject pay) {
        JsonObject bill = bill(c);
        for (JsonObject t : list(c.get("tenders"))) {
            if ("SMILES".equals(str(t, "tender_key"))) earn(u, -num(t, "points"), "REDEEM", "Used on order " + str(c, "order_id"), str(c, "order_id"));
            else if (str(t, "barcode") != null) markRedeemed(u, str(t, "barcode"), str(c, "order_id"));
        }
        earn(u, Math.floor(num(bill, "total") * loyalty("earn_percent") / 100), "ORDER", "Earned on order " + str(c, "order_id"), str(c, "order_id"));
        JsonObject order = copy(c);
        order.addProperty("customer_id", str(u, "customer_id"));
        order.add("bill", bill);
        order.addProperty("payment_id", pay == null ? "0" : str(pay, "payment_id"));
        order.addProperty("placed_at", System.currentTimeMillis());
        order.addProperty("otp", randomDigits(4));
        if (c.has("address_id")) order.add("address", addressView(u, branch(str(c, "branch_id")), str(c, "address_id")));
        orders.put(str(order, "order_id"), order);
        deliveryCarts.remove(str(u, "customer_id"));
        return order;
    }

    private JsonObject ownOrder(Req r) {
        JsonObject u = r.customer();
        JsonObject order = orders.get(r.need("order_id"));
        if (order == null || !str(order, "customer_id").equals(str(u, "customer_id"))) throw new Fail(404, "No order " + r.s("order_id"));
        return order;
    }

    /** The order as the app shows it; its state follows from the minutes since it was placed. */
    private JsonObject orderView(JsonObject order) {
        JsonObject br = branch(str(order, "branch_id"));
        boolean delivery = order.get("delivery").getAsBoolean();
        long placed = order.get("placed_at").getAsLong();
        String when = str(order, "delivery_time");
        long start = placed;
        LocalDateTime due = asked(when);
        if (due != null) {
            long at = due.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            start = Math.max(placed, at - minutes(0) * 60000L);
        }
        long elapsed = (System.currentTimeMillis() - start) / 60000;
        double km = order.has("address") ? num(order.getAsJsonObject("address"), "distance_meters") / 1000.0 : 0;
        int step = (int) num(seedObj("delivery_charges"), "step_minutes"), prep = minutes(0);
        String[] keys = delivery ? new String[]{"received", "accepted", "prepared", "dispatched", "delivered"} : new String[]{"received", "accepted", "prepared", "delivered"};
        String[] titles = delivery ? new String[]{"RECEIVED", "ACCEPTED", "PREPARED", "Dispatched", "Delivered"} : new String[]{"RECEIVED", "ACCEPTED", "PREPARED", "Delivered"};
        // the status words the status screen knows: a take-away that is ready waits for its pick-up like a dispatched order
        String[] words = delivery ? new String[]{"yet_to_accept", "accepted", "prepared", "pick_up", "delivered"} : new String[]{"yet_to_accept", "accepted", "pick_up", "delivered"};
        int[] at = delivery ? new int[]{0, step / 2, prep, prep + 1, minutes(km)} : new int[]{0, step / 2, prep, prep + step};
        int reached = 0;
        while (reached < at.length && elapsed >= at[reached]) reached++;
        String state = titles[Math.max(0, reached - 1)];
        // the running-order panel's line under the state
        String[] infos = delivery ? new String[]{"We have your order", "The outlet is preparing your order", "Your order is packed for its rider", "Your order is on its way", "Your order was delivered"}
                : new String[]{"We have your order", "The outlet is preparing your order", "Your order is ready for pick-up", "You picked up your order"};
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm"), stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonObject v = new JsonObject();
        JsonArray stages = new JsonArray();
        for (int i = 0; i < keys.length; i++) {
            // the status screen reads a stage's time as "date time" and a stage not reached as no time; the order was received when placed
            String time = i < reached || i == 0 ? LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(i == 0 ? placed : start + at[i] * 60000L), java.time.ZoneId.systemDefault()).format(stamp) : null;
            JsonObject stage = o("current_title", titles[i], "description", titles[i].charAt(0) + titles[i].substring(1).toLowerCase(Locale.ROOT),
                    "time", time, "add_info", "", "rider_number", "dispatched".equals(keys[i]) ? "+918000000999" : "");
            if ("prepared".equals(keys[i])) stage.addProperty("vaccination_link", "");
            v.add(keys[i], stage);
            stages.add(o("label", str(stage, "description"), "value", time, "current_status", i == reached - 1));
        }
        // the status screen reads a take-away's pick-up as its dispatched stage: ready for pick-up once prepared
        if (!delivery) v.add("dispatched", o("current_title", "Ready for pick-up", "description", "Ready for pick-up", "time", v.getAsJsonObject("prepared").get("time"), "add_info", "", "rider_number", ""));
        JsonArray lines = new JsonArray(), items = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject l : list(order.get("items"))) {
            JsonObject it = catalogItem(str(l, "item_id"));
            int qty = (int) num(l, "quantity");
            double unit = lineUnit(l);
            lines.add(o("item_detail_id", l.get("item_detail_id"), "item_id", str(l, "item_id"), "item_name", str(it, "item_name"),
                    "item_desc", str(it, "item_desc"), "food_type", str(it, "food_type"), "option", l.get("options"),
                    "price", String.valueOf(unit), "quantity", String.valueOf(qty), "total", String.valueOf(money(unit * qty))));
            items.add(o("item_name", str(it, "item_name"), "food_type", str(it, "food_type"), "quantity", qty, "total", (int) Math.round(unit * qty)));
            names.append(names.length() > 0 ? ", " : "").append(qty).append(" x ").append(str(it, "item_name"));
        }
        JsonArray tenders = new JsonArray(), payments = new JsonArray();
        for (JsonObject t : list(order.get("tenders"))) {
            tenders.add(o("tender_key", str(t, "tender_key"), "lstTender", a(o("amount", num(t, "amount"), "barcode", str(t, "barcode"), "payment_id", str(t, "payment_id")))));
            payments.add(o("label", str(t, "tender_key"), "value", String.valueOf(num(t, "amount"))));
        }
        JsonObject bill = order.getAsJsonObject("bill");
        payments.add(o("label", "Paid online", "value", String.valueOf(num(bill, "total"))));
        String address = order.has("address") ? str(order.getAsJsonObject("address"), "address") : "";
        boolean done = reached == keys.length;
        for (Object[] kv : new Object[][]{{"order_id", str(order, "order_id")}, {"branch_id", str(br, "branch_id")}, {"branch_name", str(br, "branch_name")},
                {"branch_address", str(br, "address")}, {"branch_contact_no", str(br, "branch_phone")}, {"branch_lat", str(br, "latitude")},
                {"branch_long", str(br, "longitude")}, {"created_on", str(order, "created_on")},
                {"order_time", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(placed), java.time.ZoneId.systemDefault()).format(hm)},
                {"amount", String.valueOf(num(bill, "total"))}, {"bill_total", (int) Math.round(num(bill, "total"))}, {"final_break_up", String.valueOf(num(bill, "total"))},
                {"items", items}, {"items_list", names.toString()}, {"lst_items", lines}, {"lst_bill_details", bill.get("rows")}, {"lst_tax_charges", bill.get("rows")},
                {"lst_payment", payments}, {"tender", tenders}, {"lst_orders_status", stages}, {"status", done ? "Delivered" : "In Progress"},
                {"state", state}, {"state_info", infos[Math.max(0, reached - 1)]}, {"current_status", reached == 0 ? "scheduled" : words[reached - 1]}, {"eta_mins", at[at.length - 1]},
                {"current_eta", (int) Math.max(0, at[at.length - 1] - elapsed)}, {"transaction_type", delivery ? 1 : 2},
                {"transaction_type_desc", delivery ? "Delivery" : "Takeaway"}, {"otp", delivery ? null : str(order, "otp")},
                {"pickup_otp", delivery ? "" : str(order, "otp")}, {"food_is_rated", order.has("feedback")}, {"is_schedule_delivery", start > placed},
                {"schedule_delivery_time", start > placed ? due.format(DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.ENGLISH)) : ""},
                {"delivery_time", when == null ? "" : when}, {"lst_delivery_schedule_interval", 1800}, // the slot's start as its readers parse it, its length in seconds
                {"address", address}, {"delivery_address", address}, {"discount_text", num(bill, "discount") > 0 ? "You saved " + num(bill, "discount") : ""},
                {"payment_id", str(order, "payment_id")}, {"reschedule_order", !delivery && reached <= 2}}) {
            v.add((String) kv[0], j(kv[1]));
        }
        brandFields(v, brand(str(br, "brand_id")));
        return v;
    }

    /** The time the app asked for: a take-away's "yyyy-MM-dd HH:mm", a delivery slot's "yyyy/MM/dd  hh:mm AM", or a time today; null if none. */
    private static LocalDateTime asked(String when) {
        if (when == null) return null;
        for (String form : new String[]{"yyyy-MM-dd hh:mm a", "yyyy/MM/dd  hh:mm a"}) {
            try {
                return LocalDateTime.parse(when.trim(), DateTimeFormatter.ofPattern(form, Locale.ENGLISH));
            } catch (java.time.format.DateTimeParseException e) {
                // not this form
            }
        }
        return null;
    }

    private Object orderHistory(Req r) {
        JsonObject u = r.customer();
        JsonArray out = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(orders.values());
        java.util.Collections.reverse(mine);
        for (JsonObject order : mine) if (str(order, "customer_id").equals(str(u, "customer_id"))) out.add(orderView(order));
        return wrap(o("lst_orders", out), "Orders");
    }

    private Object updateTakeawayTime(Req r) {
        JsonObject order = ownOrder(r);
        JsonObject v = orderView(order);
        if (order.get("delivery").getAsBoolean() || !v.get("reschedule_order").getAsBoolean() && !v.get("is_schedule_delivery").getAsBoolean()) {
            throw bad("This order can't be rescheduled now");
        }
        String time = r.need("delivery_time");
        boolean offered = false;
        for (JsonObject d : list(deliveryDates(str(order, "branch_id")))) {
            for (JsonElement t : d.getAsJsonArray("time")) offered |= time.equals(t.getAsString());
        }
        if (!offered) throw bad("Choose one of the offered times");
        order.addProperty("delivery_time", time);
        return o("message", "Pick-up time changed to " + time, "message_type", "success");
    }

    private Object getOrderFeedback(Req r) {
        JsonObject order = ownOrder(r);
        JsonObject data = copy(order.has("feedback") ? order.getAsJsonObject("feedback") : seedObj("order_feedback"));
        data.addProperty("order_id", Integer.parseInt(str(order, "order_id")));
        if (!data.has("overall_rating_id")) data.addProperty("overall_rating_id", "");
        if (!data.has("suggestion")) data.addProperty("suggestion", "");
        JsonObject answer = wrap(data, "Feedback");
        answer.addProperty("flag", 1); // the form was found (the screen reads flag == 1)
        return answer;
    }

    private Object saveOrderFeedback(Req r) {
        JsonObject data = r.body.has("data") ? r.body.getAsJsonObject("data") : r.body;
        JsonObject order = orders.get(str(data, "order_id"));
        JsonObject u = r.user();
        if (order == null || !str(order, "customer_id").equals(str(u, "customer_id"))) throw new Fail(404, "No order " + str(data, "order_id"));
        String overall = str(data, "overall_rating_id");
        if (overall == null || find(list(seedObj("order_feedback").get("overall_rating")), "key", overall) == null) throw bad("Choose an overall rating");
        for (String part : new String[]{"delivery", "packaging", "taste"}) {
            for (JsonObject set : list(data.has(part) ? data.getAsJsonObject(part).get("question_set") : null)) {
                for (JsonObject q : list(set.get("questions"))) {
                    String answer = str(q, "answer");
                    if ("stars".equals(str(set, "question_type")) && answer != null && !answer.isEmpty()
                            && (!answer.matches("\\d+") || Integer.parseInt(answer) > num(q, "max_rating"))) {
                        throw bad("Rate " + str(q, "question_name") + " from 1 to " + (int) num(q, "max_rating"));
                    }
                }
            }
        }
        order.add("feedback", data);
        feedback.add(o("kind", "ORDER", "order_id", str(order, "order_id"), "rating", Integer.parseInt(overall), "data", data));
        return o("message", "Thanks for your feedback", "message_type", "success");
    }

    // ------------------------------------------------------------------ addresses

    private List<JsonObject> myAddresses(JsonObject u) {
        return addresses.computeIfAbsent(str(u, "customer_id"), k -> new ArrayList<>());
    }

    private JsonObject addressView(JsonObject u, JsonObject br, String id) {
        JsonObject a = find(myAddresses(u), "address_id", id);
        if (a == null) throw bad("No such address");
        JsonObject x = copy(a);
        double km = km(num(a, "latitude"), num(a, "longitude"), num(br, "latitude"), num(br, "longitude"));
        x.addProperty("distance_meters", (int) Math.round(km * 1000));
        x.addProperty("servicable", km <= num(br, "delivery_radius_km"));
        return x;
    }

    /** The user's addresses, each with its distance from the cart's outlet, or else from the outlet the request names. */
    private Object addressResponse(JsonObject u, String branchId, String text) {
        JsonObject c = cart(u);
        String outlet = c == null ? branchId : str(c, "branch_id");
        JsonObject br = outlet == null || outlet.isEmpty() ? null : branch(outlet);
        JsonArray out = new JsonArray();
        for (JsonObject a : myAddresses(u)) out.add(br == null ? a : addressView(u, br, str(a, "address_id")));
        return wrap(o("address", out, "selected_address_id", c == null ? null : str(c, "address_id")), text);
    }

    private Object addAddress(Req r) {
        JsonObject u = r.customer();
        String text = r.need("address");
        r.need("latitude");
        r.need("longitude");
        String tag = r.s("tag_type") == null || r.s("tag_type").isEmpty() ? "OTHER" : r.s("tag_type").toUpperCase(Locale.ROOT);
        if (!List.of("HOME", "WORK", "OTHER").contains(tag)) throw bad("Unknown address type " + tag);
        List<JsonObject> mine = myAddresses(u);
        JsonObject a = r.s("address_id") == null || r.s("address_id").isEmpty() ? null : find(mine, "address_id", r.s("address_id"));
        if (a == null) {
            a = o("address_id", newId(""), "customer_id", str(u, "customer_id"));
            mine.add(0, a);
        }
        for (String k : new String[]{"flat_no", "landmark", "latitude", "longitude", "phone_no", "tag_name", "pincode"}) a.addProperty(k, r.s(k) == null ? "" : r.s(k));
        a.addProperty("address", text);
        a.addProperty("tag_type", tag);
        a.addProperty("servicable", true);
        a.addProperty("distance_meters", 0);
        mine.remove(a);
        mine.add(0, a);
        return addressResponse(u, r.s("branch_id"), "Address saved");
    }

    private Object deleteAddress(Req r) {
        JsonObject u = r.customer();
        JsonObject a = find(myAddresses(u), "address_id", r.need("address_id"));
        if (a == null) throw bad("No such address");
        myAddresses(u).remove(a);
        JsonObject c = cart(u);
        if (c != null && str(a, "address_id").equals(str(c, "address_id"))) c.remove("address_id");
        return addressResponse(u, r.s("branch_id"), "Address deleted");
    }

    private Object updateOrderAddress(Req r) {
        JsonObject u = r.customer();
        JsonObject c = cartFor(u, r.s("branch_id"));
        JsonObject a = addressView(u, branch(str(c, "branch_id")), r.need("address_id"));
        if (!a.get("servicable").getAsBoolean()) throw bad("This address is outside the delivery area");
        c.addProperty("address_id", str(a, "address_id"));
        c.addProperty("delivery", true);
        return o("message", "Delivering to " + str(a, "address"), "message_type", "success");
    }

    private Object checkDistance(Req r) {
        JsonObject br = branch(r.need("branch_id"));
        double lat, lng;
        String id = r.s("delivery_address_id");
        if (id != null && !id.isEmpty()) {
            JsonObject a = addressView(r.customer(), br, id);
            lat = num(a, "latitude");
            lng = num(a, "longitude");
        } else {
            lat = r.d("latitude", Double.NaN);
            lng = r.d("longitude", Double.NaN);
            if (Double.isNaN(lat) || Double.isNaN(lng)) throw bad("A location is required");
        }
        double km = km(lat, lng, num(br, "latitude"), num(br, "longitude"));
        boolean ok = km <= num(br, "delivery_radius_km");
        return o("data", o("distance", String.format(Locale.ROOT, "%.1f km", km), "duration", minutes(km) + " mins", "servicable", ok),
                "message", ok ? "We deliver here" : "This address is outside the delivery area", "message_type", ok ? "success" : "error");
    }

    // ------------------------------------------------------------------ feedback, enquiries, catering, notifications

    private Object bookingFeedback(Req r) {
        JsonObject u = r.user();
        JsonObject b = ownBooking(r, r.need("booking_id"));
        int rating = r.i("rating", 0);
        if (rating < 1 || rating > 5) throw bad("Give a rating from 1 to 5");
        if (r.s("qid") != null && find(seedList("feedback_reasons"), "qid", r.s("qid")) == null) throw bad("Unknown feedback reason");
        b.addProperty("feedback_rating", rating);
        feedback.add(o("kind", "BOOKING", "booking_id", str(b, "booking_id"), "customer_id", str(u, "customer_id"), "rating", rating, "qid", r.s("qid")));
        return o("message", "Thanks for your feedback");
    }

    private Object feedbackQuestions(Req r) {
        boolean bulk = "true".equalsIgnoreCase(r.s("isBulkOrder"));
        JsonArray out = new JsonArray();
        for (JsonObject q : seedList("feedback_questions")) {
            if (q.get("bulk").getAsBoolean() != bulk) continue;
            JsonObject x = copy(q);
            x.remove("bulk");
            out.add(x);
        }
        return o("feedBackQuestionMaster", out, "message", "", "message_type", "success", "messageType", "success");
    }

    private Object feedbackMobile(Req r) {
        int rating = r.i("rating", 0);
        if (rating < 1 || rating > 5) throw bad("Give a rating from 1 to 5");
        if (r.s("order_id") != null && !r.s("order_id").isEmpty() && !orders.containsKey(r.s("order_id"))) throw bad("No order " + r.s("order_id"));
        JsonObject f = o("kind", "MOBILE", "rating", rating);
        for (Map.Entry<String, String> e : r.parts.entrySet()) f.addProperty(e.getKey(), e.getValue());
        feedback.add(f);
        if (r.s("order_id") != null && orders.containsKey(r.s("order_id"))) orders.get(r.s("order_id")).add("feedback", f);
        return o("message", "Thanks for your feedback", "message_type", "success");
    }

    private Object bulkEnquiry(Req r) {
        r.need("user_name");
        if (!String.valueOf(r.s("user_phone")).matches("\\+?\\d{6,15}")) throw bad("Enter a valid phone number");
        LocalDate day = date(r.need("delivery_date"));
        if (day.isBefore(LocalDate.now())) throw bad("Choose a future date");
        if (r.s("branch_id") != null && !r.s("branch_id").isEmpty()) branch(r.s("branch_id"));
        JsonObject f = copy(r.body);
        f.addProperty("kind", "BULK_ENQUIRY");
        feedback.add(f);
        return o("message", "We'll get back to you about your order for " + day, "message_type", "success");
    }

    private Object catering(Req r) {
        r.need("name");
        if (!String.valueOf(r.s("guest_contact")).matches("\\+?\\d{6,15}")) throw bad("Enter a valid phone number");
        int pax = r.i("num_of_pax", 0);
        if (pax <= 0) throw bad("Tell us how many guests to expect");
        JsonObject lead = copy(r.body);
        lead.addProperty("kind", "CATERING");
        lead.addProperty("lead_id", newId("L"));
        feedback.add(lead);
        return o("status_code", 200, "success", "true", "message", "Thanks! Our catering team will call you about " + pax + " guests", "error", null);
    }

    private Object pushToken(Req r) {
        JsonObject u = r.userOrNull();
        pushTokens.put(r.need("token"), u == null ? "" : str(u, "customer_id"));
        return o("message", "Token saved");
    }

    private Object deletePushToken(Req r) {
        boolean known = pushTokens.remove(r.need("token")) != null;
        return o("message", known ? "Token removed" : "Token was not registered", "status", known);
    }

    // ------------------------------------------------------------------ maps: geocoding and places

    private Object geocode(Req r) {
        // A reverse lookup gets at most one result here: the seeded place nearest the point, or
        // none beyond 50 km, with the asked point itself as its location. The Google Geocoding API
        // resolves the point and usually returns several results, and a malformed latlng here ends
        // in this server's 500 error body rather than Google's INVALID_REQUEST status.
        String[] ll = r.need("latlng").split(",");
        if (ll.length != 2) throw bad("latlng must be lat,lng");
        double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject p : seedList("places")) {
            double km = km(lat, lng, num(p, "lat"), num(p, "lng"));
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        if (best == null || bestKm > 50) return o("results", a(), "status", "ZERO_RESULTS");
        JsonObject loc = o("lat", lat, "lng", lng);
        return o("status", "OK", "results", a(o("place_id", str(best, "place_id"), "formatted_address", str(best, "formatted_address"),
                "types", a("sublocality"), "plus_code", o("compound_code", "", "global_code", ""),
                "geometry", o("location", loc, "location_type", "APPROXIMATE", "viewport", o("northeast", loc, "southwest", loc)),
                "address_components", a(component(best, "name", "sublocality"), component(best, "city", "locality"),
                        component(best, "state", "administrative_area_level_1"), o("long_name", "India", "short_name", "IN", "types", a("country")),
                        component(best, "postal_code", "postal_code")))));
    }

    private static JsonObject component(JsonObject place, String key, String type) {
        return o("long_name", str(place, key), "short_name", str(place, key), "types", a(type));
    }

    private Object placeAutocomplete(Req r) {
        // The input is matched as a plain substring of each seeded address and every match is
        // returned with only place_id, description and structured_formatting. Google's
        // autocomplete caps its predictions and adds fields such as matched_substrings, terms and
        // types. No API key is asked for here, where Google refuses a request without one.
        String q = r.s("input") == null ? "" : r.s("input").toLowerCase(Locale.ROOT).trim();
        JsonArray out = new JsonArray();
        for (JsonObject p : seedList("places")) {
            if (q.isEmpty() || !str(p, "formatted_address").toLowerCase(Locale.ROOT).contains(q)) continue;
            String secondary = str(p, "formatted_address").substring(str(p, "name").length()).replaceFirst("^,\\s*", "");
            out.add(o("place_id", str(p, "place_id"), "description", str(p, "formatted_address"),
                    "structured_formatting", o("main_text", str(p, "name"), "secondary_text", secondary)));
        }
        return o("predictions", out, "status", out.size() == 0 ? "ZERO_RESULTS" : "OK");
    }

    private Object placeDetails(Req r) {
        // Only the place's id, name, address and location come back, whatever fields the request
        // names, where Google's Place Details answers with the fields asked for.
        JsonObject p = find(seedList("places"), "place_id", r.need("place_id"));
        if (p == null) return o("status", "NOT_FOUND");
        return o("status", "OK", "result", o("place_id", str(p, "place_id"), "name", str(p, "name"), "formatted_address", str(p, "formatted_address"),
                "geometry", o("location", o("lat", num(p, "lat"), "lng", num(p, "lng")))));
    }

    private final Map<String, String> instagramTokens = new ConcurrentHashMap<>(); // token -> user name

    /** Grants a token at once (no Instagram account here) and sends it back in the redirect's fragment. */
    private Object instagramAuthorize(Req r) {
        // A token is granted at once, with no sign-in or consent screen and no check of the client
        // id or that the redirect address is registered, all of which Instagram's implicit flow
        // requires before it redirects.
        String redirect = r.need("redirect_uri");
        if (!"token".equals(r.s("response_type"))) throw bad("Only response_type=token is supported");
        String token = "ig" + randomToken();
        instagramTokens.put(token, "guest_" + token.substring(token.length() - 6));
        return o("__redirect", redirect + "#access_token=" + token);
    }

    private Object instagramUser(Req r) {
        // A token this server never issued gets this server's own error body, not Instagram's meta
        // object with its error type and message.
        String name = instagramTokens.get(r.need("access_token"));
        if (name == null) throw new Fail(400, "Invalid access token");
        return o("meta", o("code", 200), "data", o("id", String.valueOf(Math.abs(name.hashCode())), "username", name, "full_name", name,
                "profile_picture", "/static/ig/" + name + ".jpg", "bio", "", "website", "", "is_business", false,
                "counts", o("media", 0, "follows", 0, "followed_by", 0)));
    }

    // ------------------------------------------------------------------ payments the payment stand-in captured

    private static final Map<String, String> CAPTURED = new ConcurrentHashMap<>(); // payment id -> order id

    /** Called by the payment stand-in when a payment succeeds: records it and returns its signature. */
    public static String capture(String orderId, String paymentId) {
        CAPTURED.put(paymentId, orderId);
        return signPayment(orderId, paymentId);
    }
}
