/*
 * Pairs a transaction context's id with its payload and its keyed details; all three are fixed at
 * construction, and the details list is stored as the reference given, so a caller can still
 * change it through getSdkMetaContextList.
 */
package com.alremex.bfi.wta.protocol.common;

import java.util.List;

/**
 * The context of a transaction to confirm: its id, its payload and its details.
 */
public class SdkContext {

    private final String contextId;

    private final String context;

    private final List<SdkMetaContext> sdkMetaContextList;

    public SdkContext(String contextId, String context, List<SdkMetaContext> sdkMetaContextList) {
        this.contextId = contextId;
        this.context = context;
        this.sdkMetaContextList = sdkMetaContextList;
    }

    public String getContextId() {
        return contextId;
    }

    public String getContext() {
        return context;
    }

    public List<SdkMetaContext> getSdkMetaContextList() {
        return sdkMetaContextList;
    }
}
