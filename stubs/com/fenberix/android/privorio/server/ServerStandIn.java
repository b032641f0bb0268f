/*
 * Stands in for the app's two HTTPS servers: the app server (https://app2.example:8444: install,
 * session, outbound call, CLI, usage history, push token) and the update server
 * (https://app1.example:8443/api/: app check, common images, rates), plus the web pages the app
 * posts to (terms, privacy, notice, emergency). A plain HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) that does the work from the requests; the app reaches it when the system
 * property privorio.server names it (see AppUtils.serverUrl). Rates, common images and app-check
 * data come from the JSON files next to this class. Run alone: ServerStandIn [port].
 */
package com.fenberix.android.privorio.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the app's JSON endpoints, a few HTML pages and a fixed PNG from a loopback HTTP server,
 * with every request routed through one synchronized handler. The handler sends /images/ paths to
 * the PNG, four page paths to HTML, and any other path to answer, which returns a JSON reply or
 * null for a 404. State lives in memory: devices by deviceId, the same Device objects by their
 * current sessionId, the last body per path, and three JSON files loaded at construction. A client
 * must call install first to get a sessionId, and changeCli before callOutboundReq, whose recorded
 * calls are what history pages through.
 */
public final class ServerStandIn {
    /**
     * Values for "retCode" in every JSON answer: 1 for success, negative for each kind of error.
     */
    public static final int OK = 1;
    public static final int UNKNOWN_SESSION = -500;
    public static final int BAD_REQUEST = -515;
    public static final int NO_CLI = -539;
    public static final int UNKNOWN_DESTINATION = -542;

    /** One registered device (keyed by deviceId) and its outbound calls. */
    static final class Device {
        /**
         * These stay null until install sets the first four and changeCli sets cli; callOutbound
         * relies on a null cli to answer NO_CLI.
         */
        String deviceId, sessionId, pushToken, country, cli;
        final List<JsonObject> calls = new ArrayList<>();
    }

    private final Map<String, Device> devices = new HashMap<>();
    /**
     * Keys are only current session ids: install removes a device's previous id, so an old
     * sessionId then gets UNKNOWN_SESSION.
     */
    private final Map<String, Device> sessions = new HashMap<>();
    /**
     * Holds the parsed body even when answer rejects it afterwards; an empty or non-object body is
     * stored as an empty object.
     */
    private final Map<String, JsonObject> received = new HashMap<>();
    /**
     * These loads run in field initializers, so a missing file makes the constructor throw before
     * start can be called.
     */
    private final JsonObject appCheck = load("app-check.json");
    private final JsonObject rates = load("rates.json");
    private final JsonObject images = load("common-images.json");
    /** Every banner image is this one-pixel PNG. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /**
     * Incremented once per recorded call, so calls are appended in ascending seqNo order, which
     * history's newest-first walk and its lastIndex cutoff depend on.
     */
    private long nextSeqNo = 1000;
    private HttpServer server;

    public ServerStandIn start(int port) throws IOException {
        // Port 0 lets the system choose a free port, which port() then reports; backlog 0 asks for
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        // Valid only between start and stop, since both leave server null outside that span.
        return server.getAddress().getPort();
    }

    /** The value for the system property privorio.server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Stops the server; stopping a stopped server does nothing. */
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last JSON body posted to the endpoint (e.g. "/app/install"), or null. */
    public synchronized JsonObject received(String path) {
        return received.get(path);
    }

    public static void main(String[] args) throws IOException {
        ServerStandIn standIn = new ServerStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in on " + standIn.url() + " (-Dprivorio.server=" + standIn.url() + ")");
    }

