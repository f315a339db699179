// Stand-in for the wheel picker library's WheelView (kankan.wheel.widget.widget.WheelView): the
// library is served by no registry. A small view around Android's NumberPicker that shows its
// adapter's items, lets the user pick one and tells its listeners (old index, new index) whenever the
// current item changes, by the user or by setCurrentItem.
package kankan.wheel.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.widget.adapters.ArrayWheelAdapter;

public class WheelView extends FrameLayout {
    private final NumberPicker picker;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                int old = currentItem;
                currentItem = newVal;
                notifyChangingListeners(old, newVal);
            }
        });
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Shows the adapter's items. The current index is kept, within the new item count.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        adapter = viewAdapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] texts;
        if (count == 0) {
            texts = new String[] { "" };
        } else {
            texts = new String[count];
            for (int i = 0; i < count; i++) {
                texts[i] = adapter.getItemText(i);
            }
        }
        currentItem = Math.max(0, Math.min(currentItem, texts.length - 1));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(currentItem);
        picker.setWrapSelectorWheel(false);
    }

    /**
     * NumberPicker always shows three rows, so the count asked for changes nothing.
     */
    public void setVisibleItems(int count) {
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at index (held within the items); the listeners hear of it only when the
     * index changes.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        picker.setValue(index);
        notifyChangingListeners(old, index);
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
