package fr.lordatix.core.auth;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Container for authentication data. Holds the selected auth method and its
 * respective authorization data.
 */
public class AuthContainer implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 6472341499513376161L;

    /** The Authentication method used. */
    @SerializedName(alternate = "method", value = "Method")
    private AuthType mMethod;

    /** The TAN data. */
    @SerializedName(alternate = "tanData", value = "TanData")
    private TANAuthData mTanData;

    /** The SMS data. */
    @SerializedName(alternate = "smsData", value = "SmsData")
    private SMSAuthData mSmsData;

    /** The RSA data. */
    @SerializedName(alternate = "rsaData", value = "RsaData")
    private RSAAuthData mRsaData;

    /**
     * Default initialisation.
     */
    public AuthContainer() {
        // Defaults to RSA, the only method RsaSigner accepts. All auth data fields start null.
        mMethod = AuthType.RSA;
    }

    /**
     * Instantiates a new auth container.
     *
     * @param type
     *            the type
     */
    public AuthContainer(final AuthType type) {
        mMethod = type;
    }

    /**
     * Gets method.
     *
     * @return the method
     */
    public final AuthType getMethod() {
        return mMethod;
    }

    /**
     * Gets rsa data.
     *
     * @return RSAAuthData
     */
    public final RSAAuthData getRsaData() {
        return mRsaData;
    }

    /**
     * Check if authorizable.
     *
     * @return true, if is authorizable
     */
    public final boolean isAuthorizable() {
        // Only NONE is rejected, so TAN, SMS, NOTSUPPORTED and even a null method count as
        // authorizable.
        return mMethod != AuthType.NONE;
    }

    /**
     * Sets method.
     *
     * @param method
     *            the new method
     */
    public void setMethod(final AuthType method) {
        this.mMethod = method;
    }

    /**
     * Sets rsa data.
     *
     * @param rsaData
     *            the new rsa data
     */
    public void setRsaData(final RSAAuthData rsaData) {
        this.mRsaData = rsaData;
    }

    /**
     * Compares the method and all auth data.
     *
     * @param obj
     *            the obj
     * @return true, if successful
     */
    @Override
    public boolean equals(final Object obj) {
        // Requires the exact same class and compares the method plus all three data objects. Keep
        // in step with hashCode, which hashes the same four fields.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final AuthContainer that = (AuthContainer) obj;
        // TANAuthData and SMSAuthData do not override equals, so those two fields compare by
        // identity, not by content.
        return mMethod == that.mMethod && Objects.equals(mTanData, that.mTanData)
                && Objects.equals(mSmsData, that.mSmsData) && Objects.equals(mRsaData, that.mRsaData);
    }

    /**
     * Sets sms data.
     *
     * @param smsData
     *            the new sms data
     */
    public void setSmsData(final SMSAuthData smsData) {
        this.mSmsData = smsData;
    }

    /**
     * Sets tan data.
     *
     * @param tanData
     *            the new tan data
     */
    public void setTanData(final TANAuthData tanData) {
        this.mTanData = tanData;
    }

    /**
     * Method to hashcode container object.
     *
     * @return the int
     */
    @Override
    public int hashCode() {
        return Objects.hash(mMethod, mTanData, mSmsData, mRsaData);
    }

    /**
     * To String.
     *
     * @return the string
     */
    @Override
    public String toString() {
        return "AuthContainer{mMethod=" + mMethod + ", mTanData=" + mTanData + ", mSmsData=" + mSmsData + ", mRsaData="
                + mRsaData + '}';
    }

}
