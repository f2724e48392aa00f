package app.pinpad2

import fr.lordatix.core.pinpad.PinpadParams
import kotlin.coroutines.Continuation

interface PinpadListener {

    /**
     * The entered PIN is delivered through the continuation as a char array.
     */
    fun requestPinEntry(continuation: Continuation<CharArray?>, mode: PinpadParams.MODE)

    fun requestSignature(continuation: Continuation<CharArray?>, mode: PinpadParams.MODE = PinpadParams.MODE.SIGN)

    /**
     * Both helpers use SIGN mode. One asks for a signature and the other for a PIN entry.
     */
    fun requestSignatureFromListener(continuation: Continuation<CharArray?>) =
        requestSignature(continuation, PinpadParams.MODE.SIGN)

    fun requestSignaturePin(continuation: Continuation<CharArray?>) =
        requestPinEntry(continuation, PinpadParams.MODE.SIGN)
}
