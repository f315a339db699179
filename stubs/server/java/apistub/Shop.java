// Stand-in for the shop's API server (used by the start command and tests): the in-memory state,
// loaded from seed.json, and the shop's rules. Every answer is computed from this state.
package apistub;

import apistub.Model.Account;
import apistub.Model.Address;
import apistub.Model.Cashout;
import apistub.Model.Category;
import apistub.Model.Commission;
import apistub.Model.GoRecord;
import apistub.Model.Goods;
import apistub.Model.Member;
import apistub.Model.Message;
import apistub.Model.PayOrder;
import apistub.Model.Period;
import apistub.Model.RedPacket;
import apistub.Model.ShareOrder;
import apistub.Model.Shipping;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Keeps the shop's whole state in memory, fills it from a seed object whose past purchases are
 * replayed oldest first, and answers each route with a Reply or by throwing Fail. Paying from
 * balance runs settle, which hands out consecutive codes from 10000001, books the inviter's 5%
 * rebate and, on the last share, draws through sellOut and opens the next period. A winner is
 * announced only once tick runs at or after sold-out time plus drawDelay. Other pay types just
 * create a PayOrder that nothing in this class marks paid. Ids come from per-kind counters in seq,
 * and lists page ten rows at a time.
 */
final class Shop {
    static final int PAGE_SIZE = 10;
    static final int FIRST_CODE = 10000001;
    static final int BASIS_SIZE = 50;
    static final double REBATE_RATE = 0.05;
    static final int SHARE_SCORE = 10;
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /** What a route answers: data plus message; sid is set by login. */
    static final class Reply {
        Object data;
        String msg;
        String sid;

        Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** An answer with code "-1" (error) or "-2" (session no longer valid). */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }

    String host = "http://127.0.0.1/";
    long drawDelay = 60000;
    final Random random = new Random();
    private final Map<String, Integer> seqs = new HashMap<>();

    final List<Member> members = new ArrayList<>();
    final List<Category> categories = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Period> periods = new ArrayList<>();
    final List<GoRecord> records = new ArrayList<>();
    final List<RedPacket> redPackets = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<ShareOrder> shareOrders = new ArrayList<>();
    final List<Commission> commissions = new ArrayList<>();
    final List<Cashout> cashouts = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Shipping> shippings = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final Map<String, Member> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();   // "mobile#type" -> code
    final Map<String, String> lastSms = new HashMap<>();    // mobile -> last code sent
    final Map<String, Upload> uploads = new HashMap<>();    // "uploads/name" -> bytes
    JsonObject pages = new JsonObject();
    JsonObject settings = new JsonObject();

    // ------------------------------------------------------------------ seed

