// STAND-IN for the app's own backend server, which cannot be had. A small working replacement on the
// JDK's HTTP server (JDK only, one file). It keeps real state: users, tokens, SMS codes with expiry,
// logins per device, orders, VIP status; in memory and, when a data directory is given, in
// <dataDir>/backend-state.txt (uploaded files in <dataDir>/files/), so a second start sees the same.
// It also holds these plain stand-ins: the SMS gateway (codes are printed: "[sms] <mobile> code <c>"),
// WeChat's server (a login `code` stands for one WeChat user), machine and picture translation (a
// visible transformation of the input, never canned text), text-to-speech (a tone WAV) and the
// speech-token service (plain encoding, see nuiKey/encode; src/main/jni/btcommon.c computes the same key).
//   Run:  java stubs/backend/Backend.java [port, default 18080, 0 = any] [dataDir]
//         java stubs/backend/Backend.java --print-asset nui_config.json|asrcfg.json|transcfg.json
//   Use:  Backend b = Backend.start(0, dir); "http://127.0.0.1:" + b.port(); b.stop();
// JSON answers are {"code":0,"msg":"","data":...}; unknown or cancelled token -> code 100.
// Test-only: /test/payOrder?partnerid= (the only way to VIP), /test/sms?mobile= (last code),
// /test/notice?title=&content= (the main-screen notice; no content = none, the default).

package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Requests run on a pool of daemon threads but are routed one at a time under the instance lock,
 * and the state file is rewritten after every POST and every /test/ call. The outside services it
 * imitates are never contacted: no text message is sent, no WeChat server is asked, and no payment
 * provider takes part. An order therefore becomes paid only through /test/payOrder, and the audio
 * and pictures it returns are generated locally.
 */
public class Backend {
    static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;
    static final long SMS_TTL_MS = 5 * 60_000L;
    static final long DAY_MS = 86_400_000L;

    // ---------------------------------------------------------------- state
    static final class User {
        int id, sex, type, wxSex, vipType;
        String nickname = "", avatars = "", mobile, openid, unionid, wxNick, wxHead;
        boolean cancelled;
        long vipExpire;
        List<String> tokens = new ArrayList<>();
    }
    static final class Login { int userId; String token, device, brand, model; long time; }
    static final class Order { String id, payType; int userId, vipType, days, price; boolean paid; long created; }
    static final class Sms { String code; long expires; }
    static final class Part { String name, filename; byte[] bytes; }
    static final class Req { String method, path, host; Map<String, String> p = new HashMap<>(); List<Part> files = new ArrayList<>(); }
    static final class Reply {
        int status = 200; String type = "application/json; charset=utf-8"; byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final List<Login> logins = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, byte[]> memFiles = new HashMap<>();
    final List<String> events = new ArrayList<>();
    int nextUser = 10001, nextOrder = 1;
    String noticeTitle, noticeContent;
    final File dataDir;
    final SecureRandom rnd = new SecureRandom();
    HttpServer server;
    ExecutorService pool;

    Backend(File dataDir) { this.dataDir = dataDir; }

    // ---------------------------------------------------------------- lifecycle
    public static void main(String[] a) throws Exception {
        if (a.length == 2 && a[0].equals("--print-asset")) { System.out.println(asset(a[1])); return; }
        Backend b = start(a.length > 0 ? Integer.parseInt(a[0]) : 18080, a.length > 1 ? new File(a[1]) : null);
        System.out.println("[backend] listening on http://127.0.0.1:" + b.port() + (b.dataDir != null ? " data " + b.dataDir : ""));
        Runtime.getRuntime().addShutdownHook(new Thread(b::save));
    }

    public static Backend start(int port, File dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Backend b = new Backend(dataDir);
        b.load();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        save();
    }

