package com.ixvorio.treasure.treasure;

import static com.ixvorio.treasure.AppHost.atEnd;
import static com.ixvorio.treasure.AppHost.back;
import static com.ixvorio.treasure.AppHost.clearStarted;
import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static com.ixvorio.treasure.AppHost.personalTab;
import static com.ixvorio.treasure.AppHost.row;
import static com.ixvorio.treasure.AppHost.rows;
import static com.ixvorio.treasure.AppHost.snackbars;
import static com.ixvorio.treasure.AppHost.started;
import static com.ixvorio.treasure.AppHost.text;
import static com.ixvorio.treasure.AppHost.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.goods.BuyGoodsSuccessActivity;
import com.ixvorio.treasure.shareorder.AddShareOrderActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** What a member does on the buying, records and share-order screens, shared by their tests. */
public final class Flows {
    /** The seeded member with a balance; the only one who can pay from the balance. */
    public static final String BUYER = "13800000001";
    /** The goods with the smallest period (5 shares): buying a whole period of it wins it. */
    public static final String SMALL_GOODS = "进口纯牛奶一箱";
    /** A goods with a large period that the popular goods tab shows on its first page. */
    public static final String LARGE_GOODS = "轻薄笔记本电脑 14英寸";
    public static final long DRAW_DELAY = 60000;

    private Flows() {
    }

