/*
 * Checks that RecyclerViewItemDecoration.onDraw draws a bottom line only under rows that have
 * another row below, in a grid scrolled so its first row is off screen.
 */
package miverix.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewItemDecorationTest {
    /** 8 items in rows of 3, scrolled to the end: only a row with a row below gets a bottom line. */
    @Test
    public void aScrolledGridDrawsNoBottomLineUnderItsLastRow() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 8;
            }
        });
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration(2, Color.BLACK, 4, 0, 0);
        grid.addItemDecoration(decoration);
        grid.scrollToPosition(7);
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 200);
        assertEquals(3, grid.getChildAdapterPosition(grid.getChildAt(0)));

        // A one-element array lets the anonymous Canvas count calls.
        int[] bottomLines = new int[1];
        decoration.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // Only lines with equal start and stop y, the horizontal ones, are counted as
                // bottom lines.
                bottomLines[0] += startY == stopY ? 1 : 0;
            }
        }, grid, new RecyclerView.State());
        // Three lines: one under each cell of row 3-5, which has row 6-7 below; the last row gets
        // none.
        assertEquals(3, bottomLines[0]);
    }
}
