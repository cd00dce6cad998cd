// Stand-in for the app's backend data: the seed (users, fields, blocks, reports, notices, records) kept in memory,
// plus readings generated from formulas relative to "now" (weather, soil sensors, flow meters, NDVI, satellite images).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Loads a JSON seed with Gson into memory and indexes users, fertilizers, blocks and points by id.
 * It links each block to its field and each point to its block, so access checks and time zones
 * can be reached from any record. Weather, soil, flow, NDVI and image readings are computed on
 * request from fixed formulas of the hour, the day and record ids, so the same hour yields the
 * same values on every call. Seed day offsets become instants relative to when the store was
 * built, in each block's zone. State lives only in these maps, and uploads go to a new temp
 * directory on each run. Lookups throw ApiError "400" when a record is missing or its field owner
 * is not among the user's owners.
 */
class Store {
    static class User { String objectId, userId, password, roleName, firstName, lastName, email, telephone, zipcode, regionId, address, avatar;
        List<String> owners = new ArrayList<>(), agreed = new ArrayList<>(); transient int failures; }
    static class Plan { String id, name; int startDay, endDay, transplantDay; double targetDegreeDays; }
    static class Field { String id, name, ownerId; Plan plan; List<Block> blocks = new ArrayList<>(); }
    static class Block { String id, name, cropName, cropCultivar, menu, timezoneId, irriUnit, yield, irrigationDepth, irrigationFactor;
        double area; Integer harvestDay; List<List<Double>> shape; List<Point> points = new ArrayList<>(); List<Disease> diseases = new ArrayList<>(); transient Field field; }
    static class Point { String id, type, serialNumber, name; List<Double> location; double area = 1; transient Block block; }
    static class Disease { int status; List<Integer> codes; String title; }
    static class Scout { String id, blockId, userId, scouting, editUserId; int scoutType, solvedFlag, day, hour; boolean emergencyFlag, pastFlag;
        Double soilStatusLevel; double lat, lng; long time, editTime; Set<String> likes = new LinkedHashSet<>();
        List<Resp> responses = new ArrayList<>(); List<FileRec> files = new ArrayList<>(); }
    static class Resp { String id, userId, text; int day, hour; long created, updated; Set<String> likes = new LinkedHashSet<>(); }
    static class FileRec { String id, type, fileName, voiceLength, thumb; transient Path path; }
    static class Notice { String id, title, content, ownerId, sendUserName; int day; long time; }
    static class Fertilizer { String id, name, unit; double n, p, k, density; }
    static class IrrRec { String id, blockId, date, amount, hh, mm, updateUserId; int day; boolean isAdvice; long updateTime; }
    static class FerRec { String id, blockId, date, fertilizerId, dosage, application, updateUserId; int day; boolean isAdvice; }
    static class Term { String id; Map<String, String> text; }
    static class Setting { Map<String, Boolean> type = new LinkedHashMap<>(); List<String> unPushFieldsIds = new ArrayList<>(); }
    static class Seed { JsonObject localeInfo; List<Map<String, String>> countries; Map<String, Term> terms; List<User> users; List<Field> fields;
        List<Scout> scouts; List<Notice> notices; List<Fertilizer> fertilizers; List<FerRec> fertilizerRecords; List<IrrRec> irrigationRecords; }

    static class ApiError extends RuntimeException {
        final String code;
        ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;
    static final String[] SETTING_TYPES = {"report", "alert", "comment", "soilTooWet", "soilWet", "soilOptimal", "soilUderFc", "soilDry",
            "soilTooDry", "satellite", "disease", "owner", "system"};

    final Seed seed;
    final Instant started = Instant.now();
    final Path uploads;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Block> blocks = new LinkedHashMap<>();
    final Map<String, Point> points = new LinkedHashMap<>();
    final Map<String, Fertilizer> fertilizers = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    /**
     * Seeding adds each report and reply under its own author, so authors start out having read
     * their own items.
     */
    final Set<String> read = new HashSet<>();            // "userObjectId/itemId" for reports, replies, notices, satellite items
    final Map<String, Setting> settings = new HashMap<>();
    final Map<Integer, String> pngs = new HashMap<>();
    int seq;

