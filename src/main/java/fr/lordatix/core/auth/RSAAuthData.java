package fr.lordatix.core.auth;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Data container for RSA-based authentication. Stores challenge, signature,
 * secret, and transaction counter.
 */
public class RSAAuthData extends AbstractAuthData implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 6472341499513376161L;

    /** The Signature. */
    @SerializedName(alternate = "signature", value = "Signature")
    private String mSignature;

    /** The Server challenge. */
    @SerializedName(alternate = "serverChallenge", value = "ServerChallenge")
    private String mServerChallenge;

    /** The secret. */
    @SerializedName(alternate = "secret", value = "Secret")
    private String mSecret;

    /** The transaction counter. */
    @SerializedName(alternate = "transCounter", value = "TransCounter")
    private int mTransCounter;

    /**
     * Instantiates a new RSA auth data.
     */
    public RSAAuthData() {
        // Replaces the NOTSUPPORTED type set by the superclass constructor.
        setType(AuthType.RSA);
    }

    /**
     * Gets secret.
     *
     * @return the secret
     */
    public final String getSecret() {
        return mSecret;
    }

    /**
     * Gets server challenge.
     *
     * @return the server challenge
     */
    public final String getServerChallenge() {
        return mServerChallenge;
    }

    /**
     * equals compatible.
     *
     * @param obj
     *            another object
     * @return boolean true if equals
     */
    @Override
    public final boolean equals(final Object obj) {
        // Compares only the four fields declared here; the inherited type and date are ignored, so
        // instances differing only in date are equal.
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance is never equal to an
        // RSAAuthData.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final RSAAuthData that = (RSAAuthData) obj;
        // Must stay consistent with hashCode, which hashes the same four fields.
        return mTransCounter == that.mTransCounter && Objects.equals(mSignature, that.mSignature)
                && Objects.equals(mServerChallenge, that.mServerChallenge) && Objects.equals(mSecret, that.mSecret);
    }

    /**
     * Gets signature.
     *
     * @return the signature
     */
    public final String getSignature() {
        return mSignature;
    }

    /**
     * Gets transaction counter.
     *
     * @return the trans counter
     */
    public final int getTransCounter() {
        // Zero when never set.
        return mTransCounter;
    }

    /**
     * Sets secret.
     *
     * @param secret
     *            the new secret
     */
    public void setSecret(final String secret) {
        this.mSecret = secret;
    }

    /**
     * hashCode for same properties compare.
     *
     * @return the int
     */
    @Override
    public final int hashCode() {
        // Uses the same fields as equals; adding a field to one means adding it to the other.
        return Objects.hash(mSignature, mServerChallenge, mSecret, mTransCounter);
    }

    /**
     * Sets server challenge.
     *
     * @param serverChallenge
     *            the new server challenge
     */
    public void setServerChallenge(final String serverChallenge) {
        this.mServerChallenge = serverChallenge;
    }

    /**
     * Sets signature.
     *
     * @param signature
     *            the new signature
     */
    public void setSignature(final String signature) {
        this.mSignature = signature;
    }

    /**
     * Sets transaction counter.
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
        return "RSAAuthData{mSignature='" + mSignature + '\'' + ", mServerChallenge='" + mServerChallenge + '\''
                + ", mSecret='" + mSecret + '\'' + ", mTransCounter=" + mTransCounter + '}';
    }

}
