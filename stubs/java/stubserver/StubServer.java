// stubserver: replacement of the app's backend (stand-in server for tests and local runs).
// StubServer: a small HTTP server on 127.0.0.1 answering every path the app's clients call
// (the label client's {code,msg,data} and the shop client's HttpResult envelopes, see Routes).
// Start: StubServer.start() from code (returns the base URL), or
//   java -cp <classes>:<gson.jar> stubserver.StubServer [--port N] [--data DIR] [--state FILE]
// Settings (system properties): stubserver.port (0 = any free port), stubserver.data (data
// folder, default stubs/data), stubserver.state (JSON file keeping the state across restarts).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** Handles one route; returns the envelope's data. */
    interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** A reply that is not an envelope (HTML page, image, file). */
    static class RawReply {
        final String contentType;
        final byte[] data;

        RawReply(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String path, boolean needsLogin, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private static StubServer running;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final String baseUrl;
    final Catalog catalog;
    final State state;
    final File uploadDir;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, File dataDir, File stateFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        catalog = new Catalog(dataDir, baseUrl);
        state = State.load(stateFile);
        uploadDir = stateFile != null
                ? new File(stateFile.getAbsoluteFile().getParentFile(), "uploads")
                : Files.createTempDirectory("stubserver-uploads").toFile();
        uploadDir.mkdirs();
        new Routes(this).register();
        server.createContext("/", this::serve);
        // One thread answers the calls in turn, so State needs no further locking.
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        log("listening on " + baseUrl + " (data " + dataDir.getAbsolutePath() + ")");
    }

    /**
     * Starts the server once (later calls return the running one) and returns its base URL,
     * ending in "/". Port, data folder and state file come from the system properties
     * stubserver.port, stubserver.data and stubserver.state.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                int port = Integer.parseInt(System.getProperty("stubserver.port", "0"));
                String state = System.getProperty("stubserver.state");
                running = new StubServer(port, dataDir(), state == null ? null : new File(state));
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start", e);
            }
        }
        return running.baseUrl;
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /**
     * The last SMS or e-mail code the server sent to this phone or address (what the log line
     * shows), or null.
     */
    public static synchronized String lastCode(String phoneOrEmail) {
        if (running == null) {
            return null;
        }
        synchronized (running.state) {
            State.Code code = running.state.codes.get(phoneOrEmail);
            return code == null ? null : code.code;
        }
    }

    private static File dataDir() {
        String configured = System.getProperty("stubserver.data");
        if (configured != null) {
            return new File(configured);
        }
        File dir = new File("stubs/data").getAbsoluteFile();
        File cwd = dir.getParentFile().getParentFile();
        // Also found from a sub-folder of the project.
        while (!dir.isDirectory() && cwd != null && cwd.getParentFile() != null) {
            cwd = cwd.getParentFile();
            dir = new File(cwd, "stubs/data");
        }
        return dir;
    }

    static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    void route(String method, String path, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, path, needsLogin, handler));
    }

    String url(String relative) {
        return baseUrl + relative;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Route match = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(request.method)) {
                        match = route;
                        matcher = m;
                        break;
                    }
                }
            }
            if (match == null) {
                log(request.method + " /" + request.path + " -> no such call");
                reply(exchange, pathKnown ? 405 : 404,
                        envelope(pathKnown ? 405 : 404, "no such call: " + request.method + " /" + request.path, null));
                return;
            }
            for (int i = 1; i <= matcher.groupCount(); i++) {
                request.pathParams.add(matcher.group(i));
            }
            try {
                if (match.needsLogin) {
                    request.userId = userOf(request);
                }
                Object data = match.handler.handle(request);
                log(request.method + " /" + request.path + " -> ok");
                if (data instanceof RawReply) {
                    RawReply raw = (RawReply) data;
                    exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                    send(exchange, 200, raw.data);
                } else {
                    reply(exchange, 200, envelope(0, "success", data));
                }
            } catch (ApiException e) {
                log(request.method + " /" + request.path + " -> " + e.code + " " + e.getMessage());
                reply(exchange, e.httpStatus, envelope(e.code, e.getMessage(), null));
            } catch (RuntimeException e) {
                log(request.method + " /" + request.path + " -> error " + e);
                reply(exchange, 500, envelope(500, "server error: " + e.getMessage(), null));
            }
        } finally {
            exchange.close();
        }
    }

    /** The user of the call's token; a missing or unknown token is refused with 401. */
    String userOf(Request request) {
        for (String header : request.authorization) {
            String token = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
            String userId = state.tokens.get(token);
            if (userId != null && state.users.containsKey(userId)) {
                return userId;
            }
        }
        throw ApiException.unauthorized();
    }

    /**
     * One envelope for both clients: the label client reads code (0 = success), msg and data;
     * the shop client reads success/flag, message, data and code (401 = log in again).
     */
    static JsonObject envelope(int code, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("success", code == 0);
        envelope.addProperty("flag", code == 0);
        envelope.addProperty("msg", message);
        envelope.addProperty("message", message);
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(exchange, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    System.setProperty("stubserver.port", args[i + 1]);
                    break;
                case "--data":
                    System.setProperty("stubserver.data", args[i + 1]);
                    break;
                case "--state":
                    System.setProperty("stubserver.state", args[i + 1]);
                    break;
                default:
                    System.err.println("unknown option " + args[i]);
                    System.exit(2);
            }
        }
        String url = start();
        System.out.println(url);
        Thread.currentThread().join();
    }
}