    void load(JsonObject seed, long now) {
        settings = seed.getAsJsonObject("settings");
        pages = seed.getAsJsonObject("pages");
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = newMember(str(o, "mobile"), str(o, "password"));
            m.username = str(o, "username");
            m.img = str(o, "img");
            m.tuiguangma = str(o, "tuiguangma");
            m.money = o.get("money").getAsDouble();
            m.score = o.get("score").getAsInt();
            m.logins = o.get("logins").getAsInt();
            if (o.has("inviter")) m.inviter = memberByMobile(str(o, "inviter"));
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.cateid = o.get("cateid").getAsInt();
            c.name = str(o, "name");
            c.catdir = str(o, "catdir");
            c.thumb = str(o, "thumb");
            categories.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = new Goods();
            g.sid = o.get("sid").getAsInt();
            g.cateid = o.get("cateid").getAsInt();
            g.title = str(o, "title");
            g.zongrenshu = o.get("zongrenshu").getAsInt();
            g.price = o.get("price").getAsDouble();
            g.thumb = str(o, "thumb");
            g.picarr = joinArray(o.getAsJsonArray("picarr"), ";");
            g.content = joinArray(o.getAsJsonArray("content"), ";");
            goods.add(g);
            openPeriod(g, 1, ago(now, o, "openedMinutesAgo"));
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject o = e.getAsJsonObject();
            addAddress(memberByMobile(str(o, "mobile")), str(o, "shouhuoren"), str(o, "phone"), str(o, "sheng"),
                    str(o, "shi"), str(o, "xian"), str(o, "jiedao"), str(o, "isDefault"));
        }
        for (JsonElement e : seed.getAsJsonArray("redPackets")) {
            JsonObject o = e.getAsJsonObject();
            RedPacket rp = grantPacket(memberByMobile(str(o, "mobile")), o, ago(now, o, "startMinutesAgo"));
            if (o.has("usedMinutesAgo")) rp.usedAt = ago(now, o, "usedMinutesAgo");
        }
        // Past purchases are replayed oldest first through the same rules as a payment, so sell-outs,
        // draws, next periods and invite rebates come out of the shop's own computation.
        List<JsonObject> buys = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("purchases")) buys.add(e.getAsJsonObject());
        buys.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("minutesAgo").getAsDouble()));
        for (JsonObject o : buys) {
            Period p = openPeriod(goodsBySid(o.get("sid").getAsInt()));
            GoRecord r = newRecord(memberByMobile(str(o, "mobile")), p, Math.min(o.get("count").getAsInt(), p.remaining()),
                    str(o, "ip"), ago(now, o, "minutesAgo"));
            r.paid = r.moneycount;
            settle(r, r.time);
        }
        tick(now);
        for (JsonElement e : seed.getAsJsonArray("claims")) {
            JsonObject o = e.getAsJsonObject();
            Period p = periodOf(o.get("sid").getAsInt(), o.get("qishu").getAsInt());
            Address a = defaultAddress(p.winner);
            if (p.announced && a != null) claim(p, a, ago(now, o, "minutesAgo"));
        }
        for (JsonElement e : seed.getAsJsonArray("shareOrders")) {
            JsonObject o = e.getAsJsonObject();
            Period p = periodOf(o.get("sid").getAsInt(), o.get("qishu").getAsInt());
            if (!p.announced) continue;
            String photos = joinArray(o.getAsJsonArray("photos"), ";");
            addShareOrder(p.winner, p, str(o, "title"), photos.split(";")[0], str(o, "content"), photos,
                    ago(now, o, "minutesAgo"));
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message msg = message(memberByMobile(str(o, "mobile")), str(o, "content"), ago(now, o, "minutesAgo"));
            msg.read = o.get("read").getAsBoolean();
        }
        for (JsonElement e : seed.getAsJsonArray("commissions")) {
            JsonObject o = e.getAsJsonObject();
            Member from = o.has("from") ? memberByMobile(str(o, "from")) : null;
            addCommission(memberByMobile(str(o, "mobile")), str(o, "kind"), from, o.get("base").getAsDouble(),
                    o.get("money").getAsDouble(), ago(now, o, "minutesAgo"));
        }
        for (JsonElement e : seed.getAsJsonArray("cashouts")) {
            JsonObject o = e.getAsJsonObject();
            addCashout(memberByMobile(str(o, "mobile")), o.get("money").getAsDouble(), str(o, "banknumber"),
                    str(o, "linkphone"), ago(now, o, "minutesAgo"));
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = addAccount(memberByMobile(str(o, "mobile")), str(o, "payType"), o.get("money").getAsDouble(),
                    ago(now, o, "minutesAgo"));
            a.paid = o.get("paid").getAsBoolean();
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            banners.add(map("img", str(o, "img"), "link", str(o, "link"), "title", str(o, "title")));
        }
    }

    // ------------------------------------------------------------------ the draw

    /** Announces every sold-out period whose countdown has ended. Runs before each request. */
    void tick(long now) {
        for (Period p : periods) {
            if (p.soldOutAt > 0 && !p.announced && now >= p.soldOutAt + drawDelay) {
                p.announced = true;
                p.endTime = p.soldOutAt + drawDelay;
                message(p.winner, "恭喜您获得第" + p.qishu + "期【" + p.goods.title + "】，幸运号码 " + p.luckyCode
                        + "，请尽快确认收货地址领取奖品。", p.endTime);
            }
        }
    }

    /**
     * The last share of a period sold: the draw is computed now from the last 50 paid purchases of the
     * whole shop up to this moment (all of them if fewer). Each purchase time as HHmmssSSS is a number;
     * their sum is numA; the lucky code is numA % total shares + 10000001. Its owner wins. The result is
     * announced when the countdown ends; the next period opens at once.
     */
    void sellOut(Period p, long time) {
        p.soldOutAt = time;
        List<GoRecord> paid = records.stream().filter(r -> r.isPaid && r.time <= time)
                .sorted(Comparator.comparingLong((GoRecord r) -> r.time).thenComparingInt(r -> r.id).reversed())
                .limit(BASIS_SIZE).collect(Collectors.toList());
        p.basis = paid;
        long sum = 0;
        for (GoRecord r : paid) sum += shuzhi(r.time);
        p.numA = sum;
        p.luckyCode = (int) (sum % p.goods.zongrenshu) + FIRST_CODE;
        for (GoRecord r : records) {
            if (r.period == p && r.isPaid && r.codes.contains(p.luckyCode)) p.winner = r.member;
        }
        openPeriod(p.goods, p.qishu + 1, time);
    }

    static long shuzhi(long time) {
        return Long.parseLong(new SimpleDateFormat("HHmmssSSS").format(new Date(time)));
    }

    long drawAt(Period p) {
        return p.announced ? p.endTime : p.soldOutAt + drawDelay;
    }

    long shengyuTime(Period p, long now) {
        return p.soldOutAt > 0 && !p.announced ? Math.max(1, drawAt(p) - now) : 0;
    }

    /** A paid order gets the period's next codes; the period sells out with its last share. */
    void settle(GoRecord r, long time) {
        Period p = r.period;
        r.isPaid = true;
        r.time = time;
        for (int i = 0; i < r.gonumber; i++) r.codes.add(FIRST_CODE + p.sold + i);
        p.sold += r.gonumber;
        Member inviter = r.member.inviter;
        if (inviter != null && r.paid > 0) addCommission(inviter, "rebate", r.member, r.paid, round2(r.paid * REBATE_RATE), time);
        if (p.remaining() == 0) sellOut(p, time);
    }

    // ------------------------------------------------------------------ account

    Reply sendCaptcha(String mobile, String type) {
        if (empty(mobile)) throw fail("请输入手机号");
        Member m = memberByMobile(mobile);
        if ("1".equals(type) && m != null) throw fail("该手机号已注册");
        if (!"1".equals(type) && m == null) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(mobile + "#" + type, code);
        lastSms.put(mobile, code);
        System.out.println("[sms] " + mobile + " code " + code);
        return ok(null, "验证码已发送");
    }

    private void checkCaptcha(String mobile, String type, String code) {
        String key = mobile + "#" + type;
        if (empty(code) || !code.equals(captchas.get(key))) throw fail("验证码不正确");
        captchas.remove(key);
    }

    Reply register(String mobile, String password, String invite, String captcha) {
        if (empty(mobile) || empty(password)) throw fail("请输入手机号和密码");
        if (memberByMobile(mobile) != null) throw fail("该手机号已注册");
        checkCaptcha(mobile, "1", captcha);
        Member inviter = null;
        if (!empty(invite)) {
            inviter = members.stream().filter(m -> invite.equals(String.valueOf(m.uid)) || invite.equals(m.tuiguangma))
                    .findFirst().orElseThrow(() -> fail("邀请码不存在"));
        }
        Member m = newMember(mobile, password);
        m.username = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        m.img = "images/96x96/90a4ae.png";
        m.tuiguangma = "";
        m.inviter = inviter;
        return ok(null, "注册成功");
    }

    Reply login(String mobile, String password, long now) {
        Member m = memberByMobile(mobile);
        if (m == null || !m.password.equals(password)) throw fail("手机号或密码错误");
        boolean first = m.logins == 0;
        m.logins++;
        if (first) {
            JsonObject packet = settings.getAsJsonObject("firstLoginPacket");
            grantPacket(m, packet, now);
            message(m, "欢迎加入！新人红包" + packet.get("amount").getAsInt() + "元已放入您的账户。", now);
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, m);
        Reply reply = ok(map("firstLogin", first ? "1" : "0", "uid", m.uid, "username", m.username), "登录成功");
        reply.sid = sid;
        return reply;
    }

    Reply resetPassword(String mobile, String password, String captcha) {
        Member m = memberByMobile(mobile);
        if (m == null) throw fail("该手机号未注册");
        if (empty(password)) throw fail("请输入新密码");
        checkCaptcha(mobile, "2", captcha);
        m.password = password;
        sessions.values().removeIf(s -> s == m);
        return ok(null, "密码已重置");
    }

    Reply updatePassword(Member me, String oldPassword, String newPassword) {
        if (!me.password.equals(oldPassword)) throw fail("原密码不正确");
        if (empty(newPassword)) throw fail("请输入新密码");
        me.password = newPassword;
        sessions.values().removeIf(s -> s == me);
        return ok(null, "密码修改成功，请重新登录");
    }

    Reply getMemberIndex(Member me, String memberId) {
        if (!empty(memberId)) {
            Member m = member(memberId);
            return ok(map("member", map("uid", m.uid, "username", m.username, "img", url(m.img)), "msgCount", "0"), null);
        }
        need(me);
        long unread = messages.stream().filter(x -> x.member == me && !x.read).count();
        return ok(map("member", map("uid", me.uid, "username", me.username, "img", url(me.img), "mobile", me.mobile,
                "money", money(me.money), "moneyExtract", money(commissionBalance(me)), "score", me.score,
                "tuiguangma", me.tuiguangma), "msgCount", unread), null);
    }

    Reply getMemberBalance(Member me) {
        return ok(map("money", money(me.money), "moneyExtract", money(commissionBalance(me)), "moneyTotal", money(me.money)), null);
    }

    Reply getMemberScore(Member me) {
        return ok(String.valueOf(me.score), null);
    }

    Reply updateMember(Member me, String username) {
        if (empty(username)) throw fail("昵称不能为空");
        me.username = username;
        return ok(null, "修改成功");
    }

    Reply uploadHeadImg(Member me, Upload file) {
        me.img = store("head-" + me.uid, file);
        return ok(url(me.img), "上传成功");
    }

    Reply uploadShaidanPhoto(Member me, Upload file) {
        return ok(url(store("sd-" + me.uid, file)), "上传成功");
    }

    private String store(String prefix, Upload file) {
        if (file == null || file.bytes.length == 0) throw fail("请选择图片");
        byte[] b = file.bytes;
        boolean png = b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        boolean jpg = b.length > 1 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8;
        if (png || jpg) file.contentType = png ? "image/png" : "image/jpeg";
        String name = "uploads/" + prefix + "-" + seq("upload") + (png ? ".png" : ".jpg");
        uploads.put(name, file);
        return name;
    }

    Reply addFeedback(Member me, String type, String email, String phone, String title, String content, long now) {
        if (empty(content)) throw fail("请填写反馈内容");
        feedback.add(map("uid", me == null ? "" : me.uid, "type", type, "email", email, "phone", phone, "title", title,
                "content", content, "time", fmt(now, "yyyy-MM-dd HH:mm:ss")));
        return ok(null, "感谢您的反馈");
    }

    // ------------------------------------------------------------------ home, goods, periods

    Reply getParam(Member me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : banners) list.add(map("img", url((String) b.get("img")), "link", url((String) b.get("link")), "title", b.get("title")));
        return ok(map("banners", list, "inviteUrl", inviteLink(me)), null);
    }

    Reply getLottery(String pageNum) {
        List<Period> list = periods.stream().filter(p -> p.announced)
                .sorted(Comparator.comparingLong((Period p) -> p.endTime).reversed()).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(p -> map("id", p.id, "sid", p.goods.sid, "qishu", p.qishu,
                "title", p.goods.title, "thumb", url(p.goods.thumb), "qUid", p.winner.uid, "username", p.winner.username,
                "qUserCode", p.luckyCode, "qEndTime", fullTime(p.endTime))).collect(Collectors.toList()), null);
    }

    Reply getCategoryList() {
        return ok(categories.stream().map(c -> map("cateid", c.cateid, "name", c.name, "catdir", c.catdir,
                "thumb", url(c.thumb))).collect(Collectors.toList()), null);
    }

    /** Periods on sale; sort 1 = most shares sold over the series, 2 = newest period, 3 = fewest left. */
    Reply getGoodsList(String catId, String sort, String pageNum) {
        List<Period> list = periods.stream().filter(p -> p.soldOutAt == 0)
                .filter(p -> empty(catId) || String.valueOf(p.goods.cateid).equals(catId)).collect(Collectors.toList());
        Comparator<Period> bySid = Comparator.comparingInt(p -> p.goods.sid);
        if ("1".equals(sort)) list.sort(Comparator.comparingInt((Period p) -> -soldInSeries(p.goods)).thenComparing(bySid));
        else if ("2".equals(sort)) list.sort(Comparator.comparingLong((Period p) -> -p.openedAt).thenComparing(bySid));
        else if ("3".equals(sort)) list.sort(Comparator.comparingInt(Period::remaining).thenComparing(bySid));
        else list.sort(bySid);
        return ok(page(list, pageNum).stream().map(p -> map("id", p.id, "sid", p.goods.sid, "qishu", p.qishu,
                "title", p.goods.title, "thumb", url(p.goods.thumb), "price", money(p.goods.price),
                "zongrenshu", p.goods.zongrenshu, "canyurenshu", p.sold, "shenyurenshu", p.remaining(),
                "perRenshu", percent(p), "qUid", "")).collect(Collectors.toList()), null);
    }

    Reply getGoodsDetailById(String goodsId, long now) {
        Period p = period(goodsId);
        Map<String, Object> d = map("id", p.id, "sid", p.goods.sid, "qishu", p.qishu, "title", p.goods.title,
                "thumb", url(p.goods.thumb), "picarr", urls(p.goods.picarr), "content", urls(p.goods.content),
                "price", money(p.goods.price), "zongrenshu", p.goods.zongrenshu, "canyurenshu", p.sold,
                "shenyurenshu", p.remaining(), "perRenshu", percent(p), "shengyuTime", shengyuTime(p, now));
        Member w = p.announced ? p.winner : null;
        List<GoRecord> mine = w == null ? new ArrayList<>() : paidRecords(p, w);
        d.putAll(map("qUid", w == null ? "" : w.uid, "uid", w == null ? "" : w.uid, "username", w == null ? "" : w.username,
                "img", w == null ? "" : url(w.img), "ip", mine.isEmpty() ? "" : mine.get(mine.size() - 1).ip,
                "time", mine.isEmpty() ? "" : fullTime(mine.get(mine.size() - 1).time),
                "gonumber", w == null ? "" : shares(mine), "goucode", codes(mine),
                "qUserCode", w == null ? "" : p.luckyCode, "qEndTime", w == null ? "" : fullTime(p.endTime)));
        return ok(d, null);
    }

    Reply getGoRecordListByGoodsId(String goodsId, String pageNum) {
        Period p = period(goodsId);
        List<GoRecord> list = records.stream().filter(r -> r.period == p && r.isPaid)
                .sorted(Comparator.comparingLong((GoRecord r) -> r.time).thenComparingInt(r -> r.id).reversed())
                .collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(r -> map("id", r.id, "uid", r.member.uid, "username", r.member.username,
                "img", url(r.member.img), "gonumber", r.gonumber, "time", fullTime(r.time), "ip", r.ip))
                .collect(Collectors.toList()), null);
    }

    Reply getGoodsDetailAndGouCode(Member me, String goodsId, String memberId) {
        Period p = period(goodsId);
        Member m = empty(memberId) ? need(me) : member(memberId);
        return ok(paidRecords(p, m).stream().map(r -> map("id", r.id, "time", fullTime(r.time), "gonumber", r.gonumber,
                "goucode", codes(List.of(r)))).collect(Collectors.toList()), null);
    }

    Reply getAlgorithmByGoodsId(String goodsId) {
        Period p = period(goodsId);
        if (p.soldOutAt == 0) throw fail("本期尚未满员，暂无计算结果");
        List<Map<String, Object>> list = p.basis.stream().map(r -> map("time", fullTime(r.time), "shuzhi", shuzhi(r.time),
                "username", r.member.username, "uid", r.member.uid, "title", r.period.goods.title)).collect(Collectors.toList());
        return ok(map("list", list, "zongrenshu", p.goods.zongrenshu, "numA", p.announced ? String.valueOf(p.numA) : "",
                "huode", p.announced ? String.valueOf(p.luckyCode) : ""), null);
    }

    Reply getGoodsListForNoShengYu(String pageNum, long now) {
        List<Period> list = periods.stream().filter(p -> p.soldOutAt > 0)
                .sorted(Comparator.comparingLong((Period p) -> p.soldOutAt).thenComparingInt(p -> p.id).reversed())
                .collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(p -> {
            Member w = p.announced ? p.winner : null;
            return map("id", p.id, "sid", p.goods.sid, "qishu", p.qishu, "title", p.goods.title, "thumb", url(p.goods.thumb),
                    "zongrenshu", p.goods.zongrenshu, "shengyuTime", shengyuTime(p, now), "qUid", w == null ? "" : w.uid,
                    "username", w == null ? "" : w.username, "img", w == null ? "" : url(w.img),
                    "gonumber", w == null ? "" : shares(paidRecords(p, w)), "qUserCode", w == null ? "" : p.luckyCode,
                    "qEndTime", w == null ? "" : fullTime(p.endTime));
        }).collect(Collectors.toList()), null);
    }

    Reply getLotteryBySid(String id, String sid, String pageNum) {
        int series = empty(sid) ? period(id).goods.sid : num(sid, -1);
        List<Period> list = periods.stream().filter(p -> p.goods.sid == series && p.announced)
                .sorted(Comparator.comparingInt((Period p) -> p.qishu).reversed()).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(p -> map("id", p.id, "sid", p.goods.sid, "qishu", p.qishu,
                "title", p.goods.title, "username", p.winner.username, "img", url(p.winner.img), "qUid", p.winner.uid,
                "qUserCode", p.luckyCode, "qEndTime", fullTime(p.endTime), "gonumber", shares(paidRecords(p, p.winner))))
                .collect(Collectors.toList()), null);
    }

    // ------------------------------------------------------------------ buying and paying

    Reply addGoRecord(Member me, String goodsId, String goNumber, String ip, long now) {
        Period p = period(goodsId);
        if (p.soldOutAt > 0) p = openPeriod(p.goods); // a finished period: buy into the series' current one
        int n = num(goNumber, 0);
        if (n < 1) throw fail("请选择参与人次");
        if (n > p.remaining()) throw fail("本期仅剩" + p.remaining() + "人次");
        GoRecord r = newRecord(me, p, n, ip, now);
        double amount = r.moneycount;
        long usable = redPackets.stream().filter(rp -> rp.member == me && usable(rp, now) && rp.minSpend <= amount).count();
        return ok(map("id", r.id, "code", r.code, "goodsId", p.id, "qishu", p.qishu, "shopname", p.goods.title,
                "moneycount", money(r.moneycount), "gonumber", n, "redPacketCount", usable), null);
    }

    Reply buyGoods(Member me, String payType, String goRecordId, String redPacketId, long now) {
        GoRecord r = records.stream().filter(x -> String.valueOf(x.id).equals(goRecordId) && x.member == me)
                .findFirst().orElseThrow(() -> fail("订单不存在"));
        if (r.isPaid) throw fail("订单已支付");
        RedPacket rp = null;
        if (!empty(redPacketId)) {
            rp = redPackets.stream().filter(x -> String.valueOf(x.id).equals(redPacketId) && x.member == me)
                    .findFirst().orElseThrow(() -> fail("红包不存在"));
            if (!usable(rp, now) || rp.minSpend > r.moneycount) throw fail("该红包不可用于本订单");
        }
        double pay = round2(Math.max(0, r.moneycount - (rp == null ? 0 : rp.amount)));
        if ("hemipayBalance".equals(payType)) {
            if (r.period.soldOutAt > 0 || r.period.remaining() < r.gonumber) throw fail("本期剩余人次不足，请重新下单");
            if (me.money + 1e-9 < pay) throw fail("余额不足，请先充值");
            me.money = round2(me.money - pay);
            r.paid = pay;
            r.redPacket = rp;
            if (rp != null) rp.usedAt = now;
            settle(r, now);
            return ok(map("orderNo", r.code, "gonumber", r.gonumber, "goucode", codes(List.of(r)),
                    "money", money(pay)), "支付成功");
        }
        PayOrder o = newPayOrder(me, payType, pay);
        o.goRecord = r;
        return ok(channelData(o, r.period.goods.title), "支付订单已创建");
    }

    Reply recharge(Member me, String money, String payType, long now) {
        double amount = round2(parseMoney(money));
        if (amount <= 0) throw fail("请输入充值金额");
        PayOrder o = newPayOrder(me, payType, amount);
        o.account = addAccount(me, payType, amount, now);
        return ok(channelData(o, "账户充值"), "充值订单已创建");
    }

    /** The app's report of a channel payment; the channel's answer decides, and its stand-ins never confirm one. */
    Reply payReturn(Member me, String orderNo) {
        PayOrder o = payOrders.get(orderNo);
        if (o == null) {
            for (PayOrder x : payOrders.values()) if (x.goRecord != null && x.goRecord.code.equals(orderNo)) o = x;
        }
        if (o == null || o.member != me) throw fail("订单不存在");
        if (!o.paid) throw fail("支付未完成，订单未支付");
        return ok(null, "支付成功");
    }

    private PayOrder newPayOrder(Member me, String payType, double amount) {
        if (!List.of("alipay_ws_mobile_pay", "wxpay_app", "rongpay_h5_pay").contains(payType)) throw fail("不支持的支付方式");
        PayOrder o = new PayOrder();
        o.orderNo = "P" + fmt(System.currentTimeMillis(), "yyyyMMddHHmmss") + seq("payorder");
        o.payType = payType;
        o.member = me;
        o.amount = amount;
        payOrders.put(o.orderNo, o);
        return o;
    }

    /** What the app hands to the payment channel for this order. */
    private Map<String, Object> channelData(PayOrder o, String subject) {
        String sign = Integer.toHexString((o.orderNo + o.amount).hashCode());
        if ("alipay_ws_mobile_pay".equals(o.payType)) {
            String params = "partner=\"2088000000000000\"&out_trade_no=\"" + o.orderNo + "\"&subject=\"" + subject
                    + "\"&total_fee=\"" + money(o.amount) + "\"&notify_url=\"" + host + "baosheng-api/hemipay/notify\""
                    + "&service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&sign=\"" + sign + "\"&sign_type=\"RSA\"";
            return map("orderNo", o.orderNo, "params", params);
        }
        if ("wxpay_app".equals(o.payType)) {
            return map("orderNo", o.orderNo, "out_trade_no", o.orderNo, "appid", "wx0000000000000000",
                    "partnerid", "1900000000", "prepayid", "wx" + o.orderNo, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", System.currentTimeMillis() / 1000, "sign", sign);
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String data = "{\"order_no\":\"" + o.orderNo + "\",\"total_fee\":\"" + money(o.amount) + "\",\"title\":\"" + subject + "\"}";
        return map("orderNo", o.orderNo, "merchant_id", "100000000000000",
                "data", b64.encodeToString(data.getBytes(StandardCharsets.UTF_8)),
                "encryptkey", b64.encodeToString(sign.getBytes(StandardCharsets.UTF_8)));
    }

    Reply getAccountList(Member me, String pageNum) {
        List<Account> list = accounts.stream().filter(a -> a.member == me)
                .sorted(Comparator.comparingLong((Account a) -> a.time).reversed()).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(a -> map("id", a.id, "payType", payName(a.payType),
                "timeStr", fmt(a.time, "yyyy-MM-dd HH:mm:ss"), "money", money(a.money), "status", a.paid ? "已支付" : "未支付"))
                .collect(Collectors.toList()), null);
    }

    // ------------------------------------------------------------------ my records, wins, prizes

    Reply getGoodsListByMemberId(Member me, String memberId, String qishuStatus, String pageNum, long now) {
        Member m = empty(memberId) ? need(me) : member(memberId);
        Map<Period, Long> last = new LinkedHashMap<>();
        for (GoRecord r : records) if (r.member == m && r.isPaid) last.merge(r.period, r.time, Math::max);
        List<Period> list = last.keySet().stream()
                .filter(p -> "2".equals(qishuStatus) ? !p.announced : !"3".equals(qishuStatus) || p.announced)
                .sorted(Comparator.comparingLong((Period p) -> -last.get(p))).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(p -> {
            List<GoRecord> mine = paidRecords(p, m);
            Member w = p.announced ? p.winner : null;
            boolean won = w == m;
            return map("id", p.id, "shopid", p.id, "sid", p.goods.sid, "shopname", p.goods.title, "title", p.goods.title,
                    "shopqishu", p.qishu, "qishu", p.qishu, "thumb", url(p.goods.thumb), "zongrenshu", p.goods.zongrenshu,
                    "canyurenshu", p.sold, "shenyurenshu", p.remaining(), "perRenshu", percent(p),
                    "shengyuTime", shengyuTime(p, now), "uid", m.uid, "username", m.username, "gonumber", shares(mine),
                    "goucode", codes(mine), "time", fullTime(last.get(p)), "qUid", w == null ? "" : w.uid,
                    "qUsername", w == null ? "" : w.username, "qUserCode", w == null ? "" : p.luckyCode,
                    "qEndTime", w == null ? "" : fullTime(p.endTime),
                    "winShouhuoren", won && p.claimAddress != null ? p.claimAddress.shouhuoren : "",
                    "company", won && p.shipping != null ? p.shipping.company : "",
                    "companyCode", won && p.shipping != null ? p.shipping.num : "");
        }).collect(Collectors.toList()), null);
    }

    Reply getLotteryListByMemberId(Member me, String memberId, String pageNum) {
        Member m = empty(memberId) ? need(me) : member(memberId);
        List<Period> list = periods.stream().filter(p -> p.announced && p.winner == m)
                .sorted(Comparator.comparingLong((Period p) -> p.endTime).reversed()).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(p -> {
            List<GoRecord> mine = paidRecords(p, m);
            return map("id", p.id, "shopid", p.id, "sid", p.goods.sid, "title", p.goods.title, "shopname", p.goods.title,
                    "qishu", p.qishu, "shopqishu", p.qishu, "thumb", url(p.goods.thumb), "zongrenshu", p.goods.zongrenshu,
                    "uid", m.uid, "username", m.username, "qUid", m.uid, "gonumber", shares(mine), "goucode", codes(mine),
                    "qUserCode", p.luckyCode, "qEndTime", fullTime(p.endTime),
                    "shaidanId", p.shareOrder == null ? "" : p.shareOrder.id,
                    "winShouhuoren", p.claimAddress == null ? "" : p.claimAddress.shouhuoren,
                    "expressCompany", p.shipping == null ? "" : p.shipping.company,
                    "expressNum", p.shipping == null ? "" : p.shipping.num);
        }).collect(Collectors.toList()), null);
    }

    Reply acceptPrize(Member me, String goodsId, String dizhiId, long now) {
        Period p = period(goodsId);
        if (!p.announced || p.winner != me) throw fail("您不是本期的中奖者");
        if (p.claimAddress != null) throw fail("奖品已领取");
        Address a = addresses.stream().filter(x -> String.valueOf(x.id).equals(dizhiId) && x.member == me)
                .findFirst().orElseThrow(() -> fail("请选择收货地址"));
        claim(p, a, now);
        return ok(null, "领取成功，奖品将尽快发出");
    }

    /** Claiming a prize ships it: a courier record whose tracking lines appear as time passes. */
    void claim(Period p, Address a, long time) {
        p.claimAddress = a;
        Shipping s = new Shipping();
        s.company = "顺丰速运";
        s.num = "SF" + (1000000000L + (long) (random.nextDouble() * 8999999999L));
        s.time = time;
        s.period = p;
        p.shipping = s;
        shippings.add(s);
        message(p.winner, "您的奖品【" + p.goods.title + "】已发货，" + s.company + " 运单号 " + s.num + "。", time);
    }

    Reply getExpress(String company, String num, long now) {
        Shipping s = shippings.stream().filter(x -> x.num.equals(num)).findFirst().orElseThrow(() -> fail("暂无物流信息"));
        Address a = s.period.claimAddress;
        Object[][] steps = {
                {0L, "收货地址已确认（" + a.shouhuoren + "，" + a.sheng + a.shi + a.xian + "），奖品准备出库"},
                {0L, "奖品已出库，交由" + s.company + "，运单号 " + s.num},
                {HOUR, s.company + "已揽收"},
                {DAY, "快件运输中，已到达" + a.shi + "转运中心"},
                {2 * DAY, "派送中，派件员正在为您派件"},
                {2 * DAY + 4 * HOUR, "已签收，签收人：" + a.shouhuoren}};
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object[] step : steps) {
            long t = s.time + (Long) step[0];
            if (t <= now) lines.add(map("time", fmt(t, "yyyy-MM-dd HH:mm:ss"), "context", step[1]));
        }
        return ok(map("company", s.company, "num", s.num, "data", lines), null);
    }

    // ------------------------------------------------------------------ addresses

    Reply getMemberDizhi(Member me, String pageNum) {
        List<Address> list = addresses.stream().filter(a -> a.member == me)
                .sorted(Comparator.comparing((Address a) -> !a.isDefault).thenComparing(a -> -a.id)).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(a -> map("id", a.id, "shouhuoren", a.shouhuoren, "mobile", a.mobile,
                "sheng", a.sheng, "shi", a.shi, "xian", a.xian, "jiedao", a.jiedao, "isDefault", a.isDefault ? "Y" : "N"))
                .collect(Collectors.toList()), null);
    }

    Reply addMemberDizhi(Member me, String shouhuoren, String mobile, String sheng, String shi, String xian, String jiedao, String isDefault) {
        if (empty(shouhuoren) || empty(mobile) || empty(jiedao)) throw fail("请填写完整的收货信息");
        addAddress(me, shouhuoren, mobile, sheng, shi, xian, jiedao, isDefault);
        return ok(null, "添加成功");
    }

    Reply updateMemberDizhi(Member me, String id, String shouhuoren, String mobile, String sheng, String shi, String xian,
                            String jiedao, String isDefault) {
        Address a = address(me, id);
        if (!empty(shouhuoren)) a.shouhuoren = shouhuoren;
        if (!empty(mobile)) a.mobile = mobile;
        if (!empty(sheng)) a.sheng = sheng;
        if (!empty(shi)) a.shi = shi;
        if (!empty(xian)) a.xian = xian;
        if (!empty(jiedao)) a.jiedao = jiedao;
        if (!empty(isDefault)) setDefault(a, "Y".equals(isDefault));
        return ok(null, "修改成功");
    }

    Reply removeMemberDizhi(Member me, String id) {
        addresses.remove(address(me, id));
        return ok(null, "删除成功");
    }

    private Address address(Member me, String id) {
        return addresses.stream().filter(a -> String.valueOf(a.id).equals(id) && a.member == me)
                .findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    private void addAddress(Member m, String shouhuoren, String mobile, String sheng, String shi, String xian, String jiedao, String isDefault) {
        Address a = new Address();
        a.id = seq("address");
        a.member = m;
        a.shouhuoren = shouhuoren;
        a.mobile = mobile;
        a.sheng = nz(sheng);
        a.shi = nz(shi);
        a.xian = nz(xian);
        a.jiedao = jiedao;
        addresses.add(a);
        setDefault(a, "Y".equals(isDefault));
    }

    /** One default per member: a new default unsets the old one. */
    private void setDefault(Address a, boolean on) {
        if (on) for (Address x : addresses) if (x.member == a.member) x.isDefault = false;
        a.isDefault = on;
    }

    private Address defaultAddress(Member m) {
        return addresses.stream().filter(a -> a.member == m && a.isDefault).findFirst().orElse(null);
    }

    // ------------------------------------------------------------------ messages, red packets

    Reply getMemberMessagelist(Member me, String pageNum) {
        List<Message> list = messages.stream().filter(x -> x.member == me)
                .sorted(Comparator.comparingLong((Message x) -> x.time).thenComparingInt(x -> x.id).reversed())
                .collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(x -> map("id", x.id, "content", x.content, "isRead", x.read ? "1" : "0",
                "time", fmt(x.time, "yyyy-MM-dd HH:mm:ss"))).collect(Collectors.toList()), null);
    }

    Reply updateMemberMessageStatus(Member me, String msgId) {
        Message m = messages.stream().filter(x -> String.valueOf(x.id).equals(msgId) && x.member == me)
                .findFirst().orElseThrow(() -> fail("消息不存在"));
        m.read = true;
        return ok(null, "已读");
    }

    /** useType 1 = usable now, 2 = used, 3 = expired; with goRecordId: the usable ones that fit that order. */
    Reply getRedPackets(Member me, String useType, String pageNum, String goRecordId, long now) {
        Predicate<RedPacket> which;
        if (!empty(goRecordId)) {
            GoRecord r = records.stream().filter(x -> String.valueOf(x.id).equals(goRecordId) && x.member == me)
                    .findFirst().orElseThrow(() -> fail("订单不存在"));
            which = rp -> usable(rp, now) && rp.minSpend <= r.moneycount;
        } else if ("2".equals(useType)) {
            which = rp -> rp.usedAt > 0;
        } else if ("3".equals(useType)) {
            which = rp -> rp.usedAt == 0 && rp.end < now;
        } else {
            which = rp -> usable(rp, now);
        }
        List<RedPacket> list = redPackets.stream().filter(rp -> rp.member == me).filter(which)
                .sorted(Comparator.comparingLong((RedPacket rp) -> rp.end).thenComparingInt(rp -> rp.id)).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(rp -> map("redPacketId", rp.id, "redPacketTotalAmount", rp.amount,
                "redPacketTypeName", rp.typeName, "redPacketUseWhere", rp.useWhere,
                "effectiveStartTimeStr", fmt(rp.start, "yyyy-MM-dd"), "effectiveEndTimeStr", fmt(rp.end, "yyyy-MM-dd"),
                "useTimeStr", rp.usedAt > 0 ? fmt(rp.usedAt, "yyyy-MM-dd HH:mm:ss") : "")).collect(Collectors.toList()), null);
    }

    static boolean usable(RedPacket rp, long now) {
        return rp.usedAt == 0 && rp.start <= now && now <= rp.end;
    }

    private RedPacket grantPacket(Member m, JsonObject o, long start) {
        RedPacket rp = new RedPacket();
        rp.id = seq("redpacket");
        rp.member = m;
        rp.amount = o.get("amount").getAsInt();
        rp.minSpend = o.get("minSpend").getAsInt();
        rp.typeName = str(o, "typeName");
        rp.useWhere = str(o, "useWhere");
        rp.start = start;
        rp.end = start + o.get("validDays").getAsLong() * DAY;
        redPackets.add(rp);
        return rp;
    }

    // ------------------------------------------------------------------ share orders, sharing

    Reply getShaidanList(String pageNum) {
        return ok(page(sortedShares(s -> true), pageNum).stream().map(this::shareRow).collect(Collectors.toList()), null);
    }

    Reply getMyShaidanList(Member me, String pageNum) {
        return ok(page(sortedShares(s -> s.member == me), pageNum).stream().map(this::shareRow).collect(Collectors.toList()), null);
    }

    Reply getShaidanDetailById(String shaidanId) {
        return ok(shareRow(shareOrder(shaidanId)), null);
    }

    Reply addMemberShaidan(Member me, String sdShopid, String sdTitle, String sdThumbs, String sdContent, String sdPhotolist, long now) {
        Period p = period(sdShopid);
        if (!p.announced || p.winner != me) throw fail("只有本期中奖者可以晒单");
        if (p.shareOrder != null) throw fail("本期已晒单");
        if (empty(sdContent)) throw fail("请填写晒单内容");
        String photos = nz(sdPhotolist);
        ShareOrder s = addShareOrder(me, p, empty(sdTitle) ? p.goods.title : sdTitle,
                empty(sdThumbs) ? photos.split(";")[0] : sdThumbs, sdContent, photos, now);
        return ok(String.valueOf(s.id), "晒单成功");
    }

    Reply addShareScore(Member me, String shaidanId, String shareTo) {
        ShareOrder s = shareOrder(shaidanId);
        if (s.sharedBy.add(me.uid + "/" + nz(shareTo))) {
            me.score += SHARE_SCORE;
            return ok(String.valueOf(me.score), "分享成功，获得" + SHARE_SCORE + "积分");
        }
        return ok(String.valueOf(me.score), "已分享过，本次不再获得积分");
    }

    Reply getShareInfo(Member me, String shareTo) {
        JsonObject share = settings.getAsJsonObject("share");
        String desc = str(share, "desc") + (me == null ? "" : "我的邀请码：" + me.uid);
        return ok(map("title", str(share, "title"), "desc", desc, "imgUrl", url(str(share, "img")),
                "link", inviteLink(me), "shareTo", shareTo), null);
    }

    String inviteLink(Member me) {
        return host + "example-api/lottery/index.html" + (me == null ? "" : "?invite=" + me.uid);
    }

    private List<ShareOrder> sortedShares(Predicate<ShareOrder> which) {
        return shareOrders.stream().filter(which).sorted(Comparator.comparingLong((ShareOrder s) -> s.time).reversed())
                .collect(Collectors.toList());
    }

    private Map<String, Object> shareRow(ShareOrder s) {
        Period p = s.period;
        return map("sdId", s.id, "sdUserid", s.member.uid, "sdShopid", p.id, "sdShopsid", p.goods.sid, "sdQishu", p.qishu,
                "sdTitle", s.title, "title", s.title, "sdContent", s.content, "sdPhotolist", urls(s.photolist),
                "sdThumbs", url(s.thumbs), "sdTimeStr", fmt(s.time, "yyyy-MM-dd HH:mm"), "username", s.member.username,
                "img", url(s.member.img), "gonumber", shares(paidRecords(p, s.member)), "qUserCode", p.luckyCode,
                "qEndTime", fullTime(p.endTime));
    }

    private ShareOrder shareOrder(String id) {
        return shareOrders.stream().filter(s -> String.valueOf(s.id).equals(id)).findFirst().orElseThrow(() -> fail("晒单不存在"));
    }

    private ShareOrder addShareOrder(Member m, Period p, String title, String thumbs, String content, String photos, long time) {
        ShareOrder s = new ShareOrder();
        s.id = seq("shaidan");
        s.member = m;
        s.period = p;
        s.title = title;
        s.thumbs = thumbs;
        s.content = content;
        s.photolist = photos;
        s.time = time;
        p.shareOrder = s;
        shareOrders.add(s);
        return s;
    }

    // ------------------------------------------------------------------ commission, cash-out

    /** kind: rebate (invite rebates), recommend, overpay; the totals are the member's whole commission. */
    Reply commissionList(Member me, String kind, String pageNum) {
        double total = commissions.stream().filter(c -> c.member == me).mapToDouble(c -> c.money).sum();
        double out = cashouts.stream().filter(c -> c.member == me).mapToDouble(c -> c.money).sum();
        List<Commission> list = commissions.stream().filter(c -> c.member == me && c.kind.equals(kind))
                .sorted(Comparator.comparingLong((Commission c) -> c.time).reversed()).collect(Collectors.toList());
        List<Map<String, Object>> rows = page(list, pageNum).stream().map(c -> {
            String time = fmt(c.time, "yyyy-MM-dd HH:mm:ss");
            String uid = c.from == null ? "" : String.valueOf(c.from.uid);
            if ("rebate".equals(kind)) return map("uid", uid, "time", time, "moneycount", money(c.base), "moneyExtract", money(c.money));
            if ("recommend".equals(kind)) return map("uid", uid, "time", time, "money", money(c.money));
            return map("time", time, "money", money(c.money), "moneyExtract", money(commissionBalance(me, c.time)));
        }).collect(Collectors.toList());
        return ok(map("total", money(total), "cashout", money(out), "balance", money(total - out), "list", rows), null);
    }

    double commissionBalance(Member m) {
        return commissionBalance(m, Long.MAX_VALUE);
    }

    /** Commission earned minus cashed out up to a moment. */
    double commissionBalance(Member m, long until) {
        double in = commissions.stream().filter(c -> c.member == m && c.time <= until).mapToDouble(c -> c.money).sum();
        double out = cashouts.stream().filter(c -> c.member == m && c.time <= until).mapToDouble(c -> c.money).sum();
        return round2(in - out);
    }

    private void addCommission(Member m, String kind, Member from, double base, double money, long time) {
        Commission c = new Commission();
        c.member = m;
        c.kind = kind;
        c.from = from;
        c.base = base;
        c.money = money;
        c.time = time;
        commissions.add(c);
    }

    /** The SMS code (sent as "invite") must be one sent to the member's mobile, of whatever type. */
    Reply addMemberCashout(Member me, String money, String banknumber, String linkphone, String code, long now) {
        String key = captchas.entrySet().stream().filter(e -> e.getKey().startsWith(me.mobile + "#") && e.getValue().equals(code))
                .map(Map.Entry::getKey).findFirst().orElseThrow(() -> fail("验证码不正确"));
        double amount = round2(parseMoney(money));
        if (amount <= 0) throw fail("请输入提现金额");
        if (amount > commissionBalance(me) + 1e-9) throw fail("提现金额超过佣金余额");
        captchas.remove(key);
        Cashout c = addCashout(me, amount, banknumber, linkphone, now);
        return ok(null, "提现申请已提交，到账金额¥" + money(c.money - c.fee));
    }

    Reply getMemberCashout(Member me, String pageNum) {
        List<Cashout> list = cashouts.stream().filter(c -> c.member == me)
                .sorted(Comparator.comparingLong((Cashout c) -> c.time).reversed()).collect(Collectors.toList());
        return ok(page(list, pageNum).stream().map(c -> map("id", c.id, "time", fmt(c.time, "yyyy-MM-dd HH:mm:ss"),
                "money", money(c.money), "procefees", money(c.fee), "moneyArrival", money(c.money - c.fee),
                "banknumber", c.banknumber)).collect(Collectors.toList()), null);
    }

    private Cashout addCashout(Member m, double amount, String banknumber, String linkphone, long time) {
        Cashout c = new Cashout();
        c.id = seq("cashout");
        c.member = m;
        c.money = amount;
        c.fee = 0;
        c.banknumber = nz(banknumber);
        c.linkphone = nz(linkphone);
        c.time = time;
        cashouts.add(c);
        return c;
    }

    private Account addAccount(Member m, String payType, double money, long time) {
        Account a = new Account();
        a.id = seq("account");
        a.member = m;
        a.payType = payType;
        a.money = money;
        a.time = time;
        accounts.add(a);
        return a;
    }

    // ------------------------------------------------------------------ lookups and small helpers

    Member session(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    static Member need(Member me) {
        if (me == null) throw new Fail("-2", "登录已失效，请重新登录");
        return me;
    }

    Member memberByMobile(String mobile) {
        return members.stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    Member member(String uid) {
        return members.stream().filter(m -> String.valueOf(m.uid).equals(uid)).findFirst().orElseThrow(() -> fail("用户不存在"));
    }

    Period period(String id) {
        return periods.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElseThrow(() -> fail("商品不存在"));
    }

    private Period periodOf(int sid, int qishu) {
        return periods.stream().filter(p -> p.goods.sid == sid && p.qishu == qishu).findFirst().orElseThrow();
    }

    private Goods goodsBySid(int sid) {
        return goods.stream().filter(g -> g.sid == sid).findFirst().orElseThrow();
    }

    /** The series' period on sale. */
    private Period openPeriod(Goods g) {
        return periods.stream().filter(p -> p.goods == g && p.soldOutAt == 0).findFirst().orElseThrow();
    }

    private Period openPeriod(Goods g, int qishu, long time) {
        Period p = new Period();
        p.id = seq("period");
        p.goods = g;
        p.qishu = qishu;
        p.openedAt = time;
        periods.add(p);
        return p;
    }

    private Member newMember(String mobile, String password) {
        Member m = new Member();
        m.uid = 10000 + seq("member");
        m.mobile = mobile;
        m.password = password;
        members.add(m);
        return m;
    }

    private GoRecord newRecord(Member m, Period p, int n, String ip, long time) {
        GoRecord r = new GoRecord();
        r.id = seq("record");
        r.code = "G" + fmt(time, "yyyyMMddHHmmss") + r.id;
        r.member = m;
        r.period = p;
        r.gonumber = n;
        r.moneycount = round2(n * p.goods.price);
        r.ip = nz(ip);
        r.time = time;
        records.add(r);
        return r;
    }

    private Message message(Member m, String content, long time) {
        Message x = new Message();
        x.id = seq("message");
        x.member = m;
        x.content = content;
        x.time = time;
        messages.add(x);
        return x;
    }

    private List<GoRecord> paidRecords(Period p, Member m) {
        return records.stream().filter(r -> r.period == p && r.member == m && r.isPaid)
                .sorted(Comparator.comparingLong((GoRecord r) -> r.time)).collect(Collectors.toList());
    }

    private int soldInSeries(Goods g) {
        return periods.stream().filter(p -> p.goods == g).mapToInt(p -> p.sold).sum();
    }

    static int shares(List<GoRecord> list) {
        return list.stream().mapToInt(r -> r.gonumber).sum();
    }

    static String codes(List<GoRecord> list) {
        return list.stream().flatMap(r -> r.codes.stream()).map(String::valueOf).collect(Collectors.joining(","));
    }

    static int percent(Period p) {
        return p.sold * 100 / p.goods.zongrenshu;
    }

    static String payName(String payType) {
        switch (payType) {
            case "alipay_ws_mobile_pay": return "支付宝";
            case "wxpay_app": return "微信支付";
            case "rongpay_h5_pay": return "融宝支付";
            default: return payType;
        }
    }

    int seq(String kind) {
        return seqs.merge(kind, 1, Integer::sum);
    }

    <T> List<T> page(List<T> all, String pageNum) {
        int from = (Math.max(1, num(pageNum, 1)) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** A stored path ("images/...", "uploads/...", "baosheng-api/html/...") as a URL on this server. */
    String url(String path) {
        return empty(path) || path.startsWith("http") ? nz(path) : host + path;
    }

    String urls(String list) {
        return empty(list) ? "" : java.util.Arrays.stream(list.split(";")).map(this::url).collect(Collectors.joining(";"));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            m.put((String) kv[i], v == null ? "" : v instanceof Number ? String.valueOf(v) : v);
        }
        return m;
    }

    static Reply ok(Object data, String msg) {
        return new Reply(data, msg == null ? "成功" : msg);
    }

    static Fail fail(String msg) {
        return new Fail("-1", msg);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static double parseMoney(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw fail("金额格式不正确");
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static String fullTime(long time) {
        return fmt(time, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    private static long ago(long now, JsonObject o, String key) {
        return o.has(key) ? now - (long) (o.get(key).getAsDouble() * 60000) : now;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String joinArray(JsonArray a, String sep) {
        List<String> out = new ArrayList<>();
        if (a != null) for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) out.add(it.next().getAsString());
        return String.join(sep, out);
    }
}
