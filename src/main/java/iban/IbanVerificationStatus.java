/*
 * Immutable value that holds two formatted IBAN strings and a validity flag. Equality, hash code
 * and text form all use the three fields.
 */
package iban;

import androidx.activity.f_2;
import androidx.activity.q_2;

import zu.h_2;

public final class IbanVerificationStatus {
    public final String formattedClosingIban;
    public final String formattedExternalIban;
    public final boolean isValid;

    /**
     * The parameter order (external, closing, valid) differs from toString's order (valid,
     * external, closing), so callers must pass the external IBAN first.
     */
    public IbanVerificationStatus(String formattedExternalIban, String formattedClosingIban, boolean isValid) {
        h_2.f(formattedExternalIban, "formattedExternalIban");
        h_2.f(formattedClosingIban, "formattedClosingIban");
        this.isValid = isValid;
        this.formattedExternalIban = formattedExternalIban;
        this.formattedClosingIban = formattedClosingIban;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IbanVerificationStatus)) {
            return false;
        }
        IbanVerificationStatus ibanVerificationStatus = (IbanVerificationStatus) obj;
        return this.isValid == ibanVerificationStatus.isValid && h_2.a(this.formattedExternalIban, ibanVerificationStatus.formattedExternalIban) && h_2.a(this.formattedClosingIban, ibanVerificationStatus.formattedClosingIban);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 or 0 for isValid, passes i*31 and 31 with the external IBAN to q_2.d, and
        // then adds the closing IBAN's hash.
        int i = this.isValid ? 1 : 0;
        return this.formattedClosingIban.hashCode() + q_2.d(this.formattedExternalIban, i * 31, 31);
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("IbanVerificationStatus(isValid=").append(this.isValid)
                .append(", formattedExternalIban=").append(this.formattedExternalIban)
                .append(", formattedClosingIban="), this.formattedClosingIban, ')');
    }
}
