package stet;

import app.request.SigningCredentialsRequest;
import app.network.transfers.AuthorizeTppRequest;
import api.dto.AuthorizeTppFinalResponse;

public interface TppAuthService {
    TppAuthSigningParams getParams();

    Object authorizeTpp(AuthorizeTppRequest authorizeTppRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object authorizeTppFinal(SigningCredentialsRequest signingCredentialsRequest, kotlin.coroutines.Continuation<? super AuthorizeTppFinalResponse> continuation);
}
