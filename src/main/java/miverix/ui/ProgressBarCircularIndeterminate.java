/*
 * A progress bar that its one constructor always makes indeterminate, whatever the layout says.
 */
package miverix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner of a list footer.
 */
public class ProgressBarCircularIndeterminate extends ProgressBar {
    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it overrides any indeterminate setting read from attrs.
        setIndeterminate(true);
    }
}
