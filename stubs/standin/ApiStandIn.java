// Stands in for the service's remote JSON API (BuildConfig.baseURL) and its beacon endpoint
// (BuildConfig.beaconURL), which can't be reached from here: a small HTTP server on 127.0.0.1 that
// answers every call in data/apis/APIs.java from catalogue.json (beside this file) and keeps
// accounts, tokens, watchlists, ratings, resume positions and activation codes in memory.
// It also serves one tiny PNG for every image URL, HLS playlists whose segments hold no track (a
// player finds nothing to decode but runs on its clock), and the
// activation web page (POST activate: code, email, password). Billing stays unpaid: nothing here
// makes an account paid; only test code may set Account.membership (e.g. to "active").
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request goes through handle, which merges query and body fields, finds the account for the
 * X-ACCESS_TOKEN header or access_token field, and runs route under the server's lock, which
 * guards every map. route serves images, HLS and the activation page without an API key and needs
 * X-API_KEY for JSON calls. The cust_id and view_id values in watch, live and now-playing answers
 * let beacons find their account and set resume positions. activation/code issues a six-character
 * code per device, a POST to the activate page gives that code a token, and activation/check
 * returns the token.
 */
public final class ApiStandIn {

    private static final String ROOT = "/apps/v4/", BEACON = "/stream.track/4/beacon.json";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOwqZgGAAI+AUsK1oPRAAAAAElFTkSuQmCC");
    /** An MPEG-TS segment: a PAT, a PMT listing no stream, then null packets. */
    private static final byte[] TS = ts();
    private static final long CODE_LIFETIME_MS = 15 * 60 * 1000;
    private static final int RETRY_SECONDS = 5;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An account made by sign-up. A new account has no paid membership ("not found"). */
    public static final class Account {
        public final String email, firstName, lastName, custId;
        final String password;
        /** "not found", "active", "cancelled" or "expired"; only test code may make it paid. */
        public volatile String membership = "not found";
        /** Shown for an "expired" membership, as yyyy-MM-dd HH:mm:ss. */
        public volatile String expires = "";
        final LinkedHashSet<String> watchlist = new LinkedHashSet<>();      // oldest first
        final Map<String, Integer> ratings = new HashMap<>();
        final LinkedHashMap<String, Long> positions = new LinkedHashMap<>(); // last beacon per title, oldest first
        /** Every beacon form received for this viewer, oldest first. */
        public final List<Map<String, String>> beacons = new java.util.concurrent.CopyOnWriteArrayList<>();

        Account(String email, String password, String firstName, String lastName, String custId) {
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.custId = custId;
        }

        /** A cancelled membership still runs to the end of the paid period. */
        public boolean paid() {
            return membership.equals("active") || membership.equals("cancelled");
        }
    }

    private static final class Code {
        final String device;
        final long issued = System.currentTimeMillis();
        String token;

