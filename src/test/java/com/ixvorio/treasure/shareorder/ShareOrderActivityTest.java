package com.ixvorio.treasure.shareorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.baosheng.treasure.R;
import com.google.gson.JsonObject;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;
import com.ixvorio.treasure.bean.ShareOrderListBean;
import com.ixvorio.treasure.goods.GoodsDetailActivityTest;
import com.ixvorio.treasure.goods.StandIn;
import com.ixvorio.treasure.personal.PersonalActivity;
import com.ixvorio.treasure.treasure.Flows;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareOrderActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void drawDelay() {
        AppHost.server().setDrawDelayMillis(Flows.DRAW_DELAY);
    }

    /**
     * The find tab opens the share-order list; a row shows the order and its photos, its
     * name opens the buyer's page and the row the detail; it pages to the end, and after a pull
     * page 1 comes back and paging goes on from it.
     */
    @Test
    public void theShareOrderListShowsOrdersAndOpensThem() {
        moreThanAPageOfShareOrders();
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(2));
        ShareOrderActivity list = AppHost.open(main.findViewById(R.id.rl_Sun_Sharing));
        AppHost.waitFor(() -> AppHost.rows(list.shareOrderList) > 0);
        int rows = AppHost.rows(list.shareOrderList);
        ShareOrderListBean.DataBean bean = list.shareOrderListAdapter.getDataBeanList().get(0);
        View row = AppHost.row(list.shareOrderList, 0);
        assertEquals(bean.getUsername(), AppHost.text(row, R.id.buyer_name));
        assertEquals("期号:" + bean.getSdQishu(), AppHost.text(row, R.id.goods_issue));
        assertEquals(bean.getSdContent(), AppHost.text(row, R.id.order_content));
        int photos = bean.getSdPhotolist().split(";").length;
        for (int i = 0; i < 3; i++) {
            int id = new int[]{R.id.goods_image0, R.id.goods_image1, R.id.goods_image2}[i];
            assertEquals(i < photos ? View.VISIBLE : View.INVISIBLE, row.findViewById(id).getVisibility());
        }

        PersonalActivity buyer = AppHost.open(row.findViewById(R.id.buyer_name));
        assertEquals(bean.getSdUserid(), buyer.getIntent().getStringExtra("memberId"));
        ShareOrderInfoActivity detail = AppHost.open(AppHost.row(list.shareOrderList, 0));
        assertEquals(bean.getSdId(), detail.getIntent().getStringExtra("shareOrderId"));

        AppHost.server().failNext("shaidan/getShaidanList"); // page 2 fails once; scrolling asks for it again
        AppHost.waitFor(() -> {
            list.shareOrderList.scrollBy(0, -100);
            list.shareOrderList.scrollBy(0, 100000);
            return AppHost.rows(list.shareOrderList) > rows;
        });
        Flows.scrollToEnd(list.shareOrderList);
        int all = StandIn.all("shaidan/getShaidanList?").size();
        assertEquals(all, AppHost.rows(list.shareOrderList));
        AppHost.row(list.shareOrderList, 0); // a member pulls at the top of the list
        list.swipeRefreshLayout.setRefreshing(true);
        list.onRefresh();
        AppHost.waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals(rows, AppHost.rows(list.shareOrderList));
        assertEquals(bean.getSdId(), list.shareOrderListAdapter.getDataBeanList().get(0).getSdId());
        AppHost.row(list.shareOrderList, rows - 1); // the footer tells the old end until the list asks again
        Flows.scrollToEnd(list.shareOrderList);
        assertEquals(all, AppHost.rows(list.shareOrderList));
    }

    /** The seeded member who never logged in wins periods of the small goods and shares each win. */
    private static void moreThanAPageOfShareOrders() {
        AppHost.server().setDrawDelayMillis(0);
        String sid = StandIn.login("13800000004");
        while (StandIn.all("shaidan/getShaidanList?").size() <= 10) {
            JsonObject milk = GoodsDetailActivityTest.current(Flows.SMALL_GOODS, 6);
            StandIn.buy(sid, milk.get("id").getAsString(), milk.get("shenyurenshu").getAsInt());
            StandIn.share(sid, milk.get("id").getAsString(), "milk");
        }
    }
}
