package app.alias;

import app.request.SigningCredentialsRequest;
import api.dto.AliasesResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AliasRepository {

    Object fetchStatus(Continuation<? super AliasesResponse> cont);

    /**
     * The only member without a Continuation parameter, so it returns its result directly.
     */
    AliasSigningParams getSigningParams();

    Object registerAlias(SigningCredentialsRequest credentials, Continuation<? super Unit> cont);

    Object deleteAlias(String requestIdentifier, Continuation<? super Unit> cont);
}