        Code(String device) {
            this.device = device;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject catalogue, videos, categories;
    private final long liveStartMs = System.currentTimeMillis() - 60_000;
    private final Map<String, Account> accounts = new HashMap<>();  // by lower-case e-mail
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Account> viewers = new HashMap<>();   // cust_id / view_id -> account
    private final Map<String, Code> codes = new HashMap<>();
    private int serial;

    public static void main(String[] args) throws IOException {
        ApiStandIn server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println("beaconURL " + server.beaconUrl());
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static ApiStandIn start(int port) throws IOException {
        return new ApiStandIn(port);
    }

    private ApiStandIn(int port) throws IOException {
        try (Reader in = new InputStreamReader(ApiStandIn.class.getResourceAsStream("catalogue.json"), UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        }
        videos = catalogue.getAsJsonObject("videos");
        categories = catalogue.getAsJsonObject("categories");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** The value for the app's baseURL system property (ends with /). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** The value for the app's beaconURL system property. */
    public String beaconUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BEACON;
    }

    /** The account with this e-mail, or null. */
    public synchronized Account account(String email) {
        return accounts.get(email.trim().toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> in = form(ex.getRequestURI().getRawQuery());
            in.putAll(form(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            String token = ex.getRequestHeaders().getFirst("X-ACCESS_TOKEN");
            boolean apiKey = ex.getRequestHeaders().getFirst("X-API_KEY") != null;
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), in,
                        tokens.get(token != null ? token : in.getOrDefault("access_token", "")), apiKey);
            }
        } catch (RuntimeException e) {
            reply = json(400, error("Bad request: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply route(String method, String path, Map<String, String> in, Account me, boolean apiKey) {
        if (path.equals(BEACON)) return ok(beacon(in));
        if (!path.startsWith(ROOT)) return json(404, error("Not found."));
        String p = path.substring(ROOT.length());
        if (p.startsWith("img/")) return new Reply(200, "image/png", PNG);
        if (p.startsWith("hls/")) return hls(p.substring(4));
        if (p.equals("activate")) return activate(method, in);
        if (!apiKey) return json(403, error("Missing X-API_KEY."));
        switch (p) {
            case "home.json": return ok(home());
            case "search.json": return ok(obj("title", "Results for \"" + in.getOrDefault("query", "") + "\"", "records", search(in.get("query"))));
            case "suggestions.json": return ok(obj("records", search(in.get("query"))));
            case "login.json": return ok(login(in));
            case "signup.json": return ok(signUp(in));
            case "password/forgot.json": return ok(accounts.containsKey(lower(in.get("username")))
                    ? obj("status", "success", "message", "We sent password reset instructions to your e-mail.")
                    : error("No account found for that e-mail."));
            case "activation/code.json": return ok(activationCode(in));
            case "activation/check.json": return ok(activationCheck(in));
            case "activation/confirm.json": return ok(me == null ? error("Unknown access token.")
                    : obj("status", "success", "access_token", in.get("access_token")));
            case "signout.json": tokens.remove(in.getOrDefault("access_token", "")); return ok(obj("status", "success"));
            case "membership/cancel.json": return ok(changeMembership(me, "active", "cancelled"));
            case "membership/restart.json": return ok(changeMembership(me, "cancelled", "active"));
            case "receipt.json": return ok(error("Purchases can't be verified here; billing stays unpaid."));
            case "live.json": return ok(live(me));
            case "terms.json": return ok(obj("terms", catalogue.get("terms")));
            case "privacy.json": return ok(obj("terms", catalogue.get("privacy")));
            case "plans.json": case "plans/google.json": return ok(obj("status", "success", "monetization", catalogue.get("plans")));
            default:
        }
        int slash = p.lastIndexOf('/');
        String dir = slash < 0 ? "" : p.substring(0, slash), id = p.substring(slash + 1).replaceFirst("\\.json$", "");
        if (dir.equals("details") && videos.has(id)) return ok(obj("video", details(id)));
        if (dir.equals("category") && categories.has(id)) return ok(category(id));
        if (!dir.isEmpty() && !dir.equals("rows") && !videos.has(id)) return json(404, error("Not found."));
        if (dir.equals("entitlement")) return ok(entitlement(me, id));
        if (me == null) return json(401, error("Please sign in."));
        switch (dir.isEmpty() ? p : dir) {
            case "watchlist.json": return ok(obj("title", "My Watchlist", "records", reversed(me.watchlist)));
            case "library.json": return ok(obj("title", "My Library", "records", me.paid() ? titles(me, false) : List.of()));
            case "account.json": return ok(myAccount(me));
            case "rows": return id.equals("recommended") ? ok(obj("records", titles(me, true)))
                    : id.equals("recently-watched") ? ok(obj("records", recentlyWatched(me))) : json(404, error("Not found."));
            case "watchlist":
                if (method.equals("POST")) { me.watchlist.remove(id); me.watchlist.add(id); }
                if (method.equals("DELETE")) me.watchlist.remove(id);
                return ok(obj("favorite", String.valueOf(me.watchlist.contains(id))));
            case "ratings":
                int rating = Integer.parseInt(in.get("rating"));
                if (rating < 1 || rating > 5) return json(400, error("Rating must be 1 to 5."));
                me.ratings.put(id, rating);
                return ok(obj("status", "success", "rating", rating));
            case "watch": return watch(me, id);
            case "now_playing": return ok(obj("view_id", newViewer(me), "order_id", "o" + serial));
            default: return json(404, error("Not found."));
        }
    }

    // ---------------------------------------------------------------- catalogue

    private Map<String, Object> home() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("home")) {
            JsonObject row = e.getAsJsonObject();
            String category = row.get("category").getAsString();
            boolean personal = category.equals("recommended") || category.equals("recently-watched");
            rows.add(obj("title", row.get("title"), "rowStyle", row.get("rowStyle"), "category", category,
                    "url", personal ? baseUrl() + "rows/" + category + ".json" : "", "records", records(row.getAsJsonArray("records"))));
        }
        return obj("rows", rows);
    }

    private Map<String, Object> category(String id) {
        JsonObject c = categories.getAsJsonObject(id);
        if (!c.has("rows")) return obj("title", c.get("title"), "records", records(c.getAsJsonArray("records")));
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            rows.add(obj("title", row.get("title"), "rowStyle", row.get("rowStyle"), "category", id, "url", "",
                    "records", records(row.getAsJsonArray("records"))));
        }
        return obj("title", c.get("title"), "rows", rows);
    }

    /** A card for a video or a category id; progress is the landscape-progress bar (0..100). */
    private Map<String, Object> record(String id, long progress) {
        boolean video = videos.has(id);
        JsonObject v = video ? videos.getAsJsonObject(id) : categories.getAsJsonObject(id);
        String title = v.get("title").getAsString(), img = baseUrl() + "img/" + id + ".png";
        String line2 = v.has("titleLine2") ? v.get("titleLine2").getAsString() : "";
        String target = video ? "detail-" + v.get("content_type").getAsString() : v.has("rows") ? "category-rows" : "category-grid";
        return obj("title", title, "product_id", video ? id : null,
                "url", obj("target", target, "url", baseUrl() + (video ? "details/" : "category/") + id + ".json"),
                "images", obj("square_image", img, "poster_image", img, "frame_image", img, "marquee_image", img, "ad_image", img),
                "titleLine1", v.has("titleLine1") ? v.get("titleLine1") : title, "titleLine2", line2,
                "overlay_text", obj("display", true, "text", obj("title", title, "subtitle", line2)),
                "view", obj("progress", progress));
    }

    private List<Object> records(Iterable<?> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) out.add(record(id instanceof JsonElement ? ((JsonElement) id).getAsString() : (String) id, 0));
        return out;
    }

    private JsonObject details(String id) {
        JsonObject v = videos.getAsJsonObject(id).deepCopy();
        String img = baseUrl() + "img/" + id + ".png";
        v.addProperty("product_id", id);
        v.add("images", GSON.toJsonTree(obj("poster_image_large", img, "poster_image", img, "frame_image", img)));
        v.add("url", GSON.toJsonTree(obj("target", "detail-" + v.get("content_type").getAsString(), "url", baseUrl() + "details/" + id + ".json")));
        if (v.has("trailer")) v.getAsJsonObject("trailer").addProperty("manifest_url", baseUrl() + "hls/" + id + "-trailer.m3u8");
        long seconds = seconds(id);
        if (seconds > 0) {
            JsonObject length = v.getAsJsonObject("length");
            length.addProperty("display", clock(seconds));
            length.addProperty("display_short", (seconds + 59) / 60 + " min");
            length.addProperty("formatted", clock(seconds));
        }
        int sum = 0, count = 0; // details carry no token: the rating shown is everyone's average
        for (Account a : accounts.values()) {
            Integer r = a.ratings.get(id);
            if (r != null) { sum += r; count++; }
        }
        v.add("rating", GSON.toJsonTree(obj("rating", count == 0 ? 0 : Math.round((float) sum / count))));
        JsonArray related = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("related")) {
            JsonObject row = e.getAsJsonObject();
            related.add(GSON.toJsonTree(obj("rowStyle", row.get("rowStyle"), "row_title", row.get("row_title"),
                    "records", records(row.getAsJsonArray("records")))));
        }
        v.add("related", related);
        return v;
    }

