// Stand-in for the weather API server the app calls, which can't be had here: a small HTTP server
// on 127.0.0.1 answering the 15 GET paths of network/WeatherApi.java under /api/v1/zytq/ with the
// ResponseBean JSON the app parses ({"success","code","msg","result"}), computed per request from
// the place data (Places) and the current time (Weather). Good input gets code 0; a missing or
// unparsable parameter (the signature vc included) gets code 400, a wrong vc (recomputed over tk +
// pkg + vn + lang + ts as stubs/exo/exo.c does) code 401 and an unknown adCode code 404, each with
// success false, a message and a null result. Other query parameters (w, h, ...) are ignored.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    private static final String PREFIX = "/api/v1/zytq/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;

    private ApiServer(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
    }

    /** Starts on 127.0.0.1 at this port (0 = a free one). */
    public static ApiServer start(int port) throws IOException {
        Places places = Places.load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", exchange -> handle(exchange, places));
        server.start();
        return new ApiServer(server, pool);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    /** A request the server refuses: answered with this code and message and a null result. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void handle(HttpExchange ex, Places places) throws IOException {
        int status = 200;
        Map<String, Object> body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (!"GET".equals(ex.getRequestMethod())) {
                status = 405;
                body = answer(false, 405, "只支持GET请求", null);
            } else if (!path.startsWith(PREFIX)) {
                status = 404;
                body = answer(false, 404, "接口不存在: " + path, null);
            } else {
                Object result = route(path.substring(PREFIX.length()), query(ex.getRequestURI().getRawQuery()), places);
                if (result == null) {
                    status = 404;
                    body = answer(false, 404, "接口不存在: " + path, null);
                } else {
                    body = answer(true, 0, "成功", result);
                }
            }
        } catch (ApiError e) {
            body = answer(false, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            body = answer(false, 500, "服务器内部错误: " + e, null);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> answer(boolean success, int code, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("code", code);
        m.put("msg", msg);
        m.put("result", result);
        return m;
    }

    /** The result for one path (relative to /api/v1/zytq/), or null for an unknown path. */
    private static Object route(String path, Map<String, List<String>> q, Places places) {
        signed(q);
        long now = System.currentTimeMillis();
        switch (path) {
            case "position/hotCity": return addresses(places.hotCities(), places);
            case "position/hotScenicSpot": return addresses(places.hotScenicSpots(), places);
            case "position/city": {
                int id = parseInt("parentId", one(q, "parentId"));
                if (id != 0 && id != Places.COUNTRY && places.find(id) == null) throw unknown(id);
                return addresses(places.children(id), places);
            }
            case "index/skycon/cities": {
                List<Object> list = new ArrayList<>();
                List<String> codes = new ArrayList<>();
                for (String v : q.getOrDefault("adCodeList", List.of())) {
                    for (String s : v.split(",")) if (!s.isBlank()) codes.add(s.trim());
                }
                if (codes.isEmpty()) throw new ApiError(400, "缺少参数: adCodeList");
                for (String s : codes) {
                    Place p = places.find(parseInt("adCodeList", s));
                    if (p != null) list.add(new Weather(places, p, now).selected());
                }
                if (list.isEmpty()) throw new ApiError(404, "未知的地区编码: " + String.join(",", codes));
                return list;
            }
            default:
                break;
        }
        if (!List.of("index/skycon/realtime", "index/skycon/days15", "index/skycon/hours24", "index/lifeIndex",
                "index/skycon/alert", "days15/all", "airQuality/realTime", "airQuality/healthIndex",
                "airQuality/hours24", "airQuality/days15", "airQuality/aqiMap").contains(path)) return null;
        int adCode = parseInt("adCode", one(q, "adCode"));
        double lng = parseDouble(q, "lng"), lat = parseDouble(q, "lat");
        Place place = places.find(adCode);
        if (place == null) throw unknown(adCode);
        Weather w = new Weather(places, place, now);
        switch (path) {
            case "index/skycon/realtime": return w.realtime();
            case "index/skycon/days15": return w.days15();
            case "index/skycon/hours24": return w.hours24();
            case "index/lifeIndex": return w.lifeIndex();
            case "index/skycon/alert": return w.alerts();
            case "days15/all": return w.days15All();
            case "airQuality/realTime": return w.aqiRealtime();
            case "airQuality/healthIndex": return w.healthIndex();
            case "airQuality/hours24": return w.aqiHours24();
            case "airQuality/days15": return w.aqiDays15();
            default: return w.aqiMap(lng, lat);
        }
    }

    /** AddressBean JSON: name, adCode, lng, lat, level, havingChild (1 when the place has children). */
    private static List<Object> addresses(List<Place> list, Places places) {
        List<Object> out = new ArrayList<>();
        for (Place p : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", p.name);
            m.put("adCode", p.adCode);
            m.put("lng", p.lng);
            m.put("lat", p.lat);
            m.put("level", p.type);
            m.put("havingChild", !"scenic".equals(p.type) && !places.children(p.adCode).isEmpty() ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    /** Refuses a request whose vc is not the FNV-1a 64-bit hash of tk + pkg + vn + lang + ts, as stubs/exo/exo.c signs it. */
    private static void signed(Map<String, List<String>> q) {
        String vc = one(q, "vc");
        long hash = 0xcbf29ce484222325L;
        for (String name : List.of("tk", "pkg", "vn", "lang", "ts")) {
            for (byte b : q.getOrDefault(name, List.of("")).get(0).getBytes(StandardCharsets.UTF_8)) hash = (hash ^ (b & 0xff)) * 0x100000001b3L;
        }
        if (!vc.equals(String.format("%016x", hash))) throw new ApiError(401, "签名错误: vc=" + vc);
    }

    private static ApiError unknown(int adCode) {
        return new ApiError(404, "未知的地区编码: " + adCode);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String one(Map<String, List<String>> q, String name) {
        List<String> v = q.get(name);
        if (v == null || v.isEmpty() || v.get(0).isBlank()) throw new ApiError(400, "缺少参数: " + name);
        return v.get(0).trim();
    }

    private static int parseInt(String name, String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数格式错误: " + name + "=" + value);
        }
    }

    private static double parseDouble(Map<String, List<String>> q, String name) {
        String value = one(q, name);
        try {
            double d = Double.parseDouble(value);
            if (Double.isFinite(d) && Math.abs(d) <= 180) return d;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new ApiError(400, "参数格式错误: " + name + "=" + value);
    }
}
