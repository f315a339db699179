package com.ixvorio.treasure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.baosheng.treasure.R;
import com.ixvorio.treasure.AppHost;
import com.ixvorio.treasure.personal.About_US_Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The feedback screen as "about us" opens it. */
    private static FeedBackActivity feedbackScreen() {
        // Opening through the about screen's row gives the feedback screen the intent the app
        // itself builds; next then creates it.
        About_US_Activity about = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), About_US_Activity.class));
        AppHost.click(about, R.id.rl_rl_Proposed_feedback);
        return AppHost.next();
    }

    /**
     * The spinner entry picks the reply channel: per the asserts, entry 1 shows the email row and
     * hides the phone row.
     */
    private static void replyBy(FeedBackActivity feedback, int entry) {
        ((Spinner) feedback.findViewById(R.id.sp_leixing)).setSelection(entry);
        // Moves the looper clock so that the spinner's posted selection callback runs before the
        // rows are checked.
        AppHost.idleFor(100);
    }

    /** A reply by phone and the text are sent; the success screen follows. */
    @Test
    public void feedbackIsSentAndTheSuccessScreenFollows() {
        FeedBackActivity feedback = feedbackScreen();
        AppHost.type(feedback, R.id.et_LianXiPhone, "13800000009");
        AppHost.type(feedback, R.id.et_Suggestion, "希望增加更多商品");
        AppHost.click(feedback, R.id.btn_TiJiao);
        AppHost.waitFor(feedback::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.next() instanceof Feedback_Success_Activity);
    }

    @Test
    public void theContactAndTheTextAreChecked() {
        FeedBackActivity feedback = feedbackScreen();
        // With no entry chosen yet, the phone row shows, so the phone is the contact that is
        // checked.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.ll_Phone).getVisibility());
        AppHost.type(feedback, R.id.et_Suggestion, "希望增加更多商品");
        AppHost.click(feedback, R.id.btn_TiJiao);
        // No wait is needed, because the check happens during the click, before any request.
        assertEquals("请填写您的电话号码!", ShadowToast.getTextOfLatestToast());

        replyBy(feedback, 1);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.ll_Email).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.ll_Phone).getVisibility());
        AppHost.click(feedback, R.id.btn_TiJiao);
        assertEquals("请填写您的邮箱!", ShadowToast.getTextOfLatestToast());
        AppHost.type(feedback, R.id.et_InputEmail, "not-an-email");
        AppHost.click(feedback, R.id.btn_TiJiao);
        assertEquals("请填写正确的邮箱格式!", ShadowToast.getTextOfLatestToast());

        // A well-formed email, so the empty text is the only thing left to refuse.
        AppHost.type(feedback, R.id.et_InputEmail, "member@example.com");
        AppHost.type(feedback, R.id.et_Suggestion, "");
        AppHost.click(feedback, R.id.btn_TiJiao);
        assertEquals("反馈内容必须填写!", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions closed the screen.
        assertFalse(feedback.isFinishing());
    }
}
