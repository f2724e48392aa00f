/*
 * Immutable value carrying one int repayment speed, with equality and hash code based on that int
 * alone.
 */
package fr.lordatix.services.loans;

import java.util.Objects;

public class LoansRegisterVelocityModel {
    private final int newRepaymentSpeed;

    public LoansRegisterVelocityModel(final int newRepaymentSpeed) {
        this.newRepaymentSpeed = newRepaymentSpeed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // getClass comparison means an instance of a subclass is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        final LoansRegisterVelocityModel that = (LoansRegisterVelocityModel) o;

        return newRepaymentSpeed == that.newRepaymentSpeed;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(newRepaymentSpeed);
    }
}
