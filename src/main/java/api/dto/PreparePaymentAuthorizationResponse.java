/*
 * Details of a payment authorization being prepared, read from JSON: request id, frequency and its
 * description, start, end and execution dates, debtor, TPP name, creditor name and account,
 * amount, reference, and success and failure URLs. Each field has a getter and takes part in
 * equals, hashCode and toString, which share one field order that is not declaration order. In
 * hashCode the two frequency fields and the three dates each add 0 when null, while debtor and
 * failureUrl are dereferenced directly and must be non-null.
 */
package api.dto;

import androidx.activity.f_2;
import androidx.activity.q_2;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;
import java.util.Date;

public final class PreparePaymentAuthorizationResponse {

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCreditorAccount() {
        return this.creditorAccount;
    }

    public final String getCreditorName() {
        return this.creditorName;
    }

    /**
     * The nested debtor's own hashCode feeds into this class's hash.
     */
    public final StetDebtorResponse getDebtor() {
        return this.debtor;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PreparePaymentAuthorizationResponse)) {
                return false;
            }
            PreparePaymentAuthorizationResponse preparePaymentAuthorizationResponse = (PreparePaymentAuthorizationResponse) other;
            // paymentRequestId is a primitive long compared with !=. The other thirteen fields go
            // through h_2.a in the order frequency, frequencyDescription, startDate, endDate,
            // executionDate, debtor, tppName, creditorName, creditorAccount, amount, reference,
            // successUrl, failureUrl.
            if (this.paymentRequestId != preparePaymentAuthorizationResponse.paymentRequestId || !h_2.a(this.frequency, preparePaymentAuthorizationResponse.frequency)
                    || !h_2.a(this.frequencyDescription, preparePaymentAuthorizationResponse.frequencyDescription)
                    || !h_2.a(this.startDate, preparePaymentAuthorizationResponse.startDate)
                    || !h_2.a(this.endDate, preparePaymentAuthorizationResponse.endDate)
                    || !h_2.a(this.executionDate, preparePaymentAuthorizationResponse.executionDate)
                    || !h_2.a(this.debtor, preparePaymentAuthorizationResponse.debtor)
                    || !h_2.a(this.tppName, preparePaymentAuthorizationResponse.tppName)
                    || !h_2.a(this.creditorName, preparePaymentAuthorizationResponse.creditorName)
                    || !h_2.a(this.creditorAccount, preparePaymentAuthorizationResponse.creditorAccount)
                    || !h_2.a(this.amount, preparePaymentAuthorizationResponse.amount)
                    || !h_2.a(this.reference, preparePaymentAuthorizationResponse.reference)
                    || !h_2.a(this.successUrl, preparePaymentAuthorizationResponse.successUrl)
                    || !h_2.a(this.failureUrl, preparePaymentAuthorizationResponse.failureUrl)) {
                return false;
            }
        }
        return true;
    }

    public final Date getExecutionDate() {
        return this.executionDate;
    }

    public final String getFailureUrl() {
        return this.failureUrl;
    }

    public final String getFrequency() {
        return this.frequency;
    }

    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so an id of 42 hashes to 42 and the running
        // value starts at 42*31 = 1302.
        int result = Long.hashCode(this.paymentRequestId) * 31;
        String frequencyValue = this.frequency;
        // A null frequency adds 0, so with id 42 the value after this step is 1302*31 = 40362;
        // frequencyDescription follows the same rule.
        int withFrequency = (result + (frequencyValue == null ? 0 : frequencyValue.hashCode())) * 31;
        String description = this.frequencyDescription;
        int withDescription = (withFrequency + (description == null ? 0 : description.hashCode())) * 31;
        Date start = this.startDate;
        // The start, end and execution dates are null-checked the same way, each adding 0 when
        // absent.
        int withStart = (withDescription + (start == null ? 0 : start.hashCode())) * 31;
        Date end = this.endDate;
        int withEnd = (withStart + (end == null ? 0 : end.hashCode())) * 31;
        Date execution = this.executionDate;
        // From executionDate on, the chain runs inside out: debtor, then tppName, creditorName,
        // creditorAccount, amount, reference and successUrl, each scaled by 31. failureUrl's hash
        // is added last with no further multiplier.
        return this.failureUrl.hashCode() + q_2.d(this.successUrl, q_2.d(this.reference,
                f_2.d(this.amount, q_2.d(this.creditorAccount, q_2.d(this.creditorName, q_2.d(this.tppName,
                        (this.debtor.hashCode() + ((withEnd + (execution != null ? execution.hashCode() : 0)) * 31)) * 31,
                        31), 31), 31), 31),
                31), 31);
    }

    public final String getFrequencyDescription() {
        return this.frequencyDescription;
    }

    public final long getPaymentRequestId() {
        return this.paymentRequestId;
    }

    public final String getReference() {
        return this.reference;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getSuccessUrl() {
        return this.successUrl;
    }

    public final String getTppName() {
        return this.tppName;
    }

    /**
     * A primitive long, so a key absent from the JSON leaves it at 0.
     */
    @SerializedName("paymentRequestId")
    private long paymentRequestId;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("frequencyDescription")
    private String frequencyDescription;

    @SerializedName("startDate")
    private Date startDate;

    @SerializedName("endDate")
    private Date endDate;

    @SerializedName("tppName")
    private String tppName;

    @SerializedName("creditorName")
    private String creditorName;

    @SerializedName("reference")
    private String reference;

    @SerializedName("successUrl")
    private String successUrl;

    @SerializedName("executionDate")
    private Date executionDate;

    @SerializedName("debtor")
    private StetDebtorResponse debtor;

    @SerializedName("creditorAccount")
    private String creditorAccount;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("failureUrl")
    private String failureUrl;

    public final String toString() {
        // Fields are listed in equals order, from paymentRequestId through failureUrl.
        StringBuilder sb = new StringBuilder("PreparePaymentAuthorizationResponse(paymentRequestId=");
        sb.append(this.paymentRequestId);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", frequencyDescription=");
        sb.append(this.frequencyDescription);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", executionDate=");
        sb.append(this.executionDate);
        sb.append(", debtor=");
        sb.append(this.debtor);
        sb.append(", tppName=");
        sb.append(this.tppName);
        sb.append(", creditorName=");
        sb.append(this.creditorName);
        sb.append(", creditorAccount=");
        sb.append(this.creditorAccount);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", successUrl=");
        sb.append(this.successUrl);
        sb.append(", failureUrl=");
        return f_2.h(sb, this.failureUrl, ')');
    }
}
