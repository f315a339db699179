package com.ixvorio.treasure.goods;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import miverix.util.SharedPrefs;

/**
 * Calls on the API stand-in, for a test's set-up (a member buying shares with the session) and
 * for what the app has no view of.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Logs a member in over HTTP and returns the session id. */
    public static String login(String mobile) {
        HttpURLConnection c = connect("member/login", "mobile=" + mobile + "&password=123456", null);
        answer(c);
        return c.getHeaderField("sid");
    }

    /** Registers a new member (password 123456) with the SMS code the stand-in sent. */
    public static void register(String mobile) {
        answer(connect("member/sendCaptcha", "type=1&mobile=" + mobile, null));
        String code = AppHost.server().lastSmsCode(mobile);
        JsonObject done = answer(connect("member/register", "password=123456&invite=&mobile=" + mobile + "&captcha=" + code, null));
        if (!"1".equals(done.get("code").getAsString())) {
            throw new AssertionError(done.toString());
        }
    }

    /** Buys shares of a period and pays them from the member's balance, as the pay screen does. */
    public static void buy(String sid, String goodsId, int count) {
        JsonObject order = answer(connect("record/addGoRecord", "goodsId=" + goodsId + "&goNumber=" + count, sid));
        String recordId = order.getAsJsonObject("data").get("id").getAsString();
        JsonObject paid = answer(connect("hemipay/buyGoods",
                "payType=hemipayBalance&redPacketId=&goRecordId=" + recordId, sid));
        if (!"1".equals(paid.get("code").getAsString())) {
            throw new AssertionError(paid.toString());
        }
    }

    /** Posts a share order of a period, as the add-share-order screen does (refused unless won). */
    public static void share(String sid, String periodId, String content) {
        answer(connect("shaidan/addMemberShaidan", "sdShopid=" + periodId
                + "&sdTitle=&sdThumbs=&sdPhotolist=images/600x600/fb8c00.png&sdContent=" + content, sid));
    }

    /** The data of a GET answer, e.g. get("goods/getGoodsList?catId=&sort=1&pageNum=1"). */
    public static JsonElement get(String pathAndQuery) {
        return answer(connect(pathAndQuery, null, null)).get("data");
    }

    /**
     * Waits until the logged-in member has no unread message at the stand-in: a screen marks a
     * message read without waiting for the answer, so a test going on at once can outrun it.
     */
    public static void waitUntilMessagesRead() {
        String sid = SharedPrefs.getString(Application.sidKey);
        AppHost.waitFor(() -> "0".equals(answer(connect("member/getMemberIndex", null, sid))
                .getAsJsonObject("data").get("msgCount").getAsString()));
    }

    /** The body of a page the stand-in serves at a full URL. */
    public static String page(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every row of a paged GET answer, e.g. all("homepage/getLottery?"). */
    public static List<JsonElement> all(String pathAndQuery) {
        List<JsonElement> rows = new ArrayList<>();
        for (int page = 1; ; page++) {
            JsonArray rowsOfPage = get(pathAndQuery + "pageNum=" + page).getAsJsonArray();
            if (rowsOfPage.size() == 0) {
                return rows;
            }
            rowsOfPage.forEach(rows::add);
        }
    }

    private static HttpURLConnection connect(String path, String form, String sid) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().host() + "baosheng-api/" + path)
                    .openConnection();
            if (sid != null) {
                c.setRequestProperty("sid", sid);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            c.getResponseCode();
            return c;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject answer(HttpURLConnection c) {
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
