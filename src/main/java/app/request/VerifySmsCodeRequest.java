package app.request;

import androidx.activity.f_2;
import json.JsonFieldName;
import util.Checks;

public final class VerifySmsCodeRequest {
    @JsonFieldName("code")
    private final String code;

    /**
     * code is required; this check lets hashCode call code.hashCode() without a null test.
     */
    public VerifySmsCodeRequest(String code) {
        Checks.notNullParameter(code, "code");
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
        return Checks.areEqual(this.code, ((VerifySmsCodeRequest) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("VerifySmsCodeRequest(code="), this.code, ')');
    }
}
