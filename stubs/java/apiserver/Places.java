// Stand-in for the weather API server the app calls, which can't be had here: the place data it
// answers from (provinces, cities, districts, hot cities and hot scenic spots), read once from the
// class path resource apiserver/places.json. The AMap location and search stand-ins use it too.
package apiserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Places {
    /** The country's adCode: the app asks for the region list with parentId 100000. */
    public static final int COUNTRY = 100000;
    private static final String RESOURCE = "apiserver/places.json";
    private static volatile Places cached;

    private static final class Data {
        List<Place> places;
        List<Integer> hotCities;
        List<Place> hotScenicSpots;
    }

    private final List<Place> places;
    private final Map<Integer, Place> byCode = new HashMap<>();
    private final List<Place> hotCities = new ArrayList<>();
    private final List<Place> scenic;

    private Places(Data data) {
        places = Collections.unmodifiableList(data.places);
        for (Place p : places) {
            if (byCode.put(p.adCode, p) != null) throw new IllegalStateException("duplicate adCode " + p.adCode);
        }
        for (int code : data.hotCities) hotCities.add(require(code));
        for (Place s : data.hotScenicSpots) {
            s.type = "scenic";
            s.parent = require(s.adCode).parent;
        }
        scenic = Collections.unmodifiableList(data.hotScenicSpots);
    }

    private Place require(int adCode) {
        Place p = byCode.get(adCode);
        if (p == null) throw new IllegalStateException(RESOURCE + ": unknown adCode " + adCode);
        return p;
    }

    public static Places load() {
        Places p = cached;
        if (p == null) {
            synchronized (Places.class) {
                if ((p = cached) == null) cached = p = read();
            }
        }
        return p;
    }

    private static Places read() {
        InputStream in = Places.class.getClassLoader() == null ? null : Places.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) in = Thread.currentThread().getContextClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) throw new IllegalStateException("resource not found on the class path: " + RESOURCE);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Places(new Gson().fromJson(r, Data.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The province, city or district with this adCode, or null. */
    public Place find(int adCode) {
        return byCode.get(adCode);
    }

    /** Direct children; 0 (or the country, 100000) gives the provinces. */
    public List<Place> children(int parentAdCode) {
        int key = parentAdCode == COUNTRY ? 0 : parentAdCode;
        List<Place> out = new ArrayList<>();
        for (Place p : places) if (p.parent == key) out.add(p);
        return out;
    }

    /** Places and scenic spots whose name contains keyword; none for a blank keyword. */
    public List<Place> search(String keyword) {
        List<Place> out = new ArrayList<>();
        if (keyword == null || keyword.isBlank()) return out;
        String k = keyword.trim();
        for (Place p : places) if (p.name.contains(k)) out.add(p);
        for (Place p : scenic) if (p.name.contains(k)) out.add(p);
        return out;
    }

    /** The district nearest to the point. */
    public Place nearest(double lng, double lat) {
        Place best = null;
        double bestKm = Double.MAX_VALUE;
        for (Place p : places) {
            if (!"district".equals(p.type)) continue;
            double km = km(lng, lat, p.lng, p.lat);
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        return best;
    }

    public List<Place> hotCities() {
        return Collections.unmodifiableList(hotCities);
    }

    public List<Place> hotScenicSpots() {
        return scenic;
    }

    /** Great-circle distance in kilometres. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
