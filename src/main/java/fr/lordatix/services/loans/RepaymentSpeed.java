package fr.lordatix.services.loans;

import com.google.gson.annotations.SerializedName;

/**
 * Repayment speeds with int codes, written by Gson as the strings "0" to "2".
 */
public enum RepaymentSpeed {
    @SerializedName("0")
    NORMAL(0),
    @SerializedName("1")
    RAPID(1),
    @SerializedName("2")
    ACCELERATED(2);

    private final int intValue;

    RepaymentSpeed(final int intValue) {
        this.intValue = intValue;
    }

    /**
     * Returns the code given in the constructor, e.g. 1 for RAPID.
     */
    public final int getIntValue() {
        return intValue;
    }
}
