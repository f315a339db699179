/*
 * Tests the category screen opened from the home shortcut. The first category request is made to
 * fail, and the spinner stops. A refresh then loads six categories in a fixed order. Tapping one
 * opens its goods list, which holds only that category's two goods.
 */
package com.ixvorio.treasure.classification;

import static com.ixvorio.treasure.AppHost.row;
import static com.ixvorio.treasure.AppHost.rows;
import static com.ixvorio.treasure.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.LinearLayout;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;

import miverix.ui.RecycleViewFooter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassificationActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void aCategoryFromTheHomeShortcutListsOnlyItsGoods() {
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Set before the click so that the category screen's first request is the one that fails.
        AppHost.server().failNext("category/getCategoryList");
        main.findViewById(R.id.classification_forward_text).performClick();
        ClassificationActivity categories = AppHost.next();
        AppHost.waitForSnackbar(categories, "加载失败");
        assertFalse(categories.swipeRefreshLayout.isRefreshing());
        categories.onRefresh(); // a member pulls again
        LinearLayout list = (LinearLayout) categories.findViewById(R.id.layout_container);
        // Categories are added as children of a LinearLayout, not a RecyclerView, so the wait
        // counts children.
        AppHost.waitFor(() -> list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.class_name));
        }
        assertEquals(Arrays.asList("手机数码", "电脑办公", "夺宝旅游", "家用电器", "黄金珠宝", "食品饮料"), names);

        // The row is found by its name's position, not by a fixed index.
        list.getChildAt(names.indexOf("夺宝旅游")).performClick();
        ClassGoodsListActivity goods = AppHost.next();
        assertEquals("夺宝旅游", text(goods, R.id.center_title));
        RecycleViewFooter rows = (RecycleViewFooter) goods.findViewById(R.id.class_goods_list);
        AppHost.waitFor(() -> rows(rows) > 0);
        // Compared as a set, since the order of the two goods is not fixed; the next line rules
        // out a third.
        assertEquals(new HashSet<>(Arrays.asList("海岛三日游", "古镇两日游")),
                new HashSet<>(Arrays.asList(text(row(rows, 0), R.id.goods_name), text(row(rows, 1), R.id.goods_name))));
        assertEquals(2, rows(rows));
    }
}