    Store(Path seedFile) throws IOException {
        seed = new Gson().fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class);
        uploads = Files.createTempDirectory("stub-uploads");
        seed.users.forEach(u -> users.put(u.objectId, u));
        seed.fertilizers.forEach(f -> fertilizers.put(f.id, f));
        for (Field f : seed.fields) for (Block b : f.blocks) {
            b.field = f;
            blocks.put(b.id, b);
            for (Point p : b.points) { p.block = b; points.put(p.id, p); }
        }
        for (Scout s : seed.scouts) {
            s.time = seedTime(blocks.get(s.blockId), s.day, s.hour);
            s.pastFlag = s.day != 0;
            read.add(s.userId + "/" + s.id);
            for (Resp r : s.responses) { r.created = r.updated = seedTime(blocks.get(s.blockId), r.day, r.hour); read.add(r.userId + "/" + r.id); }
        }
        for (Notice n : seed.notices) n.time = seedTime(seed.fields.get(0).blocks.get(0), n.day, 9);
        for (IrrRec r : seed.irrigationRecords) { Block b = blocks.get(r.blockId); r.id = newId(); r.date = ymd(startDay(b).plusDays(r.day));
            r.updateUserId = b.field.ownerId; r.updateTime = started.toEpochMilli(); }
        for (FerRec r : seed.fertilizerRecords) { Block b = blocks.get(r.blockId); r.id = newId(); r.date = ymd(startDay(b).plusDays(r.day));
            r.updateUserId = b.field.ownerId; r.application = "AP001"; }
    }

    /**
     * One counter feeds every id made here, whatever the record type. Ids are "6a" plus 22
     * zero-padded hex digits, 24 characters in all; for example, the third call gives "6a"
     * followed by 21 zeros and then "3".
     */
    String newId() { return String.format("6a%022x", ++seq); }

    // ---- time ----
    static ZoneId zone(Block b) { return ZoneId.of(b.timezoneId); }
    static String iso(Instant t) { return ISO.format(t); }
    static String iso(long ms) { return iso(Instant.ofEpochMilli(ms)); }
    static String ymd(LocalDate d) { return d.format(YMD); }
    static Instant at(LocalDate d, int hour, ZoneId z) { return d.atTime(hour, 0).atZone(z).toInstant(); }
    LocalDate startDay(Block b) { return LocalDate.ofInstant(started, zone(b)); }
    static LocalDate today(Block b) { return LocalDate.now(zone(b)); }
    /**
     * Clamped to one minute before start-up, so a seeded report never lies in the future. For
     * example, day 0 at hour 23 becomes start-up minus 60 s when that hour has not yet come in the
     * block's zone.
     */
    long seedTime(Block b, int day, int hour) { return Math.min(at(startDay(b).plusDays(day), hour, zone(b)).toEpochMilli(), started.toEpochMilli() - 60_000); }
    LocalDate planDay(Block b, int offset) { return startDay(b).plusDays(offset); }
    LocalDate harvest(Block b) { return b.harvestDay == null ? null : planDay(b, b.harvestDay); }

    /** Accepts the lengths the app sends: yyyyMMdd, yyyy-MM-dd, or yyyy-MM-dd'T'HH:mm:ss[...] (taken as UTC). */
    static Instant parse(String s, ZoneId z) {
        if (s == null || s.isEmpty()) return null;
        try {
            if (s.length() == 8) return LocalDate.parse(s, YMD).atStartOfDay(z).toInstant();
            if (s.length() == 10) return LocalDate.parse(s).atStartOfDay(z).toInstant();
            return LocalDateTime.parse(s.substring(0, 19).replace(' ', 'T')).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) { throw new ApiError("400", "Bad date: " + s); }
    }
    static LocalDate parseYmd(String s) {
        try { return LocalDate.parse(s, YMD); } catch (RuntimeException e) { throw new ApiError("400", "Bad date: " + s); }
    }

