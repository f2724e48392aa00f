/*
 * Wraps one of two authentication requests on the wrapper's state object as an SdkCall. Kind 0
 * accepts the request list, and any other kind fetches transactions for it. Each branch rewrites
 * the shared static counters on ZalreRelState modulo 128 before and after the SDK call.
 */
package app.zalrerel.tasks;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import app.zalrerel.sdk.ZalreRelState;

import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker.SdkCall;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;

import java.util.List;

import zu.h_2;

public final class SdkTransactionTask implements SdkCall {

    public final int kind;

    public final ThreeDSecureWrapperImpl caller;

    public final List request;

    public SdkTransactionTask(ThreeDSecureWrapperImpl caller, List request, int kind) {
        this.kind = kind;
        this.caller = caller;
        this.request = request;
    }

    @Override
    public final SdkCommonResponse call() {
        int currentKind = this.kind;
        List request = this.request;
        ThreeDSecureWrapperImpl client = this.caller;
        switch (currentKind) {
            // Listed first, but it still matches only kinds other than 0. Both writes set
            // stepCounter from branchCounter + 67, so the second one repeats the first unless
            // branchCounter changed in between.
            default: {
                h_2.f(client, "this$0");
                h_2.f(request, "$request");
                ZalreRelState wrapper = client.getWrapper();
                int step = ZalreRelState.branchCounter + 67;
                ZalreRelState.stepCounter = step % 128;
                int parity = step % 2;
                SdkCommonResponse transactions = wrapper.authentication.getTransactions(request);
                int nextStep = ZalreRelState.branchCounter + 67;
                ZalreRelState.stepCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return transactions;
            }
            case 0: {
                h_2.f(client, "this$0");
                h_2.f(request, "$request");
                ZalreRelState wrapper = client.getWrapper();
                int step = ZalreRelState.stepCounter + 59;
                // A stepCounter of 100 gives 159, so branchCounter becomes 31. Afterwards
                // stepCounter is set from branchCounter + 113, here 144 % 128 = 16.
                ZalreRelState.branchCounter = step % 128;
                int parity = step % 2;
                SdkCommonResponse accept = wrapper.authentication.accept(request);
                int nextStep = ZalreRelState.branchCounter + 113;
                ZalreRelState.stepCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return accept;
            }
        }
    }
}
