/*
 * Sends one STET payment to StetAuthService.transferIntermediate. action reads the selected
 * account's IBAN and internal account, the creditor account, the amount and the payment request id
 * from Params.paymentInfo, and takes tppId from Params. It passes these with the fixed currency
 * "EUR" and a SingleTransferRequest built from the same values. The service's result is returned
 * as is through the Continuation. Params holds the payment info and tppId, and its equals and
 * hashCode compare both fields.
 */
package app.stet.query;

import androidx.activity.f_2;
import androidx.biometric.u_2;

import fr.lordatix.domain.model.stet.StetAccountInfo;
import fr.lordatix.domain.model.stet.StetPaymentInfo;

import app.request.SingleTransferRequest;

import stet.StetAuthService;

import zu.h_2;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

public final class StetPaymentUseCase extends BaseNetworkUseCase<Boolean, StetPaymentUseCase.Params> {

  public final StetAuthService repository;

  public StetPaymentUseCase(StetAuthService stetAuthService) {
    this.repository = stetAuthService;
  }

  @Override // fr.lordatix.domain.utils.BaseNetworkUseCase
  public final Object action(Params value, kotlin.coroutines.Continuation continuation) {
    Params params = value;
    StetAuthService stetAuthService = this.repository;
    StetAccountInfo stetAccountInfo = params.paymentInfo.getSelectedAccount();
    h_2.c(stetAccountInfo);
    // The IBAN and, further down, the internal account both come from the same selected account.
    String iban = stetAccountInfo.getIban();
    StetPaymentInfo stetPaymentInfo = params.paymentInfo;
    String creditorAccount = stetPaymentInfo.getCreditorAccount();
    // The amount is converted by u_2.x into the String form the service call takes.
    String amount = u_2.x(stetPaymentInfo.getAmount());
    String internalAccount = stetPaymentInfo.getSelectedAccount().getInternalAccount();
    String tppId = params.tppId;
    long paymentRequestId = stetPaymentInfo.getPaymentRequestId();
    // This request uses a SingleTransferRequest, unlike the StandingOrderRequest built in the
    // other STET use cases. The currency argument is "EUR" on every call.
    return stetAuthService.transferIntermediate(iban, creditorAccount, "EUR", amount, internalAccount, new SingleTransferRequest(paymentRequestId, tppId, internalAccount), continuation);
  }

  public static final class Params {

    public final StetPaymentInfo paymentInfo;

    public final String tppId;

    public Params(StetPaymentInfo stetPaymentInfo, String tppId) {
      h_2.f(tppId, "tppId");
      this.paymentInfo = stetPaymentInfo;
      this.tppId = tppId;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Params)) {
        return false;
      }
      Params params = (Params) obj;
      if (!h_2.a(this.paymentInfo, params.paymentInfo)) {
        return false;
      }
      if (!h_2.a(this.tppId, params.tppId)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      // Worked example: a paymentInfo hash of 3 and a tppId hash of 7 give 3 * 31 + 7 = 100. Equal
      // Params therefore hash alike, matching equals.
      return this.tppId.hashCode() + (this.paymentInfo.hashCode() * 31);
    }

    public final String toString() {
      StringBuilder sb = new StringBuilder("Params(paymentInfo=");
      sb.append(this.paymentInfo);
      sb.append(", tppId=");
      return f_2.h(sb, this.tppId, ')');
    }
  }
}