    /** week "" = current window (today..today+6; for sensors today-6..today), "1"/"2" = that many 7-day windows back. */
    static LocalDate[] window(Block b, String week, boolean sensors) {
        int w = week == null || week.isEmpty() ? 0 : Math.abs(Integer.parseInt(week));
        LocalDate t = today(b), s = t.minusDays(7L * w);
        return w == 0 && sensors ? new LocalDate[]{t.minusDays(6), t} : new LocalDate[]{s, s.plusDays(6)};
    }

    static List<Instant> hours(Instant from, Instant to) {
        // Clamps the range to the last 200 days and to now, with null meaning no bound. The start
        // is rounded down to the hour, and hours before it are skipped. For example, 10:30 to
        // 13:10 yields 11:00, 12:00 and 13:00.
        Instant now = Instant.now(), min = now.minus(200, ChronoUnit.DAYS);
        if (from == null || from.isBefore(min)) from = min;
        if (to == null || to.isAfter(now)) to = now;
        List<Instant> list = new ArrayList<>();
        for (Instant t = from.truncatedTo(ChronoUnit.HOURS); !t.isAfter(to); t = t.plusSeconds(3600)) if (!t.isBefore(from)) list.add(t);
        return list;
    }

    static double r1(double v) { return Math.round(v * 10) / 10.0; }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---- users and access ----
    static String name(User u) { return u == null ? null : u.firstName + " " + u.lastName; }
    Map<String, Object> userJson(User u) {
        return m("userId", u.userId, "firstName", u.firstName, "lastName", u.lastName, "avatar", u.avatar, "email", u.email,
                "telephone", u.telephone, "zipcode", u.zipcode, "regionIdToHexString", u.regionId, "address", u.address,
                "roleName", u.roleName, "localeInfo", seed.localeInfo);
    }
    List<Block> visibleBlocks(User u) {
        return blocks.values().stream().filter(b -> u.owners.contains(b.field.ownerId)).collect(Collectors.toList());
    }
    Block block(User u, String id) {
        Block b = blocks.get(id);
        if (b == null || !u.owners.contains(b.field.ownerId)) throw new ApiError("400", "No such block: " + id);
        return b;
    }
    Field planField(User u, String planId) {
        for (Field f : seed.fields) if (f.plan.id.equals(planId) && u.owners.contains(f.ownerId)) return f;
        throw new ApiError("400", "No such plan: " + planId);
    }
    Point point(User u, String id) {
        Point p = points.get(id);
        if (p == null || !u.owners.contains(p.block.field.ownerId)) throw new ApiError("400", "No such point: " + id);
        return p;
    }
    boolean isRead(User u, String id) { return read.contains(u.objectId + "/" + id); }
    void markRead(User u, String id) { read.add(u.objectId + "/" + id); }

