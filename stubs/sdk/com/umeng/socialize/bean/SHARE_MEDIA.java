// Stand-in for the share SDK's platform enum (com.umeng.socialize.bean.SHARE_MEDIA): the SDK is
// served by no registry. Only the platforms the app's share screens choose from.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