    void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Req q = parse(ex);
            synchronized (this) {
                r = route(q);
                if (q.method.equals("POST") || q.path.startsWith("/test/")) save();
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = env(500, "server error: " + e, List.of());
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    // ---------------------------------------------------------------- routes
    Reply route(Req q) throws IOException {
        String path = q.path;
        if (path.startsWith("/web/html/") && path.endsWith(".html")) return page(path.substring(10, path.length() - 5));
        if (path.startsWith("/sample/") && path.endsWith(".wav")) {
            String name = path.substring(8, path.length() - 4);
            return new Reply(200, "audio/wav", wav(new int[]{330 + Math.abs(name.hashCode() % 400), 440, 550}, 300));
        }
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            byte[] b = memFiles.get(name);
            if (b == null && dataDir != null && !name.contains("/") && new File(dataDir, "files/" + name).isFile())
                b = Files.readAllBytes(new File(dataDir, "files/" + name).toPath());
            return b == null ? env(404, "no such file", List.of(), 404) : new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", b);
        }
        switch (path) {
            case "/trans/token": return token(q);
            case "/trans/text_translate": return textTranslate(q);
            case "/trans/image_translate": return imageTranslate(q);
            case "/trans/tts": return tts(q);
            case "/user/queryver": return ok(map());
            case "/user/notice": return ok(map("enabled", noticeContent != null, "title", noticeTitle, "content", noticeContent));
            case "/user/log": case "/user/event": {
                String line = path.substring(6) + " " + new TreeMap<>(q.p);
                events.add(line);
                if (events.size() > 1000) events.remove(0);
                System.out.println("[" + line + "]");
                return ok(List.of());
            }
            case "/user/logininfo": {
                User u = user(q.p.get("token"));
                if (u != null) return ok(userJson(u, q.p.get("token")));
                u = newUser();
                return ok(userJson(u, login(u, q)));
            }
            case "/user/mobile/sendmsg": {
                String m = q.p.getOrDefault("mobile", "");
                if (!m.matches("1\\d{10}")) return env(1, "手机号格式错误", List.of());
                Sms s = new Sms();
                s.code = String.format("%06d", rnd.nextInt(1_000_000));
                s.expires = System.currentTimeMillis() + SMS_TTL_MS;
                sms.put(m, s);
                System.out.println("[sms] " + m + " code " + s.code);
                return ok(List.of());
            }
            case "/user/mobile/login": {
                String m = q.p.getOrDefault("mobile", "");
                String bad = checkCode(m, q.p.get("code"));
                if (bad != null) return env(1001, bad, List.of());
                User u = users.values().stream().filter(x -> !x.cancelled && m.equals(x.mobile)).findFirst().orElse(null);
                if (u == null) {
                    User guest = user(q.p.get("token"));
                    u = guest != null && guest.type == 0 ? guest : newUser();
                    u.mobile = m;
                }
                u.type = 1;
                return ok(userJson(u, login(u, q)));
            }
            case "/user/wechatlogin": {
                String code = q.p.getOrDefault("code", "");
                if (code.isEmpty()) return env(40029, "invalid code", List.of());
                User u = users.values().stream().filter(x -> !x.cancelled && ("unionid-" + code).equals(x.unionid)).findFirst().orElse(null);
                if (u == null) { u = newUser(); wechat(u, code); }
                u.type = 1;
                return ok(userJson(u, login(u, q)));
            }
            case "/user/bindwechat": {
                User u = user(q.p.get("token"));
                if (u == null) return tokenInvalid();
                String code = q.p.getOrDefault("code", "");
                if (code.isEmpty()) return env(40029, "invalid code", List.of());
                User finalU = u;
                if (users.values().stream().anyMatch(x -> x != finalU && !x.cancelled && ("unionid-" + code).equals(x.unionid)))
                    return env(1002, "该微信已绑定其他账号", List.of());
                wechat(u, code);
                u.type = 1;
                return ok(userJson(u, q.p.get("token")));
            }
            case "/mobile/bindmobile": {
                User u = user(q.p.get("token"));
                if (u == null) return tokenInvalid();
                String m = q.p.getOrDefault("mobile", "");
                if (users.values().stream().anyMatch(x -> x != u && !x.cancelled && m.equals(x.mobile)))
                    return env(1003, "该手机号已绑定其他账号", List.of());
                String bad = checkCode(m, q.p.get("code"));
                if (bad != null) return env(1001, bad, List.of());
                u.mobile = m;
                u.type = 1;
                return ok(List.of());
            }
            case "/user/info": {
                User u = user(q.p.get("token"));
                return u == null ? tokenInvalid() : ok(userJson(u, q.p.get("token")));
            }
            case "/user/updateUser": {
                User u = user(q.p.get("token"));
                if (u == null) return tokenInvalid();
                String nick = q.p.get("nickname"), sex = q.p.get("sex");
                if (nick != null) {
                    if (nick.trim().isEmpty() || nick.length() > 20) return env(1, "昵称格式错误", List.of());
                    u.nickname = nick.trim();
                }
                if (sex != null) {
                    if (!sex.matches("[012]")) return env(1, "性别格式错误", List.of());
                    u.sex = Integer.parseInt(sex);
                }
                return ok(userJson(u, q.p.get("token")));
            }
            case "/user/uploadImage": {
                User u = user(q.p.get("token"));
                if (u == null) return tokenInvalid();
                Part f = q.files.isEmpty() ? null : q.files.get(0);
                if (f == null || f.bytes.length == 0) return env(1, "没有上传文件", List.of());
                String name = "u" + u.id + "_" + Long.toHexString(System.currentTimeMillis()) + (isPng(f.bytes) ? ".png" : ".jpg");
                memFiles.put(name, f.bytes);
                if (dataDir != null) {
                    File dir = new File(dataDir, "files");
                    dir.mkdirs();
                    Files.write(new File(dir, name).toPath(), f.bytes);
                }
                u.avatars = "http://" + q.host + "/files/" + name;
                Map<String, Object> j = userJson(u, q.p.get("token"));
                j.put("url", u.avatars);
                return ok(j);
            }
            case "/user/accountCancel": {
                User u = user(q.p.get("token"));
                if (u == null) return tokenInvalid();
                u.cancelled = true;
                u.mobile = null;
                u.openid = u.unionid = null;
                return ok(List.of());
            }
            case "/user/deviceState": return deviceState(q);
            case "/vip/prizeList": {
                // Signed: the user has paid for an auto-renew package (only /test/payOrder pays).
                User u = user(q.p.get("token"));
                boolean signed = u != null && orders.values().stream().anyMatch(o -> o.paid && o.userId == u.id
                        && (Boolean) prize(String.valueOf(o.vipType)).get("auto_renew"));
                return ok(map("items", List.copyOf(PRIZES), "signed", signed,
                        "shortcuts", List.of(map("name", "开通会员", "enabled", true)),
                        "shortcut_items", SHORTCUT_PRIZES, "discount", COUPON.get("count"), "shortcut_item", COUPON));
            }
            case "/vip/status": {
                User u = user(q.p.get("token"));
                return u == null ? tokenInvalid() : ok(vipJson(u));
            }
            case "/pay/order": case "/pay/orderAmount": {
                User u = user(q.p.get("token"));
                if (u == null) return tokenInvalid();
                Map<String, Object> item = prize(q.p.get("vip_type"));
                Order o = new Order();
                o.id = "ord" + System.currentTimeMillis() + "_" + (nextOrder++);
                o.userId = u.id;
                o.vipType = (Integer) item.get("vip_type");
                o.days = (Integer) item.get("days");
                o.price = (Integer) item.get("price");
                o.payType = q.p.getOrDefault("pay_type", "");
                o.created = System.currentTimeMillis();
                orders.put(o.id, o);
                return ok(orderJson(o));
            }
            case "/pay/orderState": {
                Order o = orders.get(q.p.getOrDefault("partnerid", ""));
                if (o == null) return env(1, "订单不存在", List.of());
                return ok(map("code", o.paid ? 1 : 2, "partnerid", o.id));
            }
            case "/test/payOrder": {
                Order o = orders.get(q.p.getOrDefault("partnerid", ""));
                if (o == null) return env(1, "订单不存在", List.of());
                User u = users.get(o.userId);
                if (!o.paid && u != null) {
                    o.paid = true;
                    u.vipExpire = Math.max(System.currentTimeMillis(), u.vipExpire) + o.days * DAY_MS;
                    u.vipType = o.vipType;
                }
                return ok(map("partnerid", o.id, "code", 1, "user_id", o.userId, "vip", u == null ? null : vipJson(u)));
            }
            case "/test/sms": {
                Sms s = sms.get(q.p.getOrDefault("mobile", ""));
                return s == null ? env(1, "没有验证码", List.of()) : ok(map("mobile", q.p.get("mobile"), "code", s.code, "expires", s.expires));
            }
            case "/test/notice": {
                noticeTitle = q.p.getOrDefault("title", "");
                noticeContent = q.p.get("content") == null || q.p.get("content").isEmpty() ? null : q.p.get("content");
                return ok(map("title", noticeTitle, "content", noticeContent));
            }
            default: return env(404, "no such path " + path, List.of(), 404);
        }
    }

