package stet;

import app.request.SigningCredentialsRequest;
import app.network.transfers.AuthorizeTppRequest;
import api.dto.AuthorizeTppFinalResponse;

public interface TppAuthService {
    TppAuthSigningParams getParams();

    Object authorizeTpp(AuthorizeTppRequest authorizeTppRequest, su.c_2<? super ou.e_2> continuation);

    Object authorizeTppFinal(SigningCredentialsRequest signingCredentialsRequest, su.c_2<? super AuthorizeTppFinalResponse> continuation);
}
