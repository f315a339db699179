// Stand-in for the wheel picker library's change listener (kankan.wheel.widget.widget
// .OnWheelChangedListener): the library is served by no registry. WheelView calls it with the old
// and new index whenever its current item changes.
package kankan.wheel.widget.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
