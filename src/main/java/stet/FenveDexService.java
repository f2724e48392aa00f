package stet;

import app.request.SigningCredentialsRequest;
import app.request.StandingOrderRequest;

public interface FenveDexService {
    FenveDexSigningParams getParams();

    Object fetchPaymentStatus(SigningCredentialsRequest signingCredentialsRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object initiateTransfer(String str, String str2, String str3, String str4, String str5, StandingOrderRequest standingOrderRequest, kotlin.coroutines.Continuation<? super Boolean> continuation);
}
