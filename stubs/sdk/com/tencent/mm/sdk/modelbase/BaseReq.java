// Stand-in for the WeChat SDK's request base (com.tencent.mm.sdk.modelbase.BaseReq): the SDK is
// served by no registry.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
