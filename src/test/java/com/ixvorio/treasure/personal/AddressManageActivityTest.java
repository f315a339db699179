/*
 * Robolectric tests of a member's address list, reached through the personal tab and the settings
 * screen. Each test starts from addresses(), which logs in a fresh member and waits for the first
 * load. add and delete drive the add screen, the region wheel dialog and the delete confirmation,
 * then wait on the row count. rows() reads the rows back as pipe-joined strings, and state() and
 * row() follow it by skipping any child without a consignee field, so assertions compare what the
 * member would read.
 */
package com.ixvorio.treasure.personal;

import static com.ixvorio.treasure.AppHost.click;
import static com.ixvorio.treasure.AppHost.open;
import static com.ixvorio.treasure.AppHost.text;
import static com.ixvorio.treasure.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.MainActivity;

import kankan.wheel.widget.widget.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void anAddressIsAddedWithTheRegionWheels() {
        AddressManageActivity manage = addresses();
        // A fresh member starts with no addresses, so the new one must be the only row afterwards.
        assertEquals(0, rows(manage).size());
        Add_AddressActivity add = open(manage.findViewById(R.id.iv_Add_Address));
        click(add.findViewById(R.id.btn_AddAddress));
        // Each empty required field is refused with its own toast, in the order checked here:
        // name, then region, then detailed address.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_Name, "张三");
        type(add, R.id.et_Phone, "13912345678");
        click(add.findViewById(R.id.btn_AddAddress));
        assertEquals("请选择收货人所在区域", ShadowToast.getTextOfLatestToast());

        // only the province wheel turns: the city and district follow it
        click(add.findViewById(R.id.et_SSQ));
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.id_province)).setCurrentItem(2);
        // Province index 2, with the city and district wheels left as they follow it, yields the
        // joined region text checked next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_queren));
        assertEquals("广东省广州市越秀区", AppHost.text(add, R.id.et_SSQ));
        // opening the wheels again and cancelling keeps the region chosen
        click(add.findViewById(R.id.et_SSQ));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_quxiao));
        assertEquals("广东省广州市越秀区", AppHost.text(add, R.id.et_SSQ));

        click(add.findViewById(R.id.btn_AddAddress));
        assertEquals("请填写收货详细地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_AddressInfo, "科技路1号");
        click(add.findViewById(R.id.btn_AddAddress));
        // The list is read only once the add screen is finishing and control is back on the list,
        // and waitFor polls until the new row appears.
        AppHost.waitFor(add::isFinishing);
        AppHost.back(manage, add);
        AppHost.waitFor(() -> rows(manage).size() == 1);
        // The default box was not ticked, so the new address still offers the set-as-default
        // action.
        assertEquals("张三|13912345678|广东省广州市越秀区科技路1号|设为默认", rows(manage).get(0));
    }

    @Test
    public void oneAddressIsTheDefault() {
        AddressManageActivity manage = addresses();
        // Province index 1 gives the 上海市 region seen in the row check below, and both addresses
        // are added as default.
        add(manage, "甲", 1, true);
        add(manage, "乙", 3, true);
        // the new default unsets the old one
        assertEquals("乙|默认地址", state(manage, 0));
        // Newest rows come first: 乙 at index 0, 甲 at index 1.
        assertEquals("甲|设为默认", state(manage, 1));
        assertEquals("甲|13900000000|上海市上海市黄浦区路1号|设为默认", rows(manage).get(1));

        // a failed request closes its progress dialog and says so; a failed pull stops the spinner
        AppHost.server().failNext("member/updateMemberDizhi");
        click(row(manage, 1).findViewById(R.id.tv_State));
        AppHost.waitFor(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppHost.server().failNext("member/getMemberDizhi");
        ((SwipeRefreshLayout) manage.findViewById(R.id.swipeRefresh)).setRefreshing(true);
        // onRefresh is called directly instead of by a swipe, so the spinner is switched on by
        // hand first and loaded() can then see it stop.
        manage.onRefresh();
        AppHost.waitForSnackbar(manage, "加载失败");
        // loaded() waits for the spinner to stop, so the failed pull must still clear it.
        loaded(manage);

        click(row(manage, 1).findViewById(R.id.tv_State));
        // state() returns an empty string while the list is refilled, so the poll keeps trying
        // instead of indexing past the end.
        AppHost.waitFor(() -> "甲|默认地址".equals(state(manage, 0)));
        assertEquals("乙|设为默认", state(manage, 1));

        // deleting the default leaves none default
        delete(manage, 0);
        // Deleting 甲, the default, leaves 乙 still offering set-as-default.
        AppHost.waitFor(() -> rows(manage).size() == 1);
        assertEquals("乙|设为默认", state(manage, 0));
        delete(manage, 0);
        AppHost.waitFor(() -> rows(manage).isEmpty());
    }

    /** A new member's address list, opened from the settings screen. */
    static AddressManageActivity addresses() {
        // Each call starts with AppHost.freshMember(), so every list opened here belongs to a new
        // member.
        AppHost.freshMember();
        MainActivity main = AppHost.personalTab();
        SettingsActivity settings = open(main.findViewById(R.id.rl_Personal_settings));
        AddressManageActivity manage = open(settings.findViewById(R.id.rl_Address_Manage));
        loaded(manage);
        return manage;
    }

    static void add(AddressManageActivity manage, String name, int province, boolean isDefault) {
        // The count before adding lets the final wait match exactly one more row, whatever was
        // there already.
        int before = rows(manage).size();
        Add_AddressActivity add = open(manage.findViewById(R.id.iv_Add_Address));
        type(add, R.id.et_Name, name);
        type(add, R.id.et_Phone, "13900000000");
        click(add.findViewById(R.id.et_SSQ));
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.id_province)).setCurrentItem(province);
        // Only the province is set; the city and district stay as the wheel dialog sets them for
        // it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_queren));
        type(add, R.id.et_AddressInfo, "路1号");
        ((CheckBox) add.findViewById(R.id.cb_Default)).setChecked(isDefault);
        click(add.findViewById(R.id.btn_AddAddress));
        AppHost.waitFor(add::isFinishing);
        AppHost.back(manage, add);
        AppHost.waitFor(() -> rows(manage).size() == before + 1);
    }

    static void delete(AddressManageActivity manage, int index) {
        click(row(manage, index).findViewById(R.id.tv_Del));
        // The confirmation's negative button is the one that goes ahead with the delete; callers
        // then wait for the row count to drop.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    static void loaded(AddressManageActivity manage) {
        // Ready means the swipe spinner is no longer showing, whether the load succeeded or
        // failed.
        AppHost.waitFor(() -> !((SwipeRefreshLayout) manage.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    /** name|state of a row, or "" while the list is being filled again. */
    static String state(AddressManageActivity manage, int index) {
        List<String> rows = rows(manage);
        if (rows.size() <= index) {
            return "";
        }
        // split takes a regex, so the pipe is escaped; 张三|13912345678|广东省广州市越秀区科技路1号|设为默认 splits
        // into four parts and gives 张三|设为默认.
        String[] row = rows.get(index).split("\\|");
        return row[0] + "|" + row[3];
    }

    /**
     * Counts only children that hold a consignee field, so other children are skipped; seen++
     * compares before incrementing, so index 0 matches the first such row.
     */
    static View row(AddressManageActivity manage, int index) {
        ViewGroup list = (ViewGroup) manage.findViewById(R.id.lv_Address);
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_Consignee) != null && seen++ == index) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test at once instead of returning null.
        throw new AssertionError("no row " + index);
    }

    /** The rows as the member sees them: name|phone|address|state. */
    static List<String> rows(AddressManageActivity manage) {
        // Every read first calls AppHost.idleFor(10), so a waitFor loop over rows sees the list
        // after each idle step.
        AppHost.idleFor(10);
        ViewGroup list = (ViewGroup) manage.findViewById(R.id.lv_Address);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_Consignee) != null) {
                // The four fields are joined in the order that state() splits them back apart.
                rows.add(text(row, R.id.tv_Consignee) + "|" + text(row, R.id.tv_ConsigneePhone) + "|"
                        + text(row, R.id.tv_AddressInfo) + "|" + text(row, R.id.tv_State));
            }
        }
        return rows;
    }
}
