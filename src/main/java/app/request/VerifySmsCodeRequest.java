/*
 * Wraps one required SMS code string as a request body under the JSON key code, and compares,
 * hashes and prints instances by that value alone.
 */
package app.request;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VerifySmsCodeRequest {
    @SerializedName("code")
    private final String code;

    public VerifySmsCodeRequest(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifySmsCodeRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((VerifySmsCodeRequest) obj).code);
    }

    @Override
    public final int hashCode() {
        // No null branch is needed, because the constructor rejects a null code and every instance
        // therefore holds a non-null value.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("VerifySmsCodeRequest(code="), this.code, ')');
    }
}
