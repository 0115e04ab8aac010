/*
 * Stand-in for the servers the app talks to (the portal's /Ajax*.cspx calls, the CRM on :8666, the express
 * service on :8667, the download host and the news site). Not part of the app: one HTTP server on the loopback
 * interface that answers every path whatever the host, keeping its state in memory, seeded from seed.json.
 * The app reaches it through the system property portal.url (see com.lzy.okhttputils.OkHttpUtils).
 * Run: PortalServer.main([port]) or PortalServer.start(0) in-process.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class PortalServer {

    /** A handler of one path: returns a String (sent as it is) or an object (sent as JSON). */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** One request: its path, its query and form parameters merged, its body and its session. */
    public static class Req {
        public String method, path, body;
        public final Map<String, String> params = new LinkedHashMap<>();
        String sessionId;
        final PortalServer server;

        Req(PortalServer server) {
            this.server = server;
        }

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The session of the caller (opened on first use: its cookie goes back with the reply). */
        public Map<String, Object> session() {
            synchronized (server.sessions) {
                if (sessionId == null || !server.sessions.containsKey(sessionId)) {
                    sessionId = UUID.randomUUID().toString();
                    server.sessions.put(sessionId, new HashMap<String, Object>());
                }
                return server.sessions.get(sessionId);
            }
        }

        public void closeSession() {
            synchronized (server.sessions) {
                if (sessionId != null) server.sessions.remove(sessionId);
            }
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private HttpServer http;

    public PortalServer(State state) {
        this.state = state;
        AccountArea.register(this);
        HomeArea.register(this);
        OrderEntryArea.register(this);
        OrderArea.register(this);
        AnalysisArea.register(this);
        ReportArea.register(this);
        ExpressArea.register(this);
        AttendanceArea.register(this);
        OaArea.register(this);
        ScheduleArea.register(this);
        CrmArea.register(this);
    }

    /** Routes a path (case ignored); a path ending in "/*" takes every path below it. */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    public static PortalServer start(int port) throws IOException {
        PortalServer s = new PortalServer(State.load());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private Route find(String path) {
        String p = path.toLowerCase();
        Route r = routes.get(p);
        while (r == null && p.lastIndexOf('/') > 0) {
            p = p.substring(0, p.lastIndexOf('/'));
            r = routes.get(p + "/*");
        }
        return r;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req(this);
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        req.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        parse(ex.getRequestURI().getRawQuery(), req.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(req.body, req.params);
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";\\s*")) {
                if (c.startsWith("SID=")) req.sessionId = c.substring(4);
            }
        }
        String before = req.sessionId;
        int code = 200;
        String out;
        Route r = find(req.path);
        try {
            if (r == null) {
                code = 404;
                out = "no such path: " + req.path;
            } else {
                Object o;
                synchronized (state) {
                    o = r.handle(req);
                }
                out = o instanceof String ? (String) o : GSON.toJson(o);
            }
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e);
            e.printStackTrace();
        }
        if (req.sessionId != null && !req.sessionId.equals(before)) {
            ex.getResponseHeaders().add("Set-Cookie", "SID=" + req.sessionId + "; Path=/");
        }
        ex.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("portal.url=" + s.url());
    }
}
