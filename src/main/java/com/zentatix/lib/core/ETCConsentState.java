package com.zentatix.lib.core;

/** Whether the user's consent is known, and if so whether tracking is allowed. */
public enum ETCConsentState {
    WAITING_FOR_CONSENT,
    ENABLED,
    DISABLED
}
