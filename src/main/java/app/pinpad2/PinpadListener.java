package app.pinpad2;

import app.coroutines.CoroutineContinuation;

import fr.lordatix.core.pinpad.PinpadParams;

public interface PinpadListener {

    /**
     * The entered PIN is delivered through the continuation as a char array.
     */
    void requestPinEntry(CoroutineContinuation<? super char[]> continuation, PinpadParams.MODE mode);

    void requestSignature(CoroutineContinuation<? super char[]> continuation, PinpadParams.MODE mode);

    /**
     * Both helpers use SIGN mode. One asks for a signature and the other for a PIN entry.
     */
    final class PinpadDefaults {
        public static void requestSignatureFromListener(PinpadListener pinpadListener, CoroutineContinuation continuation) {
            pinpadListener.requestSignature(continuation, PinpadParams.MODE.SIGN);
        }

        public static void requestSignaturePin(PinpadListener pinpadListener, CoroutineContinuation continuation) {
            pinpadListener.requestPinEntry(continuation, PinpadParams.MODE.SIGN);
        }
    }
}
