/*
 * Wraps a loans state model in a single final field so it can be passed as its own result type.
 */
package app.loans5;

import fr.lordatix.services.loans.model.LoansStateModel;

public final class LoansStateHolder {

    public final LoansStateModel stateModel;

    public LoansStateHolder(LoansStateModel stateModel) {
        this.stateModel = stateModel;
    }
}
