/*
 * Adapts two list-taking SDK requests to SdkCall, chosen by mode: mode 0 passes the list to the
 * enrollment's activate, and any other mode passes it to the authentication client's refuse. Both
 * paths use the same requestList field, so a caller building a refusal supplies its items through
 * that one slot. Like the other callables, it fetches the wrapper from the model on each call and
 * updates the ZalreRelState static fields around the SDK call.
 */
package app.zalrerel.tasks;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

import java.util.List;

import app.zalrerel.sdk.ZalreRelState;

import zu.h_2;

public final class ActivationRequestCallable implements SdkResponseChecker.SdkCall {
    public final int mode;
    public final ThreeDSecureWrapperImpl model;
    /**
     * Forwarded unchanged to the SDK; the raw List fixes no element type, so the caller must
     * supply whatever activate or refuse expects.
     */
    public final List requestList;

    public ActivationRequestCallable(ThreeDSecureWrapperImpl threeDSecureWrapperImpl, List list, int i) {
        this.mode = i;
        this.model = threeDSecureWrapperImpl;
        this.requestList = list;
    }

    @Override // fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker.SdkCall
    public final SdkCommonResponse call() {
        switch (this.mode) {
            case 0:
                ThreeDSecureWrapperImpl threeDSecureWrapperImpl = this.model;
                List list = this.requestList;
                h_2.f(threeDSecureWrapperImpl, "this$0");
                h_2.f(list, "$requestList");
                ZalreRelState wrapper = threeDSecureWrapperImpl.getWrapper();
                int i = ZalreRelState.seed + 35;
                ZalreRelState.counter = i % 128;
                // The activation request is issued before the parity checks that follow, so the
                // SDK call has already been made by the time they run.
                SdkCommonResponse activate = wrapper.enrollment.activate(list);
                if (i % 2 != 0) {
                    // obfuscation trap: always throws ArithmeticException when reached
                    int i2 = 61 / 0;
                }
                int i3 = ZalreRelState.seed + 73;
                ZalreRelState.counter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return activate;
            default:
                ThreeDSecureWrapperImpl threeDSecureWrapperImpl2 = this.model;
                List list2 = this.requestList;
                h_2.f(threeDSecureWrapperImpl2, "this$0");
                h_2.f(list2, "$request");
                ZalreRelState wrapper2 = threeDSecureWrapperImpl2.getWrapper();
                ZalreRelState.seed = (ZalreRelState.counter + 97) % 128;
                // The refusal goes through the authentication client rather than the enrollment
                // used by mode 0.
                SdkCommonResponse refuse = wrapper2.authentication.refuse(list2);
                ZalreRelState.seed = (ZalreRelState.counter + 35) % 128;
                return refuse;
        }
    }
}
