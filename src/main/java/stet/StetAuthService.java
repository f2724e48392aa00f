package stet;

import app.request.SigningCredentialsRequest;
import app.request.SingleTransferRequest;
import api.dto.PreparePaymentAuthorizationRequest;
import api.dto.PreparePaymentAuthorizationResponse;

public interface StetAuthService {
    Object fetchPaymentStatus(SigningCredentialsRequest signingCredentialsRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object initiateTransfer(String str, String str2, String str3, String str4, String str5, SingleTransferRequest singleTransferRequest, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object submitConsent(PreparePaymentAuthorizationRequest preparePaymentAuthorizationRequest, kotlin.coroutines.Continuation<? super PreparePaymentAuthorizationResponse> continuation);

    FenveDexSigningParams getParams();
}
