package com.ta.android.network;

import com.alremex.bfi.wta.protocol.network.ta.TaService;
import com.alremex.bfi.wta.protocol.request.OOB.Objects.UnregisterAFActionRequestObject;
import com.alremex.bfi.wta.protocol.request.OOB.containers.UnregisterAFActionRequest;

import okhttp3.Interceptor;

/**
 * Stand-in for the security SDK's network layer (not served; the vendor's server that it talks to cannot be had): it
 * holds the SDK's service and gives its HTTP client an interceptor that sends each request on as it is. The server
 * holds no biometric factor here, so unregistering one only checks that the request is whole.
 */
public class Network {

    private TaService taService;

    public void setTaService(TaService taService) {
        this.taService = taService;
    }

    public Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }

    public void unregister(UnregisterAFActionRequest request) {
        UnregisterAFActionRequestObject action = request.getUnregisterAFAction();
        if (action == null || action.getSeaId() == null || action.getSignature() == null) {
            throw new IllegalArgumentException("Incomplete unregister request");
        }
    }
}
