/*
 * A defined template for a transfer between own accounts, storing the source account, amount,
 * account name and description as strings next to the inherited ids.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public class OwnTransferTemplate extends DefinedTransferTemplate {

    public final String sourceAccount;
    public final String amount;
    public final String accountName;
    public final String description;

    public OwnTransferTemplate(final String recipientId, final String templateId, final String sourceAccount, final String amount, final String accountName, final String description) {
        super(recipientId, templateId);
        this.sourceAccount = sourceAccount;
        this.amount = amount;
        this.accountName = accountName;
        this.description = description;
    }

    @Override
    public final String toString() {

        // Prints only the account name and amount; the source account, the description and both
        // ids are left out.
        final StringBuilder sb = new StringBuilder();
        sb.append("OwnTransferTemplate{");
        sb.append("accountName='").append(this.accountName).append('\'');
        sb.append(", amount='").append(this.amount).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
