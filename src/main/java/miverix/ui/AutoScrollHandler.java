/*
 * Runs a repeating ticker on an AutoScrollTextView. Message 1001 shows the next entry of the
 * view's items, then schedules another 1001 after scrollDuration through the view's handler.
 * Message 1002 drops the pending 1001, which ends the loop. Each entry holds a name and goods
 * separated by a comma, and the two are shown in different colours.
 */
package miverix.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.miverix.R;

class AutoScrollHandler extends Handler{

    final AutoScrollTextView textView;

    AutoScrollHandler(AutoScrollTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001: {
                if (textView.items.size() > 0) {
                    // The index is advanced before it is read and is wrapped by the list size.
                    // With 3 items, a currentIndex of 4 becomes 5 and shows item 2.
                    textView.currentIndex++;
                    String textStr = textView.items.get(textView.currentIndex % textView.items.size());
                    Log.d("textStr", textStr);
                    String name = textStr.split(",")[0];
                    String goods = textStr.split(",")[1];
                    String fullStr =  "恭喜" + name + "中得" + goods;
                    SpannableStringBuilder builder = new SpannableStringBuilder(fullStr);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(textView.getResources().getColor(R.color.miverix_swipeColor));
                    builder.setSpan(redSpan, fullStr.indexOf(name), name.length() + fullStr.indexOf(name), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
                    builder.setSpan(blackSpan, fullStr.indexOf(goods), fullStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                }
                // This is rescheduled even when items is empty, so ticks keep coming until a 1002
                // arrives.
                textView.handler.sendEmptyMessageDelayed(1001, textView.scrollDuration);
                break;
            }
            case 1002: {
                textView.handler.removeMessages(1001);
                break;
            }
        }
    }


}
