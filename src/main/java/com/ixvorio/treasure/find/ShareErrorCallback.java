package com.ixvorio.treasure.find;

import rx.functions.Action1;

class ShareErrorCallback implements Action1<Throwable> {
    final Invite_Friends_Activity activity;

    ShareErrorCallback(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        // A failed request shows the same message as a failure code.
        throwable.printStackTrace();
        activity.showSnackBar("获取分享信息失败！");
    }
}
