/*
 * Wraps the single status string of an email verification reply, and equality, hashing and text
 * output depend on that string alone.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EmailVerificationResponse {

    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailVerificationResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((EmailVerificationResponse) other).status);
    }

    /**
     * Returns the status string's own hash, so a null status throws here while equals still
     * accepts it.
     */
    public int hashCode() {
        return this.status.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("EmailVerificationResponse(status="), this.status, ')');
    }
}
