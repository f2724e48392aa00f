/*
 * Recipient operations written as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns Object, resuming with Unit for add and delete, a String for create and
 * a Boolean for the validity check. getAcceptParams is the one plain synchronous call, and it
 * returns the signing parameters.
 */
package zenbevan;

import fr.lordatix.network.model.request.PredefinedRecipientRequest;

import kotlin.coroutines.Continuation;
import app.request.SigningCredentialsRequest;

import kotlin.Unit;

public interface PredefinedRecipientRepository {
    Object addRecipient(SigningCredentialsRequest signingCredentialsRequest, Continuation<? super Unit> coroutineContinuation);

    Object createRecipient(PredefinedRecipientRequest predefinedRecipientRequest, Continuation<? super String> coroutineContinuation);

    Object deleteRecipient(PredefinedRecipientRequest predefinedRecipientRequest, Continuation<? super Unit> coroutineContinuation);

    AcceptVellenorSigningParams getAcceptParams();

    Object isRecipientValid(PredefinedRecipientRequest predefinedRecipientRequest, Continuation<? super Boolean> coroutineContinuation);
}
