package stet;

import app.request.SigningCredentialsRequest;
import app.request.SingleTransferRequest;
import api.dto.PreparePaymentAuthorizationRequest;
import api.dto.PreparePaymentAuthorizationResponse;

public interface StetAuthService {
    Object fetchPaymentStatus(SigningCredentialsRequest signingCredentialsRequest, su.c_2<? super ou.e_2> continuation);

    Object initiateTransfer(String str, String str2, String str3, String str4, String str5, SingleTransferRequest singleTransferRequest, su.c_2<? super Boolean> continuation);

    Object submitConsent(PreparePaymentAuthorizationRequest preparePaymentAuthorizationRequest, su.c_2<? super PreparePaymentAuthorizationResponse> continuation);

    FenveDexSigningParams getParams();
}
