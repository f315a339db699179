/*
 * Opens the first share order from the share-order list and checks that its detail shows the same
 * content, user name and photos. It then shares the order through the platform dialog and checks
 * the member's points after each share. The helper share drives the share button, the platform
 * dialog and the chooser intent. It is used once per platform click, so the points check can count
 * how many shares earned a reward.
 */
package com.ixvorio.treasure.shareorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.treasure.Flows;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareOrderInfoActivityTest {
    @BeforeClass
    public static void server() {
        // Done once for the class before any test; the tests below rely on the object that
        // AppHost.server() hands back.
        AppHost.server();
    }

    /**
     * The share-order detail and the share score rule: the detail shows the order with all its
     * photos; sharing it hands it to a share app and earns points once per share order and platform.
     */
    @Test
    public void theDetailIsSharedAndEarnsPointsOncePerPlatform() {
        AppHost.freshMember();
        // The points are read before any share, as the baseline that the rewards are counted from.
        int points = Flows.points();
        ShareOrderActivity list = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShareOrderActivity.class));
        // The list loads its rows asynchronously, so the test waits until the first row exists
        // before reading its bean.
        AppHost.waitFor(() -> AppHost.rows(list.shareOrderList) > 0);
        ShareOrderListBean.DataBean bean = list.shareOrderListAdapter.getDataBeanList().get(0);
        ShareOrderInfoActivity detail = AppHost.open(AppHost.row(list.shareOrderList, 0));
        AppHost.waitFor(() -> !detail.swipeRefreshLayout.isRefreshing());
        assertEquals(bean.getSdContent(), AppHost.text(detail, R.id.tv_Content));
        assertEquals(bean.getUsername(), AppHost.text(detail, R.id.tv_ShareName));
        // The photo list is one string with the photos separated by ';', and the detail adds one
        // child view per photo; for example "a.png;b.png" gives 2 children.
        assertEquals(bean.getSdPhotolist().split(";").length, detail.llImageVIewList.getChildCount());

        share(detail, R.id.weChat_share);
        // The first share of this order on WeChat earns 10 points.
        AppHost.waitFor(() -> Flows.points() == points + 10);
        // A second WeChat share of the same order must earn nothing more, while the QQ share earns
        // another 10.
        share(detail, R.id.weChat_share);
        share(detail, R.id.QQ_share);
        AppHost.waitFor(() -> Flows.points() >= points + 20);
        // The wait above accepts any total of at least +20; this exact check then fails if the
        // repeated WeChat share also paid, which would give +30.
        assertEquals(points + 20, Flows.points());
    }

    /** Shares through the share dialog's platform button; the share app is handed the link. */
    static void share(ShareOrderInfoActivity detail, int platform) {
        AppHost.click(detail.findViewById(R.id.iv_Share));
        // Recorded starts are cleared first, so started() can only return the chooser launched by
        // this platform click.
        AppHost.clearStarted();
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(platform));
        AppHost.waitFor(() -> AppHost.started() != null);
        Intent chooser = AppHost.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared link is in that
        // inner intent's text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/lottery/index.html"));
        // Waiting for the success snackbar keeps a following share from starting before this one
        // has been counted.
        AppHost.waitForSnackbar(detail, "分享成功");
    }
}
