package fr.lordatix.core.auth;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Data container for TAN-based authentication. Contains card number, code
 * sequence, and transaction code.
 */
public class TANAuthData extends AbstractAuthData implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 6472341499513376161L;

    /** The card number. */
    @SerializedName("CardNo")
    private String mCardNo;

    /** The code sequence. */
    @SerializedName("CodeSeq")
    private int mCodeSeq;

    /** The code. */
    @SerializedName("Code")
    private String mCode;

    /**
     * Instantiates a new TAN auth data.
     */
    public TANAuthData() {
        // Replaces the NOTSUPPORTED type set by the superclass constructor.
        setType(AuthType.TAN);
    }

    /**
     * Sets card no.
     *
     * @param cardNo
     *            the new card no
     */
    public void setCardNo(final String cardNo) {
        this.mCardNo = cardNo;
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
     * Sets code seq.
     *
     * @param feat
     *            the new code seq
     */
    public void setCodeSeq(final int feat) {
        // The parameter feat is stored as the code sequence.
        this.mCodeSeq = feat;
    }

    /**
     * to String method.
     *
     * @return the string
     */
    @Override
    public final String toString() {
        // Returns only the code, or null when unset; card number and sequence are left out.
        return mCode;
    }

}