    private List<Object> search(String query) {
        List<Object> out = new ArrayList<>();
        String q = lower(query).trim();
        if (q.isEmpty()) return out;
        for (String id : videos.keySet()) {
            if (lower(videos.getAsJsonObject(id).get("title").getAsString()).contains(q)) out.add(record(id, 0));
        }
        return out;
    }

    /** Movies and seasons: all of them, or (unwatchedOnly) those the user has not played yet. */
    private List<Object> titles(Account me, boolean unwatchedOnly) {
        List<Object> out = new ArrayList<>();
        for (String id : videos.keySet()) {
            String type = videos.getAsJsonObject(id).get("content_type").getAsString();
            if (!type.equals("episode") && !(unwatchedOnly && me.positions.containsKey(id))) out.add(record(id, 0));
        }
        return out;
    }

    private List<Object> recentlyWatched(Account me) {
        List<Object> out = new ArrayList<>();
        List<String> ids = new ArrayList<>(me.positions.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            String id = ids.get(i);
            long length = seconds(id);
            out.add(record(id, length <= 0 ? 0 : Math.min(100, me.positions.get(id) * 100 / length)));
        }
        return out;
    }

    private List<Object> reversed(LinkedHashSet<String> ids) {
        List<String> list = new ArrayList<>(ids);
        java.util.Collections.reverse(list);
        return records(list);
    }

