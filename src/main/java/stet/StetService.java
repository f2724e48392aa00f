package stet;

import app.request.SigningCredentialsRequest;
import app.request.StandingOrderRequest;
import api.dto.PreparePaymentAuthorizationRequest;
import api.dto.PreparePaymentAuthorizationResponse;

public interface StetService {
    Object fetchPaymentStatus(SigningCredentialsRequest signingCredentialsRequest, su.c_2<? super ou.e_2> continuation);

    FenveDexSigningParams getParams();

    Object initiateTransfer(String str, String str2, String str3, String str4, String str5, StandingOrderRequest standingOrderRequest, su.c_2<? super Boolean> continuation);

    Object submitConsent(PreparePaymentAuthorizationRequest preparePaymentAuthorizationRequest, su.c_2<? super PreparePaymentAuthorizationResponse> continuation);
}
