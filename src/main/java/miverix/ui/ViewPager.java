/*
 * ViewPager that claims a gesture as soon as its horizontal travel from the down point passes the
 * touch slop and exceeds its vertical travel, taking it away from children. Otherwise it defers to
 * the superclass.
 */
package miverix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ViewPager extends android.support.v4.view.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    private int touchSlop;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set only here; the one-argument constructor leaves it 0.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float downX;
    private float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = MotionEvent.obtain(ev).getX();
                downY = MotionEvent.obtain(ev).getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float x = Math.abs(moveX - downX);
                float y = Math.abs(moveY - downY);
                Log.d("onInterceptTouchEvent", "x= " + x + " mTouchSlop= " + touchSlop + " y=" + y);

                // With a slop of 8, a move of 20 across and 5 down is intercepted, while 20 across
                // and 25 down is left to the superclass.
                if (x > touchSlop && y < x)
                    return true;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
