// Stand-in for the ValetApp REST backend, which cannot be had. A small JDK com.sun.net.httpserver
// server that serves the routes the app's client (GWDCPWebserviceCalls) calls, with the requests and
// answers that client writes and reads: login with a token and an expiry, paged searches over the seed
// tables (stubs/server/seed.json), slots by distance to a position, a version per table bumped on each
// write, uploads of cars, slots, tasks and photos. Tests and the start run it on 127.0.0.1 and a free
// port. JSON through org.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import fr.pcsoft.wdjava.geometry.GeoUtils;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** The eight server tables (Sys/Info keys) and their key item. */
    private static final String[][] TABLES = {
        {"CAR", "IDCar"}, {"FIRM", "IDFirm"}, {"WORKTABLE", "IDWorkTable"}, {"CAR_BRAND", "IDCarBrand"},
        {"CAR_MODEL", "IDCarModel"}, {"CAR_TASK", "IDCarTask"}, {"ADDRESS", "IDAddress"}, {"SLOT", "IDSlot"}};

    /** Items an upload may change (the data-file items the client sends); anything else in a body is ignored. */
    private static final Map<String, List<String>> WRITABLE = Map.of(
        "CAR", List.of("ChassisNr", "LicensePlate", "IDCarBrand", "IDCarModel", "IDSlot", "IDCarKeySlot", "Status"),
        "SLOT", List.of("Location", "IDAddress", "ParentSlotID", "IsActive", "Electric", "Occupied", "GeoPosition", "AreaSize"),
        "CAR_TASK", List.of("IDCar", "Action", "Login", "LoginAssigner", "HasDueDate", "DueDate",
            "TaskCreationDateTime", "IsDone", "ResultMemo"));

    /** Paged search routes (lower case) → table. */
    private static final Map<String, String> SEARCHES = Map.of(
        "car/search", "CAR", "worktable/search", "WORKTABLE", "carbrand/search", "CAR_BRAND",
        "carmodel/search", "CAR_MODEL", "task/search", "CAR_TASK", "address/search", "ADDRESS",
        "slot/search", "SLOT", "firm/my", "FIRM");

    private static final DateTimeFormatter WD_DATETIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final long TOKEN_LIFETIME_MS = 8L * 3600 * 1000;

    private record Reply(int http, JSONObject body) {}

    private record Session(String login, long idFirm, long expires) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final String appKey;
    private final List<JSONObject> users = new ArrayList<>();
    private final Map<Long, String> firmNames = new HashMap<>();
    private final Map<String, LinkedHashMap<Long, JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> versions = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<JSONObject> photos = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextPhotoId = 9001;

    // ------------------------------------------------------------------ start / stop

    public static BackendServer start(int port) {
        return start(port, DEFAULT_SEED);
    }

    public static BackendServer start(int port, String seedPath) {
        try {
            return new BackendServer(port, seedPath);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("BackendServer: cannot start (" + seedPath + "): " + e, e);
        }
    }

    private BackendServer(int port, String seedPath) throws IOException, JSONException {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        appKey = seed.optString("AppKey", "YOUR_APP_KEY");
        JSONArray u = seed.getJSONArray("Users");
        for (int i = 0; i < u.length(); i++) users.add(u.getJSONObject(i));
        JSONObject names = seed.optJSONObject("FirmNames");
        if (names != null) {
            for (Iterator<String> it = names.keys(); it.hasNext(); ) {
                String k = it.next();
                firmNames.put(Long.parseLong(k), names.getString(k));
            }
        }
        JSONObject t = seed.getJSONObject("Tables");
        for (String[] table : TABLES) {
            LinkedHashMap<Long, JSONObject> rows = new LinkedHashMap<>();
            JSONArray arr = t.optJSONArray(table[0]);
            for (int i = 0; arr != null && i < arr.length(); i++) {
                JSONObject rec = arr.getJSONObject(i);
                rows.put(idOf(rec.opt(table[1])), rec);
            }
            tables.put(table[0], rows);
            versions.put(table[0], 1);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        pool = Executors.newFixedThreadPool(16, r -> {
            Thread th = new Thread(r, "BackendServer");
            th.setDaemon(true);
            return th;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ------------------------------------------------------------------ state, for tests

    /** A copy of the stored record of {@code table} with key {@code id}, or null. */
    public synchronized JSONObject record(String table, long id) {
        JSONObject rec = rows(table).get(id);
        return rec == null ? null : copy(rec);
    }

    /** Copies of all stored records of {@code table}, in seed/insertion order. */
    public synchronized List<JSONObject> records(String table) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject rec : rows(table).values()) list.add(copy(rec));
        return list;
    }

    /** Stores {@code record} (replacing the record with the same key) and bumps the table version. */
    public synchronized void put(String table, JSONObject record) {
        rows(table).put(idOf(record.opt(keyOf(table))), copy(record));
        bump(table);
    }

    public synchronized int version(String table) {
        Integer v = versions.get(table.toUpperCase(Locale.ROOT));
        if (v == null) throw new IllegalArgumentException("unknown table " + table);
        return v;
    }

    /** The JSON bodies received on Photo/Add and Photo/Upsert, in order. */
    public synchronized List<JSONObject> photos() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : photos) list.add(copy(p));
        return list;
    }

    /** Every request received, as "METHOD path" (path without the leading slash), in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = dispatch(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"), body);
        } catch (Exception e) {
            reply = status(500, "Internal Server Error: " + e);
        }
        byte[] out = ascii(reply.body().toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.http(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Reply dispatch(String method, String path, String auth, String body) throws JSONException {
        requests.add(method + " " + path);
        String route = path.toLowerCase(Locale.ROOT);
        if (route.equals("login")) return login(auth);
        String token = token(auth);
        if (token == null) return status(401, "Unauthorized");
        Session session = sessions.get(token);
        JSONObject in = parse(body);
        if (route.equals("logout")) {
            sessions.remove(token);
            return status(200, "OK");
        }
        if (route.equals("sys/info")) {
            JSONObject table = new JSONObject();
            for (Map.Entry<String, Integer> v : versions.entrySet()) table.put(v.getKey(), v.getValue());
            return reply(ok().put("Table", table));
        }
        if (SEARCHES.containsKey(route)) {
            String table = SEARCHES.get(route);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject rec : rows(table).values()) {
                if (table.equals("FIRM") && idOf(rec.opt("IDFirm")) != session.idFirm()) continue;
                if (matches(rec, in.opt("Parameter"))) found.add(rec);
            }
            return page(table, found, in);
        }
        if (route.startsWith("car/vin/")) {
            String vin = URLDecoder.decode(path.substring("car/vin/".length()), StandardCharsets.UTF_8).trim();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject rec : rows("CAR").values()) {
                if (!vin.isEmpty() && vin.equalsIgnoreCase(rec.optString("ChassisNr").trim())) found.add(rec);
            }
            return page("CAR", found, in);
        }
        if (route.equals("slot/searchbyposition")) return searchByPosition(in);
        if (route.equals("car")) return write("CAR", in, false);
        if (route.equals("slot")) return write("SLOT", in, true);
        if (route.equals("task/update")) return write("CAR_TASK", in, false);
        if (route.equals("photo/add")) {
            photos.add(in);
            return reply(ok());
        }
        if (route.equals("photo/upsert")) {
            photos.add(in);
            JSONObject link = new JSONObject().put("IDPhoto", nextPhotoId++)
                .put("PhotoLinkID", in.has("IDPhotoLink") ? in.opt("IDPhotoLink") : 0);
            return reply(ok().put("Data", new JSONObject().put("PHOTO_LINK", link)));
        }
        return status(404, "Not Found");
    }

    // ------------------------------------------------------------------ routes

    private Reply login(String auth) throws JSONException {
        for (String cred : decodings(auth)) {
            if (cred.regionMatches(true, 0, "Basic ", 0, 6)) cred = cred.substring(6).trim();
            int first = cred.indexOf(':'), last = cred.lastIndexOf(':');
            if (first < 0 || last <= first) continue;
            String login = cred.substring(0, first), password = cred.substring(first + 1, last);
            if (!cred.substring(last + 1).equals(appKey)) continue;
            for (JSONObject user : users) {
                if (user.optString("Login").equalsIgnoreCase(login) && user.optString("Password").equals(password)) {
                    byte[] b = new byte[16];
                    random.nextBytes(b);
                    StringBuilder token = new StringBuilder();
                    for (byte x : b) token.append(String.format("%02x", x));
                    long idFirm = user.optLong("IDFirm");
                    long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
                    sessions.put(token.toString(), new Session(user.optString("Login"), idFirm, expires));
                    JSONObject u = new JSONObject().put("IsSupervisor", user.optBoolean("IsSupervisor"))
                        .put("Firm", firmNames.getOrDefault(idFirm, "")).put("IDFirm", idFirm);
                    return reply(ok().put("Token", token.toString())
                        .put("Expiration", LocalDateTime.now().plusHours(8).format(WD_DATETIME)).put("User", u));
                }
            }
        }
        return status(401, "Unauthorized");
    }

    /** The live bearer token of the header, or null (missing, unknown or expired). */
    private String token(String auth) {
        for (String s : decodings(auth)) {
            if (!s.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            String token = s.substring(7).trim();
            Session session = sessions.get(token);
            if (session == null) continue;
            if (session.expires() < System.currentTimeMillis()) {
                sessions.remove(token);
                return null;
            }
            return token;
        }
        return null;
    }

    private Reply page(String table, List<JSONObject> found, JSONObject in) throws JSONException {
        int size = in.optInt("PageSize", 1000), page = in.optInt("Page", 1);
        if (size <= 0) size = 1000;
        if (page <= 0) page = 1;
        int pages = Math.max(1, (found.size() + size - 1) / size);
        JSONArray arr = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) arr.put(served(found.get(i)));
        return reply(ok().put("Data", new JSONObject().put("NumberOfPages", pages).put(table, arr)));
    }

    private Reply searchByPosition(JSONObject in) throws JSONException {
        double[] here = point(in.optString("GeoPosition"));
        if (here == null) return status(400, "Bad Request: GeoPosition");
        double range = in.optDouble("Range", 15);
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject slot : rows("SLOT").values()) {
            double d = GeoUtils.distance(in.optString("GeoPosition"), slot.optString("GeoPosition"));
            if (d >= 0 && d <= range) {
                hits.add(new JSONObject().put("IDSlot", idOf(slot.opt("IDSlot")))
                    .put("Location", slot.optString("Location")).put("Distance", Math.round(d * 10) / 10.0));
            }
        }
        hits.sort((a, b) -> Double.compare(a.optDouble("Distance"), b.optDouble("Distance")));
        return reply(ok().put("Data", new JSONObject().put("SLOT", new JSONArray(hits))));
    }

    /** Upsert by key, merging the writable members of the body into the stored record. */
    private Reply write(String table, JSONObject in, boolean create) throws JSONException {
        String key = keyOf(table);
        long id = idOf(in.opt(key));
        if (id == 0) return status(400, "Bad Request: no " + key);
        JSONObject rec = rows(table).get(id);
        if (rec == null) {
            if (!create) return status(404, "Not Found: " + key + " " + id);
            rec = new JSONObject().put(key, id);
            rows(table).put(id, rec);
        }
        for (String item : WRITABLE.get(table)) {
            if (!in.has(item)) continue;
            Object v = in.opt(item);
            if (v == JSONObject.NULL) {
                if (item.equals("GeoPosition")) rec.put(item, "");
                continue;
            }
            rec.put(item, v);
        }
        rec.put("IsSynced", true);
        bump(table);
        return reply(ok());
    }

    // ------------------------------------------------------------------ helpers

    private LinkedHashMap<Long, JSONObject> rows(String table) {
        LinkedHashMap<Long, JSONObject> rows = tables.get(table.toUpperCase(Locale.ROOT));
        if (rows == null) throw new IllegalArgumentException("unknown table " + table);
        return rows;
    }

    private static String keyOf(String table) {
        for (String[] t : TABLES) if (t[0].equalsIgnoreCase(table)) return t[1];
        throw new IllegalArgumentException("unknown table " + table);
    }

    private void bump(String table) {
        versions.merge(table.toUpperCase(Locale.ROOT), 1, Integer::sum);
    }

    /** The record as served: a copy whose GeoPosition is always POINT WKT (a polygon gives its centroid). */
    private static JSONObject served(JSONObject rec) {
        JSONObject out = copy(rec);
        String geo = rec.optString("GeoPosition", null);
        if (geo != null && !geo.isEmpty() && !geo.trim().toUpperCase(Locale.ROOT).startsWith("POINT")) {
            double[] p = point(geo);
            try {
                out.put("GeoPosition", p == null ? "" : "POINT(" + p[0] + " " + p[1] + ")");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** {lon, lat} of a POINT WKT, or the vertex centroid of another WKT geometry (polygon); null if none. */
    private static double[] point(String wkt) {
        if (wkt == null) return null;
        List<double[]> pts = new ArrayList<>();
        for (String pair : wkt.replaceAll("[^0-9eE.,+\\- ]", " ").split(",")) {
            String[] n = pair.trim().split("\\s+");
            if (n.length < 2) continue;
            try {
                pts.add(new double[] {Double.parseDouble(n[0]), Double.parseDouble(n[1])});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (pts.isEmpty()) return null;
        int n = pts.size();
        if (n > 1 && pts.get(0)[0] == pts.get(n - 1)[0] && pts.get(0)[1] == pts.get(n - 1)[1]) n--;
        double lon = 0, lat = 0;
        for (int i = 0; i < n; i++) {
            lon += pts.get(i)[0];
            lat += pts.get(i)[1];
        }
        return new double[] {lon / n, lat / n};
    }

    /** Search filters: [{Field, Value, Value2?}]; strings match case-insensitively by contains. */
    private static boolean matches(JSONObject rec, Object params) {
        JSONArray list = params instanceof JSONArray ? (JSONArray) params : new JSONArray();
        if (params instanceof JSONObject) list.put(params);
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.optJSONObject(i);
            if (p == null || !p.has("Field")) continue;
            Object v = rec.opt(p.optString("Field"));
            if (v == null || v == JSONObject.NULL) return false;
            Object lo = p.opt("Value"), hi = p.opt("Value2");
            if (hi != null && hi != JSONObject.NULL) {
                if (compare(v, lo) < 0 || compare(v, hi) > 0) return false;
            } else if (v instanceof String) {
                if (!((String) v).toLowerCase(Locale.ROOT).contains(String.valueOf(lo).toLowerCase(Locale.ROOT))) return false;
            } else if (compare(v, lo) != 0) {
                return false;
            }
        }
        return true;
    }

    private static int compare(Object a, Object b) {
        Double x = number(a), y = number(b);
        if (x != null && y != null) return Double.compare(x, y);
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    private static Double number(Object v) {
        if (v instanceof Boolean) return (Boolean) v ? 1.0 : 0.0;
        if (v instanceof Number) return ((Number) v).doubleValue();
        String s = String.valueOf(v).trim();
        if (s.equalsIgnoreCase("true")) return 1.0;
        if (s.equalsIgnoreCase("false")) return 0.0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long idOf(Object v) {
        Double d = v == null || v == JSONObject.NULL ? null : number(v);
        return d == null ? 0 : d.longValue();
    }

    /** The header as given and its base64 / base64url decodings (with or without padding). */
    private static List<String> decodings(String header) {
        List<String> out = new ArrayList<>();
        if (header == null) return out;
        String h = header.trim();
        out.add(h);
        String compact = h.replaceAll("\\s", "");
        for (Base64.Decoder d : new Base64.Decoder[] {Base64.getDecoder(), Base64.getUrlDecoder()}) {
            try { // the JDK decoders accept a missing '=' padding
                String dec = new String(d.decode(compact), StandardCharsets.UTF_8).trim();
                if (!out.contains(dec)) out.add(dec);
            } catch (IllegalArgumentException e) {
                // not this variant
            }
        }
        return out;
    }

    private static JSONObject parse(String body) {
        try {
            return body == null || body.isBlank() ? new JSONObject() : new JSONObject(body);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject ok() {
        return status(200, "OK").body();
    }

    private static Reply reply(JSONObject body) {
        return new Reply(200, body);
    }

    private static Reply status(int code, String message) {
        try {
            return new Reply(code, new JSONObject().put("Status", new JSONObject().put("Code", code).put("Message", message)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSON text with every non-ASCII character escaped, so any client charset reads it right. */
    private static String ascii(String json) {
        StringBuilder sb = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 0x7f) sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }
}