    // ---- weather model (per field, hourly) ----
    static double dayMean(long epochDay) { return 20 + 2 * Math.sin(epochDay * 0.9); }
    static boolean rainDay(Field f, long epochDay) { return Math.floorMod(epochDay * 7 + f.id.hashCode(), 5) == 0; }
    static Map<String, Object> wxHour(Field f, Instant t) {
        ZonedDateTime l = t.atZone(zone(f.blocks.get(0)));
        long d = l.toLocalDate().toEpochDay();
        int h = l.getHour();
        boolean rain = rainDay(f, d);
        double sun = Math.max(0, Math.sin(Math.PI * (h - 6) / 12.0)), daily = Math.sin(2 * Math.PI * (h - 9) / 24.0);
        double precip = rain && h >= 12 && h <= 17 ? 1.0 + (h % 3) * 0.8 : 0, cloud = rain ? 85 : 20 + 10 * Math.sin(d);
        String desc = rain ? (precip > 2 ? "CLOUDY_HEAVY_RAIN" : precip > 0 ? "CLOUDY_LIGHT_RAIN" : "CLOUDY") : cloud > 25 ? "PARTLY_CLOUDY" : "SUNNY";
        double temp = r1(dayMean(d) + 6 * daily);
        return m("timestamp", iso(t), "dateStr", l.toLocalDate().toString(), "weatherDescriptor", desc, "radiation", r2(3.2 * sun),
                "windSpeed", r1(2 + 1.5 * Math.abs(Math.sin(d + h / 4.0))), "airTemperature", temp, "airTemperatureMax", temp,
                "airTemperatureMin", temp, "windDirection", (double) Math.floorMod(d * 40 + h * 5, 360), "precipitation", r1(precip),
                "relHumidity", r1(65 + (rain ? 20 : 0) - 12 * daily), "et0", r2(0.3 * sun * (rain ? 0.5 : 1)), "cloud", r1(cloud),
                "precipChance", rain ? 70.0 : 10.0);
    }
    static Map<String, Object> wxDay(Field f, LocalDate day) {
        ZoneId z = zone(f.blocks.get(0));
        double max = -99, min = 99, sumT = 0, prec = 0, et0 = 0, wind = 0, hum = 0, rad = 0;
        for (int h = 0; h < 24; h++) {
            Map<String, Object> w = wxHour(f, at(day, h, z));
            double t = (double) w.get("airTemperature");
            max = Math.max(max, t); min = Math.min(min, t); sumT += t;
            prec += (double) w.get("precipitation"); et0 += (double) w.get("et0"); wind += (double) w.get("windSpeed");
            hum += (double) w.get("relHumidity"); rad += (double) w.get("radiation");
        }
        Map<String, Object> w = wxHour(f, at(day, 12, z));
        w.put("weatherDescriptor", rainDay(f, day.toEpochDay()) ? "CLOUDY_LIGHT_RAIN" : w.get("weatherDescriptor"));
        w.putAll(m("airTemperature", r1(sumT / 24), "airTemperatureMax", max, "airTemperatureMin", min, "precipitation", r1(prec),
                "et0", r1(et0), "windSpeed", r1(wind / 24), "relHumidity", r1(hum / 24), "radiation", r1(rad)));
        return w;
    }
    static Map<String, Object> history(Field f, List<Map<String, Object>> data) {
        return m("assemblerName", "weather", "id", f.plan.id + "-w", "assemblerId", f.id, "weatherDatas", data);
    }
    static List<Map<String, Object>> days(Field f, LocalDate from, LocalDate to) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) list.add(wxDay(f, d));
        return list;
    }
    static List<Map<String, Object>> marks(Block b, LocalDate from, LocalDate to) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : days(b.field, from, to)) list.add(m("timestamp", w.get("timestamp"), "weatherDescriptor", w.get("weatherDescriptor")));
        return list;
    }
    double degreeDays(Block b, LocalDate from, LocalDate to) {
        double sum = 0;
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) sum += Math.max(0, dayMean(d.toEpochDay()) - 10);
        return sum;
    }

    // ---- sensors ----
    static Map<String, Object> soilData(Point p, Instant t) {
        double phase = Math.floorMod(t.getEpochSecond() / 3600 + p.id.hashCode(), 72) / 72.0;
        double rain = (double) wxHour(p.block.field, t).get("precipitation");
        int h = t.atZone(zone(p.block)).getHour();
        Map<String, Object> d = m("timestamp", iso(t), "precipitation", rain);
        for (int i = 1; i <= 5; i++) {
            d.put("soilMoistrue" + i * 10 + "cm", r1(52 - 30 * phase + i * 0.8 + rain));
            d.put("soilTemperature" + i * 10 + "cm", r1(18 + 4 * Math.sin(2 * Math.PI * (h - 10) / 24.0) / i - i * 0.3));
        }
        return d;
    }
    /** 0 no data, 1 too wet .. 6 too dry, from the latest reading (calibrated value = raw - 10, field capacity 30). */
    int soilStatus(Point p) {
        // Worked example: if the five layer readings average 45, the calibrated value is 35, which
        // falls in the band above 30 and below 38, giving status 3. The band edges are the same
        // ones soilSensor reports in vwcParams.
        if (harvest(p.block) != null && !harvest(p.block).isAfter(today(p.block))) return 0;
        Map<String, Object> d = soilData(p, Instant.now().truncatedTo(ChronoUnit.HOURS));
        double v = 0;
        for (int i = 1; i <= 5; i++) v += (double) d.get("soilMoistrue" + i * 10 + "cm") / 5;
        v -= 10;
        return v > 45 ? 1 : v > 38 ? 2 : v > 30 ? 3 : v > 22 ? 4 : v > 15 ? 5 : 6;
    }
    Map<String, Object> soilSensor(Point p, Instant from, Instant to) {
        List<Map<String, Object>> data = new ArrayList<>(), dacom = new ArrayList<>();
        for (Instant t : hours(from, to)) data.add(soilData(p, t));
        for (int i = 1; i <= 5; i++) dacom.add(m("layerDepth", i * 10, "capacityVwc", 0.30, "lowerVwc", 0.15, "upperVwc", 0.45,
                "lowerEaw", 4.5, "upperEaw", 13.5, "capacityEaw", 9.0));
        return m("id", p.id, "assemblerName", "soil", "serialNumber", p.serialNumber, "pointName", p.name,
                "latitude", String.valueOf(p.location.get(1)), "longitude", String.valueOf(p.location.get(0)), "dacomParams", dacom,
                "soilMoistureStatus", soilStatus(p), "vwcParams", m("l2", 10, "u2", List.of(40.0, 40.0, 40.0, 40.0, 40.0),
                        "upperTop", 45.0, "upperBot", 38.0, "lowerTop", 22.0, "lowerBot", 15.0, "fieldCapacity", 30.0),
                "soidDatas", m("id", p.id + "-d", "assemblerId", p.id, "soilData", data));
    }
    static double water(Point p, Instant t) {
        ZonedDateTime l = t.atZone(zone(p.block));
        int h = l.getHour();
        return Math.floorMod(l.toLocalDate().toEpochDay() + p.id.hashCode(), 2) == 0 && h >= 5 && h <= 7 ? 2500 + 150 * h : 0;
    }
    Map<String, Object> flowMeter(Point p, Instant from, Instant to) {
        List<Map<String, Object>> data = new ArrayList<>();
        double total = 0, season = 0;
        for (Instant t : hours(from, to)) {
            double w = water(p, t);
            total += w;
            data.add(m("sensorLocaleDate", ymd(LocalDate.ofInstant(t, zone(p.block))), "timestamp", iso(t), "waterAmount", w));
        }
        // Sums every hour from plan start up to now on each call. This is bounded only by the
        // 200-day cap in hours.
        for (Instant t : hours(at(planDay(p.block, p.block.field.plan.startDay), 0, zone(p.block)), null)) season += water(p, t);
        return m("id", p.id, "latitude", String.valueOf(p.location.get(1)), "longitude", String.valueOf(p.location.get(0)),
                "pointName", p.name, "assemblerName", "flow", "serialNumber", p.serialNumber,
                "flowMeterDatas", m("id", p.id + "-d", "assemblerId", p.id, "total", total, "seasonTotal", season, "flowMeterData", data),
                "waterSourceParams", m("area", p.area));
    }
    List<Point> points(Block b, boolean flow) {
        return b.points.stream().filter(p -> "flow_meter".equals(p.type) == flow).collect(Collectors.toList());
    }

    // ---- NDVI and satellite images (one every 5 days from the plan start to today) ----
    List<Map<String, Object>> ndvi(Block b, LocalDate from, LocalDate to, boolean images) {
        LocalDate ps = planDay(b, b.field.plan.startDay), pe = planDay(b, b.field.plan.endDay), t = today(b);
        double span = ChronoUnit.DAYS.between(ps, pe);
        List<Double> lng = b.shape.stream().map(c -> c.get(0)).collect(Collectors.toList()), lat = b.shape.stream().map(c -> c.get(1)).collect(Collectors.toList());
        List<Map<String, Object>> list = new ArrayList<>();
        for (LocalDate d = ps; !d.isAfter(t) && !d.isAfter(to); d = d.plusDays(5)) {
            if (d.isBefore(from)) continue;
            long k = ChronoUnit.DAYS.between(ps, d);
            double avg = r2(0.2 + 0.6 * Math.sin(Math.PI * k / span));
            boolean cloud = Math.floorMod(k / 5 + b.id.hashCode(), 4) == 3;
            if (!images) { list.add(m("date", ymd(d), "avg", avg, "isCloud", cloud)); continue; }
            int g = (int) (avg * 255);
            list.add(m("date", ymd(d), "id", b.id + "-" + ymd(d), "isCloud", cloud,
                    "trueBlockPng", png(cloud ? 0xdddddd : 0x4a7a3a), "ndviAbsBlockPng", png((255 - g) << 16 | g << 8),
                    "ndviRelBlcokPng", png((int) (k * 255 / span) << 16 | (int) (k * 255 / span) << 8 | 0x80),
                    "lngLatNW", List.of(Collections.min(lng), Collections.max(lat)), "lngLatSE", List.of(Collections.max(lng), Collections.min(lat))));
        }
        return list;
    }
    String png(int rgb) {
        // Builds one 16x16 tile per colour, with every fourth diagonal flipped by XOR 0x202020. It
        // caches the base64 PNG by rgb, so dates with the same colour share one string.
        return pngs.computeIfAbsent(rgb, c -> {
            BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) im.setRGB(x, y, (x + y) % 4 == 0 ? c ^ 0x202020 : c);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(im, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        });
    }

    // ---- reports ----
    Scout scout(User u, String id) {
        for (Scout s : seed.scouts) if (s.id.equals(id)) { block(u, s.blockId); return s; }
        throw new ApiError("400", "No such report: " + id);
    }
    Double soilLevel(Block b) {
        return seed.scouts.stream().filter(s -> s.blockId.equals(b.id) && s.soilStatusLevel != null)
                .max(Comparator.comparingLong(s -> s.time)).map(s -> s.soilStatusLevel).orElse(-1.0);
    }
    Map<String, Object> scoutJson(User u, Scout s) {
        User c = users.get(s.userId), e = s.editUserId == null ? null : users.get(s.editUserId);
        Map<String, Object> j = m("id", s.id, "blockId", s.blockId, "latitude", s.lat, "longitude", s.lng, "scoutType", s.scoutType,
                "scoutTime", iso(s.time), "scouting", s.scouting, "isPastFlag", s.pastFlag, "emergencyFlag", s.emergencyFlag,
                "creatUserName", name(c), "createHeadImg", c.avatar, "roleName", c.roleName, "editUserName", name(e),
                "editHeadImg", e == null ? null : e.avatar, "editDatetime", s.editTime > 0 ? iso(s.editTime) : null,
                "isRead", isRead(u, s.id), "solvedFlag", s.solvedFlag, "canUpdate", s.userId.equals(u.objectId),
                "likeUserCount", s.likes.size(), "isPressLike", s.likes.contains(u.objectId), "soilStatusLevel", s.soilStatusLevel,
                "responses", responses(u, s));
        for (String type : List.of("photos", "movies", "voices"))
            j.put(type, s.files.stream().filter(f -> f.type.equals(type)).map(f -> m("id", f.id, "thumb", f.thumb, "fileName", f.fileName,
                    "voiceLength", f.voiceLength)).collect(Collectors.toList()));
        return j;
    }
    List<Map<String, Object>> responses(User u, Scout s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Resp r : s.responses) {
            User w = users.get(r.userId);
            list.add(m("responseId", r.id, "userName", name(w), "avatarImg", w.avatar, "text", r.text, "createdAt", iso(r.created),
                    "updatedAt", iso(r.updated), "isEditedFlag", r.updated != r.created, "isSelf", r.userId.equals(u.objectId),
                    "isPressLike", r.likes.contains(u.objectId), "likeUserCount", r.likes.size()));
        }
        return list;
    }
    /** [alert count, comment count] of reports in b on days-ago 0..6 that u has not read (own reports do not count). */
    int[][] unread(User u, Block b) {
        int[][] c = new int[7][2];
        LocalDate t = today(b);
        for (Scout s : seed.scouts) {
            if (!s.blockId.equals(b.id) || s.userId.equals(u.objectId) || isRead(u, s.id)) continue;
            long ago = ChronoUnit.DAYS.between(LocalDate.ofInstant(Instant.ofEpochMilli(s.time), zone(b)), t);
            if (ago >= 0 && ago < 7) c[(int) ago][s.scoutType == 2 ? 0 : 1]++;
        }
        return c;
    }

    // ---- irrigation and fertilizer records ----
    Map<String, Object> irrJson(IrrRec r) {
        Block b = blocks.get(r.blockId);
        return m("id", r.id, "amount", r.amount, "date", r.date, "hh", r.hh, "mm", r.mm, "updateUserId", r.updateUserId,
                "updateUserName", name(users.get(r.updateUserId)), "updateTime", iso(r.updateTime), "blockName", b.name, "blokId", b.id,
                "soilStatusLevel", soilLevel(b));
    }
    List<IrrRec> irr(Collection<Block> bs, String from, String to, boolean advice) {
        Set<String> ids = bs.stream().map(b -> b.id).collect(Collectors.toSet());
        return seed.irrigationRecords.stream().filter(r -> ids.contains(r.blockId) && r.isAdvice == advice
                && r.date.compareTo(from) >= 0 && r.date.compareTo(to) <= 0).collect(Collectors.toList());
    }
    List<FerRec> fer(Collection<Block> bs, String from, String to, boolean advice) {
        Set<String> ids = bs.stream().map(b -> b.id).collect(Collectors.toSet());
        return seed.fertilizerRecords.stream().filter(r -> ids.contains(r.blockId) && r.isAdvice == advice
                && r.date.compareTo(from) >= 0 && r.date.compareTo(to) <= 0).collect(Collectors.toList());
    }
    Map<String, Object> ferJson(FerRec r) {
        Block b = blocks.get(r.blockId);
        Fertilizer f = fertilizers.get(r.fertilizerId);
        return m("id", r.id, "date", r.date, "blockId", b.id, "blokId", b.id, "blockName", b.name, "infos", List.of(m("fertilizerId", f.id,
                "fertilizerName", f.name, "dosage", r.dosage, "unit", f.unit, "application", r.application,
                "n", f.n, "p", f.p, "k", f.k, "densityValue", f.density, "densityUnit", "kg/L")));
    }
    /** N, P and K in kg/ha: dosage (L/ha times density for liquids) times the nutrient percentage. */
    Map<String, Double> npk(List<FerRec> rs) {
        double[] t = new double[3];
        for (FerRec r : rs) {
            Fertilizer f = fertilizers.get(r.fertilizerId);
            double kg = Double.parseDouble(r.dosage) * (f.unit.equalsIgnoreCase("L/ha") ? f.density : 1);
            t[0] += kg * f.n / 100; t[1] += kg * f.p / 100; t[2] += kg * f.k / 100;
        }
        Map<String, Double> m = new LinkedHashMap<>();
        m.put("N", r2(t[0])); m.put("P", r2(t[1])); m.put("K", r2(t[2]));
        return m;
    }
    static Map<String, String> totals(List<FerRec> rs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (FerRec r : rs) m.merge(r.fertilizerId, r.dosage, (a, b) -> String.valueOf(r2(Double.parseDouble(a) + Double.parseDouble(b))));
        return m;
    }
    static double irrValue(IrrRec r) {
        if (r.amount != null) return Double.parseDouble(r.amount);
        return Integer.parseInt(r.hh) + Integer.parseInt(r.mm == null ? "0" : r.mm) / 60.0;
    }

    // ---- notice center ----
    List<Map<String, Object>> noticeItems(User u, String blockId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Block b : visibleBlocks(u)) {
            if (blockId != null && !blockId.equals(b.id)) continue;
            String label = b.field.name + " " + b.name;
            for (Scout s : seed.scouts) {
                if (!s.blockId.equals(b.id)) continue;
                Map<String, Object> base = m("type", 1, "scoutId", s.id, "blockId", b.id, "blockName", label, "latitude", s.lat,
                        "longitude", s.lng, "emergencyFlag", s.emergencyFlag, "pastFlag", s.pastFlag, "soilStatusLevel", s.soilStatusLevel);
                if (!s.userId.equals(u.objectId)) list.add(with(base, "title", name(users.get(s.userId)), "content", s.scouting,
                        "datetime", iso(s.time), "avatar", users.get(s.userId).avatar, "likeUserCount", s.likes.size(),
                        "isPressLike", s.likes.contains(u.objectId), "isRead", isRead(u, s.id)));
                for (Resp r : s.responses) if (!r.userId.equals(u.objectId)) list.add(with(base, "responseId", r.id,
                        "title", name(users.get(r.userId)), "content", r.text, "datetime", iso(r.created), "avatar", users.get(r.userId).avatar,
                        "likeUserCount", r.likes.size(), "isPressLike", r.likes.contains(u.objectId), "isRead", isRead(u, r.id)));
            }
            List<Map<String, Object>> images = ndvi(b, today(b).minusDays(10), today(b), false);
            if (!images.isEmpty()) {
                String date = (String) images.get(images.size() - 1).get("date"), id = "sat-" + b.id + "-" + date;
                Plan pl = b.field.plan;
                list.add(m("type", 2, "noticeId", id, "blockId", b.id, "blockName", label, "title", "Satellite", "content", "New satellite images",
                        "datetime", iso(at(parseYmd(date), 12, zone(b))), "isRead", isRead(u, id), "satelliteItems", images.stream()
                                .map(i -> m("priodStart", planDay(b, pl.startDay).toString(), "priodEnd", planDay(b, pl.endDay).toString(),
                                        "label", label + " " + i.get("date"), "blockId", b.id)).collect(Collectors.toList())));
            }
        }
        if (blockId == null) for (Notice n : notices(u))
            list.add(m("type", 3, "noticeType", n.ownerId == null ? 1 : 2, "noticeId", n.id, "title", n.title, "content", n.content,
                    "datetime", iso(n.time), "isRead", isRead(u, n.id)));
        list.sort(Comparator.comparing((Map<String, Object> i) -> (String) i.get("datetime")).reversed());
        return list;
    }
    static Map<String, Object> with(Map<String, Object> base, Object... kv) {
        Map<String, Object> j = new LinkedHashMap<>(base);
        j.putAll(m(kv));
        return j;
    }
    /** System notices for everyone; owner notices for users who see that owner. u may be null (not signed in). */
    List<Notice> notices(User u) {
        return seed.notices.stream().filter(n -> n.ownerId == null || u != null && u.owners.contains(n.ownerId))
                .sorted(Comparator.comparingLong((Notice n) -> n.time).reversed()).collect(Collectors.toList());
    }
    Setting setting(User u) {
        return settings.computeIfAbsent(u.objectId, k -> {
            Setting s = new Setting();
            for (String t : SETTING_TYPES) s.type.put(t, true);
            return s;
        });
    }
    Map<String, Object> settingJson(User u) {
        Setting s = setting(u);
        List<Map<String, Object>> fields = new ArrayList<>();
        for (Field f : seed.fields) {
            if (!u.owners.contains(f.ownerId)) continue;
            List<Map<String, Object>> bs = f.blocks.stream().map(b -> m("label", b.name, "isPush", !s.unPushFieldsIds.contains(b.id),
                    "fieldId", b.id, "items", List.of())).collect(Collectors.toList());
            fields.add(m("label", name(users.get(f.ownerId)) + " " + f.name, "isPush", bs.stream().allMatch(b -> (boolean) b.get("isPush")),
                    "fieldId", f.id, "items", bs));
        }
        return m("type", s.type, "unPushFieldsIds", s.unPushFieldsIds, "unPushFieldsItems", m("label", "All fields",
                "isPush", fields.stream().allMatch(f -> (boolean) f.get("isPush")), "fieldId", "", "items", fields));
    }
}
