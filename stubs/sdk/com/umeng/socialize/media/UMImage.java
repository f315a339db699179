// Stand-in for the share SDK's image media (com.umeng.socialize.media.UMImage): the SDK is served
// by no registry. It holds the link of the picture to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
