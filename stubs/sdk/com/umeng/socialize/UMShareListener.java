// Stand-in for the share SDK's result callback (com.umeng.socialize.UMShareListener): the SDK is
// served by no registry. ShareAction reports to it whether the share was handed on.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
