/*
 * Sends one STET payment to FenveDexService.transferIntermediate. The tppId does not come from
 * Params: it comes from the FenveDex that tppIdProvider returns when queried with Unit.INSTANCE on
 * each action call. Every other value is read from Params.paymentInfo exactly as in
 * StetAccountPaymentUseCase. The currency is always "EUR" and the request object is a
 * StandingOrderRequest. The provider is queried first, so a provider failure ends the call before
 * any payment field is read or any request is made.
 */
package app.stet.query;

import androidx.biometric.u_2;

import fr.lordatix.domain.model.stet.StetAccountInfo;
import fr.lordatix.domain.model.stet.StetPaymentInfo;

import app.request.StandingOrderRequest;

import kotlin.Unit;

import stet.DeepLinkResult.FenveDex;
import stet.FenveDexService;

import zu.h_2;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

/**
 * Builds the same request as StetAccountPaymentUseCase, but takes tppId from tppIdProvider instead
 * of Params and sends it through FenveDexService.submitTransfer.
 */
public final class StetProvidedPaymentUseCase extends BaseNetworkUseCase<Boolean, StetProvidedPaymentUseCase.Params> {

  public final FenveDexService repository;
  /**
   * Queried once per action call, so a change in what it returns shows up on the next payment.
   */
  public final FenveDexQuery tppIdProvider;

  public StetProvidedPaymentUseCase(FenveDexService fenveDexService,
      FenveDexQuery stetTppIdProvider) {
    this.repository = fenveDexService;
    this.tppIdProvider = stetTppIdProvider;
  }

  @Override // fr.lordatix.domain.utils.BaseNetworkUseCase
  public final Object action(Params value, kotlin.coroutines.Continuation continuation) {
    Params params = value;
    // The provider result is cast to FenveDex. Any other type fails here, before any request
    // is built.
    FenveDex fenveDex = this.tppIdProvider.invoke(Unit.INSTANCE);
    FenveDexService fenveDexService = this.repository;
    // The selected account gives the IBAN here and the internal account below.
    StetAccountInfo stetAccountInfo = params.paymentInfo.getSelectedAccount();
    h_2.c(stetAccountInfo);
    String iban = stetAccountInfo.getIban();
    StetPaymentInfo stetPaymentInfo = params.paymentInfo;
    String creditorAccount = stetPaymentInfo.getCreditorAccount();
    String amount = u_2.x(stetPaymentInfo.getAmount());
    String internalAccount = stetPaymentInfo.getSelectedAccount().getInternalAccount();
    // tppId is taken from the provider's result, which is why Params carries only paymentInfo.
    String tppId = fenveDex.tppId;
    long paymentRequestId = stetPaymentInfo.getPaymentRequestId();
    // internalAccount goes into both the direct argument and the StandingOrderRequest, next to the
    // provider-supplied tppId.
    return fenveDexService.transferIntermediate(iban, creditorAccount, "EUR", amount, internalAccount, new StandingOrderRequest(paymentRequestId, tppId, internalAccount), continuation);
  }

  public static final class Params {

    public final StetPaymentInfo paymentInfo;

    public Params(StetPaymentInfo stetPaymentInfo) {
      this.paymentInfo = stetPaymentInfo;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Params)) {
        return false;
      }
      if (!h_2.a(this.paymentInfo, ((Params) obj).paymentInfo)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      // The hash uses only paymentInfo, matching equals, which compares only that field.
      return this.paymentInfo.hashCode();
    }

    public final String toString() {
      return "Params(paymentInfo=" + this.paymentInfo + ")";
    }
  }
}
