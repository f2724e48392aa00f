package com.alremex.bfi.wta.protocol.network.ta;

/**
 * The Retrofit interface of the 3-D Secure SDK's vendor server (not served; no call of it is made by the app).
 */
public interface TaApi {
}
