/*
 * Holds a reminder payload, a timeout value and a PIN that starts as null and can be set later,
 * with value equality over all three fields.
 */
package app.cardpin;

import androidx.activity.f_2;
import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class PinReminderFinal {
    public final int pinTimeout;

    public String pin;

    public final PinReminderPayload payload;

    public PinReminderFinal(PinReminderPayload pinReminderPayload, int i) {
        this.payload = pinReminderPayload;
        this.pinTimeout = i;
        // The PIN stays null until setPin is called, and equals and hashCode both read it, so
        // setting it changes both results.
        this.pin = null;
    }

    public final void setPin(String str) {
        this.pin = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinReminderFinal)) {
            return false;
        }
        PinReminderFinal pinReminderFinal = (PinReminderFinal) obj;
        // All three fields must match, and Intrinsics.areEqual counts two null PINs as equal.
        if (!Intrinsics.areEqual(this.payload, pinReminderFinal.payload) || this.pinTimeout != pinReminderFinal.pinTimeout || !Intrinsics.areEqual(this.pin, pinReminderFinal.pin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the payload hash times 31 with pinTimeout through d_2.a, then the PIN adds its
        // own hash, or 0 when it is null.
        int a2 = d_2.a(this.pinTimeout, this.payload.hashCode() * 31, 31);
        String str = this.pin;
        return a2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardPinReminderFinal(payload=");
        sb.append(this.payload);
        sb.append(", pinTimeout=");
        sb.append(this.pinTimeout);
        sb.append(", pin=");
        return f_2.h(sb, this.pin, ')');
    }
}
