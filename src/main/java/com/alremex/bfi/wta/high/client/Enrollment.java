package com.alremex.bfi.wta.high.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.common.SdkActivationCallbackRequest;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkProfile;
import com.alremex.bfi.wta.protocol.common.SdkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the 3-D Secure SDK's enrollment client (the SDK and the vendor's server are not served): it starts,
 * completes and cancels the activation of this device's profile, kept by {@link Configuration}.
 */
public class Enrollment extends Client {

    private Configuration configuration;

    public Enrollment(Wrapper wrapperSea, Context context) {
        super(wrapperSea, context);
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    /** A new profile with a SEA id and random id, waiting for its activation data. */
    public SdkCommonResponse initActivation(List<SdkRequest<?>> requests) {
        configuration.profile = new SdkProfile(UUID.randomUUID().toString(), "ENROLLMENT_WAITING");
        configuration.randomId = UUID.randomUUID().toString();
        return new SdkCommonResponse("00", "OK");
    }

    public SdkCommonResponse pushActivationData(String activationData, String challenge) {
        if (configuration.profile == null || !isValidData(activationData) || !isValidData(challenge)) {
            return new SdkCommonResponse("86", "INVALID_PARAMS");
        }
        SdkCommonResponse response = new SdkCommonResponse("00", "OK");
        response.setSdkDataResponseList(new ArrayList<>());
        return response;
    }

    /**
     * Activates the waiting profile and tells the callback among the requests, on the main thread once this call has
     * returned, as the SDK tells it when its server has confirmed.
     */
    public SdkCommonResponse activate(List<SdkRequest<?>> requests) {
        SdkProfile profile = configuration.profile;
        if (profile == null) {
            return new SdkCommonResponse("10", "ACTIVATION_REQUIRED");
        }
        profile.setStatus("ACTIVATED");
        for (SdkRequest<?> request : requests) {
            if (request instanceof SdkActivationCallbackRequest) {
                TAActivationCallback callback = ((SdkActivationCallbackRequest) request).getValue();
                new Handler(Looper.getMainLooper()).post(() -> callback.onActivationSuccess(new ArrayList<>()));
            }
        }
        return new SdkCommonResponse("00", "OK");
    }

    public SdkCommonResponse cancelActivation() {
        configuration.profile = null;
        configuration.randomId = null;
        return new SdkCommonResponse("00", "OK");
    }
}
