package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.UnregisterAFActionRequestObject;

/**
 * The body of the request that unregisters a biometric authentication factor.
 */
public class UnregisterAFActionRequest {

    private UnregisterAFActionRequestObject unregisterAFAction;

    public UnregisterAFActionRequestObject getUnregisterAFAction() {
        return unregisterAFAction;
    }

    public void setUnregisterAFAction(UnregisterAFActionRequestObject unregisterAFAction) {
        this.unregisterAFAction = unregisterAFAction;
    }
}
