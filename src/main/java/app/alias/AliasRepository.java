package app.alias;

import app.request.SigningCredentialsRequest;
import api.dto.AliasesResponse;
import versioning.e_2;
import app.coroutines.c_2;

public interface AliasRepository {

    Object fetchStatus(c_2<? super AliasesResponse> cont);

    /**
     * The only member without a c_2 parameter, so it returns its result directly.
     */
    AliasSigningParams getSigningParams();

    Object registerAlias(SigningCredentialsRequest credentials, c_2<? super e_2> cont);

    Object deleteAlias(String requestIdentifier, c_2<? super e_2> cont);
}
