/*
 * Wraps one of two SDK requests as an SdkCall on the state object that ThreeDSecureWrapperImpl
 * returns. Kind 0 asks the configuration to retrieve SSE info for the list, and any other kind
 * asks authentication for contexts. Around each call the branch rewrites the static stepCounter or
 * branchCounter on ZalreRelState modulo 128. Those counters are static, so every instance on every
 * thread reads and writes the same two values.
 */
package app.zalrerel.tasks;

import com.alremex.bfi.wta.high.client.Authentication;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import app.zalrerel.sdk.ZalreRelState;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker.SdkCall;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

import java.util.List;

import zu.h_2;

public final class SdkRequestTask implements SdkCall {

    /**
     * 0 selects the SSE info retrieval; any other value selects the contexts request.
     */
    public final int kind;

    public final ThreeDSecureWrapperImpl caller;

    /**
     * Handed unchanged to whichever SDK method the kind selects.
     */
    public final List requestList;

    public SdkRequestTask(ThreeDSecureWrapperImpl caller, List requestList, int kind) {
        this.kind = kind;
        this.caller = caller;
        this.requestList = requestList;
    }

    @Override
    public final SdkCommonResponse call() {
        int currentKind = this.kind;
        List requestList = this.requestList;
        ThreeDSecureWrapperImpl client = this.caller;
        switch (currentKind) {
            case 0: {
                h_2.f(client, "this$0");
                h_2.f(requestList, "$sdkDataRequestList");
                ZalreRelState wrapper = client.getWrapper();
                // The static counters on ZalreRelState are written before the SDK call, so they
                // change even when that call throws.
                int step = ZalreRelState.stepCounter + 83;
                // For example, a stepCounter of 50 gives 133, so branchCounter becomes 5.
                ZalreRelState.branchCounter = step % 128;
                int parity = step % 2;
                SdkCommonResponse retrieveSSEInfo = wrapper.configuration.retrieveSSEInfo(requestList);
                int nextStep = ZalreRelState.stepCounter + 71;
                ZalreRelState.branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return retrieveSSEInfo;
            }
            default: {
                h_2.f(client, "this$0");
                h_2.f(requestList, "$request");
                ZalreRelState wrapper = client.getWrapper();
                // The roles are swapped here: branchCounter is read and stepCounter is written, so
                // a branchCounter of 125 gives 132 and stepCounter becomes 4.
                int step = ZalreRelState.branchCounter + 7;
                ZalreRelState.stepCounter = step % 128;
                int parity = step % 2;
                Authentication authentication = wrapper.authentication;
                if (parity == 0) {
                    authentication.getContexts(requestList);
                    throw null;
                }
                SdkCommonResponse contexts = authentication.getContexts(requestList);
                // After the call, stepCounter is rewritten from branchCounter + 1, replacing the
                // value set before the call.
                int nextStep = ZalreRelState.branchCounter + 1;
                ZalreRelState.stepCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return contexts;
            }
        }
    }
}
