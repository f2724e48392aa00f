package stet;

import app.request.SigningCredentialsRequest;
import app.request.StandingOrderRequest;

public interface FenveDexService {
    FenveDexSigningParams getParams();

    Object fetchPaymentStatus(SigningCredentialsRequest signingCredentialsRequest, su.c_2<? super ou.e_2> continuation);

    Object initiateTransfer(String str, String str2, String str3, String str4, String str5, StandingOrderRequest standingOrderRequest, su.c_2<? super Boolean> continuation);
}
