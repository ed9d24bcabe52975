// Stand-in for the app's backend (cannot be had): the main service (App/...), the avatar upload
// (UpLoadFile), the course and dictionary files (files/), images (img/), course videos (video/),
// WeChat's OAuth calls (wx/) and the attribution call (bd/), on 127.0.0.1:18321 as BuildConfig
// names. State is kept in memory; seed data is read from stubs/server/data and stubs/server/img.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    public static final int PORT = 18321;
    public static final String HOST = "http://127.0.0.1:" + PORT + "/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final String JSON = "application/json; charset=utf-8";
    static final String[] SWITCHES = {"auditSwitch", "complianceSwitch", "paymentLoginSwitch", "freeCourseSwitch"};
    static final Set<String> OPEN = Set.of("Config/info", "Desktop/info", "Event/active", "Version/info", "User/login",
            "User/sendSms", "Course/home", "Course/daily", "Course/quick", "Course/detail", "Pay/sku");
    static final int PAGE = 10;

    static class User {
        int uid, sex = 2;
        String name = "", headImage = "", did, phone, openid, password;
        long registerTime, lastLoginTime, vipEnd, cardTimes;
        final List<Card> cards = new ArrayList<>();
        final Map<Integer, Long> collects = new LinkedHashMap<>(), recent = new LinkedHashMap<>();
    }

    static class Card {
        int cardId, productId, cnt;
        String name;
        long buyTime, expireTime, lastUseTime;
        final List<Long> uses = new ArrayList<>();
    }

    static class Practice {
        int id, uid, courseId, scene, playTime, calories;
        long begin, end;
        boolean done;
    }

    static class Order {
        String number;
        int uid, productId;
        boolean paid;
    }

    record Plan(LocalDate start, List<Integer> ids) {}

    record Reply(int status, String type, byte[] body) {}

    record Sms(String code, long at) {}

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Api {
        Object call(JsonObject req, User user, Headers headers);
    }

    private final Path dir;
    private final List<JsonObject> courses = new ArrayList<>();
    private final String coursesText, dictionaryText, coursesVer, dictionaryVer;
    private final JsonObject sku, version, switches;
    private final JsonArray home;
    private final Map<String, Api> apis = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String[]> wxCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>(), wxRefresh = new HashMap<>(), wxNames = new HashMap<>();
    private final Set<String> oneTapUsed = new HashSet<>(), qnTokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Plan> plans = new HashMap<>();
    private final List<Practice> practices = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private String oneTapPhone = "13800000000", lastOrder;
    private int seq = 1000, uidSeq = 10000;

    public StubServer() throws IOException {
        dir = findDir();
        coursesText = read("data/courses.json");
        for (JsonElement e : JsonParser.parseString(coursesText).getAsJsonArray()) courses.add(e.getAsJsonObject());
        JsonObject plan = new JsonObject();
        plan.addProperty("id", 1);
        plan.addProperty("terminal", 2);
        plan.addProperty("weight", 0);
        plan.addProperty("key", "course_plan");
        plan.addProperty("value", GSON.toJson(JsonParser.parseString(read("data/plans.json"))));
        plan.addProperty("key_name", "训练计划");
        JsonArray dictionary = new JsonArray();
        dictionary.add(plan);
        dictionaryText = GSON.toJson(dictionary);
        coursesVer = digest("SHA-1", coursesText.getBytes(UTF_8)).substring(0, 8);
        dictionaryVer = digest("SHA-1", dictionaryText.getBytes(UTF_8)).substring(0, 8);
        sku = JsonParser.parseString(read("data/sku.json")).getAsJsonObject();
        version = JsonParser.parseString(read("data/version.json")).getAsJsonObject();
        switches = JsonParser.parseString(read("data/switches.json")).getAsJsonObject();
        home = JsonParser.parseString(read("data/home.json")).getAsJsonArray();

        apis.put("Config/info", this::config);
        apis.put("Desktop/info", this::desktop);
        apis.put("Event/active", (r, u, h) -> event("App/Event/active", r, h));
        apis.put("Version/info", this::version);
        apis.put("User/login", this::login);
        apis.put("User/sendSms", this::sendSms);
        apis.put("User/info", (r, u, h) -> map("userInfo", info(u), "bindThirdList", binds(u), "practiceInfo", practiceInfo(u)));
        apis.put("User/update", this::updateUser);
        apis.put("User/qnToken", this::qnToken);
        apis.put("Course/home", this::home);
        apis.put("Course/daily", this::daily);
        apis.put("Course/quick", this::quick);
        apis.put("Course/detail", this::detail);
        apis.put("Collect/add", this::collect);
        apis.put("Collect/del", (r, u, h) -> remove(u.collects, r));
        apis.put("Collect/list", (r, u, h) -> courseList(u, u.collects, false));
        apis.put("Practice/list", (r, u, h) -> courseList(u, u.recent, true));
        apis.put("Practice/del", (r, u, h) -> remove(u.recent, r));
        apis.put("Practice/report", this::report);
        apis.put("Practice/record", this::record);
        apis.put("Practice/recordList", this::recordList);
        apis.put("Card/list", this::cardList);
        apis.put("Card/consume", this::cardConsume);
        apis.put("Pay/sku", this::sku);
        apis.put("Pay/wx", (r, u, h) -> order(r, u, 2));
        apis.put("Pay/ali", (r, u, h) -> order(r, u, 3));
        apis.put("Pay/status", this::payStatus);
    }

    public static void main(String[] args) throws IOException {
        new StubServer().start();
        System.out.println("stub server on " + HOST);
    }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    // ---- calls a test makes, playing the outside world ----

    /** The SMS code last sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** As the WeChat app after the user agreed: code can then be exchanged for a token of openid. */
    public synchronized void registerWxCode(String code, String openid, String nickname) {
        wxCodes.put(code, new String[]{openid, nickname});
    }

    /** The account's password, as set outside the app: the password form's login accepts it. */
    public synchronized void setPassword(String phone, String password) {
        byPhone(phone).password = password;
    }

    /** The phone number the carrier reports for one-tap tokens. */
    public synchronized void setOneTapPhone(String phone) {
        oneTapPhone = phone;
    }

    /** The payment notice: the order becomes paid and its product is granted. */
    public synchronized boolean markPaid(String orderNumber) {
        Order o = orders.get(orderNumber);
        if (o == null || o.paid) return false;
        o.paid = true;
        grant(users.get(o.uid), product(o.productId));
        return true;
    }

    public synchronized String lastOrderNumber() {
        return lastOrder;
    }

    public synchronized void setSwitch(String name, boolean on) {
        switches.addProperty(name, on);
    }

    public synchronized void expireSession(String sid) {
        sessions.remove(sid);
    }

    /** Recorded activation, event and attribution calls: path, body, did, time. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** The user as userInfo answers it, or null. */
    public synchronized JsonObject user(int uid) {
        User u = users.get(uid);
        return u == null ? null : GSON.toJsonTree(info(u)).getAsJsonObject();
    }

    /** A finished check-in at a given time (seconds), e.g. history for the records screen. */
    public synchronized int addPractice(int uid, int courseId, long end, int playTime, int calories) {
        Practice p = begin(users.get(uid), courseId, 0, end - playTime);
        finish(users.get(uid), p, end, playTime, calories);
        return p.id;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                r = route(ex.getRequestURI(), ex.getRequestHeaders(), body);
            }
        } catch (Exception e) {
            r = new Reply(500, JSON, GSON.toJson(map("error", String.valueOf(e))).getBytes(UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private Reply route(URI uri, Headers h, byte[] body) throws IOException {
        String path = uri.getPath().substring(1);
        Map<String, String> q = query(uri.getRawQuery());
        if (path.startsWith("App/")) return json(200, api(path.substring(4), h, body));
        if (path.equals("UpLoadFile")) return upload(h.getFirst("Content-Type"), body);
        if (path.equals("files/courses.json")) return new Reply(200, JSON, coursesText.getBytes(UTF_8));
        if (path.equals("files/dictionary.json")) return new Reply(200, JSON, dictionaryText.getBytes(UTF_8));
        if (path.matches("img/[a-z0-9_]+\\.png") && Files.exists(dir.resolve(path)))
            return new Reply(200, "image/png", Files.readAllBytes(dir.resolve(path)));
        Matcher video = Pattern.compile("video/course(\\d+)_(row|col)\\.mp4").matcher(path);
        JsonObject clip = video.matches() ? course(Integer.parseInt(video.group(1))) : null;
        if (clip != null) return new Reply(200, "video/mp4", mp4(num(clip, "duration")));
        if (path.startsWith("upload/") && uploads.containsKey(path.substring(7))) {
            byte[] b = uploads.get(path.substring(7));
            String type = b.length > 1 && b[0] == (byte) 0x89 ? "image/png" : b.length > 1 && b[0] == (byte) 0xFF ? "image/jpeg" : "application/octet-stream";
            return new Reply(200, type, b);
        }
        if (path.equals("wx/sns/oauth2/access_token")) return json(200, wxAccessToken(q));
        if (path.equals("wx/sns/oauth2/refresh_token")) return json(200, wxRefreshToken(q));
        if (path.equals("bd/attribution")) return json(200, attribution(parse(body)));
        return new Reply(404, "text/plain", ("not found: " + path).getBytes(UTF_8));
    }

    private Object api(String name, Headers h, byte[] body) {
        Api api = apis.get(name);
        if (api == null) return envelope(404, "没有这个接口: " + name, null);
        Integer uid = sessions.get(String.valueOf(h.getFirst("sid")));
        String uidHeader = String.valueOf(h.getFirst("uid"));
        User user = uid == null || (uidHeader.matches("\\d+") && !uidHeader.equals(uid.toString())) ? null : users.get(uid);
        if (user == null && !OPEN.contains(name)) return envelope(2007, "登录已失效，请重新登录", null);
        try {
            return envelope(200, "success", api.call(parse(body), user, h));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    // ---- start and settings ----

    private Object config(JsonObject req, User u, Headers h) {
        return map("kUrl", map("1", HOST + "files/courses.json", "2", HOST + "files/dictionary.json"),
                "kVer", map("1", coursesVer, "2", dictionaryVer));
    }

    private Object desktop(JsonObject req, User u, Headers h) {
        int bits = 0;
        for (int i = 0; i < SWITCHES.length; i++) if (switches.has(SWITCHES[i]) && switches.get(SWITCHES[i]).getAsBoolean()) bits |= 0x80 >> i;
        return map("msg", Base64.getEncoder().encodeToString(new byte[]{(byte) bits}));
    }

    private Object event(String path, JsonObject req, Headers h) {
        JsonObject e = new JsonObject();
        e.addProperty("path", path);
        e.add("body", req);
        e.addProperty("did", h == null ? null : h.getFirst("d-id"));
        e.addProperty("time", now());
        events.add(e);
        return map("isSuccess", true);
    }

    private Object attribution(JsonObject req) {
        String id = str(req, "android_id");
        boolean activated = events.stream().anyMatch(e -> id.equals(str(e.getAsJsonObject("body"), "androidId")));
        event("bd/attribution", req, null);
        return map("code", 200, "message", "success", "details", map("attributed", activated));
    }

    private Object version(JsonObject req, User u, Headers h) {
        String latest = str(version, "version");
        if (compareVersions(String.valueOf(h.getFirst("version")), latest) >= 0) throw new ApiError(2001, "已是最新版本");
        return map("status", version.get("force").getAsBoolean() ? 4 : 3, "version", latest, "description", str(version, "description"),
                "apkUrl", str(version, "apkUrl").replace("{host}", HOST), "tt", str(version, "tt"));
    }

    // ---- users ----

    private Object sendSms(JsonObject req, User u, Headers h) {
        String phone = str(req, "phone");
        need(phone.matches("1\\d{10}"), "请输入正确的手机号");
        sms.put(phone, new Sms(String.format("%06d", random.nextInt(1_000_000)), now()));
        return map("isSuccess", true);
    }

    private Object login(JsonObject req, User cur, Headers h) {
        JsonObject o = req.has("lObj") && req.get("lObj").isJsonObject() ? req.getAsJsonObject("lObj") : new JsonObject();
        String did = str(o, "did");
        int type = num(req, "lType");
        User u;
        switch (type) {
            case 1 -> {
                need(!did.isEmpty(), "缺少设备号");
                u = users.values().stream().filter(x -> did.equals(x.did) && x.phone == null && x.openid == null).findFirst().orElse(null);
                if (u == null) {
                    u = newUser();
                    u.did = did;
                    u.name = "游客" + u.uid;
                }
            }
            case 2 -> {
                String phone = str(o, "phone");
                Sms s = sms.get(phone);
                u = users.values().stream().filter(x -> phone.equals(x.phone) && x.password != null && x.password.equals(str(o, "code"))).findFirst().orElse(null);
                if (u == null && (s == null || !s.code.equals(str(o, "code")) || now() - s.at > 300)) throw new ApiError(1002, "验证码错误或已过期");
                if (u == null) sms.remove(phone);
                u = byPhone(phone);
            }
            case 4 -> {
                String token = str(o, "oneClickToken");
                if (token.isEmpty() || !oneTapUsed.add(token)) throw new ApiError(1003, "一键登录失败，请使用验证码登录");
                u = byPhone(oneTapPhone);
            }
            case 5 -> {
                String openid = wxTokens.get(str(o, "wxToken"));
                if (openid == null || !openid.equals(str(o, "wxId"))) throw new ApiError(1003, "微信授权已失效，请重新授权");
                u = users.values().stream().filter(x -> openid.equals(x.openid)).findFirst().orElse(null);
                if (u == null) {
                    u = newUser();
                    u.openid = openid;
                    u.name = wxNames.getOrDefault(openid, "微信用户");
                }
            }
            default -> throw new ApiError(1001, "不支持的登录方式");
        }
        if (type != 1 && !did.isEmpty()) mergeGuest(did, u);
        u.lastLoginTime = now();
        String sid = hex(16);
        sessions.put(sid, u.uid);
        return map("sid", sid, "userInfo", info(u), "bindThirdList", binds(u));
    }

    private User newUser() {
        User u = new User();
        u.uid = ++uidSeq;
        u.registerTime = now();
        users.put(u.uid, u);
        return u;
    }

    private User byPhone(String phone) {
        for (User x : users.values()) if (phone.equals(x.phone)) return x;
        User u = newUser();
        u.phone = phone;
        u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        return u;
    }

    /** A guest's VIP time, cards and orders follow its device into the account it logs in to. */
    private void mergeGuest(String did, User to) {
        for (User g : users.values()) {
            if (g == to || !did.equals(g.did) || g.phone != null || g.openid != null) continue;
            long n = now();
            if (g.vipEnd > n) to.vipEnd = Math.max(to.vipEnd, n) + g.vipEnd - n;
            to.cardTimes = Math.max(to.cardTimes, g.cardTimes);
            to.cards.addAll(g.cards);
            g.cards.clear();
            g.vipEnd = g.cardTimes = 0;
            for (Order o : orders.values()) if (o.uid == g.uid) o.uid = to.uid;
        }
    }

    private Map<String, Object> info(User u) {
        List<Object> cards = new ArrayList<>();
        for (Card c : u.cards) if (c.cnt > 0) cards.add(map("expireTime", c.expireTime, "cnt", c.cnt));
        return map("uid", u.uid, "name", u.name, "headImage", u.headImage, "sex", u.sex, "vipType", u.vipEnd > 0 ? 1 : 0,
                "vipEndTime", u.vipEnd, "lastLoginTime", u.lastLoginTime, "registerTime", u.registerTime,
                "cardTimes", u.cardTimes, "cardList", cards);
    }

    private List<Object> binds(User u) {
        return u.openid == null ? List.of() : List.of(map("loginType", 1, "thirdId", u.openid, "unionId", "u" + u.openid, "nickname", wxNames.getOrDefault(u.openid, u.name)));
    }

    private Object practiceInfo(User u) {
        LocalDate today = LocalDate.now(ZONE);
        Set<LocalDate> days = new HashSet<>();
        int todayCalorie = 0, todayPlayTime = 0, countTime = 0;
        for (Practice p : done(u.uid)) {
            days.add(day(p.end));
            countTime += p.playTime;
            if (day(p.end).equals(today)) {
                todayCalorie += p.calories;
                todayPlayTime += p.playTime;
            }
        }
        int streak = 0;
        for (LocalDate d = days.contains(today) ? today : today.minusDays(1); days.contains(d); d = d.minusDays(1)) streak++;
        return map("todayCalorie", todayCalorie, "todayPlayTime", todayPlayTime, "countTime", countTime,
                "practiceDays", days.size(), "continueDays", streak);
    }

    private Object updateUser(JsonObject req, User u, Headers h) {
        if (req.has("name")) {
            String name = str(req, "name").trim();
            need(!name.isEmpty() && name.length() <= 20, "昵称长度应为1-20个字");
            u.name = name;
        }
        if (req.has("sex")) {
            int sex = num(req, "sex");
            need(sex >= 0 && sex <= 2, "性别参数错误");
            u.sex = sex;
        }
        if (req.has("headImage")) u.headImage = str(req, "headImage");
        return info(u);
    }

    private Object qnToken(JsonObject req, User u, Headers h) {
        String token = "qn_" + hex(12);
        qnTokens.add(token);
        return map("uploadToken", token, "uploadUrl", HOST + "UpLoadFile", "src", HOST + "upload");
    }

    private Reply upload(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
        if (b.find()) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4);
                parts.put(name.group(1), value.substring(0, value.length() - (value.endsWith("\r\n") ? 2 : 0)).getBytes(ISO_8859_1));
            }
        }
        String key = new String(parts.getOrDefault("key", new byte[0]), UTF_8);
        if (!qnTokens.contains(new String(parts.getOrDefault("token", new byte[0]), UTF_8))) return json(401, map("error", "bad token"));
        if (key.isEmpty() || !parts.containsKey("file")) return json(400, map("error", "key and file are required"));
        uploads.put(key, parts.get("file"));
        return json(200, map("key", key, "hash", digest("SHA-1", parts.get("file"))));
    }

    // ---- courses ----

    private Object home(JsonObject req, User u, Headers h) {
        List<Object> sections = new ArrayList<>();
        for (JsonElement e : home) {
            JsonObject s = e.getAsJsonObject();
            int value = num(s, "value");
            List<Integer> ids = new ArrayList<>();
            for (JsonObject c : online()) {
                boolean in = switch (str(s, "rule")) {
                    case "level" -> num(c, "level") == value;
                    case "tag" -> ints(c, "tags").contains(value);
                    case "part" -> ints(c, "practice_parts").contains(value);
                    default -> true;
                };
                if (in) ids.add(num(c, "id"));
            }
            if (str(s, "rule").equals("popular")) {
                ids.sort(Comparator.comparing((Integer id) -> -practisedBy(id)).thenComparing(id -> id));
                ids = ids.subList(0, Math.min(ids.size(), num(s, "size")));
            }
            if (!ids.isEmpty()) sections.add(map("hcId", num(s, "hcId"), "name", str(s, "name"), "showType", num(s, "showType"), "courseIds", ids));
        }
        return map("homePageList", sections);
    }

    /** A week of courses, kept for seven days; none until the app first asks with isRefresh, which makes it. */
    private Object daily(JsonObject req, User u, Headers h) {
        String key = u != null ? "u" + u.uid : "d" + h.getFirst("d-id");
        LocalDate today = LocalDate.now(ZONE);
        Plan plan = plans.get(key);
        if (plan == null && num(req, "isRefresh") != 1) return map("courseInfo", List.of());
        if (plan == null || today.isBefore(plan.start) || !today.isBefore(plan.start.plusDays(7))) {
            List<Integer> pool = new ArrayList<>();
            for (JsonObject c : online()) pool.add(num(c, "id"));
            List<Integer> ids = new ArrayList<>();
            do {
                ids.clear();
                Collections.shuffle(pool, random);
                for (int i = 0; i < 7 && !pool.isEmpty(); i++) ids.add(pool.get(i % pool.size()));
            } while (plan != null && pool.size() > 1 && ids.equals(plan.ids));
            plans.put(key, plan = new Plan(today, ids));
        }
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < plan.ids.size(); i++) {
            LocalDate d = plan.start.plusDays(i);
            int id = plan.ids.get(i);
            boolean practised = u != null && done(u.uid).stream().anyMatch(p -> p.courseId == id && day(p.end).equals(d));
            days.add(map("date", Integer.parseInt(d.format(DAY)), "courseId", id, "isPractice", practised ? 1 : 0));
        }
        return map("courseInfo", days);
    }

    private Object quick(JsonObject req, User u, Headers h) {
        JsonObject t;
        try {
            t = JsonParser.parseString(str(req, "tags")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(1001, "参数错误: tags");
        }
        List<Integer> parts = ints(t, "praticePart");
        int minutes = 10 * (num(t, "praticeDuration") == 0 ? 2 : num(t, "praticeDuration"));
        JsonObject best = null;
        int bestScore = Integer.MIN_VALUE;
        for (JsonObject c : online()) {
            int score = parts.stream().anyMatch(ints(c, "practice_parts")::contains) ? 8 : 0;
            if (ints(c, "tags").contains(num(t, "praticeTarget"))) score += 4;
            if (num(c, "level") == num(t, "praticeLevel")) score += 2;
            if ((num(t, "praticeTool") == 2) == (num(c, "is_need_equipment") == 1)) score += 2;
            if ((num(t, "praticeFirst") == 2) == (num(c, "need_warmup") == 1)) score++;
            if ((num(t, "praticeLast") == 2) == (num(c, "need_relax") == 1)) score++;
            score -= Math.abs(num(c, "duration") / 60000 - minutes) / 5;
            if (score > bestScore) {
                best = c;
                bestScore = score;
            }
        }
        if (best == null) throw new ApiError(1004, "暂无课程");
        return map("courseId", num(best, "id"));
    }

    private Object detail(JsonObject req, User u, Headers h) {
        int id = existing(num(req, "courseId"));
        return map("courseInfo", map("courseId", id, "practiceCnt", practisedBy(id), "isCollect", u != null && u.collects.containsKey(id) ? 1 : 0));
    }

    private Object collect(JsonObject req, User u, Headers h) {
        List<Integer> ids = ints(req, "courseIds");
        need(!ids.isEmpty(), "请选择课程");
        for (int id : ids) {
            u.collects.remove(existing(id));
            u.collects.put(id, now());
        }
        return map("isSuccess", true);
    }

    private Object remove(Map<Integer, Long> from, JsonObject req) {
        List<Integer> ids = ints(req, "courseIds");
        need(!ids.isEmpty(), "请选择课程");
        ids.forEach(from::remove);
        return map("isSuccess", true);
    }

    private Object courseList(User u, Map<Integer, Long> of, boolean recent) {
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(of.entrySet());
        Collections.reverse(entries);
        entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<Object> ll = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : entries) {
            long last = recent ? e.getValue() : practices.stream().filter(p -> p.uid == u.uid && p.courseId == e.getKey()).mapToLong(p -> p.begin).max().orElse(0);
            ll.add(map("courseId", e.getKey(), "lastPracticeTime", last));
        }
        return map("ll", ll);
    }

    // ---- check-ins and records ----

    private Object report(JsonObject req, User u, Headers h) {
        Practice p;
        if (num(req, "practiceType") == 0) {
            p = begin(u, existing(num(req, "courseId")), num(req, "practiceScene"), now());
        } else {
            p = practices.stream().filter(x -> x.id == num(req, "practiceId") && x.uid == u.uid).findFirst()
                    .orElseGet(() -> begin(u, existing(num(req, "courseId")), num(req, "practiceScene"), now()));
            need(!p.done, "该练习已结束打卡");
            finish(u, p, now(), num(req, "playTime"), num(req, "calories"));
        }
        return map("practiceId", p.id);
    }

    private Practice begin(User u, int courseId, int scene, long at) {
        Practice p = new Practice();
        p.id = ++seq;
        p.uid = u.uid;
        p.courseId = existing(courseId);
        p.scene = scene;
        p.begin = at;
        practices.add(p);
        touch(u, courseId, at);
        return p;
    }

    private void finish(User u, Practice p, long at, int playTime, int calories) {
        p.done = true;
        p.end = at;
        p.playTime = Math.max(0, playTime);
        p.calories = Math.max(0, calories);
        touch(u, p.courseId, at);
    }

    private void touch(User u, int courseId, long at) {
        long last = Math.max(at, u.recent.getOrDefault(courseId, 0L));
        u.recent.remove(courseId);
        u.recent.put(courseId, last);
    }

    private List<Practice> done(int uid) {
        return practices.stream().filter(p -> p.uid == uid && p.done).toList();
    }

    private int practisedBy(int courseId) {
        return (int) practices.stream().filter(p -> p.courseId == courseId).mapToInt(p -> p.uid).distinct().count();
    }

    /** Bars of one time type (1 day, 2 week, 3 month, 4 year), newest first, back to the first check-in. */
    private Object record(JsonObject req, User u, Headers h) {
        int type = num(req, "timeType"), page = Math.max(1, num(req, "page"));
        need(type >= 1 && type <= 4, "timeType 应为 1-4");
        List<Practice> done = done(u.uid);
        List<Object> bars = new ArrayList<>();
        if (!done.isEmpty()) {
            LocalDate first = period(day(done.stream().mapToLong(p -> p.end).min().getAsLong()), type);
            LocalDate cur = step(period(LocalDate.now(ZONE), type), type, -(page - 1) * PAGE);
            for (int i = 0; i < PAGE && !cur.isBefore(first); i++, cur = step(cur, type, -1)) {
                LocalDate next = step(cur, type, 1);
                long begin = epoch(cur), end = epoch(next) - 1;
                List<Practice> in = done.stream().filter(p -> p.end >= begin && p.end <= end).toList();
                String date = switch (type) {
                    case 2 -> cur.format(DAY) + "-" + next.minusDays(1).format(DAY);
                    case 3 -> cur.format(DAY).substring(0, 6);
                    case 4 -> cur.format(DAY).substring(0, 4);
                    default -> cur.format(DAY);
                };
                bars.add(map("date", date, "beginTime", begin, "endTime", end, "playTime", in.stream().mapToLong(p -> p.playTime).sum(),
                        "calorie", in.stream().mapToInt(p -> p.calories).sum(), "finishPlayCnt", in.size(),
                        "practiceDays", in.stream().map(p -> day(p.end)).distinct().count()));
            }
        }
        return map("barGraph", bars);
    }

    private Object recordList(JsonObject req, User u, Headers h) {
        long from = lng(req, "startTime"), to = lng(req, "endTime");
        List<Practice> done = done(u.uid);
        List<Practice> in = new ArrayList<>(done.stream().filter(p -> p.end >= from && p.end <= to).toList());
        in.sort(Comparator.comparingLong((Practice p) -> p.end).reversed());
        List<Object> list = new ArrayList<>();
        for (Practice p : page(in, num(req, "page"))) {
            long before = done.stream().filter(x -> x.courseId == p.courseId && (x.end < p.end || x.end == p.end && x.id < p.id)).count();
            list.add(map("courseId", p.courseId, "calories", p.calories, "playTime", p.playTime, "playCnt", before, "ct", p.end));
        }
        return map("recordList", list);
    }

    static LocalDate period(LocalDate d, int type) {
        return switch (type) {
            case 2 -> d.with(DayOfWeek.MONDAY);
            case 3 -> d.withDayOfMonth(1);
            case 4 -> d.withDayOfYear(1);
            default -> d;
        };
    }

    static LocalDate step(LocalDate d, int type, int n) {
        return switch (type) {
            case 2 -> d.plusWeeks(n);
            case 3 -> d.plusMonths(n);
            case 4 -> d.plusYears(n);
            default -> d.plusDays(n);
        };
    }

    // ---- practice cards ----

    private Object cardList(JsonObject req, User u, Headers h) {
        List<Card> cards = new ArrayList<>(u.cards);
        cards.sort(Comparator.comparingLong((Card c) -> c.buyTime).thenComparingInt(c -> c.cardId).reversed());
        List<Object> ll = new ArrayList<>();
        for (Card c : page(cards, num(req, "page"))) {
            List<Object> uses = new ArrayList<>();
            for (int i = c.uses.size() - 1; i >= 0; i--) uses.add(map("use_time", c.uses.get(i)));
            String extra = GSON.toJson(map("product_info", map("id", c.productId, "name", c.name, "expire_times", c.expireTime), "user_list", uses));
            ll.add(map("cardId", c.cardId, "cnt", c.cnt, "expireTime", c.expireTime, "buyTime", c.buyTime, "lastUseTime", c.lastUseTime, "extra", extra));
        }
        return map("ll", ll);
    }

    /** Starts a day of practice with one use of the card that expires first; 0 when none is usable. */
    private Object cardConsume(JsonObject req, User u, Headers h) {
        long n = now();
        if (u.cardTimes > n) return map("expireTime", u.cardTimes);
        Card card = u.cards.stream().filter(c -> c.cnt > 0 && c.expireTime > n).min(Comparator.comparingLong(c -> c.expireTime)).orElse(null);
        if (card == null) return map("expireTime", 0);
        card.cnt--;
        card.lastUseTime = n;
        card.uses.add(n);
        u.cardTimes = n + 86400;
        return map("expireTime", u.cardTimes);
    }

    // ---- paying ----

    private Object sku(JsonObject req, User u, Headers h) {
        int obType = num(req, "obType");
        for (JsonElement e : sku.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (num(offer, "obType") != obType) continue;
            Map<Integer, Object> products = new LinkedHashMap<>(), popups = new LinkedHashMap<>();
            Set<Integer> popupIds = new HashSet<>(Set.of(num(offer, "exitPopupId")));
            List<Object> skus = new ArrayList<>();
            for (JsonElement s : offer.getAsJsonArray("skus")) {
                JsonObject item = fill(s.getAsJsonObject());
                skus.add(item);
                products.put(num(item, "productId"), product(num(item, "productId")));
                popupIds.add(num(item, "cancelPopupId"));
            }
            for (JsonElement p : sku.getAsJsonArray("popups"))
                if (popupIds.contains(num(p.getAsJsonObject(), "popupId"))) popups.put(num(p.getAsJsonObject(), "popupId"), fill(p.getAsJsonObject()));
            return map("name", str(offer, "name"), "exitPopupId", num(offer, "exitPopupId"), "skuList", skus, "productMap", products, "popupMap", popups);
        }
        throw new ApiError(1004, "活动不存在");
    }

    private Object order(JsonObject req, User u, int payType) {
        JsonObject product = product(num(req, "productId"));
        if (product == null) throw new ApiError(1004, "商品不存在");
        need(ints(product, "payTypes").contains(payType), "该商品不支持此支付方式");
        Order o = new Order();
        o.number = "RF" + LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
        o.uid = u.uid;
        o.productId = num(product, "productId");
        orders.put(o.number, o);
        lastOrder = o.number;
        String ts = String.valueOf(now()), nonce = hex(16);
        if (payType == 2) {
            String prepay = "wx" + hex(14), mch = "1900000109";
            String sign = digest("SHA-256", ("appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + mch
                    + "&prepayid=" + prepay + "&timestamp=" + ts).getBytes(UTF_8)).toUpperCase();
            return map("mchId", mch, "orderNumber", o.number, "nonceStr", nonce, "paySign", sign, "prepayId", prepay, "timestamp", ts);
        }
        String biz = GSON.toJson(map("out_trade_no", o.number, "total_amount", String.format("%d.%02d", num(product, "price") / 100, num(product, "price") % 100),
                "subject", str(product, "name"), "product_code", "QUICK_MSECURITY_PAY"));
        String params = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) + "&version=1.0";
        return map("orderNumber", o.number, "payParam", params + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", params.getBytes(UTF_8)).getBytes(UTF_8))));
    }

    private Object payStatus(JsonObject req, User u, Headers h) {
        Order o = orders.get(str(req, "orderNumber"));
        if (o == null || o.uid != u.uid) throw new ApiError(1004, "订单不存在");
        return map("status", o.paid ? 1 : 0, "vipExpiryTime", u.vipEnd);
    }

    /** durationType 1 day, 2 month, 3 year of VIP; 4 a practice card of durationValue uses valid cardDays. */
    private void grant(User u, JsonObject product) {
        int type = num(product, "durationType"), value = num(product, "durationValue");
        long n = now();
        if (type == 4) {
            Card c = new Card();
            c.cardId = ++seq;
            c.productId = num(product, "productId");
            c.name = str(product, "name");
            c.cnt = value;
            c.buyTime = n;
            c.expireTime = n + 86400L * num(product, "cardDays");
            u.cards.add(c);
            return;
        }
        ZonedDateTime from = Instant.ofEpochSecond(Math.max(u.vipEnd, n)).atZone(ZONE);
        u.vipEnd = (type == 1 ? from.plusDays(value) : type == 2 ? from.plusMonths(value) : from.plusYears(value)).toEpochSecond();
    }

    // ---- WeChat OAuth ----

    private Object wxAccessToken(Map<String, String> q) {
        String[] who = wxCodes.remove(q.getOrDefault("code", ""));
        if (who == null || !"authorization_code".equals(q.get("grant_type"))) return map("errcode", 40029, "errmsg", "invalid code");
        wxNames.put(who[0], who[1]);
        String refresh = hex(16);
        wxRefresh.put(refresh, who[0]);
        return wxIssue(who[0], refresh);
    }

    private Object wxRefreshToken(Map<String, String> q) {
        String refresh = q.getOrDefault("refresh_token", ""), openid = wxRefresh.get(refresh);
        if (openid == null || !"refresh_token".equals(q.get("grant_type"))) return map("errcode", 40030, "errmsg", "invalid refresh_token");
        return wxIssue(openid, refresh);
    }

    private Object wxIssue(String openid, String refresh) {
        String token = hex(16);
        wxTokens.put(token, openid);
        return map("access_token", token, "expires_in", 7200, "refresh_token", refresh, "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + openid);
    }

    // ---- helpers ----

    private List<JsonObject> online() {
        return courses.stream().filter(c -> num(c, "is_online") == 1).toList();
    }

    private JsonObject course(int id) {
        return courses.stream().filter(c -> num(c, "id") == id).findFirst().orElse(null);
    }

    private int existing(int courseId) {
        if (course(courseId) == null) throw new ApiError(1004, "课程不存在");
        return courseId;
    }

    private JsonObject product(int id) {
        for (JsonElement e : sku.getAsJsonArray("products")) if (num(e.getAsJsonObject(), "productId") == id) return fill(e.getAsJsonObject());
        return null;
    }

    private JsonObject fill(JsonObject o) {
        return JsonParser.parseString(GSON.toJson(o).replace("{host}", HOST)).getAsJsonObject();
    }

    private Path findDir() {
        String prop = System.getProperty("stubServerDir");
        if (prop != null) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.isDirectory(d.resolve("stubs/server/data"))) return d.resolve("stubs/server");
        throw new IllegalStateException("stubs/server/data not found from " + Paths.get("").toAbsolutePath());
    }

    private String read(String name) throws IOException {
        return Files.readString(dir.resolve(name)).replace("{host}", HOST);
    }

    /** A clip with no tracks: only the header that gives its length. */
    static byte[] mp4(int ms) {
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108);
        b.putInt(24).put("ftypisom".getBytes(ISO_8859_1)).putInt(512).put("isomiso2".getBytes(ISO_8859_1));
        b.putInt(8 + 108).put("moov".getBytes(ISO_8859_1)).putInt(108).put("mvhd".getBytes(ISO_8859_1));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms).putInt(0x00010000).putShort((short) 0x0100);
        return b.array();
    }

    private static Map<String, Object> envelope(int code, String message, Object details) {
        return map("code", code, "message", message, "details", details);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Reply json(int status, Object o) {
        return new Reply(status, JSON, GSON.toJson(o).getBytes(UTF_8));
    }

    static JsonObject parse(byte[] body) {
        String text = new String(body, UTF_8).trim();
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(1001, "请求格式错误");
        }
    }

    static int num(JsonObject o, String k) {
        return (int) lng(o, k);
    }

    static long lng(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException x) {
            throw new ApiError(1001, "参数错误: " + k);
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> l = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsInt());
        return l;
    }

    static <T> List<T> page(List<T> l, int page) {
        int from = (Math.max(1, page) - 1) * PAGE;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    static void need(boolean ok, String message) {
        if (!ok) throw new ApiError(1001, message);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate day(long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atZone(ZONE).toLocalDate();
    }

    static long epoch(LocalDate d) {
        return d.atStartOfDay(ZONE).toEpochSecond();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, UTF_8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    static String digest(String algorithm, byte[] data) {
        try {
            return toHex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
