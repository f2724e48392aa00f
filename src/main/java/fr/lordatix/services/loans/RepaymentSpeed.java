package fr.lordatix.services.loans;

import y8.b_2;

public enum RepaymentSpeed {
    @b_2("0")
    NORMAL(0),
    @b_2("1")
    RAPID(1),
    @b_2("2")
    ACCELERATED(2);

    /**
     * intValue is set explicitly, so reordering constants leaves each value unchanged.
     */
    private final int intValue;

    RepaymentSpeed(final int intValue) {
        this.intValue = intValue;
    }

    public final int getIntValue() {
        return intValue;
    }
}
