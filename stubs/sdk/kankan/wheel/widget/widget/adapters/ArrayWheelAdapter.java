// Stand-in for the wheel picker library's array adapter (kankan.wheel.widget.widget.adapters
// .ArrayWheelAdapter): the library is served by no registry. It gives WheelView the items of an
// array, each shown as its text.
package kankan.wheel.widget.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public String getItemText(int index) {
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}
