/*
 * Immutable pair of IBAN and BIC strings passed around as an event; two instances are equal when
 * both fields match through h_2.a, and hashCode combines the same two fields, so equal instances
 * hash alike.
 */
package firstpayment;

import androidx.activity.f_2;

import zu.h_2;

public final class FirstPaymentAccountDetailsEvent {
    public final String iban;
    public final String bic;

    public FirstPaymentAccountDetailsEvent(String iban, String bic) {
        this.iban = iban;
        this.bic = bic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstPaymentAccountDetailsEvent)) {
            return false;
        }
        FirstPaymentAccountDetailsEvent firstPaymentAccountDetailsEvent = (FirstPaymentAccountDetailsEvent) obj;
        if (!h_2.a(this.iban, firstPaymentAccountDetailsEvent.iban)) {
            return false;
        }
        return h_2.a(this.bic, firstPaymentAccountDetailsEvent.bic);
    }

    public final int hashCode() {
        // Both fields must be non-null here; for example an iban hash of 5 and a bic hash of 2
        // give 5*31+2 = 157.
        return this.bic.hashCode() + (this.iban.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder size = new StringBuilder("FirstPaymentAccountDetailsEvent(iban=");
        size.append(this.iban);
        size.append(", bic=");
        return f_2.h(size, this.bic, ')');
    }
}
