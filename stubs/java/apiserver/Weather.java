// Stand-in for the weather API server the app calls, which can't be had here: the weather model
// behind it. Every value is computed for one place and the current time: a pseudo-random generator
// seeded by the place's adCode and the day (or hour) draws each day's sky, temperatures, wind and
// pollutant concentrations around a climate set by latitude and season; hours follow the sun at the
// place's longitude; sunrise and sunset are computed; AQI comes from the concentrations by the
// HJ 633-2012 breakpoints. Each answer is built as maps and lists with the JSON field names of the
// app's beans (data/bean/*.kt).
package apiserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Weather {
    /** Days and hours are those of the JVM's time zone (the app's, when both run in one JVM), or of -Dapiserver.zone. */
    static final ZoneId ZONE = ZoneId.of(System.getProperty("apiserver.zone", ZoneId.systemDefault().getId()));
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    // Sky kinds: {day code, night code, Chinese name}; the indices below name the groups.
    private static final String[][] SKY = {
            {"CLEAR_DAY", "CLEAR_NIGHT", "晴"}, {"PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "多云"}, {"CLOUDY", "CLOUDY", "阴"},
            {"LIGHT_RAIN", "LIGHT_RAIN", "小雨"}, {"MODERATE_RAIN", "MODERATE_RAIN", "中雨"},
            {"HEAVY_RAIN", "HEAVY_RAIN", "大雨"}, {"STORM_RAIN", "STORM_RAIN", "暴雨"},
            {"LIGHT_SNOW", "LIGHT_SNOW", "小雪"}, {"MODERATE_SNOW", "MODERATE_SNOW", "中雪"},
            {"HEAVY_SNOW", "HEAVY_SNOW", "大雪"}, {"STORM_SNOW", "STORM_SNOW", "暴雪"},
            {"LIGHT_HAZE", "LIGHT_HAZE", "轻度雾霾"}, {"MODERATE_HAZE", "MODERATE_HAZE", "中度雾霾"},
            {"HEAVY_HAZE", "HEAVY_HAZE", "重度雾霾"}, {"FOG", "FOG", "雾"}, {"WIND", "WIND", "大风"},
            {"DUST", "DUST", "浮尘"}, {"SAND", "SAND", "沙尘"}};
    private static final int CLEAR = 0, PARTLY = 1, CLOUDY = 2, RAIN = 3, SNOW = 7, HAZE = 11, FOG = 14, WIND = 15, DUST = 16;
    // AQI breakpoints (HJ 633-2012): pm25, pm10, so2, no2 (24 h, µg/m³), co (mg/m³), o3 (1 h, µg/m³).
    private static final double[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final double[][] BP = {
            {0, 35, 75, 115, 150, 250, 350, 500}, {0, 50, 150, 250, 350, 420, 500, 600},
            {0, 50, 150, 475, 800, 1600, 2100, 2620}, {0, 40, 80, 180, 280, 565, 750, 940},
            {0, 2, 4, 14, 24, 36, 48, 60}, {0, 160, 200, 300, 400, 800, 1000, 1200}};
    private static final String[] UV = {"最弱", "弱", "中等", "强", "很强"};
    private static final String[] ALERT = {"", "台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱", "雷电",
            "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火险"};
    private static final String[] COLOUR = {"", "蓝色", "黄色", "橙色", "红色"};
    private static final String[] ALERT_TEXT = {"", "将受台风影响，平均风力可达8级以上", "将出现强降雨，累计雨量可达50毫米以上",
            "将出现较强降雪，积雪将影响交通", "气温将明显下降，降温幅度可达8℃以上", "将出现6级以上大风，阵风可达8级",
            "将出现沙尘天气，能见度明显降低", "最高气温将升至35℃以上", "旱情将持续", "将出现雷电活动，并可能伴有短时强降水",
            "可能出现冰雹，并伴有雷电", "最低气温将降至0℃以下，可能出现霜冻", "将出现能见度低于500米的雾",
            "将出现中度以上的霾，能见度降低", "路面温度低于0℃，可能出现道路结冰", "森林火险气象等级较高"};
    private static final String[] STATIONS = {"监测站", "体育中心", "高新区", "经开区", "植物园", "火车站", "南郊", "北郊"};

    private static final class Day {
        long start;
        int sky, nightSky, max, min, dir, windMin, windMax, pressure, uv;
        double humidity, precip, vis;
        double[] c; // pm25, pm10, so2, no2, co, o3
    }

    private static final class Hour {
        ZonedDateTime t;
        int sky, temp, wind, dir;
        boolean night;
        double[] c;
    }

    private final Places places;
    private final Place p;
    private final ZonedDateTime now, hourNow;
    private final LocalDate today;
    private final Map<LocalDate, Day> days = new HashMap<>();

    Weather(Places places, Place place, long nowMillis) {
        this.places = places;
        this.p = place;
        now = Instant.ofEpochMilli(nowMillis).atZone(ZONE);
        hourNow = now.truncatedTo(ChronoUnit.HOURS);
        today = now.toLocalDate();
    }

    // ---- the model ----

    private Random rng(long key, int salt) {
        long s = p.adCode * 0x9E3779B97F4A7C15L ^ key * 0xC2B2AE3D27D4EB4FL ^ salt * 0x165667B19E3779F9L;
        return new Random(s);
    }

    private Day day(LocalDate date) {
        return days.computeIfAbsent(date, this::makeDay);
    }

    private Day makeDay(LocalDate date) {
        Random r = rng(date.toEpochDay(), 1);
        Day d = new Day();
        d.start = date.atStartOfDay(ZONE).toInstant().toEpochMilli();
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0); // -1 mid-January, +1 mid-July
        boolean north = p.lat > 32;
        double mean = 25 - 0.75 * (p.lat - 20) + (5 + 0.5 * (p.lat - 20)) * season + r.nextGaussian() * 2;
        double wet = 0.1 + 0.1 * (season + 1) + (north ? 0 : 0.12), haze = north && season < 0 ? 0.18 : 0.04;
        double x = r.nextDouble(), y = r.nextDouble(), z = r.nextDouble();
        int strength = y < 0.55 ? 0 : y < 0.8 ? 1 : y < 0.94 ? 2 : 3;
        if (x < wet) d.sky = (mean < 2 ? SNOW : RAIN) + strength;
        else if ((x -= wet) < haze) d.sky = HAZE + Math.min(strength, 2);
        else if ((x -= haze) < 0.03) d.sky = FOG;
        else if ((x -= 0.03) < 0.03) d.sky = WIND;
        else if ((x -= 0.03) < (north && season < 0.5 ? 0.03 : 0)) d.sky = DUST + (z < 0.5 ? 0 : 1);
        else d.sky = z < 0.4 ? CLEAR : z < 0.75 ? PARTLY : CLOUDY;
        d.nightSky = d.sky <= CLOUDY ? Math.max(CLEAR, Math.min(CLOUDY, d.sky + r.nextInt(3) - 1)) : d.sky;
        boolean precip = precip(d.sky);
        int range = d.sky <= PARTLY ? 8 + r.nextInt(5) : precip ? 3 + r.nextInt(3) : 5 + r.nextInt(4);
        d.max = (int) Math.round(mean - (precip ? 2 : 0) + range / 2.0);
        d.min = d.max - range;
        d.dir = r.nextInt(8);
        d.windMin = 1 + r.nextInt(2) + (d.sky >= WIND ? 3 : 0);
        d.windMax = d.windMin + 1 + r.nextInt(2);
        d.humidity = r2(precip || d.sky == FOG ? 0.75 + 0.2 * r.nextDouble() : d.sky >= HAZE ? 0.5 + 0.25 * r.nextDouble()
                : d.sky == CLOUDY ? 0.5 + 0.25 * r.nextDouble() : 0.25 + 0.3 * r.nextDouble());
        d.precip = precip ? r1(new double[]{0.5, 2.5, 8, 20}[(d.sky - RAIN) % 4] * (1 + r.nextDouble())) : 0;
        d.vis = r1(d.sky == FOG ? 0.3 + 0.7 * r.nextDouble() : d.sky >= HAZE && d.sky < FOG ? 8 - 2.5 * (d.sky - HAZE) - 2.5 * r.nextDouble()
                : d.sky >= DUST ? 2 + 4 * r.nextDouble() : precip ? 4 + 8 * r.nextDouble() : d.sky == CLOUDY ? 10 + 10 * r.nextDouble() : 15 + 15 * r.nextDouble());
        d.pressure = (int) Math.round(1013 - 10 * season - (precip ? 5 : 0) + r.nextGaussian() * 3);
        d.uv = Math.max(1, Math.min(5, (int) Math.round(1 + (season + 1) * 1.5 + (p.lat < 30 ? 1 : 0) - (d.sky > PARTLY ? 2 : 0))));
        double pm = 12 + 30 * r.nextDouble() + (north ? 40 : 12) * (1 - season) / 2;
        if (d.sky >= HAZE && d.sky < FOG) pm *= 1.8 + 0.9 * (d.sky - HAZE);
        else if (precip || d.sky == WIND) pm *= 0.5;
        d.c = new double[]{pm, pm * (1.3 + 0.5 * r.nextDouble()) * (d.sky >= DUST ? 3 : 1),
                3 + 10 * r.nextDouble() + (north ? 12 : 3) * (1 - season) / 2, 15 + 30 * r.nextDouble() + pm * 0.2,
                0.4 + 0.6 * r.nextDouble() + pm / 200, (60 + 45 * (season + 1)) * (d.sky <= PARTLY ? 1 : 0.6) + 20 * r.nextDouble()};
        return d;
    }

    private Hour hour(ZonedDateTime t) {
        Day d = day(t.toLocalDate());
        Random r = rng(t.toEpochSecond() / 3600, 2);
        Hour h = new Hour();
        h.t = t;
        double sh = solarHour(t.toInstant());
        // Coolest at 05:00 and warmest at 14:00 local solar time.
        double f = sh >= 5 && sh <= 14 ? (1 - Math.cos(Math.PI * (sh - 5) / 9)) / 2 : (1 + Math.cos(Math.PI * ((sh - 14 + 24) % 24) / 15)) / 2;
        h.temp = (int) Math.round(d.min + (d.max - d.min) * f);
        h.sky = d.sky <= CLOUDY && r.nextDouble() < 0.25 ? Math.max(CLEAR, Math.min(CLOUDY, d.sky + (r.nextBoolean() ? 1 : -1))) : d.sky;
        double[] sun = sun(t.toLocalDate());
        h.night = Math.abs(sh + sun[1] / 60 - 12) >= sun[0] / 15;
        h.wind = d.windMin + r.nextInt(d.windMax - d.windMin + 1);
        h.dir = r.nextDouble() < 0.8 ? d.dir : (d.dir + 1) % 8;
        double pf = (1 + 0.2 * Math.cos(2 * Math.PI * (sh - 8) / 24)) * (0.9 + 0.2 * r.nextDouble());
        h.c = new double[]{d.c[0] * pf, d.c[1] * pf, d.c[2] * pf, d.c[3] * pf, d.c[4] * pf, d.c[5] * (0.3 + 0.7 * f)};
        return h;
    }

    private double solarHour(Instant t) {
        return ((t.getEpochSecond() / 3600.0 + p.lng / 15) % 24 + 24) % 24;
    }

    /** {half the day length in degrees of hour angle, equation of time in minutes}. */
    private double[] sun(LocalDate date) {
        int n = date.getDayOfYear();
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + n) / 365.0), b = 2 * Math.PI * (n - 81) / 364.0;
        double eot = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b), phi = Math.toRadians(p.lat);
        double cos = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        return new double[]{Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))), eot};
    }

    private String sunTime(LocalDate date, int sign) {
        double[] s = sun(date);
        double minutes = 720 - 4 * p.lng - s[1] + sign * 4 * s[0];
        return Instant.ofEpochSecond(date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + Math.round(minutes * 60)).atZone(ZONE).format(HH_MM);
    }

    private static boolean precip(int sky) {
        return sky >= RAIN && sky < HAZE;
    }

    static int aqi(double[] c) {
        int max = 0;
        for (int k = 0; k < BP.length; k++) {
            double[] b = BP[k];
            int i = 1;
            while (i < b.length - 1 && c[k] > b[i]) i++;
            double v = IAQI[i - 1] + (IAQI[i] - IAQI[i - 1]) * (Math.min(c[k], b[i]) - b[i - 1]) / (b[i] - b[i - 1]);
            max = Math.max(max, (int) Math.ceil(v));
        }
        return max;
    }

    static String aqiText(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    private static double r1(double v) { return Math.round(v * 10) / 10.0; }
    private static double r2(double v) { return Math.round(v * 100) / 100.0; }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String dayName(Day d) {
        return SKY[d.sky][2] + (d.nightSky == d.sky ? "" : "转" + SKY[d.nightSky][2]);
    }

    private long hourMillis() { return hourNow.toInstant().toEpochMilli(); }

    // ---- the answers, one per path ----

    /** index/skycon/realtime: RecentWeather. */
    Map<String, Object> realtime() {
        Hour h = hour(hourNow);
        long pub = now.truncatedTo(ChronoUnit.MINUTES).withMinute(now.getMinute() / 10 * 10).toInstant().toEpochMilli();
        return obj("temperature", h.temp, "skycon", SKY[h.sky][h.night ? 1 : 0], "speed", h.wind, "direction", DIRS[h.dir],
                "pubTime", pub, "ariAqi", aqi(h.c), "toDay", temperature(day(today)), "tomorrow", temperature(day(today.plusDays(1))));
    }

    private Map<String, Object> temperature(Day d) {
        return obj("maxTemperature", d.max, "minTemperature", d.min, "skyconName", dayName(d), "daySkycon", SKY[d.sky][0]);
    }

    /** index/skycon/days15: Days15Data; 15 days from yesterday. */
    Map<String, Object> days15() {
        List<Object> list = new ArrayList<>();
        for (int i = -1; i < 14; i++) {
            Day d = day(today.plusDays(i));
            list.add(obj("time", String.valueOf(d.start), "daySkycon", SKY[d.sky][0], "nightSkycon", SKY[d.nightSky][1],
                    "skyconName", dayName(d), "maxTemperature", d.max, "minTemperature", d.min, "maxSpeed", (double) d.windMax,
                    "minSpeed", (double) d.windMin, "direction", DIRS[d.dir], "airAqi", String.valueOf(aqi(d.c))));
        }
        return obj("timeStamp", now.toInstant().toEpochMilli(), "daySkyConDTOList", list);
    }

    /** index/skycon/hours24: List<Hours24Data>; 24 hours from the last full hour before this one. */
    List<Object> hours24() {
        return hourly(hourNow.minusHours(1));
    }

    private List<Object> hourly(ZonedDateTime from) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            Hour h = hour(from.plusHours(i));
            list.add(obj("time", h.t.format(HH_MM), "skycon", SKY[h.sky][h.night ? 1 : 0], "temperature", String.valueOf(h.temp),
                    "speed", String.valueOf(h.wind), "direction", DIRS[h.dir]));
        }
        return list;
    }

    /** index/lifeIndex: List<LifeIndexBean>. */
    List<Object> lifeIndex() {
        Day d = day(today), tomorrow = day(today.plusDays(1));
        double t = (d.max + d.min) / 2.0;
        boolean wet = precip(d.sky);
        List<Object> list = new ArrayList<>();
        String[] dress = dressing(t);
        list.add(obj("name", "dressingIndex", "level", Integer.parseInt(dress[0]), "desc", dress[1],
                "detail", "今天" + d.min + "～" + d.max + "℃，" + dress[2]));
        list.add(obj("name", "ultravioletIndex", "level", d.uv, "desc", UV[d.uv - 1], "detail", d.uv >= 4
                ? "紫外线辐射强，外出请涂擦SPF20以上的防晒护肤品，戴遮阳帽和太阳镜。" : d.uv == 3
                ? "紫外线强度中等，外出时建议涂擦防晒护肤品，戴帽子。" : "紫外线辐射较弱，外出时涂擦SPF8至12的防晒护肤品即可。"));
        int dry = wet ? 4 : d.humidity > 0.75 || d.sky >= CLOUDY ? 3 : d.sky == PARTLY ? 2 : 1;
        list.add(obj("name", "dryingIndex", "level", dry, "desc", new String[]{"极适宜", "适宜", "不太适宜", "不宜"}[dry - 1], "detail",
                wet ? "今天有" + SKY[d.sky][2] + "，不适宜晾晒，请在室内通风处晾晒衣物。" : dry <= 2
                        ? "天气不错，湿度" + Math.round(d.humidity * 100) + "%，适宜晾晒，抓紧时机让衣物见见阳光。" : "天气阴沉或湿度较大，衣物不易晾干。"));
        int mood = Math.min(4, 1 + (Math.abs(t - 20) > 8 ? 1 : 0) + (d.sky > PARTLY ? 1 : 0) + (aqi(d.c) > 100 ? 1 : 0));
        list.add(obj("name", "moodIndex", "level", mood, "desc", new String[]{"愉快", "较好", "一般", "较差"}[mood - 1],
                "detail", mood <= 2 ? "天气宜人，心情舒畅，适合外出走走。" : "天气欠佳，容易让人烦闷，适当听听音乐、与朋友聊聊天。"));
        int mk = d.uv >= 4 ? 1 : d.humidity < 0.4 ? 2 : d.max >= 28 && d.humidity > 0.6 ? 3 : 4;
        list.add(obj("name", "makeUpIndex", "level", mk, "desc", new String[]{"防晒", "保湿", "去油", "滋润"}[mk - 1], "detail",
                new String[]{"紫外线较强，请选用防晒指数较高的护肤品。", "空气干燥，请选用保湿型护肤品。",
                        "天气闷热，皮肤易出油，请选用清爽型护肤品。", "天气较凉，请选用滋润型护肤品。"}[mk - 1]));
        boolean rainSoon = wet || precip(tomorrow.sky);
        int car = rainSoon ? 4 : d.sky >= HAZE ? 3 : d.windMax >= 4 ? 2 : 1;
        list.add(obj("name", "carWashingIndex", "level", car, "desc", new String[]{"适宜", "较适宜", "不太适宜", "不宜"}[car - 1],
                "detail", rainSoon ? "今明两天有降水，洗车后容易再被弄脏。" : car == 3 ? "空气中浮尘较多，洗车后易落灰。" : "天气较好，适合洗车。"));
        return list;
    }

    private static String[] dressing(double t) {
        if (t >= 28) return new String[]{"1", "炎热", "天气炎热，宜穿短衫、短裙、短裤等清凉夏季服装。"};
        if (t >= 23) return new String[]{"2", "热", "天气较热，宜穿短袖衬衫、薄长裤等夏季服装。"};
        if (t >= 18) return new String[]{"3", "舒适", "天气温和，宜穿T恤、衬衫、薄长裙等单层服装。"};
        if (t >= 13) return new String[]{"4", "较舒适", "早晚稍凉，宜穿长袖衬衫、薄外套、夹克等。"};
        if (t >= 5) return new String[]{"5", "较冷", "天气较凉，宜穿毛衣、风衣、夹克等春秋服装。"};
        if (t >= -5) return new String[]{"6", "冷", "天气寒冷，宜穿棉衣、羽绒服、冬大衣等厚实保暖的服装。"};
        return new String[]{"7", "寒冷", "天气严寒，宜穿厚羽绒服、棉帽、手套等隆冬服装，注意防冻。"};
    }

    /** days15/all: List<FifteenAllBean>; 15 days from yesterday, each with its 24 hours. */
    List<Object> days15All() {
        List<Object> list = new ArrayList<>();
        for (int i = -1; i < 14; i++) {
            LocalDate date = today.plusDays(i);
            Day d = day(date);
            int aqi = aqi(d.c);
            list.add(obj("time", d.start, "skyconName", dayName(d), "skycon", SKY[d.sky][0],
                    "lifeText", dressing((d.max + d.min) / 2.0)[2], "aqiText", aqiText(aqi), "maxTemperature", d.max,
                    "minTemperature", d.min, "pubTime", hourMillis(), "precipitation", d.precip, "humidity", d.humidity,
                    "pressure", d.pressure, "maxSpeed", d.windMax, "minSpeed", d.windMin, "direction", DIRS[d.dir],
                    "ultraviolet", UV[d.uv - 1], "visibility", d.vis, "airAqi", String.valueOf(aqi),
                    "sunrise", sunTime(date, -1), "sunset", sunTime(date, 1), "days15HourlySkyconDTOList", hourly(date.atStartOfDay(ZONE))));
        }
        return list;
    }

    /** airQuality/healthIndex: List<HealthSuggestionBean>, the four names the app looks up. */
    List<Object> healthIndex() {
        Day d = day(today);
        int aqi = aqi(hour(hourNow).c), level = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
        List<Object> list = new ArrayList<>();
        int ac = d.max >= 28 ? 1 : d.min <= 5 ? 2 : 3;
        list.add(obj("name", "airConditionerIndex", "level", ac, "desc", new String[]{"开启制冷空调", "开启制暖空调", "较少开启"}[ac - 1],
                "detail", ac == 1 ? "天气炎热，可开启制冷空调，温度以26℃左右为宜。" : ac == 2 ? "天气寒冷，可开启制暖空调，注意室内通风。" : "天气温和，一般不需要开启空调。"));
        int ex = precip(d.sky) || aqi > 150 ? 4 : aqi > 100 || d.min < -5 ? 3 : aqi > 50 ? 2 : 1;
        list.add(obj("name", "morningExerciseIndex", "level", ex, "desc", new String[]{"适宜", "较适宜", "较不宜", "不宜"}[ex - 1],
                "detail", ex <= 2 ? "天气不错，适宜晨练，注意补充水分。" : "天气或空气状况欠佳，建议改为室内运动。"));
        list.add(obj("name", "aQIIndex", "level", level, "desc", new String[]{"空气很好", "空气较好", "空气轻度污染", "空气中度污染",
                "空气重度污染", "空气严重污染"}[level - 1], "detail", "当前空气质量指数" + aqi + "（" + aqiText(aqi) + "），"
                + (level <= 2 ? "可以正常进行户外活动。" : "儿童、老年人及心肺疾病患者应减少户外活动，外出请佩戴口罩。")));
        int month = today.getMonthValue();
        int al = Math.min(4, 1 + (month >= 3 && month <= 5 ? 1 : 0) + (d.windMax >= 4 ? 1 : 0) + (d.c[1] > 150 ? 1 : 0));
        list.add(obj("name", "allergyIndex", "level", al, "desc", new String[]{"不易发", "较易发", "易发", "极易发"}[al - 1],
                "detail", al == 1 ? "过敏发生的可能性较低，可正常外出。" : "花粉或浮尘较多，过敏体质者外出请做好防护。"));
        return list;
    }

    private Map<String, Object> aqiBean(double[] c, String time) {
        int aqi = aqi(c);
        return obj("pubTime", hourMillis(), "time", time, "aqiText", aqiText(aqi), "aqi", aqi, "pm25", (int) Math.round(c[0]),
                "pm10", (int) Math.round(c[1]), "so2", (int) Math.round(c[2]), "no2", (int) Math.round(c[3]),
                "co", (int) Math.round(c[4]), "o3", (int) Math.round(c[5]));
    }

    /** airQuality/realTime: AirQualityIndexBean. */
    Map<String, Object> aqiRealtime() {
        return aqiBean(hour(hourNow).c, hourNow.format(HH_MM));
    }

    /** airQuality/hours24: List<AirQualityIndexBean>, time "HH:mm"; 24 hours from the last full hour before this one. */
    List<Object> aqiHours24() {
        List<Object> list = new ArrayList<>();
        for (int i = -1; i < 23; i++) {
            ZonedDateTime t = hourNow.plusHours(i);
            list.add(aqiBean(hour(t).c, t.format(HH_MM)));
        }
        return list;
    }

    /** airQuality/days15: List<AirQualityIndexBean>, time the day's start in epoch millis; 15 days from yesterday. */
    List<Object> aqiDays15() {
        List<Object> list = new ArrayList<>();
        for (int i = -1; i < 14; i++) {
            Day d = day(today.plusDays(i));
            list.add(aqiBean(d.c, String.valueOf(d.start)));
        }
        return list;
    }

    /** airQuality/aqiMap: List<AirQualityStationBean>, stations around (lng, lat), nearest first. */
    List<Object> aqiMap(double lng, double lat) {
        Random where = rng(0, 3);
        Hour h = hour(hourNow);
        int n = 4 + where.nextInt(3), first = where.nextInt(STATIONS.length);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double bearing = 2 * Math.PI * (i + where.nextDouble()) / n, km = 0.5 + 7.5 * where.nextDouble();
            double sLat = lat + km / 111.2 * Math.cos(bearing), sLng = lng + km / (111.2 * Math.cos(Math.toRadians(lat))) * Math.sin(bearing);
            double f = 0.75 + 0.5 * rng(hourNow.toEpochSecond() / 3600 * 16 + i, 4).nextDouble();
            double[] c = h.c.clone();
            for (int k = 0; k < c.length; k++) c[k] *= f;
            list.add(obj("positionName", p.name + STATIONS[(first + i) % STATIONS.length], "distance",
                    (float) r1(Places.km(lng, lat, sLng, sLat)), "airAqi", aqi(c), "lon", (float) sLng, "lat", (float) sLat));
        }
        list.sort((a, b) -> Float.compare((Float) a.get("distance"), (Float) b.get("distance")));
        return new ArrayList<>(list);
    }

    /** index/skycon/alert: ArrayList<WeatherAlertBean>, 0 to 2 alerts from today's weather and the seed, published the evening before. */
    List<Object> alerts() {
        Day d = day(today), yesterday = day(today.minusDays(1));
        Random r = rng(today.toEpochDay(), 5);
        List<int[]> found = new ArrayList<>(); // {type, level}
        if (d.sky == RAIN + 3 || d.sky == RAIN + 2) found.add(new int[]{2, d.sky - RAIN});
        if (d.sky == SNOW + 3 || d.sky == SNOW + 2) found.add(new int[]{3, d.sky - SNOW});
        if (d.max >= 35) found.add(new int[]{7, d.max >= 40 ? 4 : d.max >= 37 ? 3 : 2});
        if (d.sky == FOG) found.add(new int[]{12, 2 + r.nextInt(2)});
        if (d.sky == HAZE + 1 || d.sky == HAZE + 2) found.add(new int[]{13, d.sky - HAZE + 1});
        if (d.sky == WIND || d.windMax >= 6) found.add(new int[]{5, 1 + r.nextInt(2)});
        if (d.sky >= DUST) found.add(new int[]{6, 2});
        if (yesterday.min - d.min >= 8) found.add(new int[]{4, yesterday.min - d.min >= 12 ? 2 : 1});
        if (precip(d.sky) && d.min < 0) found.add(new int[]{14, 2});
        if (found.size() < 2 && r.nextDouble() < 0.3) {
            int month = today.getMonthValue();
            if (month >= 6 && month <= 8) found.add(p.lat < 25 && r.nextBoolean() ? new int[]{1, 1} : new int[]{9, 2 + r.nextInt(2)});
            else if (d.min <= 2) found.add(new int[]{11, 1 + r.nextInt(3)});
            else found.add(r.nextBoolean() ? new int[]{15, 2} : new int[]{5, 1});
        }
        Place src = "district".equals(p.type) && places.find(p.parent) != null ? places.find(p.parent) : p;
        List<Object> list = new ArrayList<>();
        for (int[] a : found) {
            if (list.size() == 2 || list.stream().anyMatch(o -> ((Map<?, ?>) o).get("alertType").equals(a[0]))) continue;
            ZonedDateTime pub = today.atStartOfDay(ZONE).minusMinutes((r.nextInt(36) + 1) * 10L);
            String name = ALERT[a[0]] + COLOUR[a[1]] + "预警";
            String text = ALERT_TEXT[a[0]] + (a[0] == 7 ? "（今天最高" + d.max + "℃）" : "");
            list.add(obj("outsideName", name, "insideName", name + "信号", "description", src.name + "气象台"
                    + pub.getMonthValue() + "月" + pub.getDayOfMonth() + "日" + pub.getHour() + "时" + pub.getMinute() + "分发布"
                    + name + "信号：预计未来24小时内" + p.name + text + "，请注意防范。", "level", a[1],
                    "pubTime", pub.toInstant().toEpochMilli(), "source", src.name + "气象台", "alertType", a[0]));
        }
        return list;
    }

    /** One entry of index/skycon/cities: SelectedWeaherBean. */
    Map<String, Object> selected() {
        Hour h = hour(hourNow);
        Day d = day(today);
        return obj("skycon", SKY[h.sky][h.night ? 1 : 0], "maxTemperature", d.max, "minTemperature", d.min, "name", p.name);
    }
}
