// Stand-in for the shop's API server (used by the start command and tests): HTTP plumbing, routing
// and sessions on 127.0.0.1. Endpoints live under /baosheng-api/; the rules are in Shop.
package apistub;

import apistub.Model.Member;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HTTP server bound to the loopback address only. It serves the JSON API under /baosheng-api/
 * through the Shop, plus HTML pages, generated PNG images, uploaded files and two fixed HTML
 * paths. Tests drive it through start, stop and the hooks below.
 */
public final class ApiServer {
    private static final String API = "/baosheng-api/";
    /**
     * Matches paths like /images/200x100/ff8800.png, which give width 200, height 100 and the six
     * hex digits passed on to Pages.png. Each size has one to four digits, so it stays at or below
     * 9999.
     */
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d{1,4})x(\\d{1,4})/([0-9a-fA-F]{6})\\.png");
    /**
     * Takes the form field name from a part's Content-Disposition header, e.g. name="file" gives
     * file.
     */
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    /**
     * Takes the Content-Type value of a multipart part; the match ignores case, so "content-type:"
     * in any case is found.
     */
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    /**
     * A handler may throw Shop.Fail, and api turns that into its code and message. Any other
     * RuntimeException reaches handle and becomes an HTTP 500.
     */
    interface Route {
        Shop.Reply handle(Req r);
    }

    /** One API call: its parameters (query string and body), upload, caller and time. */
    static final class Req {
        /**
         * Query parameters go in first and body fields are put over them, so a body field wins
         * over a query parameter of the same name.
         */
        final Map<String, String> params = new HashMap<>();
        /**
         * Set only for multipart requests, by parseMultipart.
         */
        Shop.Upload file;
        /**
         * Whatever shop.session returned for the request's sid header; it is looked up before the
         * route runs.
         */
        Member member;
        String ip;
        /**
         * Read inside the shop lock, and also the time passed to shop.tick for this call.
         */
        long now;

        String p(String name) {
            return params.get(name);
        }

        /**
         * Used by routes that act for the caller. Routes that pass r.member straight through get
         * whatever the session lookup gave.
         */
        Member me() {
            return Shop.need(member);
        }
    }

    /**
     * After start, every use of this object in this class happens inside synchronized(shop), so
     * handler threads and test hooks take turns on one state.
     */
    private final Shop shop = new Shop();
    /**
     * Keyed by the path after /baosheng-api/. Filled once in the constructor and only read
     * afterwards.
     */
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * A concurrent set, because tests add keys while handler threads remove them. A key is either
     * an endpoint or "endpoint?pageNum=N".
     */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;

    private ApiServer(int port) throws IOException {
        // A backlog of 0 leaves the queue length to the system default. Port 0 binds a free port,
        // which getPort then reports.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Daemon worker threads do not keep the JVM running on their own.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // One context at "/" sends every path to handle, which dispatches on its own.
        server.createContext("/", this::handle);
        // Taken from the bound port, so it carries the real port even when 0 was asked for. It is
        // set before seeding.
        shop.host = host();
        // The seed resource must be on the classpath, or the constructor fails.
        try (InputStream in = ApiServer.class.getResourceAsStream("/apistub/seed.json")) {
            shop.load(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(),
                    System.currentTimeMillis());
        }
        // Routes are registered after seeding and before start, so no request can see an empty
        // table.
        routes();
    }

    /**
     * A bind failure, such as a port already in use, comes out as UncheckedIOException. The server
     * is already accepting requests when this returns.
     */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Ends with a slash so that relative paths can be appended directly.
     */
    public String host() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Stops without waiting for open exchanges, then interrupts the workers.
     */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        // Locked because handler threads write to lastSms.
        synchronized (shop) {
            return shop.lastSms.get(mobile);
        }
    }

    /** Countdown between a period's sell-out and its announcement. */
    public void setDrawDelayMillis(long millis) {
        synchronized (shop) {
            shop.drawDelay = millis;
        }
    }

    /** The next call to this endpoint fails with HTTP 503, as a server that is down answers. */
    public void failNext(String endpoint) {
        // One-shot: the first matching call to a known endpoint removes the key and gets the 503.
        failing.add(endpoint);
    }

    /** As failNext, for the next call that asks for this page of the endpoint's list. */
    public void failNextPage(String endpoint, int pageNum) {
        // The key must match the one built in api. A call to the same endpoint without pageNum
        // looks for "...?pageNum=null" and does not match.
        failing.add(endpoint + "?pageNum=" + pageNum);
    }

    public static void main(String[] args) {
        // Defaults to port 8080. A non-numeric argument throws NumberFormatException.
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.host());
    }

    /**
     * A second registration of the same path replaces the first.
     */
    private void route(String path, Route route) {
        routes.put(path, route);
    }

    private void routes() {
        Shop s = shop;
        route("homepage/getParam", r -> s.getParam(r.member));
        route("homepage/getLottery", r -> s.getLottery(r.p("pageNum")));
        route("category/getCategoryList", r -> s.getCategoryList());
        route("goods/getGoodsList", r -> s.getGoodsList(r.p("catId"), r.p("sort"), r.p("pageNum")));
        route("goods/getGoodsDetailById", r -> s.getGoodsDetailById(r.p("goodsId"), r.now));
        route("goods/getGoodsListForNoShengYu", r -> s.getGoodsListForNoShengYu(r.p("pageNum"), r.now));
        route("goods/getLotteryBySid", r -> s.getLotteryBySid(r.p("id"), r.p("sid"), r.p("pageNum")));
        route("goods/getGoodsDetailAndGouCode", r -> s.getGoodsDetailAndGouCode(r.member, r.p("goodsId"), r.p("memberId")));
        route("record/getGoRecordListByGoodsId", r -> s.getGoRecordListByGoodsId(r.p("goodsId"), r.p("pageNum")));
        route("record/getAlgorithmByGoodsId", r -> s.getAlgorithmByGoodsId(r.p("goodsId")));
        route("record/addGoRecord", r -> s.addGoRecord(r.me(), r.p("goodsId"), r.p("goNumber"), r.ip, r.now));
        route("hemipay/buyGoods", r -> s.buyGoods(r.me(), r.p("payType"), r.p("goRecordId"), r.p("redPacketId"), r.now));
        route("hemipay/buyGoodsReturn", r -> s.payReturn(r.me(), r.p("orderNo")));
        route("hemipay/recharge", r -> s.recharge(r.me(), r.p("money"), r.p("payType"), r.now));
        route("hemipay/rechargeReturn", r -> s.payReturn(r.me(), r.p("orderNo")));
        route("member/sendCaptcha", r -> s.sendCaptcha(r.p("mobile"), r.p("type")));
        route("member/register", r -> s.register(r.p("mobile"), r.p("password"), r.p("invite"), r.p("captcha")));
        route("member/login", r -> s.login(r.p("mobile"), r.p("password"), r.now));
        route("member/resetPassword", r -> s.resetPassword(r.p("mobile"), r.p("password"), r.p("captcha")));
        route("member/updatePassword", r -> s.updatePassword(r.me(), r.p("oldPassword"), r.p("newPassword")));
        route("member/addFeedback", r -> s.addFeedback(r.member, r.p("type"), r.p("email"), r.p("phone"), r.p("title"),
                r.p("content"), r.now));
        route("member/getMemberIndex", r -> s.getMemberIndex(r.member, r.p("memberId")));
        route("member/getMemberBalance", r -> s.getMemberBalance(r.me()));
        route("member/getMemberScore", r -> s.getMemberScore(r.me()));
        route("member/updateMember", r -> s.updateMember(r.me(), r.p("username")));
        route("member/getGoodsListByMemberId", r -> s.getGoodsListByMemberId(r.member, r.p("memberId"), r.p("qishuStatus"),
                r.p("pageNum"), r.now));
        route("member/getLotteryListByMemberId", r -> s.getLotteryListByMemberId(r.member, r.p("memberId"), r.p("pageNum")));
        route("member/acceptPrize", r -> s.acceptPrize(r.me(), r.p("goodsId"), r.p("dizhiId"), r.now));
        route("member/getExpress", r -> {
            // Called only to require a logged-in caller; getExpress itself takes no member.
            r.me();
            return s.getExpress(r.p("company"), r.p("num"), r.now);
        });
        route("member/getMemberDizhi", r -> s.getMemberDizhi(r.me(), r.p("pageNum")));
        route("member/addMemberDizhi", r -> s.addMemberDizhi(r.me(), r.p("shouhuoren"), r.p("mobile"), r.p("sheng"),
                r.p("shi"), r.p("xian"), r.p("jiedao"), r.p("isDefault")));
        route("member/updateMemberDizhi", r -> s.updateMemberDizhi(r.me(), r.p("id"), r.p("shouhuoren"), r.p("mobile"),
                r.p("sheng"), r.p("shi"), r.p("xian"), r.p("jiedao"), r.p("isDefault")));
        route("member/removeMemberDizhi", r -> s.removeMemberDizhi(r.me(), r.p("id")));
        route("member/getMemberMessagelist", r -> s.getMemberMessagelist(r.me(), r.p("pageNum")));
        route("member/updateMemberMessageStatus", r -> s.updateMemberMessageStatus(r.me(), r.p("msgId")));
        route("member/getMemberRedPacketByTypeAndMobile", r -> s.getRedPackets(r.me(), r.p("useType"), r.p("pageNum"),
                r.p("goRecordId"), r.now));
        route("member/getAccountList", r -> s.getAccountList(r.me(), r.p("pageNum")));
        // The three commission endpoints share one list method, told apart by the kind string.
        route("member/getRebate", r -> s.commissionList(r.me(), "rebate", r.p("pageNum")));
        route("member/getRecommend", r -> s.commissionList(r.me(), "recommend", r.p("pageNum")));
        route("member/getOverpay", r -> s.commissionList(r.me(), "overpay", r.p("pageNum")));
        route("member/addMemberCashout", r -> s.addMemberCashout(r.me(), r.p("money"), r.p("banknumber"), r.p("linkphone"),
                r.p("invite"), r.now));
        route("member/getMemberCashout", r -> s.getMemberCashout(r.me(), r.p("pageNum")));
        route("member/getMyShaidanList", r -> s.getMyShaidanList(r.me(), r.p("pageNum")));
        route("shaidan/getShaidanList", r -> s.getShaidanList(r.p("pageNum")));
        route("shaidan/getShaidanDetailById", r -> s.getShaidanDetailById(r.p("shaidanId")));
        route("shaidan/addMemberShaidan", r -> s.addMemberShaidan(r.me(), r.p("sdShopid"), r.p("sdTitle"), r.p("sdThumbs"),
                r.p("sdContent"), r.p("sdPhotolist"), r.now));
        route("shaidan/addShareScore", r -> s.addShareScore(r.me(), r.p("shaidanId"), r.p("shareTo")));
        route("upload/uploadMemberHeadImg", r -> s.uploadHeadImg(r.me(), r.file));
        route("upload/uploadShaidanPhoto", r -> s.uploadShaidanPhoto(r.me(), r.file));
        route("getShareInfoByToPlatform", r -> s.getShareInfo(r.member, r.p("shareTo")));
        // These three return URLs of pages that handle serves from its html branch.
        route("getAgreementHtmlPath", r -> Shop.ok(s.url("baosheng-api/html/agreement.html"), null));
        route("getPrivacyPolicyHtmlPath", r -> Shop.ok(s.url("baosheng-api/html/privacy.html"), null));
        route("getRateRuleHtmlPath", r -> Shop.ok(s.url("baosheng-api/html/raterule.html"), null));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            Matcher image = IMAGE.matcher(path);
            // This branch must come before the general API branch, since these paths also start
            // with /baosheng-api/.
            if (path.startsWith(API + "html/") && path.endsWith(".html")) {
                String html;
                synchronized (shop) {
                    // Skips the 14 characters of API plus "html/" and drops ".html", so
                    // /baosheng-api/html/agreement.html asks for "agreement".
                    html = Pages.seeded(shop.pages, path.substring(API.length() + 5, path.length() - 5));
                }
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API)) {
                // An /html/ path without .html falls through to here and gets the JSON 404 for an
                // unknown endpoint.
                api(ex, path.substring(API.length()), query);
            } else if (image.matches()) {
                // A requested 0 is raised to 1, so 0x0 still yields a 1x1 image.
                int w = Math.max(1, Integer.parseInt(image.group(1))), h = Math.max(1, Integer.parseInt(image.group(2)));
                send(ex, 200, "image/png", Pages.png(w, h, image.group(3)));
            } else if (path.startsWith("/uploads/")) {
                Shop.Upload u;
                synchronized (shop) {
                    // Dropping the leading slash gives keys of the form "uploads/...".
                    u = shop.uploads.get(path.substring(1));
                }
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.contentType == null ? "application/octet-stream" : u.contentType, u.bytes);
            } else if (path.equals("/shop-api/lottery/index.html") || path.equals("/example-api/lottery/index.html")) {
                String html;
                synchronized (shop) {
                    html = Pages.invite(shop, query.get("invite"));
                }
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/shop-api/rongpay/rongpaytoH5.jsp") || path.equals("/pay-api/rongpay/rongpaytoH5.jsp")) {
                // Needs no shop lock; it only uses the data parameter.
                send(ex, 200, "text/html;charset=UTF-8", Pages.rongpay(query.get("data")).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // Only RuntimeException becomes a 500 whose body is the exception text. IOException
            // leaves this method, and finally still closes the exchange.
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String endpoint, Map<String, String> query) throws IOException {
        Route route = routes.get(endpoint);
        Map<String, Object> body = new LinkedHashMap<>();
        // An unknown endpoint gets a JSON body with code "-1" under HTTP 404.
        if (route == null) {
            body.put("code", "-1");
            body.put("msg", "no such endpoint: " + endpoint);
            send(ex, 404, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The endpoint-wide key is tried first. Only when it was absent is the page key tried, so
        // one call consumes at most one key.
        if (failing.remove(endpoint) || failing.remove(endpoint + "?pageNum=" + query.get("pageNum"))) {
            send(ex, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req();
        r.params.putAll(query);
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // startsWith lets through types that carry parameters such as "; charset=UTF-8". Bodies of
        // any other type are ignored.
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(bytes, StandardCharsets.UTF_8), r.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(bytes, type, r);
        }
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        String sid = null;
        // Tick, session lookup and handler run in one critical section. This serialises all API
        // calls, and each call sees one consistent state at one time.
        synchronized (shop) {
            r.now = System.currentTimeMillis();
            shop.tick(r.now);
            r.member = shop.session(ex.getRequestHeaders().getFirst("sid"));
            try {
                Shop.Reply reply = route.handle(r);
                // Success is the string "1". Shop.Fail still gives HTTP 200, with the failure's
                // own code and message.
                body.put("code", "1");
                body.put("msg", reply.msg);
                body.put("data", reply.data);
                sid = reply.sid;
            } catch (Shop.Fail f) {
                body.put("code", f.code);
                body.put("msg", f.getMessage());
            }
        }
        // Set only when the reply carries a session id, as a login reply can.
        if (sid != null) ex.getResponseHeaders().set("sid", sid);
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        // With HttpExchange, a length of -1 means no body. An empty array therefore sends headers
        // only and never opens the body stream.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * A pair without '=' gets "" as its value, so "a=1&b" gives a=1 and b="". A repeated key keeps
     * its last value, and '+' decodes to a space. A malformed % escape throws
     * IllegalArgumentException, which handle turns into a 500.
     */
    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: the part with a file name is the upload; other parts are parameters. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        // Takes the text after "boundary=" up to the next ';' and removes quotes, so
        // boundary="xyz" gives xyz.
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        // ISO-8859-1 maps each character to one byte, so the delimiter can be compared byte for
        // byte.
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // Stops at the closing "--boundary--", or when no room is left after the delimiter.
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headerEnd = indexOf(body, blank, start);
            // A part counts only if another delimiter follows its content; otherwise parsing ends.
            int next = headerEnd < 0 ? -1 : indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            // Drops the CRLF that comes before the next delimiter. The max keeps the range from
            // running backwards when a part's content is empty.
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher name = PART_NAME.matcher(headers);
            if (headers.contains("filename=")) {
                Shop.Upload u = new Shop.Upload();
                Matcher t = PART_TYPE.matcher(headers);
                u.contentType = t.find() ? t.group(1) : null;
                u.bytes = content;
                // The first file part is kept unless a later file part is named "file". With parts
                // avatar and then file, the second one wins. name.find() runs only once a file has
                // already been taken.
                if (r.file == null || (name.find() && name.group(1).equals("file"))) r.file = u;
            } else if (name.find()) {
                // Text parts are put over query parameters of the same name.
                r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
