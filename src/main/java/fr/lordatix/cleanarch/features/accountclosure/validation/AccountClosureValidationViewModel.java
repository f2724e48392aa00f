/*
 * Drives account closure validation. It keeps the session storage and three use cases, starts from
 * AccountClosureValidationViewState(0), and offers single-shot events for PIN entry, PIN
 * confirmation and finishing.
 */
package fr.lordatix.cleanarch.features.accountclosure.validation;

import accountclosure.view.AccountClosureValidationViewState;

import kotlin.coroutines.Continuation;
import app.session3.SessionStorage;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.accountclosure.CloseAccountFinalUseCase;
import fr.lordatix.domain.usecases.accountclosure.CloseAccountIntermediateUseCase;
import fr.lordatix.domain.usecases.accountclosure.GetCustomerEmailUseCase;

import livedata.SingleLiveEvent;

import kotlin.Unit;

import zu.h_2;

public final class AccountClosureValidationViewModel extends BaseViewModel<AccountClosureValidationViewState> {
    public final SessionStorage applicationState;
    public final GetCustomerEmailUseCase accountClosureUseCase;
    public final CloseAccountIntermediateUseCase closeAccountIntermediateUseCase;
    public final CloseAccountFinalUseCase closeAccountFinalUseCase;

    /**
     * Both PIN events carry a coroutine Continuation whose result type is char[], so whatever
     * resumes it must pass the characters as a char array, not a String.
     */
    public final SingleLiveEvent<Continuation<char[]>> pin = new SingleLiveEvent<>();
    public final SingleLiveEvent<Continuation<char[]>> pinConfirmation = new SingleLiveEvent<>();
    /**
     * Carries only Unit, so the event itself is the signal.
     */
    public final SingleLiveEvent<Unit> finishEvent = new SingleLiveEvent<>();

    /**
     * Only applicationState passes through h_2.f; the three use cases are stored as given.
     */
    public AccountClosureValidationViewModel(SessionStorage applicationState, GetCustomerEmailUseCase accountClosureUseCase, CloseAccountIntermediateUseCase closeAccountIntermediateUseCase, CloseAccountFinalUseCase closeAccountFinalUseCase) {
        super(new AccountClosureValidationViewState(0));

        h_2.f(applicationState, "applicationState");
        this.applicationState = applicationState;
        this.accountClosureUseCase = accountClosureUseCase;
        this.closeAccountIntermediateUseCase = closeAccountIntermediateUseCase;
        this.closeAccountFinalUseCase = closeAccountFinalUseCase;
    }

    @Override
    public final Integer getErrorRes() {
        // Returns the validation text resource, boxed, as this screen's error resource.
        return Integer.valueOf(R.string.account_closure_validation_text);
    }

    @Override
    public final void onDetached() {
        // Called by BaseFragment after a wrong PIN: commitOperation runs again with isWrongPin true,
        // so the PIN is asked for anew.
        launchCoroutine(new AccountClosureValidationViewModel$commitOperation$1(this, true, null));
    }
}