    private long seconds(String id) {
        JsonObject v = videos.getAsJsonObject(id);
        return v != null && v.has("length") ? v.getAsJsonObject("length").get("seconds").getAsLong() : 0;
    }

    private Reply hls(String name) {
        if (name.endsWith(".ts")) return new Reply(200, "video/mp2t", TS);
        String id = name.replaceFirst("(-trailer)?\\.m3u8$", "");
        long seconds = name.endsWith("-trailer.m3u8") ? (videos.has(id) && videos.getAsJsonObject(id).has("trailer") ? 30 : 0)
                : id.equals("live") ? liveItems(new ArrayList<>()) : seconds(id);
        if (seconds <= 0 || !name.endsWith(".m3u8")) return json(404, error("Not found."));
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (long s = 0; s < seconds; s += 10) m3u8.append("#EXTINF:").append(Math.min(10, seconds - s)).append(".0,\nsegment.ts\n");
        return new Reply(200, "application/vnd.apple.mpegurl", m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(UTF_8));
    }

    // ---------------------------------------------------------------- accounts and viewing

    private Map<String, Object> login(Map<String, String> in) {
        Account a = accounts.get(lower(in.get("username")));
        if (a == null || !a.password.equals(in.get("password"))) return error("The e-mail or password is incorrect.");
        return obj("access_token", newToken(a));
    }

    private Map<String, Object> signUp(Map<String, String> in) {
        String email = in.getOrDefault("username", "").trim(), password = in.getOrDefault("password", "");
        if (!email.contains("@") || password.isEmpty()) return error("An e-mail address and a password are required.");
        if (accounts.containsKey(lower(email))) return error("An account with this e-mail already exists.");
        Account a = new Account(email, password, in.getOrDefault("first_name", ""), in.getOrDefault("last_name", ""), "cust" + ++serial);
        accounts.put(lower(email), a);
        viewers.put(a.custId, a);
        return obj("status", "success", "access_token", newToken(a));
    }

