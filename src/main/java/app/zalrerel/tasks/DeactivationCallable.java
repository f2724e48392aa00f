/*
 * Wraps a single SDK deactivation as an SdkCall: it fetches the wrapper from the model, updates
 * the static counter, and returns the response of the configuration's deactivate.
 */
package app.zalrerel.tasks;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

import app.zalrerel.sdk.ZalreRelState;

import zu.h_2;

public final class DeactivationCallable implements SdkResponseChecker.SdkCall {
    public final ThreeDSecureWrapperImpl model;

    public DeactivationCallable(ThreeDSecureWrapperImpl threeDSecureWrapperImpl) {
        this.model = threeDSecureWrapperImpl;
    }

    @Override // fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker.SdkCall
    public final SdkCommonResponse call() {
        ThreeDSecureWrapperImpl threeDSecureWrapperImpl = this.model;
        h_2.f(threeDSecureWrapperImpl, "this$0");
        ZalreRelState wrapper = threeDSecureWrapperImpl.getWrapper();
        ZalreRelState.counter = (ZalreRelState.seed + 47) % 128;
        // Both flags are passed as true; their meaning is defined by the SDK's deactivate
        // signature.
        return wrapper.configuration.deactivate(true, true);
    }
}
