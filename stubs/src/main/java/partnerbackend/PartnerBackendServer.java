/*
 * Stands in for the VPN SDK's partner HTTP backend (account, locations, credentials, traffic,
 * purchases, remote config, analytics upload), which cannot be reached from here. A small working
 * replacement: a JDK HttpServer that keeps every account, session and purchase in memory and
 * computes each answer from the request and that state. It checks nothing with a store or with a
 * sign-in provider, and it makes nobody premium: a received purchase is only recorded.
 *
 * Start: java stubs/src/main/java/partnerbackend/PartnerBackendServer.java [port] [host]
 * (defaults 8765 and 127.0.0.1; the app's PartnerBackendConfig points at that address).
 *
 * Wire format (the one unified.vpn.sdk.PartnerApi speaks): parameters as query string (GET,
 * DELETE) or form body (POST, PUT); every call carries carrier_id, every call but login carries
 * access_token; answers are JSON objects with "result" ("OK" or an error code).
 */
package partnerbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class PartnerBackendServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String API = "/api/v1/";
    /** The IP location call the app's EliteIpLocationConfig.BASE_URL points at. */
    public static final String IP_LOCATION = "/ip/location";

    static final long FREE_TRAFFIC_LIMIT = 500L * 1024 * 1024;
    static final long TRAFFIC_PERIOD_MS = 30L * 24 * 60 * 60 * 1000;
    static final int FREE_DEVICES_LIMIT = 1;
    static final int PREMIUM_DEVICES_LIMIT = 5;

    /** One VPN location the server offers; premium ones are FORBIDDEN for free accounts. */
    static final class Place {
        final String name;
        final String country;
        final String city;
        final boolean premium;
        final List<String> servers;

        Place(String name, String country, String city, boolean premium, List<String> servers) {
            this.name = name;
            this.country = country;
            this.city = city;
            this.premium = premium;
            this.servers = servers;
        }
    }

    static final class Account {
        final long id;
        final String authMethod;
        final String email;
        final long created;
        final Map<String, Boolean> devices = new LinkedHashMap<>();
        /** Purchases received from the client; recorded only, never checked. */
        final List<Map<String, Object>> receivedPurchases = new ArrayList<>();
        /** Purchases the server itself confirmed: the only thing that makes an account premium. */
        final List<Map<String, Object>> confirmedPurchases = new ArrayList<>();
        long trafficUsed;

        Account(long id, String authMethod, String email, long created) {
            this.id = id;
            this.authMethod = authMethod;
            this.email = email;
            this.created = created;
        }

        boolean premium() {
            return !confirmedPurchases.isEmpty();
        }
    }

    static final class Session {
        final Account account;
        final String deviceId;
        final String carrierId;

        Session(Account account, String deviceId, String carrierId) {
            this.account = account;
            this.deviceId = deviceId;
            this.carrierId = carrierId;
        }
    }

    /** Error answer: HTTP status plus the "result" code the client maps. */
    static final class Failure extends Exception {
        final int status;
        final String result;

        Failure(int status, String result, String message) {
            super(message);
            this.status = status;
            this.result = result;
        }
    }

    private final List<Place> places = new ArrayList<>();
    private final Map<String, Account> accountsByKey = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Long> analyticsEvents = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public PartnerBackendServer(String host, int port) throws IOException {
        // Server addresses stay in the loopback range: this machine is the only VPN host there is.
        places.add(new Place("us-nyc", "US", "New York", false, List.of("127.0.0.11", "127.0.0.12")));
        places.add(new Place("de-fra", "DE", "Frankfurt", false, List.of("127.0.0.21")));
        places.add(new Place("jp-tyo", "JP", "Tokyo", true, List.of("127.0.0.31", "127.0.0.32")));
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext(API, this::handle);
        server.createContext(IP_LOCATION, this::ipLocation);
        server.setExecutor(executor);
    }

    public PartnerBackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port();
    }

    /** Count of analytics events received for a carrier. */
    public synchronized long analyticsCount(String carrierId) {
        Long count = analyticsEvents.get(carrierId);
        return count == null ? 0 : count;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        PartnerBackendServer backend = new PartnerBackendServer(host, port).start();
        System.out.println("partner backend replacement on " + backend.baseUrl() + API);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> answer;
        try {
            String method = exchange.getRequestMethod();
            String op = exchange.getRequestURI().getPath().substring(API.length());
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String carrierId = params.get("carrier_id");
            if (op.startsWith("analytics/")) {
                // The analytics url of the remote config ends with the carrier as report name.
                carrierId = op.substring("analytics/".length());
                op = "analytics";
            }
            if (carrierId == null || carrierId.isEmpty()) {
                throw new Failure(400, "INVALID", "carrier_id is required");
            }
            synchronized (this) {
                answer = dispatch(method, op, params, body, carrierId, exchange.getRequestHeaders().getFirst("Host"));
            }
        } catch (Failure failure) {
            status = failure.status;
            answer = new LinkedHashMap<>();
            answer.put("result", failure.result);
            answer.put("error", failure.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = new LinkedHashMap<>();
            answer.put("result", "INVALID");
            answer.put("error", String.valueOf(e.getMessage()));
        }
        byte[] out = toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static final Map<String, double[]> CITY_COORDINATES = Map.of(
            "New York", new double[] {40.71, -74.01},
            "Frankfurt", new double[] {50.11, 8.68},
            "Tokyo", new double[] {35.68, 139.69});

    /**
     * Where a request comes from: from a place's VPN server address it is that place (the client's
     * traffic leaves there), else the place of the region its Accept-Language names, else the first.
     */
    private void ipLocation(HttpExchange exchange) throws IOException {
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String language = exchange.getRequestHeaders().getFirst("Accept-Language");
        String region = language == null ? "" : java.util.Locale.forLanguageTag(language.split(",")[0].trim()).getCountry();
        Place place = places.get(0);
        for (Place p : places) {
            if (p.servers.contains(address)) {
                place = p;
                break;
            }
            if (p.country.equalsIgnoreCase(region)) {
                place = p;
            }
        }
        double[] coordinates = CITY_COORDINATES.get(place.city);
        byte[] out = toJson(map("country", place.country, "city", place.city,
                "latitude", coordinates[0], "longitude", coordinates[1])).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> dispatch(String method, String op, Map<String, String> params, byte[] body,
                                         String carrierId, String host) throws Failure {
        String call = method + " " + op;
        switch (call) {
            case "POST login":
                return login(params, carrierId);
            case "POST analytics":
                return analytics(body, carrierId);
            case "GET remote_config":
                return remoteConfig(carrierId, host);
            case "GET files/bpl":
                return bypassList(host);
            default:
                break;
        }
        Session session = session(params, carrierId);
        switch (call) {
            case "POST logout":
                sessions.remove(params.get("access_token"));
                session.account.devices.remove(session.deviceId);
                return ok();
            case "GET user":
                return user(params.get("access_token"), session.account);
            case "GET countries":
                return countries(session.account);
            case "GET locations":
                return locations(session.account);
            case "GET traffic":
                return traffic(session.account);
            case "GET credentials":
                return credentials(params, session);
            case "POST purchase":
                return purchase(params, session);
            case "DELETE purchase":
                return deletePurchase(params, session);
            default:
                throw new Failure(404, "NOT_FOUND", "no such call: " + call);
        }
    }

    private Session session(Map<String, String> params, String carrierId) throws Failure {
        String token = params.get("access_token");
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !session.carrierId.equals(carrierId)) {
            throw new Failure(401, "NOT_AUTHORIZED", "access token is unknown or expired");
        }
        return session;
    }

    private Map<String, Object> login(Map<String, String> params, String carrierId) throws Failure {
        String authMethod = params.getOrDefault("auth_method", "");
        String deviceId = params.getOrDefault("device_id", "");
        if (deviceId.isEmpty()) {
            throw new Failure(400, "INVALID", "device_id is required");
        }
        String key;
        String email = "";
        switch (authMethod) {
            case "anonymous":
                key = carrierId + "/anonymous/" + deviceId;
                break;
            case "firebase":
            case "oauth": {
                String token = params.getOrDefault("auth_token", "");
                if (token.isEmpty()) {
                    throw new Failure(400, "INVALID", "auth_token is required for " + authMethod);
                }
                // The token is taken as the provider hands it: a JWT names its subject and email,
                // any other token is its own subject. No provider is asked.
                Map<String, String> claims = jwtClaims(token);
                String subject = claims.getOrDefault("user_id", claims.getOrDefault("sub", token));
                email = claims.getOrDefault("email", "");
                key = carrierId + "/" + authMethod + "/" + subject;
                break;
            }
            default:
                throw new Failure(400, "INVALID", "unsupported auth_method: " + authMethod);
        }
        Account account = accountsByKey.get(key);
        if (account == null) {
            account = new Account(ids.incrementAndGet(), authMethod, email, System.currentTimeMillis());
            accountsByKey.put(key, account);
        }
        int limit = account.premium() ? PREMIUM_DEVICES_LIMIT : FREE_DEVICES_LIMIT;
        if (!account.devices.containsKey(deviceId) && account.devices.size() >= limit) {
            // The oldest device gives its place to the new one, as its sessions end.
            String oldest = account.devices.keySet().iterator().next();
            account.devices.remove(oldest);
            Account owner = account;
            sessions.values().removeIf(s -> s.account == owner && s.deviceId.equals(oldest));
        }
        account.devices.put(deviceId, Boolean.TRUE);
        String token = newToken();
        sessions.put(token, new Session(account, deviceId, carrierId));
        return user(token, account);
    }

    private Map<String, Object> user(String token, Account account) {
        Map<String, Object> subscriber = new LinkedHashMap<>();
        subscriber.put("id", account.id);
        subscriber.put("auth_method", account.authMethod);
        subscriber.put("activated_devices", account.devices.size());
        subscriber.put("bundle", map("devices_limit", account.premium() ? PREMIUM_DEVICES_LIMIT : FREE_DEVICES_LIMIT));
        subscriber.put("purchases", new ArrayList<>(account.confirmedPurchases));
        subscriber.put("social", map("email", account.email));
        Map<String, Object> answer = ok();
        answer.put("access_token", token);
        answer.put("subscriber", subscriber);
        return answer;
    }

    private Map<String, Object> countries(Account account) {
        Map<String, Integer> servers = new LinkedHashMap<>();
        for (Place place : places) {
            if (!place.premium || account.premium()) {
                servers.merge(place.country, place.servers.size(), Integer::sum);
            }
        }
        List<Object> countries = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : servers.entrySet()) {
            countries.add(map("country", entry.getKey(), "servers", entry.getValue()));
        }
        Map<String, Object> answer = ok();
        answer.put("countries", countries);
        answer.put("private_groups", new ArrayList<>());
        return answer;
    }

    private Map<String, Object> locations(Account account) {
        List<Object> locations = new ArrayList<>();
        // Each country is listed first as a location of its own (named by its code, no city), open
        // while any of its places is open to the account.
        Map<String, Boolean> countries = new LinkedHashMap<>();
        for (Place place : places) {
            countries.merge(place.country, !place.premium || account.premium(), Boolean::logicalOr);
        }
        for (Map.Entry<String, Boolean> country : countries.entrySet()) {
            locations.add(map("name", country.getKey().toLowerCase(Locale.ROOT), "description", "",
                    "status", country.getValue() ? "OK" : "FORBIDDEN",
                    "labels", map("country", country.getKey(), "city", "")));
        }
        for (Place place : places) {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("name", place.name);
            location.put("description", place.city);
            location.put("status", place.premium && !account.premium() ? "FORBIDDEN" : "OK");
            location.put("labels", map("country", place.country, "city", place.city));
            locations.add(location);
        }
        Map<String, Object> answer = ok();
        answer.put("locations", locations);
        return answer;
    }

    private Map<String, Object> traffic(Account account) {
        Map<String, Object> answer = ok();
        boolean unlimited = account.premium();
        long now = System.currentTimeMillis();
        long start = account.created + (now - account.created) / TRAFFIC_PERIOD_MS * TRAFFIC_PERIOD_MS;
        answer.put("is_unlimited", unlimited);
        answer.put("traffic_start", start);
        answer.put("traffic_limit", unlimited ? 0 : FREE_TRAFFIC_LIMIT);
        answer.put("traffic_used", account.trafficUsed);
        answer.put("traffic_remaining", unlimited ? 0 : Math.max(0, FREE_TRAFFIC_LIMIT - account.trafficUsed));
        return answer;
    }

    private Map<String, Object> credentials(Map<String, String> params, Session session) throws Failure {
        String location = params.getOrDefault("location", "");
        String country = params.getOrDefault("country", "");
        boolean premium = session.account.premium();
        List<Place> matching = new ArrayList<>();
        boolean forbidden = false;
        for (Place place : places) {
            boolean wanted = !location.isEmpty() ? place.name.equalsIgnoreCase(location)
                    : country.isEmpty() || place.country.equalsIgnoreCase(country);
            if (!wanted) {
                continue;
            }
            if (place.premium && !premium) {
                forbidden = true;
            } else {
                matching.add(place);
            }
        }
        if (matching.isEmpty()) {
            throw forbidden ? new Failure(403, "FORBIDDEN", "location needs a premium account")
                    : new Failure(404, "NOT_FOUND", "no location " + location + country);
        }
        if (!premium && session.account.trafficUsed >= FREE_TRAFFIC_LIMIT) {
            throw new Failure(403, "TRAFFIC_EXCEED", "free traffic is used up");
        }
        List<Object> servers = new ArrayList<>();
        for (Place place : matching) {
            for (String address : place.servers) {
                servers.add(map("address", address, "country", place.country, "name", place.name));
            }
        }
        String username = "u" + session.account.id + "-" + session.deviceId;
        String password = newToken();
        long expire = System.currentTimeMillis() + 24L * 60 * 60 * 1000;
        String config = toJson(map("sd", map("location", matching.get(0).name, "expire_time", expire)));
        Map<String, Object> answer = ok();
        answer.put("username", username);
        answer.put("password", password);
        answer.put("servers", servers);
        answer.put("expire_time", expire);
        answer.put("config", map("data", Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8))));
        answer.put("hydra_cert", Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    private Map<String, Object> purchase(Map<String, String> params, Session session) throws Failure {
        String token = params.getOrDefault("purchase_token", "");
        if (token.isEmpty()) {
            throw new Failure(400, "INVALID", "purchase_token is required");
        }
        // Recorded as received; no store is asked, so the account stays as it is.
        Map<String, Object> purchase = new LinkedHashMap<>();
        purchase.put("id", ids.incrementAndGet());
        purchase.put("type", params.getOrDefault("purchase_type", ""));
        purchase.put("token", token);
        purchase.put("checkTime", System.currentTimeMillis());
        session.account.receivedPurchases.add(purchase);
        Map<String, Object> answer = ok();
        answer.put("purchase_id", purchase.get("id"));
        answer.put("confirmed", false);
        return answer;
    }

    private Map<String, Object> deletePurchase(Map<String, String> params, Session session) throws Failure {
        long id;
        try {
            id = Long.parseLong(params.getOrDefault("purchase_id", ""));
        } catch (NumberFormatException e) {
            throw new Failure(400, "INVALID", "purchase_id is required");
        }
        boolean removed = removeById(session.account.receivedPurchases, id)
                | removeById(session.account.confirmedPurchases, id);
        if (!removed) {
            throw new Failure(404, "NOT_FOUND", "no purchase " + id);
        }
        return ok();
    }

    private static boolean removeById(Collection<Map<String, Object>> purchases, long id) {
        return purchases.removeIf(p -> ((Number) p.get("id")).longValue() == id);
    }

    private Map<String, Object> remoteConfig(String carrierId, String host) {
        String base = "http://" + (host == null ? server.getAddress().getHostString() + ":" + port() : host);
        Map<String, Object> domains = map("primary", List.of(base + API + "analytics"), "backup", new ArrayList<>());
        Map<String, Object> application = map(
                "analytics", map("country", "", "report_name", carrierId, "domains", domains),
                "sd", map("patches", new ArrayList<>()));
        Map<String, Object> answer = ok();
        answer.put("carrier_id", carrierId);
        answer.put("application", application);
        answer.put("files", map("bpl", base + API + "files/bpl?carrier_id=" + carrierId));
        return answer;
    }

    /** The remote file "bpl" (bypass list): the backend's own host, which the tunnel leaves out. */
    private Map<String, Object> bypassList(String host) {
        String name = host == null ? server.getAddress().getHostString() : host.replaceFirst(":\\d+$", "");
        Map<String, Object> answer = ok();
        answer.put("domains", List.of(name));
        return answer;
    }

    /**
     * Takes newline-delimited JSON events; an upload is refused as a whole when no device of the
     * carrier is signed in or when a line is not a JSON object.
     */
    private Map<String, Object> analytics(byte[] body, String carrierId) throws Failure {
        if (sessions.values().stream().noneMatch(s -> s.carrierId.equals(carrierId))) {
            throw new Failure(401, "NOT_AUTHORIZED", "no signed-in device of carrier " + carrierId);
        }
        long count = 0;
        for (String line : new String(body, StandardCharsets.UTF_8).split("\n")) {
            String event = line.trim();
            if (event.isEmpty()) {
                continue;
            }
            if (!event.startsWith("{") || !event.endsWith("}")) {
                throw new Failure(400, "INVALID", "line " + (count + 1) + " is not a JSON object");
            }
            count++;
        }
        analyticsEvents.merge(carrierId, count, Long::sum);
        Map<String, Object> answer = ok();
        answer.put("accepted", count);
        return answer;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** String claims of a JWT payload (signature not checked); empty for any other token. */
    static Map<String, String> jwtClaims(String token) {
        Map<String, String> claims = new HashMap<>();
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return claims;
        }
        String payload;
        try {
            payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return claims;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("\"([A-Za-z_]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(payload);
        while (m.find()) {
            claims.put(m.group(1), m.group(2));
        }
        return claims;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "OK");
        return answer;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            result.put((String) keyValues[i], keyValues[i + 1]);
        }
        return result;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, value);
        return sb.toString();
    }

    private static void writeJson(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof String) {
            sb.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<?, ?> entry = it.next();
                writeJson(sb, String.valueOf(entry.getKey()));
                sb.append(':');
                writeJson(sb, entry.getValue());
                if (it.hasNext()) {
                    sb.append(',');
                }
            }
            sb.append('}');
        } else if (value instanceof Collection) {
            sb.append('[');
            Iterator<?> it = ((Collection<?>) value).iterator();
            while (it.hasNext()) {
                writeJson(sb, it.next());
                if (it.hasNext()) {
                    sb.append(',');
                }
            }
            sb.append(']');
        } else {
            writeJson(sb, String.valueOf(value));
        }
    }
}