    private Map<String, Object> myAccount(Account me) {
        boolean paid = me.paid();
        String next = paid ? new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 30L * 86_400_000)) : "";
        return obj("customer", obj("first_name", me.firstName, "last_name", me.lastName, "email", me.email, "billing_country", "",
                "membership", obj("source", "internal", "status", me.membership, "level", paid ? "Monthly" : "None",
                        "next_billing_long", next, "expires", me.expires),
                "payment_method", obj("label", paid ? "Card on file" : "None")));
    }

    private Map<String, Object> changeMembership(Account me, String from, String to) {
        if (me == null) return error("Please sign in.");
        if (!me.membership.equalsIgnoreCase(from)) return error("There is no " + from + " membership on this account.");
        me.membership = to;
        return obj("status", "success");
    }

    /** For a viewer it doesn't know (no token, or an ended one) it has no entitled or favorite flag. */
    private Map<String, Object> entitlement(Account me, String id) {
        long position = me == null ? 0 : me.positions.getOrDefault(id, 0L);
        return obj("product_id", id, "entitled", me == null ? null : me.paid(), "watchNow", seconds(id) > 0,
                "favorite", me == null ? null : me.watchlist.contains(id), "resume_position", position,
                "resume_display", position > 0 ? clock(position) : "");
    }

    /** Refused with a non-2xx status: the app's getWatch goes to onError (a toast) instead of the player. */
    private Reply watch(Account me, String id) {
        if (!me.paid()) return json(403, error("A membership is required to watch."));
        if (seconds(id) <= 0) return json(404, error("Nothing to play here."));
        return ok(obj("status", "success", "manifest", baseUrl() + "hls/" + id + ".m3u8",
                "title", videos.getAsJsonObject(id).get("title"), "resume_position", me.positions.getOrDefault(id, 0L),
                "site_id", "surf", "player_id", "standin", "view_id", newViewer(me), "cust_id", me.custId,
                "order_id", "o" + serial, "product_id", id, "cdn", 1));
    }

    private Map<String, Object> live(Account me) {
        if (me == null || !me.paid()) return error("A membership is required to watch live TV.");
        List<Object> items = new ArrayList<>();
        long duration = liveItems(items);
        JsonObject live = catalogue.getAsJsonObject("live");
        // start_timestamp_ms is real epoch time, so no server offset applies.
        return obj("status", "success", "title", live.get("title"), "manifest", baseUrl() + "hls/live.m3u8",
                "server_offset_hours", 0, "server_offset_seconds", 0, "start_timestamp_ms", liveStartMs,
                "stream_duration", duration, "now_playing", obj("start_time", 0, "items", items),
                "site_id", "surf", "player_id", "standin-live", "cust_id", me.custId, "cdn", 1, "live_id", live.get("live_id"));
    }

    /** Fills the looping live stream's clips; returns its length in seconds. */
    private long liveItems(List<Object> items) {
        long t = 0;
        int n = 0;
        for (JsonElement e : catalogue.getAsJsonObject("live").getAsJsonArray("clips")) {
            long d = seconds(e.getAsString());
            items.add(obj("start_time", t, "end_time", t + d, "clip_id", "clip" + ++n, "product_id", e.getAsString(), "duration", d));
            t += d;
        }
        return t;
    }

    /** A beacon names its viewer by the cust / vid ids issued in watch, live and now-playing answers. */
    private Map<String, Object> beacon(Map<String, String> in) {
        Account a = viewers.get(in.getOrDefault("cust", ""));
        if (a == null) a = viewers.get(in.getOrDefault("vid", ""));
        if (a == null) return error("Unknown viewer.");
        a.beacons.add(in);
        String product = in.getOrDefault("product", "");
        // Live positions are offsets in the live block, not in the title: only VOD beacons set a resume point.
        if (in.getOrDefault("lid", "").isEmpty() && seconds(product) > 0) {
            a.positions.remove(product);
            a.positions.put(product, (long) Double.parseDouble(in.get("position")));
        }
        return obj("status", "success");
    }

    private Map<String, Object> activationCode(Map<String, String> in) {
        String device = in.getOrDefault("deviceId", "");
        codes.values().removeIf(c -> c.device.equals(device));
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            code = sb.toString();
        } while (codes.containsKey(code));
        codes.put(code, new Code(device));
        return obj("status", "success", "activation_code", code, "activation_url", baseUrl() + "activate", "retry_interval", RETRY_SECONDS);
    }

    private Map<String, Object> activationCheck(Map<String, String> in) {
        String code = in.getOrDefault("activation_code", "");
        Code c = liveCode(code);
        if (c == null || !c.device.equals(in.getOrDefault("deviceId", ""))) return error("Unknown or expired activation code.");
        if (c.token == null) return obj("status", "retry", "retry_interval", RETRY_SECONDS);
        codes.remove(code);
        return obj("status", "success", "access_token", c.token);
    }

    /** The service's activation web page: GET shows the form, POST links the code's device to the account. */
    private Reply activate(String method, Map<String, String> in) {
        if (!method.equals("POST")) {
            return new Reply(200, "text/html; charset=utf-8", ("<form method=post>Code <input name=code> E-mail <input name=email>"
                    + " Password <input name=password type=password> <button>Activate</button></form>").getBytes(UTF_8));
        }
        Code c = liveCode(in.getOrDefault("code", "").trim().toUpperCase(Locale.ROOT));
        Account a = accounts.get(lower(in.get("email")));
        if (c == null || c.token != null) return ok(error("Unknown or expired activation code."));
        if (a == null || !a.password.equals(in.get("password"))) return ok(error("The e-mail or password is incorrect."));
        c.token = newToken(a);
        return ok(obj("status", "success", "message", "Your device is activated."));
    }

    private Code liveCode(String code) {
        Code c = codes.get(code);
        if (c != null && c.token == null && System.currentTimeMillis() - c.issued > CODE_LIFETIME_MS) {
            codes.remove(code);
            return null;
        }
        return c;
    }

    private String newToken(Account a) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), a);
        return token.toString();
    }

    private String newViewer(Account a) {
        String id = "view" + ++serial;
        viewers.put(id, a);
        return id;
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return out;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    private static Map<String, Object> error(String message) {
        return obj("status", "error", "message", message);
    }

    private static Reply ok(Object body) {
        return json(200, body);
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static byte[] ts() {
        byte[] ts = new byte[5 * 188];
        java.util.Arrays.fill(ts, (byte) 0xFF);
        int[][] tables = {{0x47, 0x40, 0x00, 0x10, 0, 0x00, 0xB0, 13, 0, 1, 0xC1, 0, 0, 0, 1, 0xF0, 0x00},
                {0x47, 0x50, 0x00, 0x10, 0, 0x02, 0xB0, 13, 0, 1, 0xC1, 0, 0, 0xFF, 0xFF, 0xF0, 0x00}};
        for (int p = 0; p < 5; p++) {
            int[] t = p < 2 ? tables[p] : new int[]{0x47, 0x1F, 0xFF, 0x10};
            for (int i = 0; i < t.length; i++) ts[p * 188 + i] = (byte) t[i];
            if (p >= 2) continue;
            int crc = 0xFFFFFFFF;
            for (int i = 5; i < 17; i++) {
                crc ^= (ts[p * 188 + i] & 0xFF) << 24;
                for (int b = 0; b < 8; b++) crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            for (int i = 0; i < 4; i++) ts[p * 188 + 17 + i] = (byte) (crc >>> (24 - 8 * i));
        }
        return ts;
    }

    private static String clock(long seconds) {
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
    }
}
