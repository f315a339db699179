// Stand-in for the shop's API server (used by the start command and tests): the HTML pages it hands
// out (agreement, rules, banners, invite landing page, the RongBao pay page) and its solid-colour PNGs.
package apistub;

import apistub.Model.Member;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Pages {
    private Pages() {
    }

    static String page(String title, String... paragraphs) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(esc(title)).append("</title><style>body{font-family:sans-serif;margin:16px;line-height:1.6;color:#333}"
                        + "h1{font-size:20px;color:#e53935}</style></head><body><h1>").append(esc(title)).append("</h1>");
        for (String p : paragraphs) b.append("<p>").append(esc(p)).append("</p>");
        return b.append("</body></html>").toString();
    }

    /** baosheng-api/html/NAME.html: a page from the seed's "pages". */
    static String seeded(JsonObject pages, String name) {
        JsonObject p = pages.getAsJsonObject(name);
        if (p == null) return null;
        String[] body = new String[p.getAsJsonArray("body").size()];
        int i = 0;
        for (JsonElement e : p.getAsJsonArray("body")) body[i++] = e.getAsString();
        return page(p.get("title").getAsString(), body);
    }

    /** The invite / share landing page; names the inviter when the link carries a known invite code. */
    static String invite(Shop shop, String invite) {
        Member inviter = null;
        for (Member m : shop.members) if (String.valueOf(m.uid).equals(invite)) inviter = m;
        String who = inviter == null ? "好友邀请你一起来夺宝" : inviter.username + " 邀请你一起来夺宝";
        return page("夺宝", who, "每份1元即可参与，每期满员后按公开的计算规则揭晓幸运号码。",
                inviter == null ? "下载 App 注册即可参与。" : "注册时填写邀请码 " + inviter.uid + "，好友参与时邀请人可获得佣金。");
    }

    /** The RongBao H5 pay page: no payment can be made here, so the order stays unpaid. */
    static String rongpay(String data) {
        String order = "";
        try {
            order = new String(Base64.getUrlDecoder().decode(data == null ? "" : data), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ignored) {
            // not one of this server's orders
        }
        return page("融宝支付", "支付未完成：订单未支付。", order.isEmpty() ? "" : "订单信息：" + order, "请返回 App 选择其他支付方式。");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A solid-colour PNG of w x h pixels, colour as "rrggbb". */
    static byte[] png(int w, int h, String rgb) {
        int c = Integer.parseInt(rgb, 16);
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
