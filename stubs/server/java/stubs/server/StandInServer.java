// Stand-in for the app's backend server, which can't be had. A small HTTPS server on this machine
// (the JDK's com.sun.net.httpserver) that knows each endpoint by the app's token (matched as is,
// never decoded) and answers from the small data set in stubs/server/data: categories, templates,
// designs, picker items, search tags, videos, more-apps entries, fonts and placeholder images.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** Templates per page in S2, S5/S6 and S10. */
    static final int PAGE = 4;
    static final String[] FEEDBACK_FIELDS = {"use_id", "pkg_name", "did", "is_enc", "inquiry_data_enc", "country_code"};

    private final HttpsServer server;
    private final ExecutorService pool;
    private final Path data;
    private final String base;
    private final Map<String, Object> config, posters, pickers, extras;
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> endpoints = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Object> configOverrides = Collections.synchronizedMap(new HashMap<>());

    /** Starts on 127.0.0.1:port with target/stub.p12 and stubs/server/data, both relative to the working dir
     *  (override with -Dstub.keystore / -Dstub.data). Port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stub.keystore", "target/stub.p12")),
                Paths.get(System.getProperty("stub.data", "stubs/server/data")));
    }

    public static StandInServer start(int port, Path keystore, Path dataDir) throws IOException {
        return new StandInServer(port, keystore, dataDir);
    }

    private StandInServer(int port, Path keystore, Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keystore)) {
                ks.load(in, pass);
            }
            // the host's default TLS provider (under Robolectric the JDK's own one never answers)
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("keystore " + keystore + ": " + e, e);
        }
        base = "https://localhost:" + server.getAddress().getPort() + "/";
        config = read("config.json");
        posters = read("posters.json");
        pickers = read("pickers.json");
        extras = read("extras.json");
        routes();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                send(ex, 500, "application/json", json(fail("Server error: " + e)));
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Paths requested so far, in order, without the leading slashes (an endpoint shows as its token). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Feedback forms accepted by S14, in order. */
    public List<Map<String, String>> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** For tests: the S1 reply gives value under key instead of the data set's; a null value undoes it. */
    public void configOverride(String key, Object value) {
        if (value == null) configOverrides.remove(key);
        else configOverrides.put(key, value);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "https://localhost:PORT/" */
    public String baseUrl() {
        return base;
    }

    // ---- endpoints, by the app's tokens ----

    private void routes() {
        endpoints.put("+iYNBXo/1yLXYJpKLFfRd4wAixuGBFGxyWkoxq1qZ6H/5JCts1gQ34IXvyjnJpUQ", p -> { // S1 config
            Map<String, Object> r = new LinkedHashMap<>(config);
            r.put("app_config", json(config.get("app_config")));
            r.put("poster_category", posters.get("poster_category"));
            r.putAll(configOverrides);
            return r;
        });
        endpoints.put("wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+", p -> { // S2 by category
            String cat = p.get("category_id");
            if (cat == null || category(cat) == null) return fail("Unknown category");
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> t : templates()) if (cat.equals(t.get("_category"))) all.add(t);
            int page = pageNo(p.get("next_page"));
            Map<String, Object> r = ok();
            r.put("data", slice(all, page));
            boolean done = page * PAGE >= all.size();
            r.put("is_finished", done ? 1 : 0);
            r.put("next_page", done ? "" : String.valueOf(page + 1));
            return r;
        });
        endpoints.put("lYUtlBhRcs7vFLR9Y1ygasNnRql70FqOXWWeJev2LPUAYpjJwBqoUS7ohXFEntn3", p -> { // S3 design
            Map<String, Object> t = template(p.get("poster_id"));
            if (t == null) return fail("Poster not found");
            Object design = map(posters.get("designs")).get(t.get("id"));
            Map<String, Object> r = ok();
            r.put("data", design != null ? design : plainDesign(t));
            return r;
        });
        endpoints.put("syPuZJ3v9recU0MRnS6BcCTNTrcRF/luQIDGgCuIlJs=", p -> { // S4 similar posters
            Map<String, Object> t = template(p.get("poster_id"));
            if (t == null) return fail("Poster not found");
            List<Object> similar = new ArrayList<>();
            for (Map<String, Object> o : templates())
                if (o != t && o.get("_category").equals(t.get("_category"))) similar.add(o);
            Map<String, Object> r = ok();
            r.put("data", similar);
            r.put("is_finished", 1);
            return r;
        });
        endpoints.put("meHDUKF3uaM4uJXclyJM6POiuIuZq+806NUX3tYWwdMHxf0TwN1NUmtvpGVvx+ep", p -> // S5 by tag, first page
                tagPage(p.get("category_tag"), 1));
        endpoints.put("meHDUKF3uaM4uJXclyJM6OH5yBQB+pP5xlNXB1cr2vVVn3j5spQzMk62ZzpND4de", p -> { // S6 next tag page
            String cookie = p.get("f_next_page");
            int bar = cookie == null ? -1 : cookie.indexOf('|');
            if (bar < 1) return fail("Invalid page");
            return tagPage(cookie.substring(bar + 1), pageNo(cookie.substring(0, bar)));
        });
        endpoints.put("jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", p -> { // S7 picker categories
            Map<String, Object> r = ok();
            String[][] kinds = {{"bg_category", "background"}, {"sticker_category", "sticker"},
                    {"shape_category", "shape"}, {"textart_category", "textart"}};
            for (String[] k : kinds) {
                List<Object> cats = new ArrayList<>();
                for (Object g : list(pickers.get(k[1]))) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("id", map(g).get("id"));
                    c.put("name", map(g).get("name"));
                    cats.add(c);
                }
                r.put(k[0], cats);
            }
            return r;
        });
        endpoints.put("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", p -> { // S8 picker items
            for (Object g : list(pickers.get(String.valueOf(p.get("data_type"))))) {
                if (map(g).get("id").equals(p.get("category_id"))) {
                    Map<String, Object> r = ok();
                    r.put("name", map(g).get("name"));
                    r.put("data", map(g).get("data"));
                    return r;
                }
            }
            Map<String, Object> r = fail("Unknown category");
            r.put("name", "");
            r.put("data", List.of());
            return r;
        });
        endpoints.put("lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/", p -> { // S9 design data
            Map<String, Object> r = ok();
            r.put("shape_crop_data", "1".equals(p.get("shapecrop")) ? pickers.get("shape_crop_data") : List.of());
            r.put("gradient_data", "1".equals(p.get("colorgradient")) ? pickers.get("gradient_data") : List.of());
            r.put("pattern_data", "1".equals(p.get("patterns")) ? pickers.get("pattern_data") : List.of());
            return r;
        });
        endpoints.put("jQCDx170LbZd2iqPk+ih/VYWu98CgVc+oBUVWK4IHUWvsHn60810pdX+lbIB+kxO", this::search); // S10
        endpoints.put("gDVsVDTXueAZ7j1l4VelIXh/aNmEzkvvYfTPnUMw0Lk=", p -> withData(posters.get("search_tags"))); // S11
        endpoints.put("qAY81i1eYGyd038ViAV0Yy9rqg/CMSf+6u9Sofv9OMU=", p -> withData(extras.get("videos"))); // S12
        endpoints.put("enbj63OdGe7CRkLux86sF7HW0cCiqKegO0qWlZt/Ek=", p -> { // S14 feedback
            for (String f : FEEDBACK_FIELDS) {
                if (p.get(f) == null || (p.get(f).isEmpty() && !f.equals("country_code")))
                    return fail("Missing field: " + f);
            }
            Map<String, String> kept = new LinkedHashMap<>();
            for (String f : FEEDBACK_FIELDS) kept.put(f, p.get(f));
            feedback.add(kept);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", 1);
            r.put("msg", "Thank you for your feedback");
            return r;
        });
    }

    /** S5/S6: templates carrying the tag (or in the category of that name); the paging cookie is "page|tag". */
    private Map<String, Object> tagPage(String tag, int page) {
        if (tag == null || tag.trim().isEmpty()) return fail("Missing category_tag");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> t : templates()) {
            boolean hit = tag.equalsIgnoreCase(String.valueOf(map(category(String.valueOf(t.get("_category")))).get("name")));
            for (Object x : list(t.get("_tags"))) hit |= tag.equalsIgnoreCase(String.valueOf(x));
            if (hit) all.add(t);
        }
        boolean done = page * PAGE >= all.size();
        Map<String, Object> r = ok();
        r.put("encdata_str", slice(all, page));
        r.put("is_finished", done ? 1 : 0);
        r.put("f_next_page", done ? "" : (page + 1) + "|" + tag);
        return r;
    }

    /** S10: templates whose name, tags or category name contain the search string; popular ones when none do. */
    private Map<String, Object> search(Map<String, String> p) {
        String q = p.get("search_string");
        if (q == null) return fail("Missing search_string");
        q = q.trim().toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>(), popular = new ArrayList<>();
        for (Map<String, Object> t : templates()) {
            StringBuilder text = new StringBuilder(String.valueOf(t.get("_name")));
            for (Object x : list(t.get("_tags"))) text.append('\n').append(x);
            text.append('\n').append(map(category(String.valueOf(t.get("_category")))).get("name"));
            if (!q.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(q)) hits.add(t);
            if (Integer.valueOf(1).equals(num(t.get("_popular")))) popular.add(t);
        }
        List<Object> cats = new ArrayList<>();
        for (Object c : list(posters.get("poster_category"))) {
            StringBuilder text = new StringBuilder(String.valueOf(map(c).get("name")));
            for (Object x : list(map(c).get("category_tags"))) text.append('\n').append(x);
            if (!q.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(q)) cats.add(c);
        }
        boolean isPopular = hits.isEmpty();
        List<Object> all = isPopular ? popular : hits;
        int page = pageNo(p.get("regex_para"));
        boolean done = page * PAGE >= all.size();
        Map<String, Object> r = ok();
        r.put("data", slice(all, page));
        r.put("is_finished", done ? 1 : 0);
        r.put("regex_para", done ? "" : String.valueOf(page + 1));
        r.put("is_popular_poster", isPopular ? 1 : 0);
        // The category chips come with the first page only (SearchFragment keeps them while paging).
        if (page == 1) r.put("category_tag", json(cats));
        return r;
    }

    /** S3 for a template without a full design in the data set: its size, its colour and its name as one text. */
    private Map<String, Object> plainDesign(Map<String, Object> t) {
        int w = num(t.get("width")), h = num(t.get("height"));
        Map<String, Object> first = map(list(map(map(posters.get("designs")).get("101")).get("text_json")).get(0));
        Map<String, Object> text = new LinkedHashMap<>(first);
        text.put("text", String.valueOf(t.get("_name")).toUpperCase(Locale.ROOT));
        text.put("color", "#FFFFFF");
        text.put("size", 90);
        text.put("xPos", 60);
        text.put("yPos", h / 2 - 80);
        text.put("width", w - 120);
        text.put("height", 160);
        text.put("order", 1);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("width", w);
        d.put("height", h);
        d.put("color_option", 0);
        d.put("background_json", Map.of("backgroundColor", t.get("_color"), "backgroundImage", ""));
        d.put("frame_json", Map.of("frameImage", "", "frameColor", "", "is_change", 0));
        d.put("sticker_json", List.of());
        d.put("text_json", List.of(text));
        d.put("image_sticker_json", List.of());
        return d;
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        requests.add(key);
        Map<String, String> params = params(ex);
        Function<Map<String, String>, Map<String, Object>> endpoint = endpoints.get(key);
        if (endpoint != null) {
            send(ex, 200, "application/json; charset=utf-8", json(endpoint.apply(params)));
        } else if (key.startsWith("getAdsApps/")) { // S13, plain GET path with the asking app's package
            String pkg = key.substring("getAdsApps/".length());
            List<Object> apps = new ArrayList<>();
            for (Object a : list(extras.get("more_apps"))) if (!pkg.equals(map(a).get("_package"))) apps.add(a);
            Map<String, Object> r = ok();
            r.put("ads_data", apps);
            send(ex, 200, "application/json; charset=utf-8", json(r));
        } else {
            Path f = data.resolve(key).normalize();
            if (!key.isEmpty() && f.startsWith(data) && Files.isRegularFile(f) && !key.endsWith(".json")) {
                send(ex, 200, type(key), Files.readAllBytes(f));
            } else {
                send(ex, 404, "application/json; charset=utf-8", json(fail("Not found")));
            }
        }
    }

    /** Query parameters and the url-encoded form body (loopj posts its params that way). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0 && (ct == null || ct.startsWith("application/x-www-form-urlencoded")))
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        return p;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".ttf")) return "font/ttf";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---- data helpers ----

    private Map<String, Object> read(String name) throws IOException {
        String text = Files.readString(data.resolve(name), StandardCharsets.UTF_8).replace("{BASE}", base);
        return map(Json.parse(text));
    }

    private List<Map<String, Object>> templates() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object t : list(posters.get("templates"))) out.add(map(t));
        return out;
    }

    private Map<String, Object> template(String id) {
        for (Map<String, Object> t : templates()) if (t.get("id").equals(id)) return t;
        return null;
    }

    private Map<String, Object> category(String id) {
        for (Object c : list(posters.get("poster_category"))) if (map(c).get("id").equals(id)) return map(c);
        return null;
    }

    private static Map<String, Object> withData(Object list) {
        Map<String, Object> r = ok();
        r.put("data", list);
        return r;
    }

    private static int pageNo(String s) {
        try {
            return Math.max(1, Integer.parseInt(s.trim()));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static List<Object> slice(List<Object> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static Map<String, Object> ok() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 1);
        r.put("msg", "Success");
        return r;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 0);
        r.put("msg", msg);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : Map.of();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : List.of();
    }

    private static Integer num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : null;
    }

    /** JSON text of a parsed value; keys starting with "_" are the server's own and are left out. */
    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        Json.write(o, b);
        return b.toString();
    }

    /** A small JSON reader/writer (maps, lists, strings, numbers, booleans, null), so the server needs no library. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw j.error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (skip('}')) return m;
                do {
                    ws();
                    String k = string();
                    if (!skip(':')) throw error();
                    m.put(k, value());
                } while (skip(','));
                if (!skip('}')) throw error();
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (skip(']')) return l;
                do l.add(value()); while (skip(','));
                if (!skip(']')) throw error();
                return l;
            }
            if (c == '"') return string();
            for (String lit : new String[]{"true", "false", "null"}) {
                if (s.startsWith(lit, i)) {
                    i += lit.length();
                    return lit.equals("null") ? null : Boolean.valueOf(lit);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error();
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
        }

        private String string() {
            if (i >= s.length() || s.charAt(i) != '"') throw error();
            StringBuilder b = new StringBuilder();
            for (i++; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"') {
                    i++;
                    return b.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(++i);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else b.append(c);
            }
            throw error();
        }

        private boolean skip(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        static void write(Object o, StringBuilder b) {
            if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    String k = String.valueOf(e.getKey());
                    if (k.startsWith("_")) continue;
                    if (!first) b.append(',');
                    first = false;
                    quote(k, b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof Collection) {
                b.append('[');
                boolean first = true;
                for (Object e : (Collection<?>) o) {
                    if (!first) b.append(',');
                    first = false;
                    write(e, b);
                }
                b.append(']');
            } else if (o instanceof String) {
                quote((String) o, b);
            } else {
                b.append(o); // numbers, booleans, null
            }
        }

        private static void quote(String v, StringBuilder b) {
            b.append('"');
            for (char c : v.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    /** java -cp target/test-classes stubs.server.StandInServer [port [keystore [dataDir]]] (from the project root). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        StandInServer s = args.length > 2 ? start(port, Paths.get(args[1]), Paths.get(args[2])) : start(port);
        System.out.println("Stand-in server on " + s.baseUrl() + " (data " + s.data + ")");
    }
}
