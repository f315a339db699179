/*
 * Glide target that shows each loaded bitmap cut to a circle. setResource wraps the bitmap in a
 * RoundedBitmapDrawable marked circular and sets that drawable on the view instead of the raw
 * bitmap.
 */
package miverix.ui;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class CircleBitmapTarget extends BitmapImageViewTarget {


    public CircleBitmapTarget(ImageView view) {
        super(view);
        imageView=view;
    }
    /**
     * The same view passed to the superclass, kept here for its resources and for setting the
     * drawable.
     */
    ImageView imageView;

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
