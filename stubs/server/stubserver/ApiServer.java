// Stand-in for the app's backend HTTP API (base path /appapi): JDK HTTP server answering every path the app calls
// in its envelope {"code":"200","data":...} / {"code":"...","msg":"..."} (HTTP 200 even for errors), GET or POST alike.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.Store.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.Store.*;

public class ApiServer {
    static final String PREFIX = "/appapi";
    static final Object NO_DATA = new Object();
    static final Set<String> PUBLIC = Set.of("/user/login", "/user/logout", "/notice/list");

    /** One request: query and body params (repeated keys kept), uploaded files, and the signed-in user. */
    static class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, Path> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        User user;
        String p(String k) { List<String> v = params.get(k); return v == null ? null : v.get(0); }
        String p(String k, String def) { String v = p(k); return v == null ? def : v; }
        boolean flag(String k) { return "true".equalsIgnoreCase(p(k)); }
        boolean has(String k) { return p(k) != null && !p(k).isEmpty(); }
        List<String> list(String k) {
            return params.getOrDefault(k, List.of()).stream().flatMap(v -> Arrays.stream(v.split(",")))
                    .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        }
    }

    final HttpServer server;
    final Store store;
    final Gson gson = new Gson();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();

    ApiServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        routes();
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            Store store = new Store(Path.of(System.getProperty("stub.seed", "stubs/server/seed.json")));
            ApiServer api = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), store);
            api.server.start();
            return api;
        } catch (IOException e) { throw new RuntimeException(e); }
    }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }
    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    // ---- transport ----
    void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        JsonObject env = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath();
            Function<Req, Object> route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (route == null) throw new ApiError("404", "No such API: " + path);
            Req r = request(ex);
            r.user = store.tokens.get(Objects.toString(ex.getRequestHeaders().getFirst("x-token"), ""));
            if (r.user == null && !PUBLIC.contains(path.substring(PREFIX.length()))) throw new ApiError("401", "Please sign in again.");
            Object data = route.apply(r);
            if (data instanceof byte[]) {
                out = (byte[]) data;
                type = "application/octet-stream";
            } else {
                env.addProperty("code", "200");
                if (data == NO_DATA) env.addProperty("msg", "success");
                else env.add("data", gson.toJsonTree(data));
                out = env.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            if (!(e instanceof ApiError)) e.printStackTrace();
            env = new JsonObject();
            env.addProperty("code", e instanceof ApiError ? ((ApiError) e).code : "500");
            env.addProperty("msg", String.valueOf(e.getMessage()));
            out = env.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (ct.contains("multipart/form-data") && ct.contains("boundary=")) multipart(r, body, ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""));
        else if (body.length > 0) form(r, new String(body, StandardCharsets.UTF_8));
        return r;
    }
    static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
    void multipart(Req r, byte[] body, String boundary) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delim, 0); at >= 0; ) {
            int start = at + delim.length + 2, next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            else {
                Path path = store.uploads.resolve(store.newId() + "-" + file.replaceAll("[^A-Za-z0-9._-]", "_"));
                Files.write(path, content);
                r.files.put(name, path);
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) r.fileTypes.put(name, line.substring(13).trim());
            }
            at = next;
        }
    }
    static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        return i < 0 ? null : head.substring(i + key.length() + 3, head.indexOf('"', i + key.length() + 3));
    }
    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- routes ----
    void routes() {
        Store s = store;
        // user, profile, terms
        routes.put("/user/login", this::login);
        routes.put("/user/logout", r -> {
            User u = r.user != null ? r.user : credentials(r.p("userId"), r.p("password"));
            s.tokens.values().removeIf(x -> x == u);
            return NO_DATA;
        });
        routes.put("/user/overlap", r -> s.users.values().stream().anyMatch(u -> !u.objectId.equals(r.p("objectId"))
                && (u.userId.equals(r.p("userId")) || u.email.equalsIgnoreCase(r.p("userId", "")))));
        routes.put("/profile/", r -> s.userJson(r.user));
        routes.put("/profile/save", this::profileSave);
        routes.put("/profile/avatar", r -> {
            Path f = r.files.get("uploadFile");
            if (r.flag("isDeleteAvatar")) r.user.avatar = null;
            else if (f == null) throw new ApiError("400", "No image uploaded.");
            else r.user.avatar = "data:" + r.fileTypes.getOrDefault("uploadFile", "image/png") + ";base64," + base64(f);
            return NO_DATA;
        });
        routes.put("/profile/getCountryList", r -> s.seed.countries);
        routes.put("/term/getTermInfo", r -> {
            Term e = s.seed.terms.get("eula"), p = s.seed.terms.get("privacy");
            String lang = r.p("localeCode", "EN");
            return m("eulaTermId", e.id, "eulaText", e.text.getOrDefault(lang, e.text.get("EN")),
                    "privacyTermId", p.id, "privacyText", p.text.getOrDefault(lang, p.text.get("EN")));
        });
        routes.put("/term/saveTermInfo", r -> {
            Term t = s.seed.terms.get(r.p("termType", ""));
            if (t == null || !t.id.equals(r.p("termId"))) throw new ApiError("400", "No such term.");
            if (!r.user.agreed.contains(t.id)) r.user.agreed.add(t.id);
            return NO_DATA;
        });
        // notices
        routes.put("/notice/list", r -> {
            List<Notice> all = s.notices(r.user);
            int size = Integer.parseInt(r.p("pageSize", "10")), page = Integer.parseInt(r.p("pageNum", "1"));
            List<Map<String, Object>> data = all.stream().skip((long) (page - 1) * size).limit(size).map(n ->
                    m("id", n.id, "title", n.title, "content", n.content, "sendDate", iso(n.time), "sendUserName", n.sendUserName,
                        "isRead", r.user != null && s.isRead(r.user, n.id))).collect(Collectors.toList());
            return m("total", (all.size() + size - 1) / size, "data", data);
        });
        routes.put("/notice/read", r -> {
            String id = r.p("noticeId", "");
            if (s.notices(r.user).stream().noneMatch(n -> n.id.equals(id)) && !id.startsWith("sat-")) throw new ApiError("400", "No such notice.");
            s.markRead(r.user, id);
            return NO_DATA;
        });
        // blocks
        routes.put("/block/newlist", r -> fieldList(r.user, false));
        routes.put("/block/newlistlite", r -> fieldList(r.user, true));
        routes.put("/block/get", r -> block(r.user, s.block(r.user, r.p("blockId")), r.p("date", "")));
        routes.put("/block/getShape", r -> s.visibleBlocks(r.user).stream().map(b -> m("blockId", b.id, "blockName", b.name,
                "fieldName", b.field.name, "ownerName", name(s.users.get(b.field.ownerId)), "shape", b.shape)).collect(Collectors.toList()));
        routes.put("/summary/get", r -> summary(r.user, s.block(r.user, r.p("blockId")), r.p("week", "")));
        // weather
        routes.put("/weather/getweatherforecastdatahourly", r -> {
            Field f = s.planField(r.user, r.p("planId"));
            Block b = f.blocks.get(0);
            List<List<Map<String, Object>>> days = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                List<Map<String, Object>> hours = new ArrayList<>();
                for (int h = 0; h < 24; h++) hours.add(wxHour(f, at(today(b).plusDays(d), h, zone(b))));
                days.add(hours);
            }
            return m("id", f.plan.id + "-fh", "assemblerId", f.id, "weatherDatas", days);
        });
        routes.put("/weather/getweatherforecastdatadaily", r -> {
            Field f = s.planField(r.user, r.p("planId"));
            return m("id", f.plan.id + "-fd", "assemblerId", f.id, "weatherDatas", days(f, today(f.blocks.get(0)), today(f.blocks.get(0)).plusDays(6)));
        });
        routes.put("/weather/getweatherhistorydatahourly", r -> {
            Field f = s.planField(r.user, r.p("planId"));
            List<Instant> hs = Store.hours(parse(r.p("startDateTime"), zone(f.blocks.get(0))), parse(r.p("endDateTime"), zone(f.blocks.get(0))));
            return history(f, hs.stream().map(t -> wxHour(f, t)).collect(Collectors.toList()));
        });
        routes.put("/weather/getweatherhistorydatadaily", r -> {
            Field f = s.planField(r.user, r.p("planId"));
            Block b = f.blocks.get(0);
            LocalDate to = LocalDate.ofInstant(Objects.requireNonNullElse(parse(r.p("endDateTime"), zone(b)), Instant.now()), zone(b));
            return history(f, days(f, LocalDate.ofInstant(parse(r.p("startDateTime"), zone(b)), zone(b)), to.isBefore(today(b)) ? to : today(b).minusDays(1)));
        });
        Function<Req, Object> weekWeather = r -> {
            Block b = s.block(r.user, r.p("blockId"));
            LocalDate[] w = window(b, r.p("week"), false);
            LocalDate last = w[1].isBefore(today(b)) ? w[1] : today(b).minusDays(1);
            return m("assemblerName", "weather", "id", b.field.plan.id + "-w", "assemblerId", b.field.id,
                    "weatherForecast", history(b.field, days(b.field, w[0], w[1])), "weatherHistory", history(b.field, days(b.field, w[0], last)));
        };
        routes.put("/advice/getWeatherInfo", weekWeather);
        routes.put("/record/getWeatherInfo", weekWeather);
        // irrigation and fertilizer
        Function<Req, Object> weekIrr = r -> {
            Block b = s.block(r.user, r.p("blockId"));
            LocalDate[] w = window(b, r.p("week"), false);
            return List.of(m("id", b.id, "irrActVo", irr(b, ymd(w[0]), ymd(w[1]), false), "irrAdvVo", irr(b, ymd(w[0]), ymd(w[1]), true),
                    "irriUnit", List.of(b.irriUnit), "weatherMarkDTOList", marks(b, w[0], w[1])));
        };
        routes.put("/advice/getIrrigationAdInfoConverted", weekIrr);
        routes.put("/record/getIrrigationRecordInfoConverted", weekIrr);
        Function<Req, Object> weekFer = r -> {
            Block b = s.block(r.user, r.p("blockId"));
            LocalDate[] w = window(b, r.p("week"), false);
            List<FerRec> act = s.fer(List.of(b), ymd(w[0]), ymd(w[1]), false), adv = s.fer(List.of(b), ymd(w[0]), ymd(w[1]), true);
            Map<String, String> npkAct = new LinkedHashMap<>();
            s.npk(act).forEach((k, v) -> npkAct.put(k, String.valueOf(v)));
            return List.of(m("ferActVoList", act.stream().map(s::ferJson).collect(Collectors.toList()),
                    "ferAdvVoList", adv.stream().map(s::ferJson).collect(Collectors.toList()), "recordTotalMap", totals(act),
                    "adviceTotalMap", totals(adv), "npkRecordTotalMap", npkAct, "npkAdviceTotalMap", s.npk(adv), "weatherMarkDTOList", marks(b, w[0], w[1])));
        };
        routes.put("/advice/getFertilizerAdInfoConverted", weekFer);
        routes.put("/record/getFertilizerRecordInfoConverted", weekFer);
        routes.put("/fieldRecord/fertilizationlist", r -> {
            s.block(r.user, r.p("blockId"));
            return s.seed.fertilizers;
        });
        routes.put("/fieldRecord/getIrrigationRecord2", r -> {
            Block b = s.block(r.user, r.p("blockId"));
            if (r.has("pointId") && !b.points.contains(s.point(r.user, r.p("pointId")))) throw new ApiError("400", "Point not in block.");
            String from = ymd(parseYmd(r.p("dateFrom"))), to = ymd(parseYmd(r.p("dateTo")));
            return List.of(m("id", b.id, "irrActVo", irr(b, from, to, false), "irrAdvVo", irr(b, from, to, true), "irriUnit", List.of(b.irriUnit)));
        });
        routes.put("/fieldRecord/saveIrrigationConverted", r -> saveIrr(r.user, r.p("blockId"), r.p("irrEntity.id"), r.p("irrEntity.date"),
                r.p("irrEntity.amount"), r.p("inputHH"), r.p("inputMM"), r.flag("isAdvice")));
        routes.put("/fieldRecord/saveFertilizationConverted", r -> saveFer(r.user, r.p("blockId"), r.p("ferEntity.id"), r.p("ferEntity.date"),
                workInfo(r, "ferEntity."), r.flag("isAdvice")));
        // one day, all blocks of a plan
        routes.put("/airecommend/getIrrigationActInfo", r -> aiIrr(r));
        routes.put("/airecommend/getIrrigationAdvInfo", r -> aiIrr(r));
        routes.put("/airecommend/getFertilizerActInfo", r -> aiFer(r));
        routes.put("/airecommend/getFertilizerAdvInfo", r -> aiFer(r));
        for (String kind : List.of("Act", "Adv")) {
            routes.put("/airecommend/saveFertilizer" + kind, r -> {
                for (int i = 0; r.params.containsKey("dtos[" + i + "].blockId"); i++) {
                    String d = "dtos[" + i + "].";
                    saveFer(r.user, r.p(d + "blockId"), r.p(d + "ferEntity.id"), r.p(d + "ferEntity.date"), workInfo(r, d + "ferEntity."),
                            r.has(d + "isAdvice") ? r.flag(d + "isAdvice") : kind.equals("Adv"));
                }
                return NO_DATA;
            });
            routes.put("/airecommend/saveIrrigation" + kind, r -> {
                for (int i = 0; r.params.containsKey("dtos[" + i + "].blockId"); i++) {
                    String d = "dtos[" + i + "].";
                    boolean hours = "hours".equals(r.p(d + "unit"));
                    saveIrr(r.user, r.p(d + "blockId"), r.p(d + "irrEntity.id"), r.p(d + "irrEntity.date"), hours ? null : r.p(d + "irrEntity.amount"),
                            hours ? r.p(d + "inputHH") : null, hours ? r.p(d + "inputMM") : null, r.has(d + "isAdvice") ? r.flag(d + "isAdvice") : kind.equals("Adv"));
                }
                return NO_DATA;
            });
        }
        // sensors and images
        routes.put("/flowmeter/getFlowMeterHourly", r -> {
            Point p = s.point(r.user, r.p("pointId"));
            return List.of(s.flowMeter(p, parse(r.p("startDateTime"), zone(p.block)), end(r.p("endDateTime"), p.block)));
        });
        routes.put("/soilsensor/getSoilSensor", r -> {
            Point p = s.point(r.user, r.p("pointId"));
            return List.of(s.soilSensor(p, parse(r.p("startDateTime"), zone(p.block)), end(r.p("endDateTime"), p.block)));
        });
        routes.put("/ndvi/getNdvi", r -> {
            Block b = s.block(r.user, r.p("blockId"));
            LocalDate from = s.planDay(b, b.field.plan.startDay);
            return m("startDate", from.toString(), "endDate", today(b).toString(), "data", m("ndviData", s.ndvi(b, from, today(b), false)));
        });
        routes.put("/satellite/allList", r -> {
            Block b = s.block(r.user, r.p("blockId"));
            Instant from = parse(r.p("startDate"), zone(b)), to = end(r.p("endDate"), b);
            return s.ndvi(b, from == null ? LocalDate.MIN : LocalDate.ofInstant(from, zone(b)), to == null ? LocalDate.MAX : LocalDate.ofInstant(to, zone(b)), true);
        });
        // reports
        routes.put("/scout/get", r -> {
            Scout sc = s.scout(r.user, r.p("id"));
            s.markRead(r.user, sc.id);
            return s.scoutJson(r.user, sc);
        });
        routes.put("/scout/getfile", r -> {
            for (Scout sc : s.seed.scouts) for (FileRec f : sc.files)
                if (f.id.equals(r.p("id"))) {
                    s.block(r.user, sc.blockId);
                    try { return Files.readAllBytes(f.path); } catch (IOException e) { throw new RuntimeException(e); }
                }
            throw new ApiError("400", "No such file.");
        });
        routes.put("/scout/delete", r -> {
            Scout sc = s.scout(r.user, r.p("id"));
            if (!sc.userId.equals(r.user.objectId)) throw new ApiError("403", "Only the author can delete this report.");
            s.seed.scouts.remove(sc);
            return NO_DATA;
        });
        routes.put("/scout/save", this::scoutSave);
        routes.put("/scout/savefile", this::scoutSaveFile);
        routes.put("/scout/saveResponse", this::saveResponse);
        routes.put("/scout/getLikedUserList", r -> likes(r).stream().map(id -> m("userName", name(s.users.get(id)),
                "avatarImg", s.users.get(id).avatar)).collect(Collectors.toList()));
        routes.put("/scout/updateLikedUser", r -> {
            Set<String> likes = likes(r);
            if (r.flag("isPressLike")) likes.add(r.user.objectId); else likes.remove(r.user.objectId);
            return likes.size();
        });
        // notice center
        routes.put("/noticeCenter/getUnreadCounts", r -> (int) s.noticeItems(r.user, null).stream().filter(i -> !(boolean) i.get("isRead")).count());
        routes.put("/noticeCenter/getNoticeItemLinkedBlock", r -> s.noticeItems(r.user, null));
        routes.put("/noticeCenter/getLinkedBlock", r -> s.noticeItems(r.user, s.block(r.user, r.p("blockId")).id));
        routes.put("/noticeCenter/getLatestNotification", r -> s.noticeItems(r.user, s.block(r.user, r.p("blockId")).id).stream().findFirst().orElse(null));
        routes.put("/noticeCenter/getSoilInfo", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (int i = 0; i <= 6; i++) counts.put(String.valueOf(i), 0);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Block b : s.visibleBlocks(r.user)) for (Point p : s.points(b, false)) {
                int st = s.soilStatus(p);
                counts.merge(String.valueOf(st), 1, Integer::sum);
                items.add(m("blockId", b.id, "soilStatus", (double) st, "pointSoilTitle", b.field.name + " " + b.name + " " + p.name,
                        "pointId", p.id, "serialNumber", p.serialNumber));
            }
            return m("soilItems", items, "statusMap", counts);
        });
        routes.put("/noticeCenter/getDiseaseInfo", r -> {
            Map<String, List<Map<String, Object>>> items = new LinkedHashMap<>(Map.of("1", new ArrayList<>(), "2", new ArrayList<>()));
            for (Block b : s.visibleBlocks(r.user)) if (!"lite".equals(b.menu)) for (Disease d : b.diseases)
                items.get(String.valueOf(d.status)).add(m("diseaseCode", d.codes, "diseaseTitle", b.field.name + " " + b.name + ": " + d.title));
            if (items.get("1").isEmpty() && items.get("2").isEmpty()) return null;
            return m("diseaseItems", items, "diseaseStatusMap", m("1", items.get("1").size(), "2", items.get("2").size()),
                    "updateDate", iso(at(today(s.visibleBlocks(r.user).get(0)), 0, zone(s.visibleBlocks(r.user).get(0)))));
        });
        routes.put("/noticeCenter/allAlreadyRead", r -> {
            for (String k : List.of("scoutIds", "noticeIds", "responseIds"))
                for (int i = 0; r.has(k + "[" + i + "]"); i++) s.markRead(r.user, r.p(k + "[" + i + "]"));
            return NO_DATA;
        });
        routes.put("/noticeCenter/getSetting", r -> s.settingJson(r.user));
        routes.put("/noticeCenter/initSetting", r -> {
            s.settings.remove(r.user.objectId);
            return s.settingJson(r.user);
        });
        routes.put("/noticeCenter/updateSetting", r -> {
            Setting st = s.setting(r.user);
            for (String t : SETTING_TYPES) if (r.has("type." + t)) st.type.put(t, r.flag("type." + t));
            if (r.params.containsKey("unPushFieldsIds")) st.unPushFieldsIds = r.list("unPushFieldsIds");
            return NO_DATA;
        });
    }

    // ---- handlers ----
    User credentials(String id, String password) {
        User u = store.users.values().stream().filter(x -> x.userId.equals(id) || x.email.equalsIgnoreCase(Objects.toString(id, "")))
                .findFirst().orElseThrow(() -> new ApiError("401", "The user ID or password is incorrect."));
        if (u.failures >= 5) throw new ApiError("404", "The account is locked.");
        if (!u.password.equals(password)) {
            if (++u.failures >= 5) throw new ApiError("404", "The account is locked.");
            throw new ApiError("401", "The user ID or password is incorrect.");
        }
        u.failures = 0;
        return u;
    }
    Object login(Req r) {
        User u = credentials(r.p("userId"), r.p("password"));
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, u);
        return m("token", token, "userObjectId", u.objectId, "agreeEULA", u.agreed.contains(store.seed.terms.get("eula").id),
                "agreePrivacy", u.agreed.contains(store.seed.terms.get("privacy").id), "user", store.userJson(u));
    }
    Object profileSave(Req r) {
        User u = r.user;
        if (r.has("email") && store.users.values().stream().anyMatch(x -> x != u && x.email.equalsIgnoreCase(r.p("email"))))
            throw new ApiError("400", "The e-mail address is already used.");
        if (r.has("firstName")) u.firstName = r.p("firstName");
        if (r.has("lastName")) u.lastName = r.p("lastName");
        if (r.has("email")) u.email = r.p("email");
        if (r.has("telephone")) u.telephone = r.p("telephone");
        if (r.has("zipcode")) u.zipcode = r.p("zipcode");
        if (r.has("regionId")) u.regionId = r.p("regionId");
        if (r.has("address")) u.address = r.p("address");
        if (r.has("password")) u.password = r.p("password");
        Map<String, Object> j = store.userJson(u);
        store.tokens.forEach((t, x) -> { if (x == u) j.put("token", t); });
        return j;
    }
    static Instant end(String s, Block b) {
        Instant t = parse(s, zone(b));
        return t != null && s.length() <= 10 ? t.plus(1, ChronoUnit.DAYS).minusSeconds(1) : t;
    }
    static String base64(Path f) {
        try { return Base64.getEncoder().encodeToString(Files.readAllBytes(f)); } catch (IOException e) { throw new RuntimeException(e); }
    }

    List<Map<String, Object>> fieldList(User u, boolean lite) {
        List<Map<String, Object>> owners = new ArrayList<>();
        for (String ownerId : u.owners) {
            List<Map<String, Object>> fields = new ArrayList<>();
            boolean ownerPoints = false;
            for (Field f : store.seed.fields) {
                if (!f.ownerId.equals(ownerId)) continue;
                int alerts = 0, comments = 0;
                List<Map<String, Object>> blockList = new ArrayList<>();
                for (Block b : f.blocks) {
                    int a = 0, c = 0;
                    if (!lite) for (int[] day : store.unread(u, b)) { a += day[0]; c += day[1]; }
                    alerts += a; comments += c;
                    ownerPoints |= !b.points.isEmpty();
                    blockList.add(m("alertUnread", a, "commentUnread", c, "blockVo", m("id", b.id, "blockName", b.name, "shape", b.shape, "area", b.area,
                            "formTransplant", store.planDay(b, f.plan.transplantDay).toString(), "transplantDate", store.planDay(b, f.plan.transplantDay).toString(),
                            "irrigationDepth", b.irrigationDepth, "irrigationFactor", b.irrigationFactor, "cropName", b.cropName,
                            "cropCultivar", b.cropCultivar, "isPoints", !b.points.isEmpty())));
                }
                fields.add(m("fieldId", f.id, "fieldName", f.name, "totalAlertUnread", alerts, "totalCommentUnread", comments, "blockList", blockList));
            }
            owners.add(m("ownerId", ownerId, "userName", name(store.users.get(ownerId)), "isExpand", false, "isPoints", ownerPoints, "returnList", fields));
        }
        return owners;
    }

    Object block(User u, Block b, String date) {
        Store s = store;
        Plan pl = b.field.plan;
        LocalDate day = today(b).minusDays(date.isEmpty() ? 0 : Integer.parseInt(date)), transplant = s.planDay(b, pl.transplantDay), harvest = s.harvest(b);
        boolean harvested = harvest != null && !harvest.isAfter(today(b));
        LocalDate ref = harvested && harvest.isBefore(day) ? harvest : day;
        long daysFromTransplant = ChronoUnit.DAYS.between(transplant, ref);
        double degreeDays = s.degreeDays(b, transplant, ref);
        int[][] unreadByDay = s.unread(u, b);
        Map<String, Object> unread = m("todayAlert", unreadByDay[0][0], "todayComment", unreadByDay[0][1], "diasAlert", 0, "diasComment", 0);
        for (int i = 1; i <= 6; i++) {
            unread.put("alert" + i, unreadByDay[i][0]);
            unread.put("comment" + i, unreadByDay[i][1]);
            unread.merge("diasAlert", unreadByDay[i][0], (a, x) -> (int) a + (int) x);
            unread.merge("diasComment", unreadByDay[i][1], (a, x) -> (int) a + (int) x);
        }
        List<Map<String, Object>> scouts = s.seed.scouts.stream().filter(sc -> sc.blockId.equals(b.id)
                && LocalDate.ofInstant(Instant.ofEpochMilli(sc.time), zone(b)).equals(day)).map(sc -> s.scoutJson(u, sc)).collect(Collectors.toList());
        return m("id", b.id, "name", b.name, "area", b.area, "cropName", b.cropName, "cropCultivar", b.cropCultivar,
                "diseaseAlertFlag", !"lite".equals(b.menu) && b.diseases.stream().anyMatch(d -> d.status == 1),
                "week", daysFromTransplant >= 0 ? String.valueOf(daysFromTransplant / 7 + 1) : "-", "returnDate", iso(at(day, 12, zone(b))), "yield", b.yield,
                "isHarvested", harvested, "harvestDate", harvested ? iso(at(harvest, 12, zone(b))) : null,
                "lostDegreeDays", String.valueOf(r1(Math.max(0, pl.targetDegreeDays - degreeDays))), "fromTransplant", daysFromTransplant >= 0 ? String.valueOf(daysFromTransplant) : "-",
                "planId", pl.id, "degreeDays", String.valueOf(r1(degreeDays)), "timezoneId", b.timezoneId, "menu", b.menu, "shape", b.shape,
                "unreadVo", unread, "plan", plan(b), "scoutsVo", scouts,
                "pointVo", b.points.stream().map(p -> m("id", p.id, "type", p.type, "serialNumber", p.serialNumber, "location", p.location)).collect(Collectors.toList()));
    }
    Map<String, Object> plan(Block b) {
        Plan pl = b.field.plan;
        return m("planName", pl.name, "idToHexString", pl.id, "priodStart", store.planDay(b, pl.startDay).toString(), "priodEnd", store.planDay(b, pl.endDay).toString());
    }

    Object summary(User u, Block b, String week) {
        Store s = store;
        Plan pl = b.field.plan;
        LocalDate[] sensorDays = window(b, week, true), weekDays = window(b, week, false);
        boolean current = week.isEmpty() || Integer.parseInt(week) == 0;
        Instant from = at(sensorDays[0], 0, zone(b)), to = at(sensorDays[1].plusDays(1), 0, zone(b)).minusSeconds(1);
        LocalDate start = s.planDay(b, pl.startDay), end = s.planDay(b, pl.endDay), yesterday = today(b).minusDays(1), harvest = s.harvest(b);
        List<IrrRec> irrWeek = s.irr(List.of(b), ymd(weekDays[0]), ymd(weekDays[1]), false), irrSeason = s.irr(List.of(b), ymd(start), ymd(today(b)), false);
        List<FerRec> ferWeek = s.fer(List.of(b), ymd(weekDays[0]), ymd(weekDays[1]), false), ferSeason = s.fer(List.of(b), ymd(start), ymd(today(b)), false);
        Map<String, Double> npkWeek = s.npk(ferWeek), npkSeason = s.npk(ferSeason);
        return m("planId", pl.id, "blockId", b.id, "priodStart", start.toString(), "priodEnd", end.toString(),
                "startDT", iso(at(start, 0, zone(b))), "endDT", iso(at(end, 0, zone(b))), "forecastStartDT", iso(at(today(b), 0, zone(b))),
                "forecastEndDT", iso(at(today(b).plusDays(7), 0, zone(b))), "plantingDT", iso(at(s.planDay(b, pl.transplantDay), 0, zone(b))),
                "harvestDT", harvest == null ? null : iso(at(harvest, 0, zone(b))), "menu", b.menu, "historyFlg", !current, "timezoneId", b.timezoneId,
                "diseaseAlertFlag", !"lite".equals(b.menu) && b.diseases.stream().anyMatch(d -> d.status == 1),
                "soil", s.points(b, false).stream().map(p -> s.soilSensor(p, from, to)).collect(Collectors.toList()),
                "ndvi", m("ndviData", s.ndvi(b, start, today(b), false)),
                "total", m("id", b.id, "irriWeeklyTotal", r2(irrWeek.stream().mapToDouble(Store::irrValue).sum()),
                        "irriSeasonTotal", r2(irrSeason.stream().mapToDouble(Store::irrValue).sum()), "irriUnits", b.irriUnit,
                        "fertWeeklyTotal", r2(ferWeek.stream().mapToDouble(x -> Double.parseDouble(x.dosage)).sum()),
                        "fertSeasonTotal", r2(ferSeason.stream().mapToDouble(x -> Double.parseDouble(x.dosage)).sum()),
                        "nweeklyTotal", npkWeek.get("N"), "nseasonTotal", npkSeason.get("N"), "pweeklyTotal", npkWeek.get("P"), "pseasonTotal", npkSeason.get("P"),
                        "kweeklyTotal", npkWeek.get("K"), "kseasonTotal", npkSeason.get("K")),
                "weatherHistory", history(b.field, current ? days(b.field, today(b).minusDays(7), yesterday) : days(b.field, weekDays[0], weekDays[1].isAfter(yesterday) ? yesterday : weekDays[1])),
                "weatherForecast", current ? history(b.field, days(b.field, weekDays[0], weekDays[1])) : null,
                "flowMeter", s.points(b, true).stream().map(p -> s.flowMeter(p, from, to)).collect(Collectors.toList()),
                "flowMeterTime", s.points(b, true).stream().map(p -> s.flowMeter(p, from, to)).collect(Collectors.toList()),
                "flowMeterTimeLastWeek", s.points(b, true).stream().map(p -> s.flowMeter(p, from.minus(7, ChronoUnit.DAYS), from.minusSeconds(1))).collect(Collectors.toList()));
    }

    List<Map<String, Object>> irr(Block b, String from, String to, boolean advice) {
        return store.irr(List.of(b), from, to, advice).stream().map(store::irrJson).collect(Collectors.toList());
    }
    Object saveIrr(User u, String blockId, String id, String date, String amount, String hh, String mm, boolean advice) {
        Block b = store.block(u, blockId);
        String day = ymd(parseYmd(date));
        boolean empty = (amount == null || amount.isEmpty()) && (hh == null || hh.isEmpty());
        IrrRec rec = store.seed.irrigationRecords.stream().filter(x -> x.blockId.equals(b.id) && x.isAdvice == advice
                && (id != null && !id.isEmpty() ? x.id.equals(id) : x.date.equals(day))).findFirst().orElse(null);
        if (empty) {
            if (rec != null) store.seed.irrigationRecords.remove(rec);
            return "";
        }
        if (rec == null) {
            rec = new IrrRec();
            rec.id = store.newId();
            rec.blockId = b.id;
            rec.isAdvice = advice;
            store.seed.irrigationRecords.add(rec);
        }
        rec.date = day;
        rec.amount = hh == null || hh.isEmpty() ? String.valueOf(Double.parseDouble(amount)) : null;
        rec.hh = rec.amount == null ? String.valueOf(Integer.parseInt(hh)) : null;
        rec.mm = rec.amount == null ? String.valueOf(mm == null || mm.isEmpty() ? 0 : Integer.parseInt(mm)) : null;
        rec.updateUserId = u.objectId;
        rec.updateTime = System.currentTimeMillis();
        return rec.id;
    }
    static List<String[]> workInfo(Req r, String prefix) {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; r.params.containsKey(prefix + "workInfo[" + i + "].fertilizerId"); i++) {
            String w = prefix + "workInfo[" + i + "].";
            list.add(new String[]{r.p(w + "fertilizerId"), r.p(w + "dosage"), r.p(w + "application", "AP001")});
        }
        return list;
    }
    /** One record per block, day, kind and fertilizer. With an id: replace that record (no work items = delete it). */
    Object saveFer(User u, String blockId, String id, String date, List<String[]> infos, boolean advice) {
        Block b = store.block(u, blockId);
        String day = ymd(parseYmd(date)), first = "";
        List<FerRec> all = store.seed.fertilizerRecords;
        if (id != null && !id.isEmpty()) all.removeIf(x -> x.id.equals(id) && x.blockId.equals(b.id));
        for (String[] w : infos) {
            if (!store.fertilizers.containsKey(w[0])) throw new ApiError("400", "No such fertilizer: " + w[0]);
            if (w[1] == null || w[1].isEmpty() || Double.parseDouble(w[1]) == 0) continue;
            FerRec rec = all.stream().filter(x -> x.blockId.equals(b.id) && x.isAdvice == advice && x.date.equals(day) && x.fertilizerId.equals(w[0]))
                    .findFirst().orElse(null);
            if (rec == null) {
                rec = new FerRec();
                rec.id = first.isEmpty() && id != null && !id.isEmpty() ? id : store.newId();
                rec.blockId = b.id;
                rec.isAdvice = advice;
                rec.date = day;
                rec.fertilizerId = w[0];
                all.add(rec);
            }
            rec.dosage = String.valueOf(Double.parseDouble(w[1]));
            rec.application = w[2];
            rec.updateUserId = u.objectId;
            if (first.isEmpty()) first = rec.id;
        }
        return first;
    }
    Object aiIrr(Req r) {
        Field f = store.planField(r.user, r.p("planId"));
        String day = ymd(parseYmd(r.p("date")));
        List<Map<String, Object>> ai = new ArrayList<>();
        for (Block b : f.blocks) {
            double mm = (double) wxDay(f, parseYmd(day)).get("et0") * Double.parseDouble(b.irrigationFactor);
            Map<String, Object> j = m("id", "ai-" + b.id + "-" + day, "date", day, "blockName", b.name, "blokId", b.id, "soilStatusLevel", store.soilLevel(b));
            long min = Math.round(mm / 5 * 60);
            if ("hours".equals(b.irriUnit)) j.putAll(m("hh", String.valueOf(min / 60), "mm", String.valueOf(min % 60)));
            else j.put("amount", String.valueOf(r1(mm)));
            ai.add(j);
        }
        return m("irriActList", store.irr(f.blocks, day, day, false).stream().map(store::irrJson).collect(Collectors.toList()),
                "irriAdvList", store.irr(f.blocks, day, day, true).stream().map(store::irrJson).collect(Collectors.toList()),
                "irriAIrecommendList", ai, "irriUnits", f.blocks.stream().map(b -> b.irriUnit).collect(Collectors.toList()));
    }
    Object aiFer(Req r) {
        Field f = store.planField(r.user, r.p("planId"));
        LocalDate d = parseYmd(r.p("date"));
        String day = ymd(d), start = ymd(store.planDay(f.blocks.get(0), f.plan.startDay));
        List<FerRec> act = store.fer(f.blocks, start, day, false), adv = store.fer(f.blocks, start, day, true);
        return m("ferActList", ferDay(f, day, false), "ferAdvList", ferDay(f, day, true),
                "ferActTotalMapOfBlocks", totals(act), "ferAdvTotalMapOfBlocks", totals(adv), "npkActTotalMapOfBlocks", store.npk(act),
                "npkAdvTotalMapOfBlocks", store.npk(adv), "weatherMarkDTOList", marks(f.blocks.get(0), d, d));
    }

    /** The day's entries of every block of the plan; a block without one gets an entry with no fertilizers. */
    List<Map<String, Object>> ferDay(Field f, String day, boolean advice) {
        List<Map<String, Object>> list = store.fer(f.blocks, day, day, advice).stream().map(store::ferJson).collect(Collectors.toList());
        for (Block b : f.blocks)
            if (list.stream().noneMatch(j -> b.id.equals(j.get("blockId")))) list.add(m("date", day, "blockId", b.id, "blokId", b.id, "blockName", b.name, "infos", List.of()));
        return list;
    }

    Object scoutSave(Req r) {
        User u = r.user;
        String id = r.p("id");
        Scout sc = id == null || id.isEmpty() ? null : store.scout(u, id);
        Block b = store.block(u, r.p("blockId", sc == null ? null : sc.blockId));
        if (sc != null) {
            if (!r.params.containsKey("isUpdate")) {                       // solved / unsolved toggle
                sc.solvedFlag = Integer.parseInt(r.p("solvedFlag", "0"));
                return sc.id;
            }
            if (!sc.userId.equals(u.objectId)) throw new ApiError("403", "Only the author can edit this report.");
            List<String> ids = r.list("deleteFileId");
            sc.files.removeIf(f -> ids.contains(f.id));
            sc.editUserId = u.objectId;
            sc.editTime = System.currentTimeMillis();
        } else {
            sc = new Scout();
            sc.id = store.newId();
            sc.userId = u.objectId;
            sc.scoutType = Integer.parseInt(r.p("scoutType", "1"));
            int back = Integer.parseInt(r.p("date", "0"));
            sc.time = Instant.now().minus(back, ChronoUnit.DAYS).toEpochMilli();
            sc.pastFlag = back != 0;
            store.seed.scouts.add(sc);
            store.markRead(u, sc.id);
        }
        sc.blockId = b.id;
        sc.scouting = r.p("scouting", "");
        if (r.has("lcatitude") && !"null".equals(r.p("lcatitude"))) {
            sc.lat = Double.parseDouble(r.p("lcatitude"));
            sc.lng = Double.parseDouble(r.p("longitude"));
        } else if (sc.lat == 0) {
            sc.lat = b.shape.stream().mapToDouble(c -> c.get(1)).average().orElse(0);
            sc.lng = b.shape.stream().mapToDouble(c -> c.get(0)).average().orElse(0);
        }
        if (r.has("solvedFlag")) sc.solvedFlag = Integer.parseInt(r.p("solvedFlag"));
        if (r.has("emergencyFlag")) sc.emergencyFlag = r.flag("emergencyFlag");
        sc.soilStatusLevel = r.has("soilStatusLevel") ? Double.valueOf(r.p("soilStatusLevel")) : null;
        return sc.id;
    }
    Object scoutSaveFile(Req r) {
        Scout sc = store.scout(r.user, r.p("scoutsId"));
        if (!sc.userId.equals(r.user.objectId)) throw new ApiError("403", "Only the author can add files.");
        Path file = r.files.get("file");
        if (file == null) throw new ApiError("400", "No file uploaded.");
        FileRec f = new FileRec();
        String name = file.getFileName().toString().toLowerCase(), ct = r.fileTypes.getOrDefault("file", "");
        f.id = store.newId();
        f.path = file;
        f.fileName = file.getFileName().toString().substring(25);
        f.voiceLength = r.p("voiceLength");
        f.type = f.voiceLength != null ? "voices" : ct.startsWith("video") || name.matches(".*\\.(mp4|3gp|mov|avi|mkv|webm)$") ? "movies" : "photos";
        Path thumb = r.files.get("thumb");
        f.thumb = thumb != null ? base64(thumb) : f.type.equals("photos") ? base64(file) : null;
        sc.files.add(f);
        return NO_DATA;
    }
    Object saveResponse(Req r) {
        Scout sc = store.scout(r.user, r.p("scoutId"));
        String state = r.p("execState", "1"), text = r.p("text", "").trim();
        if (state.equals("1")) {
            if (text.isEmpty()) throw new ApiError("400", "The reply is empty.");
            Resp x = new Resp();
            x.id = store.newId();
            x.userId = r.user.objectId;
            x.text = text;
            x.created = x.updated = System.currentTimeMillis();
            sc.responses.add(x);
            store.markRead(r.user, x.id);
        } else {
            Resp x = sc.responses.stream().filter(y -> y.id.equals(r.p("responseId"))).findFirst().orElseThrow(() -> new ApiError("400", "No such reply."));
            if (!x.userId.equals(r.user.objectId)) throw new ApiError("403", "Only the author can change this reply.");
            if (state.equals("3")) sc.responses.remove(x);
            else if (text.isEmpty()) throw new ApiError("400", "The reply is empty.");
            else { x.text = text; x.updated = System.currentTimeMillis(); }
        }
        return store.responses(r.user, sc);
    }
    Set<String> likes(Req r) {
        for (Scout sc : store.seed.scouts) {
            if (r.has("responseId")) {
                for (Resp x : sc.responses) if (x.id.equals(r.p("responseId"))) { store.block(r.user, sc.blockId); return x.likes; }
            } else if (sc.id.equals(r.p("scoutId"))) { store.block(r.user, sc.blockId); return sc.likes; }
        }
        throw new ApiError("400", "No such report or reply.");
    }
}
