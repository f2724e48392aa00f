/*
 * Submits a charity transfer. The caller packs charity id, title, sender account, amount and
 * execution date into CharityTransferParams. action copies these into a form-data request and
 * wraps it in a CharityTransferRequest. It then hands the request and the coroutine continuation
 * to the repository and returns the repository's result unchanged. Boolean is the declared result
 * type.
 */
package app.charity3;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.request.CharityTransferFormDataRequest;
import app.request.CharityTransferRequest;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

import java.math.BigDecimal;
import java.util.Date;

import charitytransfer.CharityTransferRepository;

import kotlin.coroutines.Continuation;

import zu.h_2;

public final class CharityTransferUseCase extends BaseNetworkUseCase<Boolean, CharityTransferUseCase.CharityTransferParams> {
    public final CharityTransferRepository charityTransferRepository;

    /**
     * Value object for a single transfer request. equals compares all five fields in turn.
     */
    public static final class CharityTransferParams {
        public final String charityId;
        public final BigDecimal amount;
        public final String transferTitle;
        public final String senderAccount;
        public final Date executionDate;

        /**
         * The argument order (id, title, account, amount, date) differs from the field order.
         * Title and account are both Strings, so swapping them by position still compiles and
         * silently sends the wrong values.
         */
        public CharityTransferParams(String charityId, String transferTitle, String senderAccount, BigDecimal amount, Date executionDate) {
            h_2.f(charityId, "charityId");
            h_2.f(amount, "amount");
            h_2.f(transferTitle, "transferTitle");
            h_2.f(senderAccount, "senderAccount");
            h_2.f(executionDate, "executionDate");
            this.charityId = charityId;
            this.amount = amount;
            this.transferTitle = transferTitle;
            this.senderAccount = senderAccount;
            this.executionDate = executionDate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CharityTransferParams)) {
                return false;
            }
            CharityTransferParams charityTransferParams = (CharityTransferParams) obj;
            if (!h_2.a(this.charityId, charityTransferParams.charityId)) {
                return false;
            }
            if (!h_2.a(this.amount, charityTransferParams.amount)) {
                return false;
            }
            if (!h_2.a(this.transferTitle, charityTransferParams.transferTitle)) {
                return false;
            }
            if (!h_2.a(this.senderAccount, charityTransferParams.senderAccount)) {
                return false;
            }
            return h_2.a(this.executionDate, charityTransferParams.executionDate);
        }

        @Override
        public final int hashCode() {
            // Starts from the charityId hash times 31, folds in the amount, title and sender
            // account with 31 as the multiplier, and adds the date hash last.
            return this.executionDate.hashCode() + q_2.d(this.senderAccount, q_2.d(this.transferTitle, f_2.d(this.amount, this.charityId.hashCode() * 31, 31), 31), 31);
        }

        @Override
        public final String toString() {
            // The printed prefix is "Params(" rather than the class name.
            StringBuilder builder = new StringBuilder("Params(charityId=");
            builder.append(this.charityId);
            builder.append(", amount=");
            builder.append(this.amount);
            builder.append(", transferTitle=");
            builder.append(this.transferTitle);
            builder.append(", senderAccount=");
            builder.append(this.senderAccount);
            builder.append(", executionDate=");
            builder.append(this.executionDate);
            builder.append(')');
            return builder.toString();
        }
    }

    public CharityTransferUseCase(CharityTransferRepository charityTransferRepository) {
        h_2.f(charityTransferRepository, "charityTransferRepository");
        this.charityTransferRepository = charityTransferRepository;
    }

    @Override
    public final Object action(CharityTransferParams params, Continuation continuation) {
        String charityId = params.charityId;
        BigDecimal amount = params.amount;
        String transferTitle = params.transferTitle;
        String senderAccount = params.senderAccount;
        Date executionDate = params.executionDate;
        // Uses the same positional order as the params constructor, with amount fourth. The
        // compiler cannot catch a mix-up between title and sender account.
        CharityTransferFormDataRequest formData = new CharityTransferFormDataRequest(charityId, transferTitle, senderAccount, amount, executionDate);
        CharityTransferRequest request = new CharityTransferRequest(formData);
        // The continuation is handed straight to the repository, and whatever sendTransfer returns
        // is passed back unchanged.
        return this.charityTransferRepository.sendTransfer(request, continuation);
    }
}
