package com.alremex.bfi.wta.protocol.common;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;

/**
 * The 3-D Secure SDK's reader of its configuration, for one client (the SDK is not served: a plain stand-in that
 * keeps what it reads from).
 */
public class ConfReader {

    private final Context context;

    private final Wrapper wrapperSea;

    public ConfReader(Context context, Wrapper wrapperSea) {
        this.context = context;
        this.wrapperSea = wrapperSea;
    }
}
