/*
 * TextSwitcher that steps through a list of strings, sliding each new line up from below while the
 * old one leaves upward. The constructor reads size, color and timing from XML attributes before
 * init. init builds the AutoScrollHandler, installs this view as its own factory and sets
 * 300-pixel translate animations lasting animDuration. setTexts replaces the list; startScroll and
 * stopScroll post messages 1001 and 1002 to that handler.
 */
package miverix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.app.R;

import java.util.ArrayList;
import java.util.List;

import miverix.util.DisplayHelper;

public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

   /**
    * Owned copy of the texts; setTexts copies into it rather than keeping the caller's list.
    */
   ArrayList<String> items;
    Handler handler;
    /*切换的间隔时间*/
    int scrollDuration = 3000;
    private int animDuration = 300;
    /**
     * Held in pixels, matching the COMPLEX_UNIT_PX unit used in makeView.
     */
    private float textSize = 24;
    private Context context;
    private int padding = 20;
    private int textColor = Color.BLACK;

    /**
     * XML defaults differ from the field initializers: textSize falls back to 12sp, padding to 12,
     * and textColor to #999999. The text size is kept in pixels.
     */
    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.autoScrollHeight);
        textSize = ta.getDimension(R.styleable.autoScrollHeight_textSize, DisplayHelper.getInstance().spToPx(12));
        padding = (int) ta.getDimension(R.styleable.autoScrollHeight_padding,12);
        scrollDuration = ta.getInteger(R.styleable.autoScrollHeight_scrollDuration,3000);
        animDuration = ta.getInteger(R.styleable.autoScrollHeight_animDuration,300);
        textColor = ta.getColor(R.styleable.autoScrollHeight_textColor, Color.parseColor("#999999"));
        // Attributes are read before init because init uses animDuration and creates the text
        // views from textSize and textColor.
        ta.recycle();
        init();
    }

    public AutoScrollTextView(Context context) {
        // A null attribute set yields the XML defaults, so a view built in code gets 12sp grey
        // text rather than the field initializers.
        this(context,null);
        this.context = context;
    }

    /**
     * 初始化handler和传入的配置
     */
    private void init(){
        items = new ArrayList<String>();
        handler = new AutoScrollHandler(this);
        // setFactory calls makeView right away for both child views, so textSize, textColor and
        // context must already be set.
        setFactory(this);
        // The incoming text starts 300 pixels below and slides to place; the outgoing one moves
        // 300 pixels up, both accelerating over animDuration.
        Animation in = new TranslateAnimation(0.0f, 0.0f,300.0f, 0.0f);
        in.setDuration(animDuration);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new TranslateAnimation(0.0f, 0.0f,0.0f, -300.0f);
        out.setDuration(animDuration);
        out.setInterpolator(new AccelerateInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTexts(List<String> items) {
        // Copies the elements, so later changes to the caller's list have no effect; a null list
        // throws from addAll.
        this.items.clear();
        this.items.addAll(items);
        this.currentIndex = -1;
    }

    public void startScroll(){
        // The message is posted to the handler's queue and handled later, not inside this call.
        handler.sendEmptyMessage(1001);
    }

    public void stopScroll(){
        handler.sendEmptyMessage(1002);
    }

    int currentIndex = -1;

    @Override
    public View makeView() {
        // One line per text, ellipsized at the end, so a long entry shows as its start followed by
        // an ellipsis instead of wrapping.
        TextView t = new TextView(context);
        t.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        t.setLayoutParams(params);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }
}
