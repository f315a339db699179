/*
 * Loads the find-treasure grid with every page through Flows.findTreasure and checks the full cell
 * count. It checks that the first cell shows its bean's title. It then checks that tapping that
 * cell starts the goods detail with that goods' id in the "goodsId" extra, and that the grid stays
 * at its end.
 */
package com.ixvorio.treasure.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.bean.IndexGoodsBean;
import com.ixvorio.treasure.goods.GoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindTreasureActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The grid pages through every goods on sale; a cell opens that goods' detail. */
    @Test
    public void theGridPagesThroughAllGoodsAndOpensOne() {
        FindTreasureActivity find = Flows.findTreasure();
        RecyclerView list = find.treasureList;
        // Flows.findTreasure has already scrolled through every page, so 12 is the whole set of
        // goods on sale, not just the first page.
        assertEquals(12, AppHost.rows(list));
        IndexGoodsBean.DataBean first = find.indexGoodsAdapter.getIndexGoodsBeanList().get(0);
        assertEquals(first.getTitle(), AppHost.text(AppHost.row(list, 0), R.id.goods_name));
        // Recorded starts are cleared so that started() returns only the intent from this tap.
        AppHost.clearStarted();
        AppHost.click(AppHost.row(list, 0));
        Intent detail = AppHost.started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getStringExtra("goodsId"));
        assertTrue(AppHost.atEnd(list));
    }
}
