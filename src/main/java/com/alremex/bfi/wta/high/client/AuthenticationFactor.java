package com.alremex.bfi.wta.high.client;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.common.ConfigurationData;
import com.alremex.bfi.wta.protocol.network.ta.TaService;
import com.ta.android.network.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 3-D Secure SDK's authentication factor client (the SDK is not served): it hands its configuration
 * and service on to the factor clients that it holds.
 */
public class AuthenticationFactor extends Client {

    private final Network network;

    private final List<Client> children = new ArrayList<>();

    public AuthenticationFactor(Wrapper wrapperSea, Context context, Network network) {
        super(wrapperSea, context);
        this.network = network;
    }

    public void setConfigurationDataForChildren(ConfigurationData configurationData) {
        for (Client child : children) {
            child.setConfigurationData(configurationData);
        }
    }

    public void setTaServiceForChildren(TaService taService) {
        for (Client child : children) {
            child.setTaService(taService);
        }
    }
}
