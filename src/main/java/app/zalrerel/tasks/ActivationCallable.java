/*
 * Wraps one of two activation calls on the shared enrollment object as an SdkCall, chosen by the
 * mode fixed at construction: mode 0 leads to initActivation with a null argument, and any other
 * mode cancels the activation. Each call reaches the enrollment through the wrapper returned by
 * getWrapper() on the held model, and also rewrites the static seed and counter fields of
 * ZalreRelState, which the other callables in this package update as well.
 */
package app.zalrerel.tasks;

import com.alremex.bfi.wta.high.client.Enrollment;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

import app.zalrerel.sdk.ZalreRelState;

import zu.h_2;

public final class ActivationCallable implements SdkResponseChecker.SdkCall {
    /**
     * Selects the operation in call(): 0 means initActivation, and every other value means
     * cancelActivation.
     */
    public final int mode;
    /**
     * Source of the wrapper, read again on every call() rather than cached in this object.
     */
    public final ThreeDSecureWrapperImpl model;

    public ActivationCallable(ThreeDSecureWrapperImpl threeDSecureWrapperImpl, int i) {
        this.mode = i;
        this.model = threeDSecureWrapperImpl;
    }

    @Override // fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker.SdkCall
    public final SdkCommonResponse call() {
        switch (this.mode) {
            case 0:
                ThreeDSecureWrapperImpl threeDSecureWrapperImpl = this.model;
                h_2.f(threeDSecureWrapperImpl, "this$0");
                // The wrapper holds the enrollment, authentication, configuration and other SDK
                // handles that these callables share.
                ZalreRelState wrapper = threeDSecureWrapperImpl.getWrapper();
                // obfuscation counters; the odd-parity paths end in throw null
                int i = ZalreRelState.seed + 123;
                ZalreRelState.counter = i % 128;
                if (i % 2 == 0) {
                    int i2 = ZalreRelState.seed + 77;
                    ZalreRelState.counter = i2 % 128;
                    Enrollment enrollment = wrapper.enrollment;
                    if (i2 % 2 != 0) {
                        enrollment.initActivation(null);
                        throw null;
                    }
                    SdkCommonResponse initActivation = enrollment.initActivation(null);
                    ZalreRelState.seed = (ZalreRelState.counter + 107) % 128;
                    return initActivation;
                }
                ZalreRelState.counter = (ZalreRelState.seed + 77) % 128;
                wrapper.enrollment.initActivation(null);
                throw null;
            default:
                ThreeDSecureWrapperImpl threeDSecureWrapperImpl2 = this.model;
                h_2.f(threeDSecureWrapperImpl2, "this$0");
                ZalreRelState wrapper2 = threeDSecureWrapperImpl2.getWrapper();
                ZalreRelState.seed = (ZalreRelState.counter + 61) % 128;
                // Non-zero modes return the SDK's cancel response directly; the static seed and
                // counter writes around it do not change what is returned.
                SdkCommonResponse cancelActivation = wrapper2.enrollment.cancelActivation();
                ZalreRelState.counter = (ZalreRelState.seed + 75) % 128;
                return cancelActivation;
        }
    }
}
