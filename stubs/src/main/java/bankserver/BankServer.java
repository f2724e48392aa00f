/*
 * The bank server stand-in: a small HTTP server on 127.0.0.1 that takes the place of the bank's
 * mobile facade, which cannot be had here. It keeps one customer's bank in memory (BankState)
 * and answers the endpoints of the app's Retrofit interfaces from that state, changing it as a
 * bank would. Each API area is one *Handler class in this package (found by name at start).
 * Sign-in (pairing, PIN, session) is a plain stand-in that lets the app's own code run.
 *
 * In-process use (tests, the README's start command): BankServer.start() and hand
 * BankServer.baseUrl() to the app; BankServer.stop() ends it. From a shell:
 * java -cp stubs.jar:gson.jar bankserver.BankServer [port].
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class BankServer {
    /** The path under which the app's Retrofit base URL reaches the facade. */
    public static final String ROOT = "/mobileFacade/";

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (date, type, context) ->
                    new JsonPrimitive(date.atStartOfDay(ZoneId.of("Europe/Paris")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
            .create();

    private static HttpServer server;
    private static BankState state;
    private static Router router;

    private BankServer() {
    }

    /** Starts on a free port with a fresh bank; returns the base URL. */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) {
            return baseUrl();
        }
        try {
            state = null;
            reset();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext(ROOT, BankServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "bank-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            return baseUrl();
        } catch (IOException e) {
            server = null;
            throw new IllegalStateException("bank server did not start", e);
        }
    }

    /**
     * A fresh bank behind the same address, as for a test that starts from the bank as it opens.
     * The sessions that it had opened stay open: an app whose process ended closed none.
     */
    public static synchronized void reset() throws IOException {
        BankState previous = state;
        state = new BankState();
        if (previous != null) {
            state.sessions.addAll(previous.sessions);
        }
        router = new Router(state);
        for (Area area : areas()) {
            area.routes(router, state);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL for the app, e.g. http://127.0.0.1:40123/mobileFacade/ */
    public static synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("bank server is not running");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    /** The running bank, for tests that set up or check what the app changed. */
    public static synchronized BankState state() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getRawPath().substring(ROOT.length());
            Call call = new Call(state, exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            reply = router.dispatch(call);
        } catch (BankError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            reply = new BankError(500, "ErrorTechnical", String.valueOf(e)).reply();
        }
        for (String[] header : reply.headers) {
            exchange.getResponseHeaders().add(header[0], header[1]);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Every class of this package whose name ends in "Handler" and that is an Area. */
    private static List<Area> areas() throws IOException {
        String pkg = BankServer.class.getPackage().getName().replace('.', '/');
        List<String> names = new ArrayList<>();
        URL here = BankServer.class.getClassLoader().getResource(pkg + "/BankServer.class");
        if (here == null) {
            throw new IOException("cannot find the handlers of " + pkg);
        }
        if ("file".equals(here.getProtocol())) {
            String[] files = new File(URLDecoder.decode(here.getPath(), "UTF-8")).getParentFile().list();
            for (String file : files == null ? new String[0] : files) {
                names.add(file);
            }
        } else {
            String jarPath = here.getPath().substring("file:".length(), here.getPath().indexOf("!/"));
            try (JarFile jar = new JarFile(URLDecoder.decode(jarPath, "UTF-8"))) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    if (name.startsWith(pkg + "/") && name.indexOf('/', pkg.length() + 1) < 0) {
                        names.add(name.substring(pkg.length() + 1));
                    }
                }
            }
        }
        List<Area> areas = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith("Handler.class")) {
                continue;
            }
            try {
                Class<?> type = Class.forName(BankServer.class.getPackage().getName() + "."
                        + name.substring(0, name.length() - ".class".length()));
                if (Area.class.isAssignableFrom(type)) {
                    areas.add((Area) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        return areas;
    }
}
