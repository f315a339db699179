/*
 * Holds its fragment only through a weak reference and passes each message to onHandlerMesg.
 * Messages are dropped once the fragment has been collected, so queued messages never keep it
 * alive.
 */
package miverix.fragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakHandler extends Handler{
    private WeakReference<BaseFragment> fragmentRef;
    public WeakHandler(BaseFragment fragment){
        fragmentRef = new WeakReference<BaseFragment>(fragment);
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(fragmentRef != null) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onHandlerMesg(msg);
            }
        }
    }
}
