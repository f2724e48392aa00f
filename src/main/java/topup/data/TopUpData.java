/*
 * Immutable pair of a redirection URL and the body to send with it, with value equality, hashing
 * and printing over both strings.
 */
package topup.data;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpData {

    public final String redirectionUrl;
    public final String redirectionBody;

    public TopUpData(String redirectionUrl, String redirectionBody) {
        // Both strings must be non-null, which hashCode relies on when it calls hashCode on them
        // directly.
        Intrinsics.checkNotNullParameter(redirectionUrl, "redirectionUrl");
        Intrinsics.checkNotNullParameter(redirectionBody, "redirectionBody");
        this.redirectionUrl = redirectionUrl;
        this.redirectionBody = redirectionBody;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpData)) {
            return false;
        }

        TopUpData that = (TopUpData) other;

        if (!Intrinsics.areEqual(redirectionUrl, that.redirectionUrl)) {
            return false;
        }
        return Intrinsics.areEqual(redirectionBody, that.redirectionBody);
    }

    @Override
    public int hashCode() {
        int result = redirectionUrl.hashCode();
        // Order matters: strings hashing to 97 and 98 give 31*97+98 = 3105, while swapping the two
        // values gives a different result.
        result = 31 * result + redirectionBody.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TopUpData(redirectionUrl=" + redirectionUrl + ", redirectionBody=" + redirectionBody + ')';
    }
}
