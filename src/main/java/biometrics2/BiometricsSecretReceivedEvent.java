/*
 * Immutable event carrying one RSA-encrypted secret string. Equality, hash code and text form all
 * derive from that string alone, so two events with the same secret are equal and hash alike.
 */
package biometrics2;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricsSecretReceivedEvent {

    public final String rsaEncryptedSecret;

    /**
     * A null secret is rejected here, which lets hashCode call the string without a null check.
     */
    public BiometricsSecretReceivedEvent(String rsaEncryptedSecret) {

        Intrinsics.checkNotNullParameter(rsaEncryptedSecret, "rsaEncryptedSecret");
        this.rsaEncryptedSecret = rsaEncryptedSecret;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BiometricsSecretReceivedEvent)) {
            return false;
        }

        BiometricsSecretReceivedEvent other = (BiometricsSecretReceivedEvent)o;

        if (!Intrinsics.areEqual(rsaEncryptedSecret, other.rsaEncryptedSecret)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return rsaEncryptedSecret.hashCode();
    }

    @Override
    public final String toString() {

        // The text form contains the secret string itself.
        return "BiometricsSecretReceivedEvent(rsaEncryptedSecret=" + rsaEncryptedSecret + ')';
    }
}
