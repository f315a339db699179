/*
 * Swipe-to-refresh container that stops intercepting a gesture once its horizontal travel from the
 * down point exceeds the touch slop, so horizontally scrolling children keep receiving it. Every
 * other case uses the superclass decision.
 */
package miverix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    private int touchSlop;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the slop. With the one-argument constructor it stays 0, so
        // any horizontal movement counts.
        touchSlop=  ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float downX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down point's X is kept, read from a copy of the event.
                downX = MotionEvent.obtain(ev).getX();
                break;
            case MotionEvent.ACTION_MOVE:
              float x= Math.abs(ev.getX()- downX);
                Log.d("onInterceptTouchEvent",""+x);
                if(x>touchSlop)
                return false;//dnot intercept by onTouchEvent so touchevent is continuing
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
