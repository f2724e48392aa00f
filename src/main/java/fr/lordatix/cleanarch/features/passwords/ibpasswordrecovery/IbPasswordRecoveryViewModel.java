/*
 * Runs a two-step password recovery. The new password is checked against an empty test and two
 * patterns, the view then switches to a confirmation step, and a matching confirmation launches
 * the modify flow with false. Coroutine flows and the UI meet through posted continuations:
 * awaitPinInput suspends a flow and hands its continuation to the view through one of two signals,
 * and the view resumes it with the entered characters. In this file every state change goes
 * through updateState with a modified copy. showError builds the copy used for each validation
 * failure.
 */
package fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery;

import androidx.lifecycle.LiveData;

import annotations.Injectable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.landevik.IbPasswordRecoveryViewState;

import app.ui.FragmentUtilsKt;

import app.validation.ValidationPatterns;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordFinalUseCase;
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordIntermediateUseCase;

import livedata.SingleLiveEvent;

import resources.StringProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@Injectable
public final class IbPasswordRecoveryViewModel extends BaseViewModel<IbPasswordRecoveryViewState> {
    public final StringProvider stringProvider;
    /**
     * Gets the continuation when awaitPinInput runs with reset false; pinConfirmSignal gets it
     * when reset is true.
     */
    public final SingleLiveEvent<Continuation<char[]>> pinModifySignal;
    public final SingleLiveEvent<Continuation<char[]>> pinConfirmSignal;
    /**
     * Fires once when a valid password moves the view into the confirmation step.
     */
    public final SingleLiveEvent<Unit> pinConfirmationEvent;
    public final ModifyIbPasswordIntermediateUseCase modifyIbPasswordIntermediateUseCase;
    public final ModifyIbPasswordFinalUseCase modifyIbPasswordFinalUseCase;

    public IbPasswordRecoveryViewModel(ModifyIbPasswordIntermediateUseCase modifyIbPasswordIntermediateUseCase, ModifyIbPasswordFinalUseCase modifyIbPasswordFinalUseCase, StringProvider stringProvider) {
        super(new IbPasswordRecoveryViewState(0));
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.modifyIbPasswordIntermediateUseCase = modifyIbPasswordIntermediateUseCase;
        this.modifyIbPasswordFinalUseCase = modifyIbPasswordFinalUseCase;
        this.stringProvider = stringProvider;
        this.pinModifySignal = new SingleLiveEvent<>();
        this.pinConfirmSignal = new SingleLiveEvent<>();
        this.pinConfirmationEvent = new SingleLiveEvent<>();
    }

    // Suspends until the view resumes the posted continuation with the entered pin
    public static final Object awaitPinInput(IbPasswordRecoveryViewModel viewModel, boolean reset, Continuation continuation) {
        // Wrapping the intercepted continuation makes resumption run on the caller's dispatcher,
        // and the wrapper rejects a second resume; getOrThrow returns the suspension marker until
        // the view resumes it.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        if (reset) {
            FragmentUtilsKt.postValue(viewModel.pinConfirmSignal, safeContinuation);
        } else {
            FragmentUtilsKt.postValue(viewModel.pinModifySignal, safeContinuation);
        }
        return safeContinuation.getOrThrow();
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.recover_ib_password_title);
    }

    @Override
    public final void onDetached() {
        // Leaving the screen also launches the modify flow, here with true, whereas a matching
        // confirmation passes false.
        launchCoroutine(IbPasswordRecoveryFlowKt.modifyPin(this, true));
    }

    public final void submitPin() {
        LiveData liveData = this.liveState;
        Object value = liveData.getValue();
        Intrinsics.checkNotNull(value);
        if (((IbPasswordRecoveryViewState) value).inPinConfirmationState) {
            Object passwordValue = liveData.getValue();
            Intrinsics.checkNotNull(passwordValue);
            IbPasswordRecoveryViewState passwordState = (IbPasswordRecoveryViewState) passwordValue;
            Object confirmValue = liveData.getValue();
            Intrinsics.checkNotNull(confirmValue);
            IbPasswordRecoveryViewState confirmState = (IbPasswordRecoveryViewState) confirmValue;
            // A mismatch shows an error and keeps the confirmation step, so the user can retype
            // only the confirmation.
            if (!passwordState.newPassword.contentEquals(confirmState.newPasswordConfirm)) {
                updateState(state -> showError(state, R.string.ib_password_error_passwords_doesnt_match));
                return;
            } else {
                // Clears the error before launching the modify flow for the confirmed password.
                updateState(state -> state.clearError());
                launchCoroutine(IbPasswordRecoveryFlowKt.modifyPin(this, false));
                return;
            }
        }
        Object pinValue = liveData.getValue();
        Intrinsics.checkNotNull(pinValue);
        String pin = ((IbPasswordRecoveryViewState) pinValue).newPassword;
        // Checks for an empty password first, so an empty field gets its own message rather than
        // the pattern message.
        if (pin.length() == 0) {
            updateState(state -> showError(state, R.string.ib_password_error_empty));
        } else if (!ValidationPatterns.passwordPattern.matches(pin) || !ValidationPatterns.lengthPattern.matches(pin)) {
            updateState(state -> showError(state, R.string.ib_password_error_wrong_pass));
        } else {
            // Switches to confirmation: sets the confirmation flag, empties the message, restores
            // the focusable background and shows the confirmation title and description. The mask
            // 1 | 2 | 128 = 131 sets bits 0, 1 and 7, the positions of the two nulls and the zero.
            updateState(state -> IbPasswordRecoveryViewState.copy(state, null, null, true, "", R.drawable.bg_light_blue_focusable, R.string.ib_password_confirmation_title, R.string.ib_password_confirmation_description, 0, false, 1 | 2 | 128));
            // Posted after the state switch, once validation has passed.
            FragmentUtilsKt.postUnit(pinConfirmationEvent);
        }
    }

    /** The state with the given message shown and the field framed as wrong. */
    private IbPasswordRecoveryViewState showError(IbPasswordRecoveryViewState state, int messageRes) {
        // The mask ~(8 | 16) clears only bits 3 and 4, the positions of the message string and the
        // error background arguments.
        return IbPasswordRecoveryViewState.copy(state, null, null, false, stringProvider.getString(messageRes), R.drawable.bg_light_blue_error, 0, 0, 0, false, ~(8 | 16));
    }
}
