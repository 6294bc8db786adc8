// Stand-in for the app's backend (HTTP API and the chat/push socket), all state in memory.
// It is not the real server: it does the work the app's calls need (accounts, tokens, mailed
// codes, mining, income, miners, notices, chat relay and pushes); operator content comes from
// /stub-data.json. Start: StubServer.main, or StubServer.start() in tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.util.concurrent.DefaultThreadFactory;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final String DELIM = "@!@#@";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> TOKEN_PATHS = new HashSet<>(Arrays.asList("user/verifyMail",
            "user/modifyMail", "user/signOut", "user/saveAccountAuthentication", "user/deleteAccount",
            "homepage/getGift", "homepage/homePageInfo", "miner/mine", "miner/getMyIncome",
            "miner/getMinerIncome", "miner/getMyMiner"));
    private static final int HTTP_PORT = Integer.getInteger("stubserver.httpPort", 18080);
    private static final int CHAT_PORT = Integer.getInteger("stubserver.chatPort", 10002);
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, Account> accounts = new LinkedHashMap<>(); // id -> account
    private static final Map<String, String> tokens = new HashMap<>(); // token -> account id
    private static final Map<String, String> codes = new HashMap<>(); // mail + "/" + type -> code
    private static final Map<String, String> lastCode = new HashMap<>(); // mail -> last code
    private static final Set<String> verified = new HashSet<>(); // verified mails
    private static final Map<Channel, String[]> connections = new ConcurrentHashMap<>(); // {user id, type, CHAT peer}
    private static JsonObject site; // operator content
    private static long remaining;
    private static int nextId = 10001;
    private static boolean started, serving;
    private static volatile boolean down; // an outage (setDown)

    private static final class Account {
        String id, mail, password, country, code, superId, imei, giftDay;
        long coins, periodEnd;
        JsonObject names;
        final List<JsonElement> records = new ArrayList<>(), minerRecords = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>(); // peer id -> unread from that peer
    }

    private StubServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** Starts both servers once; when the ports are taken (another instance), it serves nothing. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            site = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        remaining = site.getAsJsonObject("mining").get("remainingGold").getAsLong();
        // Started from a daemon thread so that the HTTP dispatcher thread is a daemon too.
        Thread t = new Thread(StubServer::bind);
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void bind() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
            http.createContext("/", StubServer::exchange);
            http.start();
            new ServerBootstrap().group(new NioEventLoopGroup(1, new DefaultThreadFactory("stub-chat", true)))
                    .channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new DelimiterBasedFrameDecoder(1 << 20, Unpooled.copiedBuffer(DELIM, UTF_8)),
                                    new StringDecoder(UTF_8), new ChatHandler());
                        }
                    }).bind("127.0.0.1", CHAT_PORT).sync();
            serving = true;
            System.out.println("[stub-server] http://127.0.0.1:" + HTTP_PORT + "/, chat socket 127.0.0.1:" + CHAT_PORT);
        } catch (Exception e) {
            System.out.println("[stub-server] not serving (" + e + "); another instance may hold the ports");
        }
    }

    /** The last verification code "mailed" to this address, or null. */
    public static synchronized String code(String mail) {
        if (serving) return lastCode.get(norm(mail));
        // Another instance (class loader or process) holds the ports: ask it.
        try (InputStream in = new URL("http://127.0.0.1:" + HTTP_PORT + "/stub/code?mail="
                + URLEncoder.encode(mail, UTF_8)).openStream()) {
            JsonElement data = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject().get("data");
            return data == null ? null : data.getAsString();
        } catch (IOException e) {
            return null;
        }
    }

    /** Publishes another app version, as the operator would (tests of the update check). */
    public static synchronized void setVersion(int version, boolean forced) {
        start();
        JsonObject v = site.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("versionName", "1." + (version - 1));
        v.addProperty("title", "New version 1." + (version - 1));
        v.addProperty("forcedUpdate", forced);
    }

    /** Starts or ends an outage: HTTP requests get no reply and the chat sockets close (tests of failures). */
    public static synchronized void setDown(boolean isDown) {
        start();
        down = isDown;
        if (isDown) connections.keySet().forEach(Channel::close);
    }

    // ---- HTTP

    private static void exchange(HttpExchange ex) throws IOException {
        if (down) {
            ex.close(); // the connection closes without a reply
            return;
        }
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Map<String, String> p = new LinkedHashMap<>(); // posted order
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            if (path.startsWith("/img/")) {
                body = png(path);
                type = "image/png";
            } else if (path.equals("/validate")) {
                try (InputStream in = StubServer.class.getResourceAsStream("/stub-validate.html")) {
                    body = in.readAllBytes();
                }
                type = "text/html; charset=utf-8";
            } else {
                JsonObject reply;
                synchronized (StubServer.class) {
                    reply = handle(path.substring(1), p, "http://" + ex.getRequestHeaders().getFirst("Host"));
                }
                if (reply == null) {
                    status = 404;
                    reply = reply("Not found", null);
                }
                body = reply.toString().getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            body = reply("Bad request", null).toString().getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject handle(String path, Map<String, String> p, String base) {
        String mail = norm(p.get("mail"));
        Account a;
        switch (path) {
            case "user/login":
                a = byMail(mail);
                if (a == null) return reply("Enter a valid email", null);
                if (!a.password.equals(p.get("password"))) return reply("Wrong password", null);
                return reply("Login success", session(a));
            case "user/verifyMailRegistered":
                return reply(byMail(mail) == null ? "Mailbox available" : "Mailbox already registered", null);
            case "user/verifySuperCode":
                return reply(byCode(p.get("superCode")) != null ? "Verify success" : "Invitation code does not exist", null);
            case "user/getValidateUrl":
                return reply("Get validate url success", new JsonPrimitive(base + "/validate"));
            case "user/validate": { // asked by the validate page's script
                boolean valid = "true".equals(p.get("checked"));
                JsonObject d = new JsonObject();
                d.addProperty("isValid", valid);
                return reply(valid ? "Validate success" : "Validate failed", d);
            }
            case "user/register":
                return register(p, mail);
            case "user/getVerificationCode": {
                String type = String.valueOf(p.get("type"));
                if (!Arrays.asList("verify", "pwd", "delete").contains(type)) return reply("Unknown type", null);
                if (mail.indexOf('@') < 1) return reply("Enter a valid email", null);
                if (!type.equals("verify") && byMail(mail) == null) return reply("Mailbox not registered", null);
                String code = String.format("%04d", RANDOM.nextInt(10000));
                codes.put(mail + "/" + type, code);
                lastCode.put(mail, code);
                System.out.println("[stub-server] mail to " + mail + ": your verification code (" + type + ") is " + code);
                return reply("Sent successfully", null);
            }
            case "user/forgotPassword":
                a = byMail(mail);
                if (a == null || !checkCode(mail, "pwd", p.get("code"))) return reply("Verification code error", null);
                a.password = p.get("password");
                return reply("Password retrieved successfully", null);
            case "user/getAccountAuthentication":
                a = accounts.get(String.valueOf(p.get("userId")));
                if (a == null || a.names == null) return reply("No account authentication", null);
                return reply("Get account authentication success", a.names);
            case "homepage/getNotice":
                for (JsonElement e : site.getAsJsonArray("notices")) {
                    JsonObject n = e.getAsJsonObject();
                    if (n.get("id").getAsString().equals(p.get("id"))) {
                        JsonObject d = new JsonObject();
                        for (String k : new String[] {"title", "time", "content"}) d.add(k, n.get(k));
                        d.addProperty("image", local(n.get("image").getAsString(), base));
                        return reply("Get notice success", d);
                    }
                }
                return reply("Notice does not exist", null);
            case "homepage/getShareContent":
                return reply("Get share content success", site.get("share"));
            case "homepage/getUpdateInfo":
                return reply("Get updateInfo success", site.get("version"));
            case "stub/code": // for StubServer.code() in another class loader or process
                return reply("Code", lastCode.containsKey(mail) ? new JsonPrimitive(lastCode.get(mail)) : null);
            default:
                break;
        }
        if (!TOKEN_PATHS.contains(path)) return null;
        a = accounts.get(tokens.get(String.valueOf(p.get("token"))));
        if (a == null) return reply("Please sign in again", path.equals("homepage/getGift") ? gift(false) : null);
        return withToken(path, p, a, mail, base);
    }

    private static JsonObject register(Map<String, String> p, String mail) {
        String code = p.getOrDefault("invitationCode", "").trim(), superCode = p.getOrDefault("superCode", "").trim();
        Account sup = byCode(superCode);
        String error = byMail(mail) != null ? "Mailbox already registered"
                : mail.indexOf('@') < 1 ? "Enter a valid email"
                : p.getOrDefault("password", "").isEmpty() ? "Enter a password"
                : code.isEmpty() ? "Enter an invitation code"
                : byCode(code) != null ? "Invitation code already used"
                : !superCode.isEmpty() && sup == null ? "Invitation code does not exist" : null;
        if (error != null) return reply(error, null);
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.mail = mail;
        a.password = p.get("password");
        a.country = p.get("country");
        a.code = code;
        a.superId = sup == null ? null : sup.id;
        a.imei = p.get("imei");
        accounts.put(a.id, a);
        return reply("Register success", session(a));
    }

    private static JsonObject withToken(String path, Map<String, String> p, Account a, String mail, String base) {
        String token = p.get("token");
        JsonObject d = new JsonObject();
        long now = System.currentTimeMillis();
        switch (path) {
            case "user/verifyMail":
                if (!checkCode(mail, "verify", p.get("code"))) return reply("Verification code error", null);
                verified.add(mail);
                d.addProperty("token", token);
                return reply("Verify mailbox success", d);
            case "user/modifyMail":
                if (byMail(mail) != null) return reply("Mailbox already registered", null);
                if (mail.indexOf('@') < 1) return reply("Enter a valid email", null);
                a.mail = mail;
                d.addProperty("token", token);
                return reply("Successful modify mailbox", d);
            case "user/signOut":
                tokens.remove(token);
                return reply("Sign out success", null);
            case "user/saveAccountAuthentication":
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!e.getKey().equals("token")) d.addProperty(e.getKey(), e.getValue());
                }
                a.names = d;
                return reply("Success", null);
            case "user/deleteAccount":
                if (!checkCode(a.mail, "delete", p.get("code"))) return reply("Verification code error", null);
                accounts.remove(a.id);
                tokens.values().removeIf(a.id::equals);
                return reply("Delete Account Success", null);
            case "homepage/getGift": {
                String today = LocalDate.now().toString();
                boolean has = !today.equals(a.giftDay);
                if (has) {
                    a.giftDay = today;
                    credit(a, a.records, a, mining("gift"), true);
                }
                return reply("Get gift success", gift(has));
            }
            case "homepage/homePageInfo": {
                for (Map.Entry<String, JsonElement> e : site.getAsJsonObject("show").entrySet()) d.add(e.getKey(), e.getValue());
                d.addProperty("messageCount", a.unread.values().stream().mapToInt(Integer::intValue).sum());
                d.addProperty("goldCoins", a.coins);
                d.addProperty("remainingGold", remaining);
                d.addProperty("countDown", Math.max(0, a.periodEnd - now));
                JsonArray banners = new JsonArray(), notices = new JsonArray();
                for (JsonElement e : site.getAsJsonArray("banners")) {
                    JsonObject b = new JsonObject();
                    for (String k : new String[] {"imageUrl", "navigatorUrl"}) b.addProperty(k, local(e.getAsJsonObject().get(k).getAsString(), base));
                    banners.add(b);
                }
                for (JsonElement e : site.getAsJsonArray("notices")) {
                    JsonObject n = new JsonObject();
                    for (String k : new String[] {"id", "title", "time"}) n.add(k, e.getAsJsonObject().get(k));
                    n.addProperty("image", local(e.getAsJsonObject().get("image").getAsString(), base));
                    notices.add(n);
                }
                d.add("banners", banners);
                d.add("notices", page(notices, p));
                d.addProperty("verifiedMail", verified.contains(a.mail));
                return reply("Get homepage info success", d);
            }
            case "miner/mine": {
                if (a.periodEnd > now) {
                    d.addProperty("countDown", a.periodEnd - now);
                    return reply("Mining in progress", d);
                }
                if (remaining <= 0) return reply("No gold remaining", null);
                long period = Long.getLong("stubserver.periodMs", mining("periodMs"));
                Account sup = a.superId == null ? null : accounts.get(a.superId);
                long got = Math.min(mining("reward"), remaining);
                long share = sup == null ? 0 : Math.min(mining("superShare"), remaining - got);
                a.periodEnd = now + period;
                credit(a, a.records, a, got, false);
                if (share > 0) credit(sup, sup.minerRecords, a, share, false);
                remaining -= got + share;
                JsonObject push = new JsonObject();
                push.addProperty("cmd", "REMAINING");
                push.addProperty("msg", remaining);
                push.addProperty("speed", Math.max(10, 3000 / (got + share))); // the drop shows over about 3 s
                for (Map.Entry<Channel, String[]> e : connections.entrySet()) {
                    if ("HOME".equals(e.getValue()[1])) send(e.getKey(), push);
                }
                d.addProperty("countDown", period);
                d.addProperty("goldCoins", got);
                return reply("Mine success", d);
            }
            case "miner/getMyIncome":
            case "miner/getMinerIncome": {
                boolean mine = path.equals("miner/getMyIncome");
                List<JsonElement> list = mine ? a.records : a.minerRecords;
                long sum = 0;
                for (JsonElement e : list) sum += e.getAsJsonObject().get("goldCoins").getAsLong();
                JsonArray all = new JsonArray();
                list.forEach(all::add);
                d.addProperty("totalBalance", a.coins);
                d.addProperty("minersCount", miners(a).size());
                d.addProperty(mine ? "myGoldCoins" : "minerGoldCoins", sum);
                d.add(mine ? "myRecords" : "minerRecords", page(all, p));
                return reply("Get mine record success", d);
            }
            case "miner/getMyMiner": {
                Account sup = a.superId == null ? null : accounts.get(a.superId);
                if (sup != null) d.add("super", peer(sup, a));
                JsonArray list = new JsonArray();
                for (Account m : miners(a)) list.add(peer(m, a));
                d.add("miners", list);
                return reply("Get Miner success", d);
            }
            default:
                return null;
        }
    }

    private static JsonObject reply(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject session(Account a) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), a.id);
        JsonObject user = new JsonObject(), d = new JsonObject();
        user.addProperty("id", a.id);
        user.addProperty("mail", a.mail);
        user.addProperty("invitation_code", a.code);
        d.addProperty("token", token.toString());
        d.add("user", user);
        return d;
    }

    private static JsonObject gift(boolean has) {
        JsonObject d = new JsonObject();
        d.addProperty("hasGift", has);
        return d;
    }

    /** Credits coins to an account and writes the income record (newest first) into the list. */
    private static void credit(Account to, List<JsonElement> list, Account earner, long coins, boolean surprise) {
        to.coins += coins;
        JsonObject r = new JsonObject();
        r.addProperty("invitationCode", earner.code);
        r.addProperty("goldCoins", coins);
        r.addProperty("time", LocalDateTime.now().format(TIME));
        r.addProperty("user_id", earner.id);
        r.addProperty("surprise", surprise);
        list.add(0, r);
    }

    private static JsonObject peer(Account other, Account me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", other.id);
        o.addProperty("invitation_code", other.code);
        o.addProperty("message_count", me.unread.getOrDefault(other.id, 0));
        return o;
    }

    private static List<Account> miners(Account a) {
        List<Account> list = new ArrayList<>();
        for (Account m : accounts.values()) if (a.id.equals(m.superId)) list.add(m);
        return list;
    }

    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int number = Math.max(1, number(p.get("pageNumber"), 1)), size = Math.max(1, number(p.get("pageSize"), 10));
        JsonArray out = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) out.add(all.get(i));
        return out;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long mining(String key) {
        return site.getAsJsonObject("mining").get(key).getAsLong();
    }

    private static boolean checkCode(String mail, String type, String code) {
        String key = mail + "/" + type;
        if (code == null || !code.trim().equalsIgnoreCase(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private static Account byMail(String mail) {
        for (Account a : accounts.values()) if (a.mail.equals(mail)) return a;
        return null;
    }

    private static Account byCode(String code) {
        for (Account a : accounts.values()) if (a.code.equals(code)) return a;
        return null;
    }

    private static String norm(String mail) {
        return mail == null ? "" : mail.trim().toLowerCase(Locale.ROOT);
    }

    /** Paths of the data file that start with "/" are on this server. */
    private static String local(String url, String base) {
        return url.startsWith("/") ? base + url : url;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    /** A plain one-colour placeholder picture for the image URLs of the data file. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[360 * 160];
        Arrays.fill(pixels, 0x305080 + (name.hashCode() & 0x3f3f3f));
        img.setRGB(0, 0, 360, 160, pixels, 0, 360);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- chat socket

    private static final class ChatHandler extends SimpleChannelInboundHandler<String> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String text) {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            String cmd = field(m, "cmd");
            synchronized (StubServer.class) {
                if (cmd.equals("CONNECT")) connections.put(ctx.channel(), new String[] {field(m, "user_id"), field(m, "type"), ""});
                else if (cmd.equals("MESSAGE")) relay(connections.get(ctx.channel()), m);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            connections.remove(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }
    }

    /**
     * The recipient's CHAT connections get the message; it is read only by one whose peer (the `to`
     * of its last MESSAGE) is the sender, else it counts as unread. Sending to X reads X's thread.
     */
    private static void relay(String[] sender, JsonObject m) {
        String from = field(m, "from"), to = field(m, "to");
        if (sender != null) sender[2] = to;
        Account s = accounts.get(from);
        if (s != null) s.unread.remove(to);
        boolean read = false;
        for (Map.Entry<Channel, String[]> e : connections.entrySet()) {
            if (to.equals(e.getValue()[0]) && "CHAT".equals(e.getValue()[1])) {
                send(e.getKey(), m);
                read |= from.equals(e.getValue()[2]);
            }
        }
        Account r = accounts.get(to);
        if (read || r == null) return;
        int fromPeer = r.unread.merge(from, 1, Integer::sum);
        JsonObject miner = new JsonObject(), home = new JsonObject();
        miner.addProperty("cmd", "MESSAGE");
        miner.addProperty("from", from);
        miner.addProperty("msg", fromPeer);
        home.addProperty("cmd", "MESSAGE");
        home.addProperty("msg", r.unread.values().stream().mapToInt(Integer::intValue).sum());
        for (Map.Entry<Channel, String[]> e : connections.entrySet()) {
            if (!to.equals(e.getValue()[0])) continue;
            if ("MINER".equals(e.getValue()[1])) send(e.getKey(), miner);
            if ("HOME".equals(e.getValue()[1])) send(e.getKey(), home);
        }
    }

    private static String field(JsonObject m, String key) {
        JsonElement e = m.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void send(Channel channel, JsonObject message) {
        channel.writeAndFlush(Unpooled.copiedBuffer(message + DELIM, UTF_8));
    }
}