    /** The find-treasure grid with every page loaded (the member scrolls on to its end). */
    public static FindTreasureActivity findTreasure() {
        FindTreasureActivity find = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), FindTreasureActivity.class));
        scrollToEnd(find.treasureList);
        return find;
    }

    /** Scrolls a footer list down until its footer tells that every page is loaded. */
    public static void scrollToEnd(RecyclerView list) {
        AppHost.waitFor(() -> rows(list) > 0 || atEnd(list));
        while (!atEnd(list)) {
            int before = rows(list);
            list.scrollToPosition(rows(list));
            AppHost.waitFor(() -> rows(list) != before || atEnd(list));
        }
    }

    /**
     * Page 2 of a footer list, made to fail before the list asked for it (a short list asks as soon
     * as page 1 is shown), fails to load and the screen says so; scrolling on then loads the pages
     * left, up to the list's end.
     */
    public static void secondPageFailed(Activity screen, RecyclerView list) {
        list.scrollToPosition(rows(list));
        AppHost.waitForSnackbar(screen, "加载失败");
        AppHost.snackbar(screen);
        list.scrollToPosition(0);
        AppHost.idleFor(20);
        scrollToEnd(list);
    }

    /** The open period of a goods as the find-treasure grid shows it. */
    public static IndexGoodsBean.DataBean goods(String title) {
        FindTreasureActivity find = findTreasure();
        for (IndexGoodsBean.DataBean bean : find.indexGoodsAdapter.getIndexGoodsBeanList()) {
            if (title.equals(bean.getTitle())) {
                return bean;
            }
        }
        throw new AssertionError("no goods " + title);
    }

    /** The open period with the most shares left, for buys that must not sell a period out. */
    public static IndexGoodsBean.DataBean roomy() {
        IndexGoodsBean.DataBean most = null;
        for (IndexGoodsBean.DataBean bean : findTreasure().indexGoodsAdapter.getIndexGoodsBeanList()) {
            if (most == null || Integer.parseInt(bean.getShenyurenshu()) > Integer.parseInt(most.getShenyurenshu())) {
                most = bean;
            }
        }
        return most;
    }

    /** The pay order for some shares of a period, as the goods detail's buy dialog opens it. */
    public static PayOrderActivity payOrder(String goodsId, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goNumber", "" + count);
        PayOrderActivity pay = AppHost.launch(intent);
        AppHost.waitFor(() -> pay.goRecordId != null && text(pay, R.id.balance_pay).matches("余额: ¥\\d+\\.\\d\\d"));
        return pay;
    }

    /** Buys shares of a period from the balance, up to the success screen. */
    public static void buy(String goodsId, int count) {
        PayOrderActivity pay = payOrder(goodsId, count);
        clearStarted();
        click(pay.findViewById(R.id.buy_now_confirm));
        AppHost.waitFor(() -> started() != null);
        if (!BuyGoodsSuccessActivity.class.getName().equals(started().getComponent().getClassName())) {
            throw new AssertionError("not bought: " + snackbars(pay));
        }
        clearStarted();
    }

    /**
     * The logged-in buyer wins a period of the small goods: a period they bought whole sells out
     * to them alone, and the draw is announced after a short countdown (the caller sets the
     * countdown back to DRAW_DELAY when the test ends).
     */
    public static void win() {
        AppHost.server().setDrawDelayMillis(300);
        IndexGoodsBean.DataBean period = goods(SMALL_GOODS);
        boolean whole = period.getShenyurenshu().equals(period.getZongrenshu());
        buy(period.getId(), Integer.parseInt(period.getShenyurenshu()));
        if (!whole) {
            period = goods(SMALL_GOODS);
            buy(period.getId(), Integer.parseInt(period.getShenyurenshu()));
        }
        long drawn = System.currentTimeMillis() + 400;
        AppHost.waitFor(() -> System.currentTimeMillis() > drawn);
    }

    /** The member's points, as the personal tab shows them. */
    public static int points() {
        return Integer.parseInt(text(personalTab(), R.id.tv_Integral).replace("积分: ", ""));
    }

    /** My wins, opened from the personal tab, with the first page loaded. */
    public static MineRewardListActivity wins() {
        MineRewardListActivity wins = open(personalTab().findViewById(R.id.rl_Winning_record));
        AppHost.waitFor(() -> !wins.swipeRefresh.isRefreshing());
        return wins;
    }

    /** The first row of my wins whose prize button reads this text, or -1. */
    public static int winRow(MineRewardListActivity wins, String prizeButton, String shareButton) {
        for (int i = 0; i < rows(wins.recycleView); i++) {
            View row = row(wins.recycleView, i);
            if (prizeButton.equals(text(row, R.id.logistical_forward))
                    && (shareButton == null || shareButton.equals(text(row, R.id.share_order_forward)))) {
                return i;
            }
        }
        return -1;
    }

    /** Claims the prize of a row of my wins with the member's first address, back on my wins. */
    public static void claim(MineRewardListActivity wins, int position) {
        ReceivePrizeActivity receive = open(row(wins.recycleView, position).findViewById(R.id.logistical_forward));
        AppHost.waitFor(() -> rows(receive.addressList) > 0);
        click(row(receive.addressList, 0));
        click(receive.findViewById(R.id.submit));
        AppHost.waitFor(receive::isFinishing);
        back(wins, receive);
        AppHost.waitFor(() -> !wins.swipeRefresh.isRefreshing() && rows(wins.recycleView) > position
                && "查看物流".equals(text(row(wins.recycleView, position), R.id.logistical_forward)));
    }

    /** My wins with a claimed win not yet shared, winning and claiming one when there is none. */
    public static MineRewardListActivity winsWithAClaimedWinNotShared() {
        MineRewardListActivity wins = wins();
        if (winRow(wins, "查看物流", "去晒单") >= 0) {
            return wins;
        }
        int unclaimed = winRow(wins, "去领奖", null);
        if (unclaimed < 0) {
            win();
            wins = wins();
            unclaimed = 0;
        }
        claim(wins, unclaimed);
        return wins;
    }

    /** A small PNG picture in the app's cache folder, as a gallery pick hands it over. */
    public static Uri picture(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff43a047);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Answers the gallery pick a screen started (request 11) with a picture. */
    public static void pickPicture(Activity activity, String name) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_PICK.equals(pick.getAction())) {
            throw new AssertionError("no gallery pick: " + pick);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(name)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of my wins. */
    public static RecyclerView winsList(MineRewardListActivity wins) {
        return wins.recycleView;
    }

    /**
     * Writes a share order for a row of my wins ("去晒单") with this text and some pictures, and
     * submits it; returns the screen, which has finished on success.
     */
    public static AddShareOrderActivity addShareOrder(MineRewardListActivity wins, int position, String content, int photos) {
        AddShareOrderActivity add = open(row(wins.recycleView, position).findViewById(R.id.share_order_forward));
        for (int i = 0; i < photos; i++) {
            click(add.findViewById(R.id.add_photo));
            pickPicture(add, "photo" + i);
            int shown = i + 1;
            AppHost.waitFor(() -> ((ViewGroup) add.findViewById(R.id.photo_list)).getChildCount() == shown);
        }
        type(add, R.id.share_content, content);
        clearStarted();
        click(add.findViewById(R.id.submit));
        AppHost.waitFor(add::isFinishing);
        return add;
    }
}
