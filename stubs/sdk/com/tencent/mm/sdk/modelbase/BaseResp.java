// Stand-in for the WeChat SDK's response base (com.tencent.mm.sdk.modelbase.BaseResp): the SDK is
// served by no registry. errCode 0 = paid, -2 = the user cancelled, other = failed.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
