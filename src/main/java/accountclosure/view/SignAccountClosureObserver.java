package accountclosure.view;

import androidx.lifecycle.Observer;

import fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment;
import fr.lordatix.core.pinpad.PinpadParams.MODE;

import app.pinpad2.PinpadListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the pinpad for a signature whenever a continuation is posted. The value must be a non-null
 * Continuation, or the cast or the null check throws.
 */
public final class SignAccountClosureObserver<T> implements Observer {

    public final AccountClosureValidationFragment fragment;

    public SignAccountClosureObserver(AccountClosureValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Continuation continuation = (Continuation) value;
        PinpadListener pinPadUi = this.fragment.pinPadUi;

        Intrinsics.checkNotNull(continuation);
        pinPadUi.requestSignature(continuation, MODE.SIGN);
    }

}
