package com.talnora.fpl.ita.secu.bw.client.safe.dictionnaries;

/**
 * Safe type.
 */
public enum SafeType {
    /**
     * Safe based on FPL fingerprints.
     */
    @Deprecated
    FINGERPTINTS_KEYSTORE_BASED_SAFE(0),
    /**
     * Safe based on FPL seeds.
     */
    SEED_KEYSTORE_BASED_SAFE(1);

    private int code;

    SafeType(int code) {
        this.code = code;
    }

    /**
     * Get an integer representing the safe type.
     * @return The safe type code.
     */
    public final int getCode() {
        return this.code;
    }
}
