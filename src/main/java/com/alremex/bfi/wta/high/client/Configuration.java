package com.alremex.bfi.wta.high.client;

import android.content.Context;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.alremex.bfi.wta.protocol.common.SdkProfile;
import com.alremex.bfi.wta.protocol.common.SdkRequest;
import com.alremex.bfi.wta.protocol.common.SdkTerminalInformation;
import com.ta.android.network.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the 3-D Secure SDK's configuration client (the SDK and the vendor's server that it enrolls devices at
 * are not served). It keeps this device's one profile in memory: none until an activation starts.
 */
public class Configuration extends Client {

    private final Network network;

    private final PinChange pinChange;

    SdkProfile profile;

    String randomId;

    public Configuration(Wrapper wrapperSea, Context context, Network network, PinChange pinChange) {
        super(wrapperSea, context);
        this.network = network;
        this.pinChange = pinChange;
    }

    /** "00" when this device holds a profile, else "10" ACTIVATION_REQUIRED. */
    public SdkCommonResponse checkSDK(String propertiesFile) {
        return profile != null ? new SdkCommonResponse("00", "OK")
                : new SdkCommonResponse("10", "ACTIVATION_REQUIRED");
    }

    public SdkCommonResponse getProfiles() {
        SdkCommonResponse response = new SdkCommonResponse("00", "OK");
        response.setSdkProfileList(profile == null ? new ArrayList<>() : Collections.singletonList(profile));
        return response;
    }

    /** The SEA id of the profile being activated, with this terminal's information. */
    public SdkCommonResponse retrieveSSEInfo(List<SdkRequest<?>> requests) {
        SdkCommonResponse response = new SdkCommonResponse("00", "OK");
        List<SdkDataResponse> data = new ArrayList<>();
        if (profile != null) {
            data.add(new SdkDataResponse("seaId", profile.getSeaId()));
        }
        response.setSdkDataResponseList(data);
        response.setSeaTerminalInformation(new SdkTerminalInformation(context.getPackageName(), "1", randomId));
        return response;
    }

    public SdkCommonResponse deactivate(boolean local, boolean remote) {
        profile = null;
        randomId = null;
        return new SdkCommonResponse("00", "OK");
    }
}
