/*
 * Shows a countdown per view, formatted from remaining milliseconds, while one static worker
 * thread decrements the timers of every registered view. setMillionsSeconds adds the view to the
 * shared list, stores a time for a position and starts the worker if none exists. Each pass, the
 * worker subtracts elapsed time, marks finished positions, calls OnCountDownCompleted and copies
 * the shown position's time into currentTime, which onDraw formats. onDestroy raises the stop flag
 * and clears the current screen's timers. When the loop ends, onThreadStop starts a new worker if
 * views remain.
 */
package com.ixvorio.treasure.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import com.ixvorio.treasure.utils.ActivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One background thread, shared by every instance in the static list, counts down all timers every
 * countDownStep ms. Each view keeps its remaining milliseconds per position in sparseArray, where
 * -1 means that position has already finished. The list may grow while the thread walks it, and
 * the thread drops the views of destroyed screens from it.
 */
public class CountDownTextView extends TextView {
    SparseArray<Long> sparseArray = new SparseArray<>();
    /**
     * A CopyOnWriteArrayList lets the worker iterate a snapshot while the UI thread adds views and
     * the worker removes them, with no ConcurrentModificationException.
     */
    static List<CountDownTextView> countDownTextViewArrayList = new CopyOnWriteArrayList<>();
    /**
     * Set by onDestroy to end the worker's loop; onThreadStop sets it back to false before
     * starting a replacement.
     */
    static boolean isAllCountDownCompleted = false;
    /**
     * Read and replaced only under the class lock, in setMillionsSeconds and the static
     * synchronized onThreadStop; null lets the next setMillionsSeconds start a worker.
     */
    static Thread thread;
    /**
     * The position whose time is copied into currentTime: the last one passed to
     * setMillionsSeconds.
     */
    int currentPosition;
    /**
     * While true the worker skips this view and counts it toward j; setMillionsSeconds clears it
     * when it adds a new position.
     */
    boolean isCountDownCompleted;
    /**
     * Milliseconds slept between passes, also subtracted from each running timer on every pass.
     */
    static final int countDownStep = 100;
    /**
     * Milliseconds per second, minute, hour and day, used by formatTime to split a duration.
     */
    int ss = 1000;
    int mi = ss * 60;
    int hh = mi * 60;
    int dd = hh * 24;
    long day = dd * hh * mi * ss;

    /**
     * Written by the worker and formatted by onDraw; it is -1 once the shown position finishes,
     * which formatTime shows as zeros through Math.abs.
     */
    long currentTime;

    /**
     * Matched by onDestroy(String) so that only views with the same tag are cleared.
     */
    String clearTag;

