package fr.lordatix.core.auth;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Data container for SMS-based authentication. Holds the transaction counter
 * and SMS code.
 */
public class SMSAuthData extends AbstractAuthData implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 6472341499513376161L;

    /** The transaction counter. */
    @SerializedName("TransCounter")
    private int mTransCounter;

    /** The code. */
    @SerializedName("Code")
    private String mCode;

    /**
     * Instantiates a new SMS auth data.
     */
    public SMSAuthData() {
        // Replaces the NOTSUPPORTED type set by the superclass constructor.
        setType(AuthType.SMS);
    }

    /**
     * Sets code.
     *
     * @param code
     *            the new code
     */
    public void setCode(final String code) {
        this.mCode = code;
    }

    /**
     * Sets trans counter.
     *
     * @param transCounter
     *            the new trans counter
     */
    public void setTransCounter(final int transCounter) {
        this.mTransCounter = transCounter;
    }

    /**
     * to String method.
     *
     * @return the string
     */
    @Override
    public final String toString() {
        // Returns only the code, or null when it was never set; the counter, type and date are
        // left out.
        return mCode;
    }

}
