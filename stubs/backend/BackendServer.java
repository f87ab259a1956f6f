package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the launcher's backend, its maker's server (the address the code names, https://api.service.example,
 * and the wallpaper image hosts wallpapers.example and wallpapers.harbor.example), which can't be had. It is a small
 * HTTP server (the JDK's com.sun.net.httpserver) with only the paths the launcher's code calls, written from those
 * callers; the launcher is pointed at it by the system property dralalio.launcher.server (app.launcher.ServerAddress),
 * e.g. http://127.0.0.1:8080.
 *
 * What the launcher sends is kept, in memory ({@link #received}) and as files under the data folder's
 * received/PATH/N.json: the usage report (UploadUsageReportCoroutine: POST /usage-report), the custom icon selections
 * (CustomIconSync: POST /custom-icon-selections), the takeout request (UsageAnalyticsController: GET
 * /usage-token/ID, then GET /request-takeout/ID with the token in X-Niagara-APIToken; its answer links
 * /takeout/ID, the usage reports kept for that id), the e-mail verification
 * (POST /verify-email) and the sign-in requests. What it asks for is read from files its caller places in the data
 * folder, and a missing file is a 404 (which the callers read as "none"): similar apps (GET /similar-apps?package=P:
 * similar-apps/P.json), app info (GET /app-info?pkg=P: app-info/P.json), weather for a place (GET
 * /weather2?lat=A&amp;long=B: weather2/A,B.json), the wallpaper collection (GET /wallpapers: wallpapers/collection.json) and the wallpaper images (GET /wallpapers.example/PATH and
 * /wallpapers.harbor.example/PATH: that host's folder). Purchase checks answer unpaid: the purchase verification
 * (POST /verify-purchases) answers the account with no customer, and the sku check (POST /check-sku) takes the sku
 * and leaves the purchase to the store; the external checkout prices the offers of external-purchases/pricing.json, else none
 * (POST /external-purchases/pricing: {"overview":{"offers":[...]}})
 * and refuses a checkout (POST /external-purchases/checkout, 402) and a customer portal (POST
 * /external-purchases/customer-portal, 404: no account has a customer). Sign-in is a plain stand-in: POST /users makes an anonymous account and
 * issues its session token (a JWT valid for a day), GET /user-data answers the account of a token it issued (a 401
 * for any other) with a renewed token, an e-mail
 * sign-in request is answered as sent (its link, the launcher's niagara://sign-in?email=ADDRESS&amp;code=TOKEN, is kept where
 * the mail would go; an address that is no e-mail address is a 400) and its
 * verification accepts the link it issued; it unlocks nothing. GET / answers the connectivity check.
 *
 * Start it with: java -cp target/classes backend.BackendServer DATA_FOLDER [PORT]
 */
public final class BackendServer {
    private static final Pattern FIELD = Pattern.compile("\"([A-Za-z]+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    /** One request the launcher sent, as it came: its path, query, headers (lower-case names) and body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    /** An account the stand-in made (POST /users): its uuid, and the e-mail a verified sign-in link gave it. */
    private static final class Account {
        final String uuid = UUID.randomUUID().toString();
        /** The device that made the account (its deviceId at POST /users), which its sessions name. */
        String deviceId;
        String email;
        String pendingEmail;
    }

    private final Path data;
    private final HttpServer server;
    private final Map<String, List<Received>> received = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> usageTokens = new HashMap<>();
    /** The key the session tokens are signed with: this run's own. */
    private final com.auth0.jwt.algorithms.Algorithm signing = com.auth0.jwt.algorithms.Algorithm.HMAC256(UUID.randomUUID().toString());
    /** Sign-in links issued: uid to {token, email, account token}. */
    private final Map<String, String[]> links = new HashMap<>();

    private BackendServer(Path data, int port) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts a stand-in on the loopback at {@code port} (0: a free one) that serves and keeps under {@code data}. */
    public static BackendServer start(Path data, int port) throws IOException {
        Files.createDirectories(data);
        BackendServer backend = new BackendServer(data, port);
        backend.server.start();
        return backend;
    }

    /** The base address to hand the launcher's setting (dralalio.launcher.server): http://127.0.0.1:PORT. */
    public String address() {
        InetSocketAddress at = server.getAddress();
        return "http://" + at.getAddress().getHostAddress() + ":" + at.getPort();
    }

    /** The requests kept for {@code path} (its first segment, as "usage-report"), in the order they came. */
    public synchronized List<Received> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, Collections.emptyList()));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer DATA_FOLDER [PORT]");
            System.exit(2);
        }
        BackendServer backend = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("backend stand-in at " + backend.address() + ", data in " + args[0]);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String[] segments = path.substring(1).split("/");
            String first = segments[0];
            boolean post = method.equals("POST");
            switch (first) {
                case "":
                    // the launcher's server check (ServerStatusChecker) asks for the root
                    keep(first, exchange, method, path, query, body);
                    answer(exchange, 200, "");
                    return;
                case "users":
                    if (post) {
                        Account account = new Account();
                        account.deviceId = fields(body).get("deviceId");
                        String token = session(account);
                        synchronized (this) {
                            accounts.put(token, account);
                        }
                        answer(exchange, 200, "{\"token\":" + quote(token) + ",\"uuid\":" + quote(account.uuid) + "}");
                        return;
                    }
                    break;
                case "user-data":
                case "verify-purchases": {
                    Account account = account(exchange);
                    if (account == null) {
                        answer(exchange, 401, "");
                        return;
                    }
                    keep(first, exchange, method, path, query, body);
                    // unpaid: no purchase is taken, the account has no customer
                    if (post) {
                        answer(exchange, 200, userData(account));
                    } else {
                        // a user data read renews the session: a new token for the account (the old one stays valid)
                        String renewed = session(account);
                        String json = userData(account);
                        answer(exchange, 200, json.substring(0, json.length() - 1) + ",\"token\":" + quote(renewed) + "}");
                    }
                    return;
                }
                case "email-sign-in-request":
                    if (post) {
                        handleSignIn(exchange, segments, method, path, query, body);
                        return;
                    }
                    break;
                case "sign-out":
                    if (post) {
                        synchronized (this) {
                            accounts.remove(bearer(exchange));
                        }
                        answer(exchange, 200, "{}");
                        return;
                    }
                    break;
                case "verify-email":
                case "custom-icon-selections":
                case "usage-report":
                    if (post) {
                        keep(first, exchange, method, path, query, body);
                        answer(exchange, 200, "");
                        return;
                    }
                    break;
                case "check-sku":
                    if (post) {
                        keep(first, exchange, method, path, query, body);
                        answer(exchange, 200, "");
                        return;
                    }
                    break;
                case "external-purchases":
                    // The external (web) checkout: no offers are priced, and a checkout is refused (402): unpaid
                    if (post && segments.length == 2 && segments[1].equals("pricing")) {
                        keep(first, exchange, method, path, query, body);
                        // The offers a test priced (external-purchases/pricing.json), else none
                        if (Files.isRegularFile(data.resolve("external-purchases").resolve("pricing.json"))) {
                            serve(exchange, "external-purchases", "pricing.json");
                        } else {
                            answer(exchange, 200, "{\"overview\":{\"offers\":[]}}");
                        }
                        return;
                    }
                    if (post && segments.length == 2 && segments[1].equals("checkout")) {
                        keep(first, exchange, method, path, query, body);
                        answer(exchange, 402, "{\"error\":\"unpaid\"}");
                        return;
                    }
                    if (post && segments.length == 2 && segments[1].equals("customer-portal")) {
                        // No account here has a customer (nothing is ever paid): no portal to open
                        keep(first, exchange, method, path, query, body);
                        answer(exchange, 404, "{\"error\":\"no customer\"}");
                        return;
                    }
                    break;
                case "usage-token":
                    if (segments.length == 2) {
                        String token = UUID.randomUUID().toString();
                        synchronized (this) {
                            usageTokens.put(token, segments[1]);
                        }
                        answer(exchange, 200, token);
                        return;
                    }
                    break;
                case "request-takeout":
                    if (segments.length == 2) {
                        String token = exchange.getRequestHeaders().getFirst("X-Niagara-APIToken");
                        String usageId;
                        synchronized (this) {
                            usageId = token == null ? null : usageTokens.get(token.trim());
                        }
                        if (!segments[1].equals(usageId)) {
                            answer(exchange, 401, "{\"type\":\"Unauthorized\"}");
                            return;
                        }
                        keep(first, exchange, method, path, query, body);
                        answer(exchange, 200, "{\"value\":" + quote(address() + "/takeout/" + usageId) + "}");
                        return;
                    }
                    break;
                case "takeout":
                    // the link a takeout answer hands out: the usage reports kept for that usage id
                    if (segments.length == 2) {
                        StringBuilder reports = new StringBuilder("[");
                        for (Received report : received("usage-report")) {
                            if (report.body.contains(segments[1])) {
                                reports.append(reports.length() > 1 ? "," : "").append(report.body);
                            }
                        }
                        answer(exchange, 200, reports.append(']').toString());
                        return;
                    }
                    break;
                case "similar-apps":
                    serve(exchange, "similar-apps", param(query, "package") + ".json");
                    return;
                case "app-info":
                    serve(exchange, "app-info", param(query, "pkg") + ".json");
                    return;
                case "weather2":
                    if (account(exchange) == null) {
                        answer(exchange, 401, "");
                        return;
                    }
                    serve(exchange, "weather2", param(query, "lat") + "," + param(query, "long") + ".json");
                    return;
                case "wallpapers":
                    // the wallpaper collection (FilterFactory): the list the test places as wallpapers/collection.json
                    serve(exchange, "wallpapers", "collection.json");
                    return;
                case "wallpapers.example":
                case "wallpapers.harbor.example":
                    serve(exchange, first, path.substring(first.length() + 2));
                    return;
                default:
                    break;
            }
            answer(exchange, 404, "");
        } catch (RuntimeException e) {
            answer(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /**
     * POST /email-sign-in-request (a link for the e-mail sent), /email-sign-in-request/resend (the account's pending
     * address) and /email-sign-in-request/verify (the link's uid and token, as issued: the account takes the e-mail).
     */
    private void handleSignIn(HttpExchange exchange, String[] segments, String method, String path, String query, String body)
            throws IOException {
        Map<String, String> fields = fields(body);
        String step = segments.length > 1 ? segments[1] : "";
        keep("email-sign-in-request", exchange, method, path, query, body);
        synchronized (this) {
            if (step.isEmpty()) {
                String email = fields.get("email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    answer(exchange, 400, "{\"reason\":\"ErrorEmail\"}");
                    return;
                }
                // the link names its address (the launcher's sign-in deep link: niagara://sign-in?email=E&code=T)
                String uid = email;
                String token = UUID.randomUUID().toString();
                String owner = bearer(exchange);
                links.put(uid, new String[] {token, email, owner});
                Account account = owner == null ? null : accounts.get(owner);
                if (account != null) {
                    account.pendingEmail = email;
                }
                // the mail the real server sends: the link's uid and token
                keep("email-sign-in-link", exchange, method, path, query,
                        "{\"email\":" + quote(email) + ",\"uid\":" + quote(uid) + ",\"token\":" + quote(token)
                                + ",\"link\":" + quote("niagara://sign-in?email=" + java.net.URLEncoder.encode(uid, "UTF-8")
                                + "&code=" + token) + "}");
                answer(exchange, 200, "{\"email\":" + quote(email) + "}");
            } else if (step.equals("resend")) {
                Account account = accounts.get(bearer(exchange));
                if (account == null || account.pendingEmail == null) {
                    answer(exchange, 404, "");
                    return;
                }
                answer(exchange, 200, "{\"email\":" + quote(account.pendingEmail) + "}");
            } else if (step.equals("verify")) {
                String[] link = links.get(fields.get("uid"));
                if (link == null || !link[0].equals(fields.get("token"))) {
                    answer(exchange, 400, "{\"reason\":\"ErrorEmail\"}");
                    return;
                }
                links.remove(fields.get("uid"));
                Account account = accounts.get(link[2] != null ? link[2] : bearer(exchange));
                if (account != null) {
                    account.email = link[1];
                    account.pendingEmail = null;
                }
                answer(exchange, 200, "{\"email\":" + quote(link[1]) + "}");
            } else {
                answer(exchange, 404, "");
            }
        }
    }

    /**
     * Issues a session token for {@code account}: a JWT naming the account ("sub"), its device ("deviceId") and e-mail
     * ("email", once a link gave it one), issued now ("iat") and valid for a day ("exp"), signed with this stand-in's
     * own key.
     */
    private synchronized String session(Account account) {
        long now = System.currentTimeMillis();
        com.auth0.jwt.JWTCreator.Builder jwt = com.auth0.jwt.JWT.create().withSubject(account.uuid);
        if (account.deviceId != null) {
            jwt.withClaim("deviceId", account.deviceId);
        }
        if (account.email != null) {
            jwt.withClaim("email", account.email);
        }
        String token = jwt
                .withIssuedAt(new java.util.Date(now))
                .withExpiresAt(new java.util.Date(now + 24L * 60 * 60 * 1000))
                .withJWTId(UUID.randomUUID().toString())
                .sign(signing);
        accounts.put(token, account);
        return token;
    }

    private synchronized Account account(HttpExchange exchange) {
        String token = bearer(exchange);
        return token == null ? null : accounts.get(token);
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return header.substring("Bearer ".length()).trim();
    }

    private static String userData(Account account) {
        StringBuilder json = new StringBuilder("{\"uuid\":").append(quote(account.uuid));
        if (account.email != null) {
            json.append(",\"identifier\":").append(quote(account.email));
        }
        return json.append('}').toString();
    }

    /** Keeps what the launcher sent under {@code name}, in memory and as received/NAME/N.json in the data folder. */
    private void keep(String name, HttpExchange exchange, String method, String path, String query, String body)
            throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((key, values) -> headers.put(key.toLowerCase(), values.get(0)));
        int count;
        synchronized (this) {
            List<Received> kept = received.computeIfAbsent(name, key -> new ArrayList<>());
            kept.add(new Received(method, path, query, headers, body));
            count = kept.size();
        }
        Path folder = data.resolve("received").resolve(name);
        Files.createDirectories(folder);
        Files.writeString(folder.resolve(count + ".json"), body);
    }

    /** Answers the file {@code name} of the data folder's {@code folder}; a 404 where it has none. */
    private void serve(HttpExchange exchange, String folder, String name) throws IOException {
        Path base = data.resolve(folder).normalize();
        Path file = base.resolve(name).normalize();
        if (!file.startsWith(base) || !Files.isRegularFile(file)) {
            answer(exchange, 404, "");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = Files.probeContentType(file);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type
                : name.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (text.startsWith("{")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The decoded value of query parameter {@code name}, or "" where the query has none. */
    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int at = pair.indexOf('=');
                String key = at < 0 ? pair : pair.substring(0, at);
                if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                    return at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** The string fields of a flat JSON object (the sign-in bodies). */
    private static Map<String, String> fields(String json) {
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = FIELD.matcher(json);
        while (matcher.find()) {
            fields.put(matcher.group(1), matcher.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
        }
        return fields;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
