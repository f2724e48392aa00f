package accountclosure.view;

import androidx.lifecycle.Observer;

import fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment;
import fr.lordatix.core.pinpad.PinpadParams.MODE;

import app.pinpad2.PinpadListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like the signing observer but asks for PIN entry, still in SIGN mode. A null or
 * non-continuation value throws.
 */
public final class VerifyAccountClosureObserver<T> implements Observer {

    public final AccountClosureValidationFragment fragment;

    public VerifyAccountClosureObserver(AccountClosureValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Continuation continuation = (Continuation) value;
        PinpadListener pinPadUi = this.fragment.pinPadUi;

        Intrinsics.checkNotNull(continuation);
        pinPadUi.requestPinEntry(continuation, MODE.SIGN);
    }
}
