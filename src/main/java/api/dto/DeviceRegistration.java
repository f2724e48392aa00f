/*
 * Carries a device registration result read by Gson: four encrypted secret and token strings, a
 * BigDecimal amount limit, a biometrics flag and a ClientRole. Getters expose the four strings and
 * the flag. equals and hashCode combine all seven fields, and toString prints each of them in
 * declaration order.
 */
package api.dto;

import fr.lordatix.network.model.pairing.ClientRole;

import java.math.BigDecimal;

public final class DeviceRegistration {
    /**
     * The four encrypted values are kept exactly as the strings delivered in the JSON, and nothing
     * in this class decodes them.
     */
    @com.google.gson.annotations.SerializedName("encryptedAuthSecret")
    private String encryptedAuthSecret;
    @com.google.gson.annotations.SerializedName("encryptedAuthToken")
    private String encryptedAuthToken;
    @com.google.gson.annotations.SerializedName("encryptedBackgroundSecret")
    private String encryptedBackgroundSecret;
    @com.google.gson.annotations.SerializedName("encryptedBackgroundToken")
    private String encryptedBackgroundToken;
    @com.google.gson.annotations.SerializedName("amountLimit")
    private BigDecimal amountLimit;
    /**
     * Because this is a primitive, an absent key leaves it false, since Gson does not assign
     * fields missing from the JSON.
     */
    @com.google.gson.annotations.SerializedName("biometricsAllowed")
    private boolean biometricsAllowed;
    /**
     * equals compares this field with ==, so two objects match only when they hold the same
     * ClientRole instance.
     */
    @com.google.gson.annotations.SerializedName("clientRole")
    private ClientRole clientRole;

    public final boolean getBiometricsAllowed() {
        return this.biometricsAllowed;
    }

    public final String getEncryptedAuthSecret() {
        return this.encryptedAuthSecret;
    }

    public final String getEncryptedAuthToken() {
        return this.encryptedAuthToken;
    }

    public final String getEncryptedBackgroundSecret() {
        return this.encryptedBackgroundSecret;
    }

    public final String getEncryptedBackgroundToken() {
        return this.encryptedBackgroundToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceRegistration)) {
            return false;
        }

        final DeviceRegistration castedOther = (DeviceRegistration) other;
        // The four strings are compared in declaration order, then amountLimit, then the flag,
        // then the role. The method returns false at the first mismatch.
        if (!zu.h_2.a(this.encryptedAuthSecret, castedOther.encryptedAuthSecret)) {
            return false;
        }
        if (!zu.h_2.a(this.encryptedAuthToken, castedOther.encryptedAuthToken)) {
            return false;
        }
        if (!zu.h_2.a(this.encryptedBackgroundSecret, castedOther.encryptedBackgroundSecret)) {
            return false;
        }
        if (!zu.h_2.a(this.encryptedBackgroundToken, castedOther.encryptedBackgroundToken)) {
            return false;
        }
        if (!zu.h_2.a(this.amountLimit, castedOther.amountLimit)) {
            return false;
        }
        if (this.biometricsAllowed != castedOther.biometricsAllowed) {
            return false;
        }
        return this.clientRole == castedOther.clientRole;
    }

    @Override
    public final int hashCode() {
        // The coercedAtLeast variables are only running hash values. The chain starts from
        // encryptedAuthSecret, which is dereferenced and throws NullPointerException when null, as
        // does clientRole at the end.
        final int coercedAtLeast = this.encryptedAuthSecret.hashCode() * 31;
        final int coercedAtLeast2 = androidx.activity.q_2.d(this.encryptedAuthToken, coercedAtLeast, 31);
        final int coercedAtLeast3 = androidx.activity.q_2.d(this.encryptedBackgroundSecret, coercedAtLeast2, 31);
        final int coercedAtLeast4 = androidx.activity.q_2.d(this.encryptedBackgroundToken, coercedAtLeast3, 31);
        final int hashCode = androidx.activity.f_2.d(this.amountLimit, coercedAtLeast4, 31);
        // biometricsAllowed adds 1 or 0 before the last multiply. With a running value of 10, the
        // flag set and a role hash of 4, the result is (10+1)*31+4 = 345.
        return (hashCode + (this.biometricsAllowed ? 1 : 0)) * 31 + this.clientRole.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is RegisterDeviceResponse.
        final StringBuilder stringBuilder = new StringBuilder("RegisterDeviceResponse(encryptedAuthSecret=");
        stringBuilder.append(this.encryptedAuthSecret);
        stringBuilder.append(", encryptedAuthToken=");
        stringBuilder.append(this.encryptedAuthToken);
        stringBuilder.append(", encryptedBackgroundSecret=");
        stringBuilder.append(this.encryptedBackgroundSecret);
        stringBuilder.append(", encryptedBackgroundToken=");
        stringBuilder.append(this.encryptedBackgroundToken);
        stringBuilder.append(", amountLimit=");
        stringBuilder.append(this.amountLimit);
        stringBuilder.append(", biometricsAllowed=");
        stringBuilder.append(this.biometricsAllowed);
        stringBuilder.append(", clientRole=");
        stringBuilder.append(this.clientRole);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
