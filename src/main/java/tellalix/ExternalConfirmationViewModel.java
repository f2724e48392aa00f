/*
 * Screen model that only holds the repository and navigator and reports its fragment label through
 * getErrorRes; it has no events or actions.
 */
package tellalix;

import annotations.Injectable;

import app.telredor.navigation.TelreDorNavigator;
import app.state2.StoreBase;

import fr.lordatix.R;

import raltaren.TelreDorRepository;

import zu.h_2;

@Injectable(provide = false)
public final class ExternalConfirmationViewModel implements StoreBase {
    public final TelreDorNavigator coordinator;
    public final TelreDorRepository service;

    public ExternalConfirmationViewModel(TelreDorRepository manager, TelreDorNavigator coordinator) {
        h_2.f(manager, "manager");
        this.coordinator = coordinator;
        // The manager argument is kept in the field named service.
        this.service = manager;
    }

    @Override
    public Integer getErrorRes() {
        return R.string.external_confirmation_fragment_label;
    }
}
