package com.zentatix.lib.consent;

/**
 * A consent decision as it is saved: its text is the stored value.
 */
public enum ETCConsentType {
    TC_CONSENT_REFUSED(0),
    TC_CONSENT_ACCEPTED(1),
    TC_CONSENT_MANDATORY(2),
    TC_CONSENT_MANDATORY_ACCEPT(3);

    private final int value;

    ETCConsentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
