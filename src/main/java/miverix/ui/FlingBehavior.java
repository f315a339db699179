/*
 * App bar behavior that adjusts nested flings using the last scroll direction. onNestedPreScroll
 * records the time and direction of each scroll step in shared fields. onNestedFling flips the
 * fling velocity to agree with that direction. When the target is a RecyclerView and the corrected
 * velocity is negative, the fling is marked consumed if the list's first visible row is past
 * adapter position 1. scrollingDown is false until the first pre-scroll.
 */
package miverix.ui;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Time of the previous pre-scroll in milliseconds; zero at first, so the first step always
     * exceeds 50 ms.
     */
    long lastScrollTime;

    public FlingBehavior(){

    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed)
    {
        Log.d("FlingBehavior", "onNestedFling velocityY= " + velocityY+"isPositive= " + scrollingDown);
        // Align the fling direction with the last scroll direction
        if(velocityY >0&&!scrollingDown || velocityY < 0&&scrollingDown){
            // A velocity of -800 while scrollingDown is true becomes 800, and 800 while false
            // becomes -800.
            velocityY *= -1;
        }
        // The fling counts as consumed while the list is scrolled past its first items
        if (target instanceof RecyclerView && velocityY < 0)
        {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // The first visible row at adapter position 3 gives true; at position 0 or 1 it gives
            // false.
            consumed = childAdapterPosition > 1 ;
        }
        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }


    private boolean scrollingDown;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        long time = System.currentTimeMillis();
        long timeStep = time - lastScrollTime;
        lastScrollTime = time;
        Log.d("FlingBehavior", "onNestedPreScroll  timeStep= " + timeStep+" "+((target instanceof RecycleViewFooter))+(target instanceof RecycleViewFooter && !((RecycleViewFooter) target).isTouching())+(timeStep< 50));
        // While a RecycleViewFooter target is not being touched and steps arrive under 50 ms
        // apart, the direction is forced to not-down; a 16 ms step after the finger lifts sets
        // false.
        if(target instanceof RecycleViewFooter && !((RecycleViewFooter) target).isTouching() && timeStep< 50){
            scrollingDown = false;
        }else {
            // Otherwise a positive dy counts as scrolling down; dy of 0 or less gives false.
            scrollingDown = dy > 0;
        }
    }
}
