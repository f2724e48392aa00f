package com.alremex.bfi.wta.high.client;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;

/**
 * Stand-in for the 3-D Secure SDK's PIN change client (the SDK is not served; the app calls none of its own members).
 */
public class PinChange extends Client {

    public PinChange(Wrapper wrapperSea, Context context) {
        super(wrapperSea, context);
    }
}
