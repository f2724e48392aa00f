package stet;

import app.request.SigningCredentialsRequest;
import app.request.StandingOrderRequest;
import api.dto.PreparePaymentAuthorizationRequest;
import api.dto.PreparePaymentAuthorizationResponse;

public interface StetService {
    Object fetchPaymentStatus(SigningCredentialsRequest signingCredentialsRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    FenveDexSigningParams getParams();

    Object initiateTransfer(String str, String str2, String str3, String str4, String str5, StandingOrderRequest standingOrderRequest, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object submitConsent(PreparePaymentAuthorizationRequest preparePaymentAuthorizationRequest, kotlin.coroutines.Continuation<? super PreparePaymentAuthorizationResponse> continuation);
}
