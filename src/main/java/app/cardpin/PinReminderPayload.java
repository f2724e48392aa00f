/*
 * Immutable value holding a token, a signature and a host URL, each required to be non-null at
 * construction, with equality and hashing over all three.
 */
package app.cardpin;

import androidx.activity.f_2;
import androidx.activity.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class PinReminderPayload {

    public final String hostUrl;

    public final String signature;

    public final String token;

    public PinReminderPayload(String token, String signature, String hostUrl) {
        // Intrinsics.checkNotNullParameter throws when an argument is null, so no field is ever
        // null and hashCode can call hashCode on each one without a null check.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(hostUrl, "hostUrl");
        this.token = token;
        this.signature = signature;
        this.hostUrl = hostUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinReminderPayload)) {
            return false;
        }
        PinReminderPayload pinReminderPayload = (PinReminderPayload) obj;
        if (!Intrinsics.areEqual(this.token, pinReminderPayload.token) || !Intrinsics.areEqual(this.signature, pinReminderPayload.signature) || !Intrinsics.areEqual(this.hostUrl, pinReminderPayload.hostUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The token hash times 31 and the signature go through q_2.d, and the host URL hash is
        // added to that result.
        return this.hostUrl.hashCode() + q_2.d(this.signature, this.token.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardPinReminderPayload(token=");
        sb.append(this.token);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", hostUrl=");
        return f_2.h(sb, this.hostUrl, ')');
    }
}
