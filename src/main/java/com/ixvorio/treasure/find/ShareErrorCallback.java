package com.ixvorio.treasure.find;

import rx.functions.Action1;

class ShareErrorCallback implements Action1<Throwable> {
    final Invite_Friends_Activity activity;

    ShareErrorCallback(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        // Request errors are only logged; the user sees no message.
        throwable.printStackTrace();
    }
}