    /**
     * Synchronized so the maps and nextSeqNo change one request at a time; received() takes the
     * same lock.
     */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        // Maps the /api/update/ prefix onto /update/, so "/api/update/appRate" and
        // "/update/appRate" reach the same case.
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/update/", "/update/");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("/images/")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, PIXEL.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PIXEL);
            }
            return;
        }
        String page = page(path);
        if (page != null) {
            // The posted body, decoded as UTF-8, appears as the page's paragraph under its title.
            reply(exchange, 200, "text/html", "<html><body><h1>" + page + "</h1><p>"
                    + new String(raw, StandardCharsets.UTF_8) + "</p></body></html>");
            return;
        }
        JsonObject answer;
        try {
            // Malformed JSON throws a RuntimeException before received is updated; errors thrown
            // inside answer (bad numbers, wrong JSON types) land in the same catch, so both still
            // get HTTP 200 with BAD_REQUEST.
            JsonElement parsed = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            received.put(path, body);
            answer = answer(path, body);
        } catch (RuntimeException e) {
            answer = result(BAD_REQUEST, "bad request: " + e.getMessage());
        }
        // Null comes only from the default of answer's first switch, that is, an unknown path.
        if (answer == null) {
            reply(exchange, 404, "text/plain", "no such endpoint: " + path);
        } else {
            reply(exchange, 200, "application/json; charset=utf-8", answer.toString());
        }
    }

    private static String page(String path) {
        switch (path) {
            case "/portal/view/terms": return "Terms of service";
            case "/portal/view/privacy": return "Privacy policy";
            case "/customer/view/notice": return "Notices";
            case "/customer/view/emergency": return "Emergency notice";
            default: return null;
        }
    }

    private JsonObject answer(String path, JsonObject body) {
        // The first switch answers endpoints that need no session; the five session endpoints
        // break out to the shared session check.
        switch (path) {
            case "/app/install": return install(body);
            case "/update/appCheckServer": return appCheckServer(body);
            case "/update/commonImages": return commonImages(body);
            case "/update/appRate": return appRate(body);
            case "/app/sessionInfo": case "/app/callOutboundReq": case "/app/changeCli":
            case "/app/historyOutboundCallUsed": case "/app/changePushToken":
                break;
            default: return null;
        }
        Device device = sessions.get(text(body, "sessionId"));
        String deviceId = text(body, "deviceId");
        // A missing sessionId reads as "" and finds no device; deviceId is optional, but when
        // given it must match the session's device.
        if (device == null || (!deviceId.isEmpty() && !deviceId.equals(device.deviceId))) {
            return result(UNKNOWN_SESSION, "unknown session");
        }
        switch (path) {
            case "/app/sessionInfo": {
                // Only a non-empty token replaces the stored one, whereas changePushToken stores
                // whatever is sent, including "".
                if (!text(body, "pushToken").isEmpty()) device.pushToken = text(body, "pushToken");
                JsonObject r = result(OK, null);
                r.addProperty("dtmfDnid", dtmfDnid(device.country));
                return r;
            }
            case "/app/callOutboundReq": return callOutbound(device, body);
            case "/app/changeCli": {
                // Spaces and hyphens are dropped before the check, so "+44 20-1234" becomes
                // "+44201234" (8 digits) and passes, while "12-3" becomes "123" and fails.
                String cli = text(body, "cli").replaceAll("[\\s-]", "");
                if (!cli.matches("\\+?\\d{4,15}")) return result(BAD_REQUEST, "invalid outbound number");
                device.cli = cli;
                return result(OK, null);
            }
            case "/app/changePushToken":
                device.pushToken = text(body, "pushToken");
                return result(OK, null);
            // Only /app/historyOutboundCallUsed reaches here, since the other four session paths
            // have their own cases.
            default: return history(device, body);
        }
    }

    private JsonObject install(JsonObject body) {
        String deviceId = text(body, "deviceId");
        if (deviceId.isEmpty()) return result(BAD_REQUEST, "deviceId missing");
        // Installing again with the same deviceId keeps the Device, its cli and its calls, but
        // issues a fresh sessionId.
        Device device = devices.computeIfAbsent(deviceId, id -> new Device());
        sessions.remove(device.sessionId);
        device.deviceId = deviceId;
        device.sessionId = UUID.randomUUID().toString();
        device.pushToken = text(body, "pushToken");
        // subscribeCountry wins when non-empty; if both are empty, dtmfDnid falls back to its
        // "default" entry.
        device.country = !text(body, "subscribeCountry").isEmpty() ? text(body, "subscribeCountry") : text(body, "locationCountry");
        sessions.put(device.sessionId, device);
        JsonObject r = result(OK, null);
        r.addProperty("sessionId", device.sessionId);
        r.addProperty("dtmfDnid", dtmfDnid(device.country));
        return r;
    }

    /** Grants the destination's free minutes as the call's duration and records the call. */
    private JsonObject callOutbound(Device device, JsonObject body) {
        if (device.cli == null) return result(NO_CLI, "no outbound number registered");
        String phoneId = text(body, "phoneId");
        if (!phoneId.matches("\\d{3,20}")) return result(BAD_REQUEST, "invalid number");
        JsonObject rate = null;
        // The loop does not stop at a match, so the last matching rate wins; a request without
        // nationalUniqueId matches entries whose id is also missing, since both read as "".
        for (JsonElement e : rates.getAsJsonArray("data")) {
            if (text(e.getAsJsonObject(), "nationalUniqueId").equals(text(body, "nationalUniqueId"))) rate = e.getAsJsonObject();
        }
        if (rate == null) return result(UNKNOWN_DESTINATION, "destination not served");
        // landFree is read as minutes in text, e.g. "30" gives 1800 seconds; a non-numeric value
        // throws before the call is recorded.
        int duration = Integer.parseInt(text(rate, "landFree")) * 60;
        Date now = new Date();
        JsonObject call = new JsonObject();
        call.addProperty("seqNo", String.valueOf(nextSeqNo++));
        // Formatted in the JVM's default time zone; history matches months against this text.
        call.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        call.addProperty("calledNationalUniqueId", text(body, "nationalUniqueId"));
        call.addProperty("calledNationalId", text(body, "nationalId"));
        call.addProperty("calledPhoneId", phoneId);
        // Recorded calls bill zero seconds, so usedSecond in history stays 0 for calls made here.
        call.addProperty("billingSecond", 0);
        call.addProperty("flatSecond", 0.0);
        call.addProperty("pointAmount", 0.0);
        call.addProperty("pointCurrencyId", text(rate, "currency"));
        device.calls.add(call);
        JsonObject r = result(OK, null);
        r.addProperty("dnid", dtmfDnid(device.country));
        r.addProperty("duration", duration);
        return r;
    }

    /** One page of the month's calls, newest first, after lastIndex (the last seqNo shown). */
    private JsonObject history(Device device, JsonObject body) {
        // Keeps digits only, so a yyyy-MM value becomes the six-digit prefix compared with each
        // call's startTime.
        String month = text(body, "searchMonth").replaceAll("\\D", "");
        if (month.length() != 6) return result(BAD_REQUEST, "searchMonth must be yyyyMM");
        // At least 1, default 20.
        int pageCount = body.has("pageCount") ? Math.max(1, body.get("pageCount").getAsInt()) : 20;
        // An empty lastIndex means no cutoff, so the page starts at the newest call.
        long after = text(body, "lastIndex").isEmpty() ? Long.MAX_VALUE : Long.parseLong(text(body, "lastIndex"));
        JsonArray page = new JsonArray();
        long used = 0;
        boolean more = false;
        // Walks newest first; used adds every call of the month, even those skipped by the cutoff,
        // so usedSecond is the month total on every page. With seqNos 1000 to 1002 and pageCount
        // 2, the first page is 1002 and 1001 with lastIndex "1001" and "N"; passing "1001" gives
        // 1000 and "Y".
        for (int i = device.calls.size() - 1; i >= 0; i--) {
            JsonObject call = device.calls.get(i);
            if (!text(call, "startTime").replace("-", "").startsWith(month)) continue;
            used += call.get("billingSecond").getAsLong();
            if (Long.parseLong(text(call, "seqNo")) >= after) continue;
            if (page.size() < pageCount) page.add(call); else more = true;
        }
        JsonObject r = result(OK, null);
        r.add("callList", page);
        // Empty when the page is empty.
        r.addProperty("lastIndex", page.size() == 0 ? "" : text(page.get(page.size() - 1).getAsJsonObject(), "seqNo"));
        r.addProperty("lastPageYN", more ? "N" : "Y");
        r.addProperty("usedSecond", String.valueOf(used));
        return r;
    }

    private JsonObject appCheckServer(JsonObject body) {
        // An appCd missing from both the request and the file compares as "" to "" and passes.
        if (!text(appCheck, "appCd").equals(text(body, "appCd"))) return result(BAD_REQUEST, "unknown appCd");
        JsonObject r = result(OK, null);
        JsonObject app = new JsonObject();
        app.addProperty("appVersion", text(appCheck, "latestVersion"));
        app.addProperty("buildVersion", appCheck.get("buildVersion").getAsInt());
        // "Y" forces an update when the client's version is below minimumVersion, compared part by
        // part as numbers.
        boolean tooOld = compareVersions(text(body, "appVersion"), text(appCheck, "minimumVersion")) < 0;
        app.addProperty("complusionUpdateYn", tooOld ? "Y" : "N");
        r.add("app", app);
        for (String key : new String[] {"commonImageRelease", "productRelease", "rateRelease", "rateFreeRelease"}) {
            r.add(key, appCheck.get(key));
        }
        r.add("notice", appCheck.get("notice"));
        // Looked up by the upper-cased language code; with no entry the reply has no emergency
        // key.
        JsonObject emergency = appCheck.getAsJsonObject("emergency").getAsJsonObject(text(body, "languageCd").toUpperCase(Locale.ROOT));
        if (emergency != null) {
            // Copied so the per-request fields below never get written into the loaded appCheck
            // data.
            emergency = emergency.deepCopy();
            emergency.addProperty("languageCd", text(body, "languageCd"));
            emergency.addProperty("linkUrl", url() + "/customer/view/emergency");
            // Expiry is one day from now, in epoch milliseconds, as text.
            emergency.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + 24L * 3600 * 1000));
            r.add("emergency", emergency);
        }
        return r;
    }

    private JsonObject commonImages(JsonObject body) {
        int current = images.get("revision").getAsInt();
        JsonArray items = new JsonArray();
        // Images are sent only when the client gives a lower revision; unlike appRate, a missing
        // revision gets an empty list.
        if (body.has("revision") && body.get("revision").getAsInt() < current) {
            JsonObject areas = images.getAsJsonObject(text(body, "languageCd").toUpperCase(Locale.ROOT));
            // Falls back to EN; the copy keeps the url() prefixing from piling up on the shared
            // data across requests.
            areas = (areas != null ? areas : images.getAsJsonObject("EN")).deepCopy();
            for (String area : new String[] {"area1", "area2"}) {
                for (JsonElement image : areas.getAsJsonArray(area)) {
                    JsonObject o = image.getAsJsonObject();
                    o.addProperty("link", url() + text(o, "link"));
                    o.addProperty("padLink", url() + text(o, "padLink"));
                }
            }
            items.add(areas);
        }
        JsonObject r = result(OK, null);
        r.add("items", items);
        r.addProperty("maxRevision", current);
        return r;
    }

    /** The whole rate table when the client's release is older; nothing to replace otherwise. */
    private JsonObject appRate(JsonObject body) {
        int current = rates.get("release").getAsInt();
        JsonObject r = result(OK, null);
        // A missing release counts as outdated, so the full table is sent.
        if (!body.has("release") || body.get("release").getAsInt() < current) {
            JsonObject rate = new JsonObject();
            rate.add("data", rates.get("data"));
            rate.addProperty("maxRelease", current);
            rate.addProperty("totalCount", rates.getAsJsonArray("data").size());
            r.add("rate", rate);
        }
        return r;
    }

    private String dtmfDnid(String country) {
        JsonObject numbers = appCheck.getAsJsonObject("dtmfDnid");
        // A null country becomes "", which unless present as a key falls back to "default"; a
        // missing default yields "".
        String key = country == null ? "" : country.toUpperCase(Locale.ROOT);
        return text(numbers, numbers.has(key) ? key : "default");
    }

    /**
     * Compares dot-separated parts as numbers, padding the shorter with 0: "1.10" beats "1.9", and
     * "1.2" equals "1.2.0".
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parseOr0(x[i]) : 0, i < y.length ? parseOr0(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int parseOr0(String s) {
        // Any part that is not all digits, including "", counts as 0, e.g. "2-beta" compares as 0.
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    private static JsonObject result(int retCode, String errorMsg) {
        JsonObject r = new JsonObject();
        r.addProperty("retCode", retCode);
        // Success answers carry no errorMsg.
        if (errorMsg != null) r.addProperty("errorMsg", errorMsg);
        return r;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Missing or JSON-null values read as ""; an object or array value throws, which handle
        // turns into BAD_REQUEST.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject load(String name) {
        // Resolved relative to this class's package; a missing file gives a null stream, and the
        // resulting NullPointerException is rethrown as IllegalStateException.
        try (InputStreamReader in = new InputStreamReader(ServerStandIn.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("server stand-in data file missing: " + name, e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is the UTF-8 byte count, not the character count, so non-ASCII text is not
        // cut short.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
