/*
 * Receives every object emitted on the bus and forwards only RxBusEvent instances to the
 * fragment's onRxBusMessageEvent, ignoring all others.
 */
package miverix.fragment;

import miverix.util.RxBusEvent;
import rx.functions.Action1;

class RxBusEventAction implements Action1<Object> {
    final BaseFragment fragment;
    RxBusEventAction(BaseFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void call(Object o) {
        if(o instanceof RxBusEvent) {
            fragment.onRxBusMessageEvent((RxBusEvent) o);
        }
    }
}
