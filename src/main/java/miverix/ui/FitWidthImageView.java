package miverix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FitWidthImageView extends ImageView {

    private int targetWidth = 0;
    private int targetHeight = 0;
    private float scale = 0;

    public FitWidthImageView(Context context) {
        super(context);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();


        // make sure drawable has been assigned
        if (drawable != null && getWidth() != 0 && getHeight() != 0) {
            measure(0, 0);

            // Nine-patch drawables return here without being drawn.
            if (drawable.getClass() == NinePatchDrawable.class)
                return;

            // The drawable's own size gives the ratio; one without a size (a colour) is not drawn.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0)
                return;
            // take the view's size where none is stored yet
            if (targetWidth == 0)
                targetWidth = getWidth();
            if (targetHeight == 0)
                targetHeight = getHeight();

            // The width is fixed after the first draw and the height follows the drawable's ratio. A
            // target width of 360 with a 720x400 drawable gives a scale of 0.5 and a height of 200.
            scale = (float) targetWidth / (float) width;
            targetHeight = Math.round(height * scale);

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;
            // Setting layout params here requests a new layout after every draw.
            this.setLayoutParams(layoutParams);

            super.onDraw(canvas);
        }
    }
}
