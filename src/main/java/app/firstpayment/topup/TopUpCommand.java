/*
 * Performs one top-up request when execute runs and turns the reply into a TopUpDataFetchedEvent,
 * the type that the amount view model's onEventMainThread handles. It maps the domain payment
 * action to the network enum and builds a TopUpRequest from the amount, scenario and reference. It
 * then calls the repository's API service directly. The IOException declared by execute propagates
 * to the caller.
 */
package app.firstpayment.topup;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.domain.model.topup.TopUpPaymentAction;
import fr.lordatix.network.model.request.TopUpPaymentActionRequest;
import fr.lordatix.services.firstpayment.PaymentUseCaseScenario;
import fr.lordatix.services.firstpayment.TopUpRequest;
import fr.lordatix.services.firstpayment.TopUpResponse;

import java.io.IOException;
import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpCommand implements Command {
    public final BigDecimal amount;
    public final PaymentUseCaseScenario useCaseScenario;
    public final String reference;
    public final TopUpPaymentAction paymentAction;
    public final TopUpRepository topUpRepository;
    public final boolean shouldGoToMainActivityOnFinish;

    public TopUpCommand(BigDecimal amount, PaymentUseCaseScenario useCaseScenario, String reference, TopUpPaymentAction paymentAction, TopUpRepository topUpRepository, boolean shouldGoToMainActivityOnFinish) {
        this.amount = amount;
        this.useCaseScenario = useCaseScenario;
        this.reference = reference;
        this.paymentAction = paymentAction;
        this.topUpRepository = topUpRepository;
        this.shouldGoToMainActivityOnFinish = shouldGoToMainActivityOnFinish;
    }

    @Override
    public Object execute() throws IOException {
        BigDecimal amount = this.amount;
        // Each check throws with the given label if that field is null; reference is not checked
        // here.
        Intrinsics.checkNotNullParameter(amount, "$amount");
        PaymentUseCaseScenario useCaseScenario = this.useCaseScenario;
        Intrinsics.checkNotNullParameter(useCaseScenario, "$useCaseScenario");
        TopUpPaymentAction paymentAction = this.paymentAction;
        Intrinsics.checkNotNullParameter(paymentAction, "$paymentAction");
        TopUpRepository topUpRepository = this.topUpRepository;
        Intrinsics.checkNotNullParameter(topUpRepository, "this$0");
        TopUpPaymentActionRequest paymentActionRequest;
        // Only the two shown constants are mapped; any other value throws
        // NoWhenBranchMatchedException before a request is sent.
        switch (paymentAction) {
            case PAYMENT_WITH_TOKEN:
                paymentActionRequest = TopUpPaymentActionRequest.PAYMENT_WITH_TOKEN;
                break;
            case PAYMENT:
                paymentActionRequest = TopUpPaymentActionRequest.PAYMENT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String reference = this.reference;
        TopUpRequest topUpRequest = new TopUpRequest(amount, useCaseScenario, reference, paymentActionRequest);
        TopUpResponse response = topUpRepository.service.createTopUp(topUpRequest).execute();
        // The event constructor rejects a null redirection url or body, so such a reply fails
        // here; the finish flag is copied from this command.
        return new TopUpDataFetchedEvent(response.getRedirectionUrl(), response.getRedirectionBody(), shouldGoToMainActivityOnFinish);
    }
}
