/*
 * Lists the kinds of row in a transfer summary. Each kind carries, in resourceId, the string
 * resource id of its label.
 */
package fr.lordatix.feature.transfer.datamodel.summary;

import fr.lordatix.R;

public enum SummaryItemType {
    RECIPIENT(R.string.transfer_summary_recipient_name),
    SRC_ACCOUNT(R.string.transferSummaryAccountFrom),
    SENDER(R.string.transferSummarySenderName),
    AMOUNT(R.string.transferSummaryAmount),
    TITLE(R.string.transferSummaryTitle),
    DATE(R.string.transferSummaryDate),
    DELIVERY_TIME(R.string.transferSummaryDeliveryTime),
    ADDRESS(R.string.transferSummaryRecipientAddress),
    ADDITIONAL(R.string.transferSummaryAdditionalInfo);

    public final int resourceId;

    SummaryItemType(int resourceId) {
        this.resourceId = resourceId;
    }

}
