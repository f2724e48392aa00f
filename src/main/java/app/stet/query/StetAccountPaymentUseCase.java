/*
 * Sends one STET payment to StetService.cancelSoIntermediate. action reads the selected account's
 * IBAN and internal account, the creditor account, the amount and the payment request id from
 * Params.paymentInfo, and takes tppId from Params. It passes these with the fixed currency "EUR"
 * and a StandingOrderRequest built from the same values. The service call's result is returned
 * unchanged through the coroutine Continuation. Params is a value holder whose equals, hashCode
 * and toString cover both of its fields.
 */
package app.stet.query;

import androidx.activity.f_2;
import androidx.biometric.u_2;

import fr.lordatix.domain.model.stet.StetAccountInfo;
import fr.lordatix.domain.model.stet.StetPaymentInfo;

import app.request.StandingOrderRequest;

import stet.StetService;

import zu.h_2;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

public final class StetAccountPaymentUseCase extends BaseNetworkUseCase<Boolean, StetAccountPaymentUseCase.Params> {

  public final StetService repository;

  public StetAccountPaymentUseCase(StetService stetService) {
    this.repository = stetService;
  }

  @Override // fr.lordatix.domain.utils.BaseNetworkUseCase
  public final Object action(Params value, kotlin.coroutines.Continuation continuation) {
    Params params = value;
    StetService stetService = this.repository;
    // The selected account supplies both the IBAN here and the internal account below.
    StetAccountInfo stetAccountInfo = params.paymentInfo.getSelectedAccount();
    h_2.c(stetAccountInfo);
    String iban = stetAccountInfo.getIban();
    StetPaymentInfo stetPaymentInfo = params.paymentInfo;
    String creditorAccount = stetPaymentInfo.getCreditorAccount();
    // The amount is passed through u_2.x, so the service receives it as a String.
    String amount = u_2.x(stetPaymentInfo.getAmount());
    String internalAccount = stetPaymentInfo.getSelectedAccount().getInternalAccount();
    String tppId = params.tppId;
    long paymentRequestId = stetPaymentInfo.getPaymentRequestId();
    // internalAccount is sent twice: once as its own argument and once inside the
    // StandingOrderRequest, together with paymentRequestId and tppId.
    return stetService.cancelSoIntermediate(iban, creditorAccount, "EUR", amount, internalAccount, new StandingOrderRequest(paymentRequestId, tppId, internalAccount), continuation);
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
      // Worked example: a paymentInfo hash of 2 and a tppId hash of 5 give 2 * 31 + 5 = 67. The
      // int arithmetic wraps on overflow.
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
