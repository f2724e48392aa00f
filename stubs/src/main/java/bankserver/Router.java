package bankserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes "METHOD path" to the answer of one handler. Paths are relative to the facade root and
 * may hold {name} segments; a literal segment wins over a {name} one.
 */
public final class Router {
    /** What a route does: returns the body (turned into JSON; null gives {}) or a Reply. */
    public interface Route {
        Object answer(Call call);
    }

    private static final class Entry {
        final String method;
        final String[] segments;
        final Route route;

        Entry(String method, String pattern, Route route) {
            this.method = method;
            this.segments = pattern.split("/");
            this.route = route;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final BankState bank;

    Router(BankState bank) {
        this.bank = bank;
    }

    public void get(String pattern, Route route) {
        entries.add(new Entry("GET", pattern, route));
    }

    public void post(String pattern, Route route) {
        entries.add(new Entry("POST", pattern, route));
    }

    public void put(String pattern, Route route) {
        entries.add(new Entry("PUT", pattern, route));
    }

    public void delete(String pattern, Route route) {
        entries.add(new Entry("DELETE", pattern, route));
    }

    Reply dispatch(Call call) {
        String[] segments = call.path.split("/");
        Entry best = null;
        int bestLiterals = -1;
        for (Entry entry : entries) {
            int literals = matches(entry, call.method, segments);
            if (literals > bestLiterals) {
                best = entry;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            throw new BankError(404, "ErrorNotFound", "no service " + call.method + " " + call.path);
        }
        for (int i = 0; i < segments.length; i++) {
            String segment = best.segments[i];
            if (segment.startsWith("{")) {
                call.params.put(segment.substring(1, segment.length() - 1), Call.decode(segments[i]));
            }
        }
        synchronized (bank) {
            call.checkServed();
            call.checkSession();
            Object body = best.route.answer(call);
            if (body instanceof Reply) {
                return (Reply) body;
            }
            return Reply.json(200, body == null ? new Object() : body);
        }
    }

    /** -1 when the entry does not match, else the number of literal segments it matched. */
    private static int matches(Entry entry, String method, String[] segments) {
        if (!entry.method.equals(method) || entry.segments.length != segments.length) {
            return -1;
        }
        int literals = 0;
        for (int i = 0; i < segments.length; i++) {
            if (entry.segments[i].startsWith("{")) {
                continue;
            }
            if (!entry.segments[i].equals(segments[i])) {
                return -1;
            }
            literals++;
        }
        return literals;
    }
}
