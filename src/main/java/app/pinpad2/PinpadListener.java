package app.pinpad2;

import kotlin.coroutines.Continuation;

import fr.lordatix.cleanarch.utils.pinpad.PinpadParams;

public interface PinpadListener {

    /**
     * The entered PIN is delivered through the continuation as a char array.
     */
    void requestPinEntry(Continuation<? super char[]> continuation, PinpadParams.MODE mode);

    void requestSignature(Continuation<? super char[]> continuation, PinpadParams.MODE mode);

    /**
     * Both helpers use SIGN mode. One asks for a signature and the other for a PIN entry.
     */
    default void requestSignatureFromListener(Continuation<? super char[]> continuation) {
        requestSignature(continuation, PinpadParams.MODE.SIGN);
    }

    default void requestSignaturePin(Continuation<? super char[]> continuation) {
        requestPinEntry(continuation, PinpadParams.MODE.SIGN);
    }
}
