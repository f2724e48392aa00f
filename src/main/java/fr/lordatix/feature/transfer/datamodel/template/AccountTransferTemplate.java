/*
 * A defined template for a transfer to an account, adding a template name and an account number to
 * the inherited recipient and template ids.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public class AccountTransferTemplate extends DefinedTransferTemplate {

    public final String templateName;
    public final String accountNumber;

    public AccountTransferTemplate(final String recipientId, final String templateId, final String templateName, final String accountNumber) {
        super(recipientId, templateId);
        this.templateName = templateName;
        this.accountNumber = accountNumber;
    }

    @Override
    public final String toString() {

        // Replaces the parent's output, so the recipient and template ids are not shown; only the
        // name and account number are printed.
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountTransferTemplate{");
        sb.append("templateName='").append(this.templateName).append('\'');
        sb.append(", accountNumber='").append(this.accountNumber).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
