package zenbevan;

import fr.lordatix.network.model.request.PredefinedRecipientRequest;

import app.coroutines.CoroutineContinuation;
import app.request.SigningCredentialsRequest;

import versioning.UnitValue;

/**
 * Each call except getAcceptParams() takes a continuation that receives its result: Unit, the
 * created recipient as a String, or a validity flag.
 */
public interface PredefinedRecipientRepository {
    Object addRecipient(SigningCredentialsRequest signingCredentialsRequest, CoroutineContinuation<? super UnitValue> coroutineContinuation);

    Object createRecipient(PredefinedRecipientRequest predefinedRecipientRequest, CoroutineContinuation<? super String> coroutineContinuation);

    Object deleteRecipient(PredefinedRecipientRequest predefinedRecipientRequest, CoroutineContinuation<? super UnitValue> coroutineContinuation);

    AcceptVellenorSigningParams getAcceptParams();

    Object isRecipientValid(PredefinedRecipientRequest predefinedRecipientRequest, CoroutineContinuation<? super Boolean> coroutineContinuation);
}