    public void setClearTag(String s) {
        clearTag = s;
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static long getCurrentDiff(long startTimes) {
        return System.currentTimeMillis() - startTimes;
    }

    static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends when onDestroy sets the flag or no view is registered, and ending it
            // is what calls onThreadStop.
            while (!isAllCountDownCompleted && countDownTextViewArrayList.size() > 0) {
                // 本轮统一的起始时间，每个TextView按步长加上本轮已耗时间扣减剩余时间，全部处理完后休眠一轮
                long startTimes = System.currentTimeMillis();
                // Counts views found already completed in this pass; once it reaches the list size
                // the pass stops early.
                int j = 0;
                for (CountDownTextView countDownTextView : countDownTextViewArrayList) {
                    if (isAllCountDownCompleted) {
                        break;
                    }
                    if (j >= countDownTextViewArrayList.size()) {
                        break;
                    }
                    // A destroyed screen is not kept through its views.
                    if (countDownTextView.getContext() instanceof Activity
                            && ((Activity) countDownTextView.getContext()).isDestroyed()) {
                        countDownTextViewArrayList.remove(countDownTextView);
                        continue;
                    }
                    if (!countDownTextView.isCountDownCompleted) {
                      // The UI thread adds and clears positions meanwhile: the view's timers are
                      // read and written under one lock, or a cleared position ends this thread.
                      synchronized (countDownTextView.sparseArray) {
                        int currentFinish = 0;
                        for (int i = 0; i < countDownTextView.sparseArray.size(); i++) {
                            int position = countDownTextView.sparseArray.keyAt(i);
                            long neddTime = countDownTextView.sparseArray.get(position);
                            if (currentFinish >= countDownTextView.sparseArray.size()) {
                                countDownTextView.isCountDownCompleted = true;
                                break;
                            }
                            if (neddTime == -1) {
                                currentFinish++;
                                continue;
                            }
                            // Time already spent in this pass is subtracted on top of the step:
                            // 5,000 ms left, seen 2 ms into the pass, becomes 5,000 - 100 - 2 =
                            // 4,898.
                            long loopTime = getCurrentDiff(startTimes);
                            Log.d("CountDownTextView", "loopTime " + getCurrentDiff(startTimes));
                            long updateTime = neddTime - countDownStep - loopTime;
                            if (updateTime > 0) {
                                countDownTextView.sparseArray.put(position, updateTime);
                            } else {
                                countDownTextView.sparseArray.put(position, 0L);
                            }
                            // A timer that reached zero is stored as -1, so later passes skip it
                            // and the listener is called once for it, on the worker thread with
                            // the view's lock held.
                            if (countDownTextView.sparseArray.get(position) == 0) {
                                countDownTextView.sparseArray.put(position, -1L);
                                if (countDownTextView.onCountDownCompleted != null) {
                                    countDownTextView.onCountDownCompleted.onCountDownDone(position);
                                }
                            }
                            countDownTextView.currentTime = countDownTextView.sparseArray.get(countDownTextView.currentPosition);
                        }
                      }
                    } else {
                        j++;
                    }
                }
                try {
                    // Sleeps once per pass after all views are handled; an interrupt is only
                    // printed and the loop goes on.
                    Thread.sleep(countDownStep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
            onThreadStop();
        }
    };

    static synchronized void onThreadStop() {
        Log.d("CountDownTextView", "onThreadStop");
        // Without this reset a restarted worker would see the stop flag and exit at once.
        isAllCountDownCompleted = false;
        // With no view left no thread runs, and the next view given a time starts one.
        thread = countDownTextViewArrayList.size() > 0 ? new Thread(runnable) : null;
        if (thread != null)
            thread.start();
    }

    public interface OnCountDownCompleted {
        void onCountDownDone(int position);
    }

    OnCountDownCompleted onCountDownCompleted;

    public void setOnCountDownCompleted(OnCountDownCompleted onCountDownCompleted) {
        this.onCountDownCompleted = onCountDownCompleted;
    }

    /**
     * Registers the view once. It stores the absolute value of millionsSeconds only if the
     * position has no entry yet, so calling again for a running or finished position keeps its
     * timer. Either way the position becomes the shown one.
     */
    public void setMillionsSeconds(long millionsSeconds,
                                   int position) {
        if (!countDownTextViewArrayList.contains(this)) {
            countDownTextViewArrayList.add(this);
        }
        synchronized (sparseArray) {
            currentPosition = position;
            if (sparseArray.get(position) == null) {
                sparseArray.put(position, Math.abs(millionsSeconds));
                isCountDownCompleted = false;
            }
        }
        synchronized (CountDownTextView.class) {
            if (thread == null) {
                thread = new Thread(runnable);
                thread.start();
            }
        }
        setText("23333");
    }

    StringBuilder stringBuilder = new StringBuilder();

    @Override
    protected void onDraw(Canvas canvas) {

        // Text is rebuilt from currentTime on each draw, so the display follows the worker only
        // when the view redraws.
        this.setText(formatTime(currentTime));
        super.onDraw(canvas);
    }

    /**
     * Empties the shared builder, then writes three two-digit fields from the absolute value:
     * minutes within the hour, seconds within the minute and milliseconds divided by 10. A
     * remainder of 83,450 ms after the day and hh steps gives 1, 23 and 450 / 10 = 45, shown as 01
     * : 23 : 45.
     */
    public String formatTime(long TIME) {
        stringBuilder.delete(0, stringBuilder.length());
        long time = Math.abs(TIME);
        int h = (int) (time % day % hh / mi);
        if (h < 10) {
            stringBuilder.append("0").append(h).append(" : ");
        } else {
            stringBuilder.append(h).append(" : ");
        }
        int m = (int) (time % day % hh % mi / ss);
        if (m < 10) {
            stringBuilder.append("0").append(m).append(" : ");
        } else {
            stringBuilder.append(m).append(" : ");
        }
        int s = (int) (time % day % hh % mi % ss) / 10;
        if (s < 10) {
            stringBuilder.append("0").append(s);
        } else {
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }

    /**
     * Raises the shared flag, which ends the current worker pass. Under each view's lock it clears
     * the timers of views whose context is the current activity; views of other screens keep
     * theirs for the next worker.
     */
    public static void onDestroy() {
        isAllCountDownCompleted = true;
        for (CountDownTextView countDownTextView : countDownTextViewArrayList) {
            if (countDownTextView.getContext() == ActivityManager.getInstance().currentActivity())
                synchronized (countDownTextView.sparseArray) {
                    countDownTextView.sparseArray.clear();
                }
        }
    }

    /**
     * Clears only views of the current activity whose clearTag equals the argument; a null
     * argument throws NullPointerException once such a view is reached.
     */
    public static void onDestroy(String clearTag) {
        isAllCountDownCompleted = true;
        for (CountDownTextView countDownTextView : countDownTextViewArrayList) {
            if (countDownTextView.getContext() == ActivityManager.getInstance().currentActivity() && clearTag.equals(countDownTextView.clearTag))
                synchronized (countDownTextView.sparseArray) {
                    countDownTextView.sparseArray.clear();
                }
        }
    }
}
