package com.ta.android.network;

import com.alremex.bfi.wta.protocol.network.ta.TaService;

import okhttp3.Interceptor;

/**
 * Stand-in for the security SDK's network layer (not served; the vendor's server that it talks to cannot be had): it
 * holds the SDK's service and gives its HTTP client an interceptor that sends each request on as it is.
 */
public class Network {

    private TaService taService;

    public void setTaService(TaService taService) {
        this.taService = taService;
    }

    public Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
