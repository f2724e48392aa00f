/*
 * Pairs an AuthType method with optional RsaAuthDataResponse data in a holder whose fields are
 * final. The constructor requires method to be present, which lets hashCode dereference it, while
 * rsaData may stay null.
 */
package api.dto;

import fr.lordatix.network.RsaAuthDataResponse;
import fr.lordatix.core.auth.AuthType;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RsaAuthContainerResponse {
    @SerializedName("method")
    private final AuthType method;
    @SerializedName("rsaData")
    private final RsaAuthDataResponse rsaData;

    public RsaAuthContainerResponse(AuthType method, RsaAuthDataResponse rsaData) {
        // Kotlin's check throws, naming the parameter "method", when null is passed, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
        this.rsaData = rsaData;
    }

    public final AuthType getMethod() {
        return this.method;
    }

    public final RsaAuthDataResponse getRsaData() {
        return this.rsaData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RsaAuthContainerResponse)) {
            return false;
        }
        RsaAuthContainerResponse other = (RsaAuthContainerResponse) obj;
        
        // Compares methods by reference with != rather than equals, so only the identical AuthType
        // instance matches.
        if (this.method != other.method) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.rsaData, other.rsaData)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.method.hashCode();
        // A null rsaData adds 0, so a container with no data hashes to 31 times the method's hash.
        int result2 = (31 * result) + ((this.rsaData == null ? 0 : this.rsaData.hashCode()));
        return result2;
    }

    @Override
    public final String toString() {
        return "RsaAuthContainerResponse(method=" + this.method + ", rsaData=" + this.rsaData + ")";
    }
}
