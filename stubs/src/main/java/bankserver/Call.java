package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request to the bank server stand-in: method, path, path and query values, headers, body. */
public final class Call {
    /**
     * The services of a device that has not signed in, which need no session key; the chat
     * and high amount transfer pages, which the web view opens with their own key; the bank's
     * public documents that a browser or the web view opens (the document request page among
     * them); an offer's page, which checks the one its form carries; the minors' account
     * subscription, the account's plan change and the card upgrade, which check their tokens; another bank's
     * authorisation page, which a browser opens; and a partner's page, which checks the session
     * that its link carries; the card issuer's PIN server, which checks its tokens.
     */
    private static final String OPEN_SERVICES = "(device/pairing|background|dictionaries|help|location|directions|images"
            + "|animations|documents|externalBanks/authorize)/.*|chat/IndexMobile|offer/page|onboarding/minors|accounts/plan|cards/upgrade|transfers/highAmount/.*"
            + "|partners/[a-z]+|pindelivery/.*";

    public final BankState bank;
    public final String method;
    public final String path;
    final Map<String, String> params = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, List<String>> queries = new HashMap<>();
    private final Headers headers;
    private final String body;

    Call(BankState bank, String method, String path, String rawQuery, Headers headers, String body) {
        this.bank = bank;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                    queries.computeIfAbsent(decode(pair.substring(0, equals)), name -> new ArrayList<>())
                            .add(decode(pair.substring(equals + 1)));
                } else if (!pair.isEmpty()) {
                    query.put(decode(pair), "");
                }
            }
        }
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A {name} segment of the route's path. */
    public String param(String name) {
        return params.get(name);
    }

    public long longParam(String name) {
        try {
            return Long.parseLong(param(name));
        } catch (NumberFormatException e) {
            throw BankError.notFound(name + " " + param(name));
        }
    }

    /** A query value, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** Every value of a repeated query parameter (a=1&a=2), in order; empty when absent. */
    public List<String> queries(String name) {
        return queries.getOrDefault(name, new ArrayList<>());
    }

    /** The facade's address as the app reached it, for absolute links (images, pages). */
    public String base() {
        String host = header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + BankServer.ROOT;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as it came (a web page's form, e.g. a multipart upload). */
    public String text() {
        return body;
    }

    /** The JSON body; an empty body reads as JSON null. */
    public JsonElement json() {
        return body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /** The body as a JSON object ({} when there is none). */
    public JsonObject object() {
        JsonElement json = json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A string member of the body object, or null. */
    public String string(String name) {
        JsonElement value = object().get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A field of a form-encoded body (a=1&b=2), or null. */
    public String form(String name) {
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && decode(pair.substring(0, equals)).equals(name)) {
                return decode(pair.substring(equals + 1));
            }
        }
        return null;
    }

    /** The body read into a class of the server's own. */
    public <T> T body(Class<T> type) {
        return BankServer.GSON.fromJson(json(), type);
    }

    /**
     * A session key that the bank does not know (ended or never given) closes the session, and so
     * does a request of the logged-in customer that carries none; signing in opens a new one
     * whatever key the request still carries.
     */
    void checkSession() {
        if ("POST".equals(method) && "auth/session".equals(path)) {
            return;
        }
        String session = header("SessionId");
        if (session == null || session.isEmpty() ? !path.matches(OPEN_SERVICES) : !bank.sessions.contains(session)) {
            throw BankError.sessionClosed();
        }
    }

    /**
     * An overloaded bank turns every request away; an app older than the bank's oldest served
     * version is refused, whatever it asks.
     */
    void checkServed() {
        if (bank.overloaded) {
            throw BankError.refuse("ErrorTrafficOverload", "Our services are very busy, please try again in a few minutes");
        }
        String version = header("AppVersion");
        if (bank.oldestAppVersion != null && version != null && compareVersions(version, bank.oldestAppVersion) < 0) {
            throw BankError.refuse("ErrorUnallowedApplicationVersion", "This version of the app is no longer supported, please update it");
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
