package com.ta.android.manager;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.ta.android.network.Network;

/**
 * Stand-in for the security SDK's configuration manager (not served; the app only creates it beside its clients).
 */
public class ConfigurationManager {

    private final Wrapper wrapperSea;

    private final Context context;

    private final Network network;

    public ConfigurationManager(Wrapper wrapperSea, Context context, Network network) {
        this.wrapperSea = wrapperSea;
        this.context = context;
        this.network = network;
    }
}
