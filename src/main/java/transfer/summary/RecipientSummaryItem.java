/*
 * Summary row for a transfer recipient, always typed RECIPIENT. Because equals and hashCode are
 * inherited and look only at class and type, any two recipient rows are equal, whatever names,
 * account numbers or references they hold.
 */
package transfer.summary;

import fr.lordatix.feature.transfer.datamodel.summary.SummaryItemType;

public final class RecipientSummaryItem extends SummaryItem {
    public final String accountNumber;
    public final String recipientName;
    public final String reference;

    public RecipientSummaryItem(String recipientName, String accountNumber, String reference) {
        super(SummaryItemType.RECIPIENT);

        this.recipientName = recipientName;
        this.accountNumber = accountNumber;
        this.reference = reference;
    }
}
