/*
 * One-field request body whose value Gson writes under the JSON key "clientPassword". Equality and
 * hashing go by that value alone.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NewIbPasswordRequest {

    /**
     * The Java name differs from the wire name "clientPassword".
     */
    @SerializedName("clientPassword")
    private final String newIbPassword;

    public NewIbPasswordRequest(String newIbPassword) {
        Intrinsics.checkNotNullParameter(newIbPassword, "newIbPassword");
        this.newIbPassword = newIbPassword;
    }

    /**
     * This is the only accessor the class offers; the value cannot change after construction.
     */
    public final String getNewIbPassword() {
        return this.newIbPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewIbPasswordRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.newIbPassword, ((NewIbPasswordRequest) obj).newIbPassword);
    }

    @Override
    public int hashCode() {
        return this.newIbPassword.hashCode();
    }

    @Override
    public String toString() {
        return "NewIbPasswordRequest(newIbPassword=" + this.newIbPassword + ')';
    }
}
