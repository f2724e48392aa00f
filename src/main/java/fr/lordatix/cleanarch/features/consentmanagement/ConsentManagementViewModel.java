/*
 * Loads the consent list and applies consent changes through coroutines it launches: getConsents
 * when attached, and the change coroutine from changeConsent and from onDetached, the latter with
 * isWrongPin true. currentConsent holds the consent in focus. Three single-shot events carry PIN
 * entry, PIN confirmation and withdrawal-only consents.
 */
package fr.lordatix.cleanarch.features.consentmanagement;

import annotations.Injectable;

import app.consent2.ConsentManagementViewState;
import kotlin.coroutines.Continuation;

import consent.ConsentManagementItem;
import consent.ConsentWithdrawalOnly;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsFinalUseCase;
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsIntermediateUseCase;
import fr.lordatix.domain.usecases.consentmanagement.GetConsentListUseCase;

import livedata.SingleLiveEvent;

@Injectable
public final class ConsentManagementViewModel extends BaseViewModel<ConsentManagementViewState> {
    public final GetConsentListUseCase consentUseCase;
    public final ChangeConsentsIntermediateUseCase changeConsentsIntermediateUseCase;
    public final ChangeConsentsFinalUseCase changeConsentsFinalUseCase;

    /**
     * The only mutable field and the only per-consent state here. changeConsent passes the
     * coroutine nothing but this view model and the flag.
     */
    public ConsentManagementItem currentConsent;

    /**
     * Each carries a coroutine Continuation whose result type is char[].
     */
    public final SingleLiveEvent<Continuation<char[]>> inputFlow = new SingleLiveEvent<>();
    public final SingleLiveEvent<Continuation<char[]>> confirmationFlow = new SingleLiveEvent<>();
    public final SingleLiveEvent<ConsentWithdrawalOnly> consentEvents = new SingleLiveEvent<>();

    public ConsentManagementViewModel(GetConsentListUseCase consentUseCase, ChangeConsentsIntermediateUseCase changeConsentsIntermediateUseCase, ChangeConsentsFinalUseCase changeConsentsFinalUseCase) {
        super(new ConsentManagementViewState(0));

        this.consentUseCase = consentUseCase;
        this.changeConsentsIntermediateUseCase = changeConsentsIntermediateUseCase;
        this.changeConsentsFinalUseCase = changeConsentsFinalUseCase;
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.settings_consent_management_title);
    }

    @Override
    public final void onAttached() {
        // Launches getConsents with only this view model, so each call starts a new load.
        launchCoroutine(new ConsentManagementViewModel$getConsents$1(this, null));
    }

    /**
     * Identical to calling changeConsent(true).
     */
    @Override
    public final void onDetached() {
        launchCoroutine(new ConsentManagementViewModel$changeConsent$1(this, true, null));
    }

    // The withdrawal dialog's "yes" and each switch send the current consent; true asks the PIN again.
    public final void changeConsent(boolean isWrongPin) {
        launchCoroutine(new ConsentManagementViewModel$changeConsent$1(this, isWrongPin, null));
    }
}
