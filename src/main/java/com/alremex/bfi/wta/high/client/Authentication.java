package com.alremex.bfi.wta.high.client;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 3-D Secure SDK's authentication client (the SDK and the vendor's server, which sends the
 * transactions to confirm, are not served): no transaction is pending, so there is no context to accept or refuse.
 */
public class Authentication extends Client {

    public Authentication(Wrapper wrapperSea, Context context) {
        super(wrapperSea, context);
    }

    public SdkCommonResponse getTransactions(List<SdkRequest<?>> requests) {
        SdkCommonResponse response = new SdkCommonResponse("00", "OK");
        response.setSdkTransactionInfosList(new ArrayList<>());
        return response;
    }

    public SdkCommonResponse getContexts(List<SdkRequest<?>> requests) {
        return noContext();
    }

    public SdkCommonResponse accept(List<SdkRequest<?>> requests) {
        return noContext();
    }

    public SdkCommonResponse refuse(List<SdkRequest<?>> requests) {
        return noContext();
    }

    private static SdkCommonResponse noContext() {
        return new SdkCommonResponse("SEA_P_GCL_02", "NO_CONTEXT");
    }
}
