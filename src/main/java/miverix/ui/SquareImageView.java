/*
 * ImageView that, after its normal measurement, sets its layout height to the widest measured
 * width seen so far, so it becomes square on the next layout pass. setImageBitmap only logs sizes
 * before the usual behaviour.
 */
package miverix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SquareImageView extends ImageView {


    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    int squareSize;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams p = getLayoutParams();
          // squareSize only grows: widths of 300 then 200 keep the height at 300.
          squareSize = squareSize > getMeasuredWidth() ? squareSize : getMeasuredWidth();
        p.height = squareSize;
        // Setting layout params inside onMeasure requests another layout, and the new height
        // applies in that pass.
        setLayoutParams(p);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        Log.d("NetImageView", "imageView= " + getWidth() + "bm= " + (bm != null ? bm.getWidth() : ""));
        super.setImageBitmap(bm);
    }
}
