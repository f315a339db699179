/*
 * Draws dividers between RecyclerView children in one of three modes fixed by orientation: 0 puts
 * a divider below each child, 1 to the right of each child, and 2 between the cells of a
 * GridLayoutManager grid. getItemOffsets reserves each gap and onDraw paints into it, so both must
 * agree on which children get a divider. Within each mode the style is a bitmap or nine-patch when
 * useImage is non-zero, a dashed path when dashLength or dashPhase is non-zero, and otherwise a
 * solid stroke.
 */
package miverix.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import miverix.util.DisplayHelper;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The gap in pixels, used both as the reserved offset and as the stroke width, so a solid line
     * centred in the gap fills it exactly.
     */
    private int dividerSize;
    private int orientation;
    private Paint paint;
    private final int flag = 1;
    private final String defaultColorString = "#bdbdbd";
    private int useImage = 0;
    private int color = Color.parseColor(defaultColorString);
    /**
     * Used only by the solid horizontal style, for a 1-pixel line along the far edge of each gap.
     */
    private int secondaryColor = Color.parseColor("#D6D6D6");
    private Paint secondaryPaint;
    private int dashLength = 0;
    private int dashPhase = 0;
    /**
     * When useImage is non-zero, its height (modes 0 and 2) and width (modes 1 and 2) replace
     * dividerSize as the offsets.
     */
    private Bitmap dividerBitmap;
    private Boolean useNinePatch = false;
    /**
     * Drawn stretched into each gap rectangle when useNinePatch is true; otherwise dividerBitmap
     * is drawn at its own size.
     */
    private NinePatch dividerNinePatch;
    private int hairlineWidth;

    /**
     * @param orientation 0是水平Divider，1是垂直Divider，2是grid divider
     */
    public RecyclerViewItemDecoration(int orientation, int colorResource,
                                      int dividerSize, int dashLength, int dashPhase) {
        this.orientation = orientation;
        // The argument goes straight to Paint.setColor, so it is taken as an ARGB colour value,
        // not a resource id.
        this.color = colorResource;
        this.dividerSize = dividerSize;
        this.dashLength = dashLength;
        this.dashPhase = dashPhase;
        // initPaints reads color and dividerSize, so it must run after they are assigned.
        initPaints();
    }

    private void initPaints() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // A STROKE of this width is centred on the line drawn, which is why the draw methods place
        // lines at the middle of the gap.
        paint.setStrokeWidth(dividerSize);

        secondaryPaint = new Paint();
        secondaryPaint.setColor(secondaryColor);
        hairlineWidth =  DisplayHelper.getInstance().dpToPxInt(0.5f);
        secondaryPaint.setStyle(Paint.Style.STROKE);
        secondaryPaint.setStrokeWidth(1);


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The colour is applied again from the field on every draw.
        paint.setColor(color);
        if (orientation == 0) {//drawHorizontal
            drawHorizontal(c, parent);
        } else if (orientation == 1) {//for drawVertical
            drawVertical(c, parent);
        } else if (orientation == 2) {
            drawGrid(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In modes 0 and 1, every item except the adapter's last gets the gap below it or to its
        // right; the last item gets no offset.
        if (orientation == 0 && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            if (useImage != 0)
                outRect.set(0, 0, 0, dividerBitmap.getHeight());
            else
                outRect.set(0, 0, 0, dividerSize);
        } else if (orientation == 1 && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            if (useImage != 0) {
                outRect.set(0, 0, dividerBitmap.getWidth(), 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        } else if (orientation == 2) {

            // Mode 2 requires a GridLayoutManager and assumes each item takes one span, since rows
            // and row ends come from position arithmetic.
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int itemCount = parent.getAdapter().getItemCount();
            if (useImage != 0) {

                if (isLastRow(parent.getChildAdapterPosition(view), itemCount, spanCount) && isRowEnd(parent.getChildAdapterPosition(view),spanCount)) {
                    outRect.set(0, 0, 0, 0);
                } else if (isLastRow(parent.getChildAdapterPosition(view), itemCount, spanCount)) {
                    outRect.set(0, 0, dividerBitmap.getWidth(), 0);
                }else if((parent.getChildAdapterPosition(view) + 1) % spanCount != 0){
                    outRect.set(0, 0, (dividerBitmap.getWidth()), (dividerBitmap.getHeight() ));
                }else {
                    outRect.set(0, 0, 0, dividerBitmap.getHeight());
                }
            } else {
                // With 3 spans and 8 items: 7 is in the last row but not a row end, so it gets
                // only a right gap; 5 is a row end, so only a bottom gap; 4 gets both. A position
                // that is both a row end and in the last row gets none.
                if (isLastRow(parent.getChildAdapterPosition(view), itemCount, spanCount) && isRowEnd(parent.getChildAdapterPosition(view),spanCount)) {
                    outRect.set(0, 0, 0, 0);
                }else if (isLastRow(parent.getChildAdapterPosition(view), itemCount, spanCount)) {
                    outRect.set(0, 0, dividerSize, 0);
                }else if((parent.getChildAdapterPosition(view) + 1) % spanCount != 0){
                    outRect.set(0, 0, dividerSize, dividerSize);
                }else {
                    outRect.set(0, 0, 0, dividerSize);
                }

            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {//画竖向 bottom
        int childCount = parent.getChildCount();

        // Loops over attached children, not adapter positions, and skips the last attached child
        // by its index.
        if (useImage != 0) {
            if (useNinePatch) {
                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);

                        int top = view.getBottom();
                        // The nine-patch is stretched across the full parent width, as tall as the
                        // bitmap.
                        Rect rect = new Rect(0, top, (parent.getWidth()), (dividerBitmap.getHeight() + top));
                        dividerNinePatch.draw(c, rect);
                    }
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        int top = view.getBottom();
                        // The plain bitmap is drawn at its own size from x = 0, not stretched.
                        c.drawBitmap(dividerBitmap, 0, top, paint);
                    }
                }
            }
        } else {
            if (dashLength != 0 || dashPhase != 0) {
                // The intervals alternate on and off: a zero-length dash and gap, then dashLength
                // drawn and dividerSize blank, shifted by dashPhase. With dashLength 6 and
                // dividerSize 2, the line is 6 pixels on and 2 off. The effect stays on paint for
                // later draws.
                PathEffect effect = new DashPathEffect(new float[]{0, 0, dashLength, dividerSize}, dashPhase);
                paint.setPathEffect(effect);

                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        int startY = view.getBottom() + dividerSize / 2;
                        Path path = new Path();
                        path.moveTo(0, startY);
                        path.lineTo(parent.getWidth(), startY);
                        c.drawPath(path, paint);
                    }
                }

            } else {
                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        // With dividerSize 4 and a child bottom of 100, the stroke is centred at
                        // 102 and covers 100 to 104.
                        int top = view.getBottom() + dividerSize / 2;
                        c.drawLine(0, top, parent.getWidth(), top, paint);

                        int top2 = view.getBottom() + dividerSize;
                        // A second, 1-pixel line in secondaryColor sits at the gap's far edge, 104
                        // in that example.
                        c.drawLine(0, top2, parent.getWidth(), top2, secondaryPaint);
                    }
                }
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {//画竖向 right
        int childCount = parent.getChildCount();

        if (useImage != 0) {
            if (useNinePatch) {
                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        int left = view.getRight();
                        // Stretched over the full parent height, as wide as the bitmap.
                        Rect rect = new Rect(left, 0, left + dividerBitmap.getWidth(), parent.getHeight());
                        dividerNinePatch.draw(c, rect);
                    }
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        int left = view.getRight();
                        c.drawBitmap(dividerBitmap, left, 0, paint);
                    }
                }
            }
        } else {
            if (dashLength != 0 || dashPhase != 0) {
                PathEffect effect = new DashPathEffect(new float[]{0, 0, dashLength, dividerSize}, dashPhase);
                paint.setPathEffect(effect);

                for (int i = 0; i < childCount; i++) {

                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        // Centred in the right-hand gap, as in the horizontal mode.
                        int left = view.getRight() + dividerSize / 2;


                        Path path = new Path();
                        path.moveTo(left, 0);
                        path.lineTo(left, parent.getHeight());
                        c.drawPath(path, paint);
                    }

                }

            } else {

                for (int i = 0; i < childCount; i++) {
                    if (i != childCount - 1) {
                        View view = parent.getChildAt(i);
                        int left = view.getRight() + dividerSize / 2;


                        // Unlike the horizontal mode, solid vertical dividers have no secondary
                        // line.
                        c.drawLine(left, 0, left, parent.getHeight(), paint);
                    }
                }
            }
        }
    }


    private void drawGrid(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // The row tests below use each child's adapter position, as the offsets do, so rows line up
        // however far the grid is scrolled.
        int spanCount = layoutManager.getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();

        if (useImage != 0) {
            if (useNinePatch) {
                for (int i = 0; i < childCount; i++) {


                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    int right = view.getRight();
                    int bottom = view.getBottom();
                    if (!isLastRow(position, itemCount, spanCount) ) {
                        // The horizontal piece runs from the parent's left edge to this child's
                        // right edge, so the pieces of one row overlap.
                        Rect rect = new Rect(0, bottom, right, bottom + dividerBitmap.getHeight());
                        dividerNinePatch.draw(c, rect);
                    }
                    if (isLastRow(position, itemCount, spanCount) && !isRowEnd(position, spanCount)) {
                        Rect rect = new Rect(right, view.getTop(), right + dividerBitmap.getWidth(), bottom);
                        dividerNinePatch.draw(c, rect);
                    }else  if (!isRowEnd(position, spanCount) ) {
                        // Outside the last row, the vertical piece is extended by the bitmap
                        // height to cover the crossing below the child.
                        Rect rect = new Rect(right, view.getTop(), right + dividerBitmap.getWidth(), bottom + dividerBitmap.getHeight());
                        dividerNinePatch.draw(c, rect);
                    }

                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    int right = view.getRight();
                    int bottom = view.getBottom();

                    if (!isLastRow(position, itemCount, spanCount)) {
                        // Bitmaps are drawn at their own size: below the child from its left edge,
                        // and to its right from its top.
                        c.drawBitmap(dividerBitmap, view.getLeft(), bottom, paint);
                    }
                    if (!isRowEnd(position, spanCount) ) {
                        c.drawBitmap(dividerBitmap, right, view.getTop(), paint);
                    }
                }
            }
        } else {
            if (dashLength != 0 || dashPhase != 0) {
                PathEffect effect = new DashPathEffect(new float[]{0, 0, dashLength, dividerSize}, dashPhase);
                paint.setPathEffect(effect);
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    int right = view.getRight() + dividerSize / 2;
                    int bottom = view.getBottom() + dividerSize / 2;
                    if (!isLastRow(position, itemCount, spanCount) ) {
                        Path path = new Path();
                        // Dashed horizontal paths start at x = 0 for every child, so along a row
                        // they overlap up to each child's right-gap centre.
                        path.moveTo(0, bottom);
                        path.lineTo(right, bottom);
                        c.drawPath(path, paint);
                    }

                    if (isLastRow(position, itemCount, spanCount) && !isRowEnd(position, spanCount)){
                        Path path = new Path();
                        path.moveTo(right, view.getTop());
                        path.lineTo(right, view.getBottom());
                        c.drawPath(path, paint);
                    }else  if (!isRowEnd(position, spanCount) ) {
                        Path path = new Path();
                        path.moveTo(right, view.getTop());
                        path.lineTo(right, (view.getBottom()));
                        c.drawPath(path, paint);
                    }
                }

            } else {
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    int right = view.getRight() + dividerSize / 2;
                    int bottom = view.getBottom()+ dividerSize / 2;
                    if (!isLastRow(position, itemCount, spanCount)) {
                        // Solid horizontal lines run from the child's left to its right plus
                        // dividerSize, so they also cross the vertical gap beside it.
                        c.drawLine(view.getLeft(), bottom, view.getRight() + dividerSize, bottom, paint);
                    }

                    if (isLastRow(position, itemCount, spanCount) && !isRowEnd(position, spanCount)) {
                        c.drawLine(right, view.getTop(), right, view.getBottom(), paint);
                    } else if (!isRowEnd(position, spanCount)) {
                        // Outside the last row the vertical line reaches bottom, the centre of the
                        // horizontal gap, so the two lines meet. In the last row it stops at the
                        // child's bottom.
                        c.drawLine(right, view.getTop(), right, bottom, paint);
                    }

                }
            }
        }
    }


    private boolean isRowEnd(int itemPosition, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 are row ends. A child being removed reports
        // NO_POSITION (-1), which also counts as a row end because 0 % spanCount is 0.
        return (itemPosition + 1) % spanCount == 0;
    }

    private boolean isLastRow(int itemPosition, int itemCount, int spanCount) {
        // Compares row indexes by integer division. With 3 spans and 8 items the last row index is
        // 7 / 3 = 2, so positions 6 and 7 are in it and 5, in row 1, is not.
        return (itemPosition / spanCount) == ((itemCount - 1) / spanCount);
    }
}
