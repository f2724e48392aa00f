/*
 * Holds a required secret together with its signature as public final fields that callers read
 * directly. It has value equality over the pair.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SigningCredentialsRequest {

    public final String secret;

    public final String signature;

    /**
     * Both arguments must be non-null, which is why hashCode uses both without null guards.
     */
    public SigningCredentialsRequest(String secret, String signature) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.secret = secret;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SigningCredentialsRequest)) {
            return false;
        }
        SigningCredentialsRequest signingCredentialsRequest = (SigningCredentialsRequest) obj;
        return Intrinsics.areEqual(this.secret, signingCredentialsRequest.secret) && Intrinsics.areEqual(this.signature, signingCredentialsRequest.signature);
    }

    @Override
    public int hashCode() {
        // Secret hash times 31 plus the signature hash, so swapping the two strings usually
        // changes the result.
        return (this.secret.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "SigningCredentialsRequest(secret=" + this.secret + ", signature=" + this.signature + ')';
    }
}