    // ---------------------------------------------------------------- accounts
    User user(String token) {
        User u = token == null ? null : byToken.get(token);
        return u == null || u.cancelled ? null : u;
    }

    User newUser() {
        User u = new User();
        u.id = nextUser++;
        u.nickname = "游客" + u.id;
        users.put(u.id, u);
        return u;
    }

    /** Issues a new token for u and records the login with the device it came from. */
    String login(User u, Req q) {
        Login l = new Login();
        l.userId = u.id;
        l.token = "tk" + u.id + "_" + new java.math.BigInteger(64, rnd).toString(16);
        l.device = q.p.get("device_id");
        l.brand = q.p.getOrDefault("br", q.p.getOrDefault("brand", ""));
        l.model = q.p.getOrDefault("model", "");
        l.time = System.currentTimeMillis();
        logins.add(l);
        u.tokens.add(l.token);
        byToken.put(l.token, u);
        return l.token;
    }

    /** WeChat-server stand-in: the code names the WeChat user; ids and nickname show it. */
    static void wechat(User u, String code) {
        // A code here can be used any number of times and always gives the same openid and
        // unionid, unlike WeChat's authorization codes, which are exchanged once with WeChat's
        // server and expire.
        u.openid = "openid-" + code;
        u.unionid = "unionid-" + code;
        u.wxNick = "微信用户" + code;
        u.wxHead = "";
        u.wxSex = 0;
    }

