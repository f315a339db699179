// Stand-in for the WeChat SDK's payment response (com.tencent.mm.sdk.modelpay.PayResp): the SDK is
// served by no registry. The stand-in only ever answers with it unpaid (errCode -2).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
