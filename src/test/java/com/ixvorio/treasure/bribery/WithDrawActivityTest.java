/*
 * Tests of withdrawing commission from the screen built by Steps.commissionScreen(). The withdraw
 * screen shows the balance, and it refuses an amount above the balance, an amount below 100 and a
 * wrong SMS code. A withdrawal of 100 then updates both totals and appears first in the withdraw
 * records. A new member with no commission cannot open the withdraw screen. amount() parses the
 * totals out of their labelled texts.
 */
package com.ixvorio.treasure.bribery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.activity.Steps;
import com.ixvorio.treasure.bribery.activity.WithDrawActivity;
import com.ixvorio.treasure.bribery.activity.WithDrawDetailActivity;
import com.ixvorio.treasure.personal.CommissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {
    /**
     * One member for both the login and the lookup of the SMS codes the server sent.
     */
    private static final String MEMBER = "13800000001";

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    private static BigDecimal amount(CommissionActivity commission, int id, String label) {
        String text = AppHost.text(commission, id);
        // Drops the label in front and one trailing character, the unit; for example
        // "佣金余额:250.50元" gives 250.50.
        return new BigDecimal(text.substring(label.length(), text.length() - 1));
    }

    /**
     * Types every field and submits, so each call overwrites what the previous one left.
     */
    private static void fill(WithDrawActivity withdraw, String amount, String code) {
        AppHost.type(withdraw, R.id.withdraw_amount, amount);
        AppHost.type(withdraw, R.id.bank_name, "招商银行");
        AppHost.type(withdraw, R.id.bank_account, "6225880000005678");
        AppHost.type(withdraw, R.id.msg_code, code);
        AppHost.click(withdraw, R.id.withdraw_submit);
    }

    /**
     * From the commission screen, a withdrawal with the SMS code; amounts above the balance or
     * below 100 and a wrong code are refused; success reloads the lists and the totals, and the
     * withdraw records show it.
     */
    @Test
    public void aWithdrawalWithTheSmsCodeReloadsTheCommissionAndIsRecorded() {
        AppHost.login(MEMBER, "123456");
        CommissionActivity commission = Steps.commissionScreen();
        BigDecimal balance = amount(commission, R.id.commission_remain, "佣金余额:");
        BigDecimal cashedOut = amount(commission, R.id.cash_out_count, "累计提现:");
        AppHost.click(commission, R.id.apply_withdraw);
        WithDrawActivity withdraw = AppHost.next();
        assertEquals("可提现佣金:" + balance + "元", AppHost.text(withdraw, R.id.commission_balance));

        // One more than the balance, just over the limit.
        fill(withdraw, balance.add(BigDecimal.ONE).toPlainString(), "123456");
        assertEquals("提现金额不能超过可提现佣金", ShadowToast.getTextOfLatestToast());
        // Just below the minimum of 100.
        fill(withdraw, "99.99", "123456");
        assertEquals("提现金额未达到要求，无法提现！", ShadowToast.getTextOfLatestToast());

        // Remembers the last code (null if none was sent) so that the wait below sees a new one.
        String before = AppHost.server().lastSmsCode(MEMBER);
        AppHost.click(withdraw, R.id.get_msg_code);
        AppHost.waitFor(() -> AppHost.server().lastSmsCode(MEMBER) != null
                && !AppHost.server().lastSmsCode(MEMBER).equals(before));
        String code = AppHost.server().lastSmsCode(MEMBER);
        // A code sure to differ from the one sent: 000001 when the real code is 000000, otherwise
        // 000000.
        fill(withdraw, "100", code.equals("000000") ? "000001" : "000000");
        AppHost.waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());

        fill(withdraw, "100", code);
        AppHost.waitFor(withdraw::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提现申请已提交"));
        // compareTo ignores scale, so 100 and 100.00 match; with a balance of 250.50 the remaining
        // commission must become 150.50.
        AppHost.waitFor(() -> amount(commission, R.id.cash_out_count, "累计提现:").compareTo(cashedOut.add(new BigDecimal(100))) == 0
                && amount(commission, R.id.commission_remain, "佣金余额:").compareTo(balance.subtract(new BigDecimal(100))) == 0);

        AppHost.click(commission, R.id.withdraw_detail);
        WithDrawDetailActivity records = AppHost.next();
        AppHost.waitFor(() -> AppHost.rows((RecyclerView) records.findViewById(R.id.receive_view)) > 0);
        TextView money = (TextView) AppHost.row((RecyclerView) records.findViewById(R.id.receive_view), 0).findViewById(R.id.withdraw_decrease);
        // The newest record, this withdrawal, is shown with two decimals.
        assertEquals("100.00", money.getText().toString());
    }

    /** Below 100 of commission the withdraw screen does not open. */
    @Test
    public void withoutEnoughCommissionTheWithdrawScreenStaysShut() {
        AppHost.freshMember();
        CommissionActivity commission = Steps.commissionScreen();
        // A new member has no commission.
        assertEquals("佣金余额:0.00元", AppHost.text(commission, R.id.commission_remain));
        AppHost.click(commission, R.id.apply_withdraw);
        assertEquals("提现金额未到达要求，无法提现", AppHost.snackbar(commission));
        // The refusal starts no activity.
        assertEquals(null, AppHost.started());
    }
}