    String checkCode(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || code == null || !s.code.equals(code)) return "验证码错误";
        if (s.expires < System.currentTimeMillis()) return "验证码已过期";
        sms.remove(mobile);
        return null;
    }

    /** Status 0 with the devices (brand, model, time) that signed the account in after this one, told apart by device_id. */
    Reply deviceState(Req q) {
        String token = q.p.get("token");
        User u = user(token);
        if (u == null) return ok(map("status", 2, "devices", List.of()));
        Login mine = logins.stream().filter(l -> l.token.equals(token)).findFirst().orElse(null);
        List<Object> other = new ArrayList<>();
        for (Login l : logins)
            if (l.userId == u.id && mine != null && l.time >= mine.time && !l.token.equals(token)
                    && !Objects.equals(l.device, mine.device))
                other.add(device(l));
        if (!other.isEmpty()) return ok(map("status", 0, "devices", other));
        return ok(map("status", 1, "devices", mine == null ? List.of() : List.of(device(mine))));
    }

    static Map<String, Object> device(Login l) {
        String t = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(l.time), ZoneId.systemDefault()));
        return map("brand", l.brand, "model", l.model, "time", t);
    }

    static Map<String, Object> userJson(User u, String token) {
        Map<String, Object> j = map("id", u.id, "nickname", u.nickname, "avatars", u.avatars, "token", token == null ? "" : token,
                "sex", u.sex, "type", u.type);
        if (u.unionid != null) j.put("wechat_info", map("unionid", u.unionid, "openid", u.openid, "nickname", u.wxNick,
                "sex", u.wxSex, "headimgurl", u.wxHead, "province", "", "city", ""));
        if (u.mobile != null) j.put("mobile_info", map("mobile", u.mobile));
        return j;
    }

    // ---------------------------------------------------------------- VIP and pay
    static final List<Map<String, Object>> PRIZES = List.of(
            map("vip_type", 1, "price", 1990, "price_text", "19.9", "original_price", "¥39.9", "discount", "20",
                    "description", "连续包月", "days", 30, "support_ali", true, "support_wx", true, "is_default", true, "auto_renew", true),
            map("vip_type", 2, "price", 9800, "price_text", "98", "original_price", "¥198", "discount", "100",
                    "description", "年度会员", "days", 365, "support_ali", true, "support_wx", true, "is_default", false, "auto_renew", false));

    /** Offered first for a day after the user comes in through the app's shortcut (shortcut_go_vip). */
    static final List<Map<String, Object>> SHORTCUT_PRIZES = List.of(
            map("vip_type", 3, "price", 6800, "price_text", "68", "original_price", "¥198", "discount", "130",
                    "description", "快捷专享年卡", "days", 365, "support_ali", true, "support_wx", true, "is_default", false, "auto_renew", false));

    /** The coupon offered when a non-member leaves the VIP page: count yuan off 年度会员, price in cents after it. */
    static final Map<String, Object> COUPON = map("vip_type", 2, "count", 10, "period", "年度会员", "price", 8800, "original_price", "¥98");

    static Map<String, Object> prize(String vipType) {
        for (Map<String, Object> p : PRIZES) if (String.valueOf(p.get("vip_type")).equals(vipType)) return p;
        for (Map<String, Object> p : SHORTCUT_PRIZES) if (String.valueOf(p.get("vip_type")).equals(vipType)) return p;
        return PRIZES.get(0);
    }

    static Map<String, Object> vipJson(User u) {
        boolean vip = u.vipExpire > System.currentTimeMillis();
        return map("is_vip", vip ? 1 : 0, "is_life_member", 0, "vip_expire_times", u.vipExpire, "validity", vip ? u.vipType : 0);
    }

    static Map<String, Object> orderJson(Order o) {
        String price = String.format(Locale.ROOT, "%.2f", o.price / 100.0);
        return map("sn", o.id, "partnerid", o.id, "prepay_id", "prepay_" + o.id, "noncestr", "nonce" + o.created,
                "timestamp", String.valueOf(o.created / 1000), "sign", "stand-in-sign-" + o.id, "package", "Sign=WXPay",
                "paydata", "out_trade_no=" + o.id + "&total_amount=" + price + "&subject=vip" + o.vipType,
                "url", null, "wx_appId", "wx_stand_in", "price_cny", price);
    }

    // ---------------------------------------------------------------- translation stand-ins
    /** Plain visible machine-translation stand-in: "[to] " + the line's words (or characters) reversed. */
    static String mt(String line, String to) {
        String t = line.trim();
        String body;
        if (t.contains(" ")) {
            List<String> w = new ArrayList<>(Arrays.asList(t.split("\\s+")));
            Collections.reverse(w);
            body = String.join(" ", w);
        } else body = new StringBuilder(t).reverse().toString();
        return "[" + to + "] " + body;
    }

    static String abbr(String key) {
        if (key == null || key.isEmpty()) return "auto";
        int i = key.indexOf('_');
        return i < 0 ? key : key.substring(0, i);
    }

    static String detect(String text) {
        for (char c : text.toCharArray()) {
            if (c >= 0x4e00 && c <= 0x9fff) return "zh";
            if (c >= 0x3040 && c <= 0x30ff) return "jp";
            if (c >= 0xac00 && c <= 0xd7af) return "kor";
        }
        return "en";
    }

    Reply textTranslate(Req q) {
        String text = q.p.getOrDefault("text", "");
        if (text.trim().isEmpty()) return env(1, "text is empty", List.of());
        String from = abbr(q.p.get("form")), to = abbr(q.p.get("to"));
        if (from.equals("auto")) from = detect(text);
        if (to.equals("auto")) to = from.equals("zh") ? "en" : "zh";
        List<Object> segs = new ArrayList<>();
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++)
            segs.add(map("src", lines[i], "dst", mt(lines[i], to) + (i < lines.length - 1 ? "\n" : "")));
        return ok(map("result", map("trans_result", segs, "form", from, "to", to)));
    }

    Reply imageTranslate(Req q) throws IOException {
        String token = q.p.getOrDefault("token", "");
        if (!token.isEmpty() && !token.equals("null") && user(token) == null) return tokenInvalid();
        Part f = q.files.isEmpty() ? null : q.files.get(0);
        if (f == null || f.bytes.length == 0) return env(69003, "图片中未检测到相关文字", List.of());
        if (f.bytes.length > 10 << 20) return env(69006, "图片过大", List.of());
        BufferedImage in;
        try { in = ImageIO.read(new ByteArrayInputStream(f.bytes)); } catch (Exception e) { in = null; }
        if (in == null) return env(69004, "无法识别图片", List.of());
        if (in.getWidth() < 8 || in.getHeight() < 8) return env(69005, "图片尺寸过小", List.of());
        // Visible mark: a red frame around the picture and a red bar across its middle.
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(in, 0, 0, null);
        g.setColor(Color.RED);
        int b = Math.max(2, Math.min(in.getWidth(), in.getHeight()) / 25);
        g.fillRect(0, 0, in.getWidth(), b);
        g.fillRect(0, in.getHeight() - b, in.getWidth(), b);
        g.fillRect(0, 0, b, in.getHeight());
        g.fillRect(in.getWidth() - b, 0, b, in.getHeight());
        g.fillRect(0, in.getHeight() / 2 - b / 2, in.getWidth(), b);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(out, isPng(f.bytes) ? "png" : "jpg", bo);
        String from = abbr(q.p.get("form")), to = abbr(q.p.get("to"));
        if (from.equals("auto")) from = "en";
        if (to.equals("auto")) to = "zh";
        String src = "picture " + (f.filename == null ? "" : f.filename) + " " + in.getWidth() + "x" + in.getHeight();
        return ok(map("content", List.of(map("src", src, "dst", mt(src, to))), "form", from, "to", to,
                "pasteImg", Base64.getEncoder().encodeToString(bo.toByteArray())));
    }

    /** Text-to-speech stand-in (GET or POST /trans/tts?text=): a WAV with one 150 ms tone per character. */
    Reply tts(Req q) {
        String text = q.p.getOrDefault("text", "");
        int n = Math.max(1, Math.min(200, text.length()));
        int[] f = new int[n];
        for (int i = 0; i < n; i++) f[i] = i < text.length() ? 300 + (text.charAt(i) % 50) * 12 : 0;
        return new Reply(200, "audio/wav", wav(f, 150));
    }

    /** 16 kHz mono PCM16 WAV; one tone of msEach per frequency (0 = silence). */
    static byte[] wav(int[] freqs, int msEach) {
        int per = 16 * msEach, n = per * freqs.length;
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++)
            bb.putShort((short) (Math.sin(2 * Math.PI * freqs[i / per] * i / 16000.0) * 8000));
        return bb.array();
    }

    static Reply page(String name) {
        Map<String, String> titles = Map.of("user_agreement", "用户协议", "privacy_policy", "隐私政策",
                "third_policy", "第三方信息共享清单", "FQA", "常见问题");
        String t = titles.get(name);
        if (t == null) return new Reply(404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(UTF8));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                + "</h1><p>本页由本地后端替身提供（stand-in page served by stubs/backend）。</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(UTF8));
    }

    // ---------------------------------------------------------------- speech-token protocol
    // Token reply data = {"data": base64(utf8(json) XOR key), "sign": s}, key = nuiKey(s).
    // nuiKey = FNV-1a 64 over the UTF-16 units of s, as 16 lowercase hex digits (same in btcommon.c).
    public static String nuiKey(String s) {
        long h = 0xcbf29ce484222325L;
        for (int i = 0; i < s.length(); i++) { h ^= s.charAt(i); h *= 0x100000001b3L; }
        return String.format("%016x", h);
    }

    public static String encode(String json, String sign) {
        String key = nuiKey(sign);
        byte[] b = json.getBytes(UTF8);
        for (int i = 0; i < b.length; i++) b[i] ^= (byte) key.charAt(i % key.length());
        return Base64.getEncoder().encodeToString(b);
    }

    static final String[][] ASR_LANGS = {{"中文", "Chinese", "zh"}, {"英语", "English", "en"}, {"日语", "Japanese", "jp"},
            {"韩语", "Korean", "kor"}, {"法语", "French", "fra"}, {"德语", "German", "de"}, {"西班牙语", "Spanish", "spa"},
            {"俄语", "Russian", "ru"}, {"葡萄牙语", "Portuguese", "pt"}, {"意大利语", "Italian", "it"}};

    static List<Object> asrConfig() {
        List<Object> items = new ArrayList<>();
        for (String[] l : ASR_LANGS) items.add(map("lang", l[0], "appkey", "stand-in-asr-" + l[2]));
        return List.of(map("scene", "通用", "items", List.of(map("lang_type", "常用", "items", items))));
    }

    static List<Object> transConfig() {
        List<Object> keys = new ArrayList<>();
        for (String[] l : ASR_LANGS) keys.add(map("language", l[1], "appkey", "stand-in-asr-" + l[2]));
        return keys;
    }

    static String nuiPayload(String accessToken) {
        return json(map("access_token", accessToken, "expires_in", 86400, "text_audio_key", "stand-in-tts-key",
                "baidu_access_token", "", "video_key_list", asrConfig(), "translate_key_list", transConfig()));
    }

    Reply token(Req q) {
        String sign = "sign-" + System.currentTimeMillis() + "-" + rnd.nextInt(1_000_000);
        String access = "nui-" + new java.math.BigInteger(64, rnd).toString(16);
        return ok(map("data", encode(nuiPayload(access), sign), "sign", sign));
    }

    static String asset(String name) {
        switch (name) {
            case "nui_config.json": {
                String sign = "offline-asset";
                return json(map("data", encode(nuiPayload("nui-offline-token"), sign), "sign", sign));
            }
            case "asrcfg.json": return json(asrConfig());
            case "transcfg.json": return json(transConfig());
            default: throw new IllegalArgumentException(name);
        }
    }

    // ---------------------------------------------------------------- HTTP and JSON helpers
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Reply ok(Object data) { return env(0, "", data); }
    static Reply tokenInvalid() { return env(100, "登录信息已失效，请重新登录", List.of()); }
    static Reply env(int code, String msg, Object data) { return env(code, msg, data, 200); }
    static Reply env(int code, String msg, Object data, int status) {
        return new Reply(status, "application/json; charset=utf-8", json(map("code", code, "msg", msg, "data", data)).getBytes(UTF8));
    }

    static String json(Object o) { StringBuilder sb = new StringBuilder(); write(sb, o); return sb.toString(); }

    static void write(StringBuilder sb, Object o) {
        if (o == null) sb.append("null");
        else if (o instanceof Number || o instanceof Boolean) sb.append(o);
        else if (o instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection<?> c) {
            sb.append('[');
            boolean first = true;
            for (Object x : c) { if (!first) sb.append(','); first = false; write(sb, x); }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    static boolean isPng(byte[] b) { return b.length > 4 && b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'; }

    Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        // The raw request target: URI.getPath() would read "//user/info" as host "user", path "/info".
        String raw = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
        int qi = raw.indexOf('?');
        String p = URLDecoder.decode(qi < 0 ? raw : raw.substring(0, qi), UTF8).replaceAll("/{2,}", "/");
        q.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        String host = ex.getRequestHeaders().getFirst("Host");
        q.host = host != null ? host : "127.0.0.1:" + port();
        form(qi < 0 ? null : raw.substring(qi + 1), q.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "").toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1), q);
        } else if (ct.startsWith("application/x-www-form-urlencoded") || (ct.isEmpty() && body.length > 0)) {
            form(new String(body, UTF8), q.p);
        }
        return q;
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, UTF8), URLDecoder.decode(v, UTF8));
        }
    }

    static final Pattern NAME = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\""), FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void multipart(byte[] body, String boundary, Req q) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, d, 0);
        while (pos >= 0) {
            int start = pos + d.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, d, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd >= 0 && hdrEnd < next) {
                String headers = new String(body, start, hdrEnd - start, UTF8);
                byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                Matcher n = NAME.matcher(headers), f = FILENAME.matcher(headers);
                if (f.find()) {
                    Part part = new Part();
                    part.name = n.find() ? n.group(1) : "";
                    part.filename = f.group(1);
                    part.bytes = content;
                    q.files.add(part);
                } else if (n.find()) q.p.put(n.group(1), new String(content, UTF8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] h, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- persistence (one line per record, form-encoded)
    static String enc(Map<String, Object> m) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), UTF8));
        }
        return sb.toString();
    }

    synchronized void save() {
        if (dataDir == null) return;
        try {
            dataDir.mkdirs();
            StringBuilder sb = new StringBuilder();
            sb.append("meta ").append(enc(map("nextUser", nextUser, "nextOrder", nextOrder))).append('\n');
            if (noticeContent != null) sb.append("notice ").append(enc(map("title", noticeTitle, "content", noticeContent))).append('\n');
            for (User u : users.values())
                sb.append("user ").append(enc(map("id", u.id, "nickname", u.nickname, "avatars", u.avatars, "sex", u.sex,
                        "type", u.type, "mobile", u.mobile, "openid", u.openid, "unionid", u.unionid, "wxNick", u.wxNick,
                        "wxHead", u.wxHead, "wxSex", u.wxSex, "cancelled", u.cancelled, "vipExpire", u.vipExpire,
                        "vipType", u.vipType, "tokens", String.join(",", u.tokens)))).append('\n');
            for (Login l : logins)
                sb.append("login ").append(enc(map("userId", l.userId, "token", l.token, "device", l.device, "brand", l.brand, "model", l.model,
                        "time", l.time))).append('\n');
            for (Order o : orders.values())
                sb.append("order ").append(enc(map("id", o.id, "userId", o.userId, "vipType", o.vipType, "days", o.days,
                        "price", o.price, "payType", o.payType, "paid", o.paid, "created", o.created))).append('\n');
            for (Map.Entry<String, Sms> e : sms.entrySet())
                sb.append("sms ").append(enc(map("mobile", e.getKey(), "code", e.getValue().code, "expires", e.getValue().expires))).append('\n');
            File tmp = new File(dataDir, "backend-state.txt.tmp");
            Files.write(tmp.toPath(), sb.toString().getBytes(UTF8));
            Files.move(tmp.toPath(), new File(dataDir, "backend-state.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            System.err.println("[backend] cannot save state: " + e);
        }
    }

    void load() throws IOException {
        if (dataDir == null || !new File(dataDir, "backend-state.txt").isFile()) return;
        for (String line : Files.readAllLines(new File(dataDir, "backend-state.txt").toPath(), UTF8)) {
            int sp = line.indexOf(' ');
            if (sp < 0) continue;
            Map<String, String> m = new HashMap<>();
            form(line.substring(sp + 1), m);
            switch (line.substring(0, sp)) {
                case "meta":
                    nextUser = Integer.parseInt(m.get("nextUser"));
                    nextOrder = Integer.parseInt(m.get("nextOrder"));
                    break;
                case "user": {
                    User u = new User();
                    u.id = Integer.parseInt(m.get("id"));
                    u.nickname = m.getOrDefault("nickname", "");
                    u.avatars = m.getOrDefault("avatars", "");
                    u.sex = Integer.parseInt(m.get("sex"));
                    u.type = Integer.parseInt(m.get("type"));
                    u.mobile = m.get("mobile");
                    u.openid = m.get("openid");
                    u.unionid = m.get("unionid");
                    u.wxNick = m.get("wxNick");
                    u.wxHead = m.get("wxHead");
                    u.wxSex = Integer.parseInt(m.get("wxSex"));
                    u.cancelled = Boolean.parseBoolean(m.get("cancelled"));
                    u.vipExpire = Long.parseLong(m.get("vipExpire"));
                    u.vipType = Integer.parseInt(m.get("vipType"));
                    for (String t : m.getOrDefault("tokens", "").split(","))
                        if (!t.isEmpty()) { u.tokens.add(t); byToken.put(t, u); }
                    users.put(u.id, u);
                    break;
                }
                case "login": {
                    Login l = new Login();
                    l.userId = Integer.parseInt(m.get("userId"));
                    l.token = m.get("token");
                    l.device = m.get("device");
                    l.brand = m.getOrDefault("brand", "");
                    l.model = m.getOrDefault("model", "");
                    l.time = Long.parseLong(m.get("time"));
                    logins.add(l);
                    break;
                }
                case "order": {
                    Order o = new Order();
                    o.id = m.get("id");
                    o.userId = Integer.parseInt(m.get("userId"));
                    o.vipType = Integer.parseInt(m.get("vipType"));
                    o.days = Integer.parseInt(m.get("days"));
                    o.price = Integer.parseInt(m.get("price"));
                    o.payType = m.getOrDefault("payType", "");
                    o.paid = Boolean.parseBoolean(m.get("paid"));
                    o.created = Long.parseLong(m.get("created"));
                    orders.put(o.id, o);
                    break;
                }
                case "notice":
                    noticeTitle = m.getOrDefault("title", "");
                    noticeContent = m.get("content");
                    break;
                case "sms": {
                    Sms s = new Sms();
                    s.code = m.get("code");
                    s.expires = Long.parseLong(m.get("expires"));
                    sms.put(m.get("mobile"), s);
                    break;
                }
                default:
            }
        }
    }
}
