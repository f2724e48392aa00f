/*
 * Pairing-start request body holding a phone number plus an operating-system string fixed by the
 * constructor. Equality and hashing include both fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StartPairingRequest {

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("os")
    private final String os;

    public StartPairingRequest(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        // The os value is hard-wired, so two instances built here differ only by phone number.
        this.os = "Android";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartPairingRequest)) {
            return false;
        }
        StartPairingRequest startPairingRequest = (StartPairingRequest) obj;
        return Intrinsics.areEqual(this.phoneNumber, startPairingRequest.phoneNumber) && Intrinsics.areEqual(this.os, startPairingRequest.os);
    }

    @Override
    public int hashCode() {
        return (this.phoneNumber.hashCode() * 31) + this.os.hashCode();
    }

    @Override
    public String toString() {
        return "StartPairingRequest(phoneNumber=" + this.phoneNumber + ", os=" + this.os + ')';
    }
}
