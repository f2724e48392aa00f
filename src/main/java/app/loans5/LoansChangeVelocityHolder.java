/*
 * Wraps a change-velocity model as its own result type; LoansLoadCommand returns it for any kind
 * other than 0 or 1.
 */
package app.loans5;

import fr.lordatix.services.loans.LoansChangeVelocityModel;

public final class LoansChangeVelocityHolder {

    public final LoansChangeVelocityModel model;

    public LoansChangeVelocityHolder(LoansChangeVelocityModel velocityModel) {
        this.model = velocityModel;
    }
}
