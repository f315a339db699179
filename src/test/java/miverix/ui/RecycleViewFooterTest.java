/*
 * Checks RecycleViewFooter's load-more. Thirty 100 px rows in an 800 px view scrolled to the end
 * call the listener once. After a page is counted that adds no rows, the footer shows "-- End --"
 * and further scrolls to the end load nothing.
 */
package miverix.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baosheng.treasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecycleViewFooterTest {
    /**
     * Counts listener calls for the single test in this instance.
     */
    int loads;

    @Test
    public void theEndOfTheListAsksOnceForTheNextPageAndShowsTheEndWhenAPageAddsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RecycleViewFooter list = new RecycleViewFooter(activity);
        list.setAdapter(new Rows(30));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadingMore() {
                loads++;
            }
        });
        // 480 by 800 shows eight rows, so the 30 rows must be scrolled to reach the end.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        // Measuring and laying out by hand gives the list its children before any scroll.
        layout(list);
        list.setPageIndex(1);
        list.checkLoadingDone();

        list.scrollBy(0, 100000);
        layout(list);
        // The layout after the big scroll places the last rows; this small scroll then reaches the
        // end, and two scrolls still yield one load.
        list.scrollBy(0, 100);
        assertEquals(1, loads);

        list.incrementPageIndex();
        list.setLoading(false);
        // Incrementing the page with the row count unchanged is read as a page that added nothing.
        list.checkLoadingDone();
        TextView hint = (TextView) list.findViewById(R.id.process_hint);
        assertEquals("-- End --", hint.getText().toString());
        list.scrollBy(0, -100);
        // A new scroll to the end after "-- End --" must not ask again, so loads stays 1.
        list.scrollBy(0, 100);
        assertEquals(1, loads);
    }

    /**
     * Fixes the size at exactly 480 by 800, as setContentView alone leaves the list unmeasured
     * here.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /**
     * Adapter of count TextViews, each 100 px high, so the list height in rows is predictable.
     */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(480, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
