/*
 * Top-up payment request body. It carries an amount, a use-case scenario, an optional payment
 * token and a payment action, plus a receiver account field that the constructor leaves null. Gson
 * maps each field to its @SerializedName key. The hand-written equals, hashCode and toString cover
 * all five fields.
 */
package app.request;

import fr.lordatix.network.model.request.PaymentUseCaseScenarioRequest;
import fr.lordatix.network.model.request.TopUpPaymentActionRequest;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TopUpRequest2 {

    @SerializedName("amount")
    private final BigDecimal amount;

    @SerializedName("useCaseScenario")
    private final PaymentUseCaseScenarioRequest useCaseScenario;

    @SerializedName("receiverAccountNumber")
    private final String receiverAccountNumber;

    @SerializedName("paymentToken")
    private final String paymentToken;

    @SerializedName("paymentAction")
    private final TopUpPaymentActionRequest paymentAction;

    /**
     * amount, useCaseScenario and paymentAction are null-checked; paymentToken may be null. There
     * is no parameter for the receiver account.
     */
    public TopUpRequest2(BigDecimal amount, PaymentUseCaseScenarioRequest useCaseScenario, String paymentToken, TopUpPaymentActionRequest paymentAction) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(useCaseScenario, "useCaseScenario");
        Intrinsics.checkNotNullParameter(paymentAction, "paymentAction");
        this.amount = amount;
        this.useCaseScenario = useCaseScenario;
        // Every instance made by this constructor has a null receiver account number.
        this.receiverAccountNumber = null;
        this.paymentToken = paymentToken;
        this.paymentAction = paymentAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpRequest2)) {
            return false;
        }
        TopUpRequest2 topUpRequest2 = (TopUpRequest2) obj;
        // BigDecimal equality also compares scale, so 10.0 and 10.00 make the requests unequal.
        if (!Intrinsics.areEqual(this.amount, topUpRequest2.amount)) {
            return false;
        }
        // The scenario and the action are compared by identity (==) rather than through equals.
        if (this.useCaseScenario != topUpRequest2.useCaseScenario) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverAccountNumber, topUpRequest2.receiverAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentToken, topUpRequest2.paymentToken)) {
            return false;
        }
        return this.paymentAction == topUpRequest2.paymentAction;
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode is also scale-sensitive, so it stays consistent with equals. The two
        // nullable string fields add 0 when null.
        return (((((((this.amount.hashCode() * 31) + this.useCaseScenario.hashCode()) * 31) + (this.receiverAccountNumber == null ? 0 : this.receiverAccountNumber.hashCode())) * 31) + (this.paymentToken == null ? 0 : this.paymentToken.hashCode())) * 31) + this.paymentAction.hashCode();
    }

    @Override
    public String toString() {
        // The text prints "TopUpRequest" as the class label and shows paymentToken under the label
        // "cardToken". Logs will show those labels, not the field names.
        return "TopUpRequest(amount=" + this.amount + ", useCaseScenario=" + this.useCaseScenario + ", receiverAccountNumber=" + this.receiverAccountNumber + ", cardToken=" + this.paymentToken + ", paymentAction=" + this.paymentAction + ')';
    }
}
