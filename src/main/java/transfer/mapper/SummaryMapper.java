/*
 * Builds the confirmation shown after a transfer from its summary. It picks a headline message
 * from the category, the auth limits and the transfer type, then sets the urgent and scheduled
 * flags. The formatted amount, beneficiary name and source account name are added only when urgent
 * is true. A null summary yields an empty builder.
 */
package transfer.mapper;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.desktop.Currency;
import fr.lordatix.services.transfer.TransferSummary;

import app.transfer.TransferFormBuilder;

import app.helpers.AmountFormatter;

import com.google.common.base.Function;

public final class SummaryMapper implements Function {
    public SummaryMapper() {
    }

    @Override
    public final Object apply(final Object from) {
        return SummaryMapper.toConfirmation((TransferSummary) from);
    }

    public static TransferFormBuilder toConfirmation(final TransferSummary ts) {
        String string;
        String fromAccountName = "";
        String beneficiaryName = "";
        TransferFormBuilder	transferFormBuilder = new TransferFormBuilder();
        if(ts != null) {
            // Order matters: the mobile category beats the auth limits, which beat future. A
            // mobile transfer that also reached a limit still reads as realized.
            if(ts.getTransferCategory() != null && "mobile".equalsIgnoreCase(ts.getTransferCategory())) {
                string = ServiceLocator.get(AndroidFacade.class).getString(R.string.transferConfirmationTransferRealized);
            }else if(ts.getFirstAuthLimitReached() || ts.getSecondAuthLimitReached()) {
                string = ServiceLocator.get(AndroidFacade.class).getString(R.string.transferConfirmationTransferToBasket);
            }else if("future".equalsIgnoreCase(ts.getTransferType())) {
                String amount = AmountFormatter.formatDecimal(ts.getOperationValue());
                // The amount is inserted together with the currency symbol; a null currency code
                // is looked up as an empty code.
                string = String.format(ServiceLocator.get(AndroidFacade.class).getString(R.string.transferConfirmationTransferCommissioned), new Object[] {amount, Currency.Companion.getSymbolByIsoCode(ts.getCurrency() == null ? "" : ts.getCurrency())});
            }else {
                string = ServiceLocator.get(AndroidFacade.class).getString(R.string.transferConfirmationTransferRealized);
            }
            transferFormBuilder.setRecipient(string);
            // Urgent is true for mobile transfers or when resources are blocked. Otherwise it is
            // true only if no auth limit is reached and the type is not future. For example, a
            // non-mobile, unblocked future transfer gets urgent false and scheduled true.
            boolean urgent = (ts.getTransferCategory() == null || !ts.getTransferCategory().equalsIgnoreCase("mobile")) && !ts.getBlockResources() ? !(ts.getFirstAuthLimitReached() || ts.getSecondAuthLimitReached() || "future".equalsIgnoreCase(ts.getTransferType())) : true;
            transferFormBuilder.setUrgent(urgent);
            transferFormBuilder.setScheduled("future".equalsIgnoreCase(ts.getTransferType()));
            // Reads the flag just set, so the details below are filled only for urgent
            // confirmations.
            if(transferFormBuilder.urgent) {
                if (ts.getCurrency() != null) {
                    string = Currency.Companion.getSymbolByIsoCode(ts.getCurrency());
                }else {
                    // Reached only when the currency is null, so null is passed to
                    // formatWithSuffix as the suffix.
                    string = ts.getCurrency();
                }

                string = AmountFormatter.formatWithSuffix(ts.getOperationValue(), string);
                transferFormBuilder.setLabel(string);
                string = ts.getBeneficiaryName();
                if (string != null) {
                    // A null beneficiary name or source account leaves the empty-string defaults
                    // in place.
                    beneficiaryName = string;
                }
                transferFormBuilder.setNote(beneficiaryName);
                if(ts.getFromAccount() != null) {
                    fromAccountName = ts.getFromAccount().getProductName();
                }

                transferFormBuilder.onReset(fromAccountName);
            }
        }

        return transferFormBuilder;
    }
}
