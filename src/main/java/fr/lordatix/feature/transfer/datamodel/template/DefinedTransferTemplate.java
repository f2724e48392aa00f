/*
 * Base for templates tied to an existing recipient and template, holding both ids. Its toString
 * prints them, and subclasses may override it.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public abstract class DefinedTransferTemplate extends TransferTemplate {

    public final String recipientId;
    public final String templateId;

    public DefinedTransferTemplate(final String recipientId, final String templateId) {
        this.recipientId = recipientId;
        this.templateId = templateId;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append("DefinedTransferTemplate{");
        sb.append("recipientId='").append(this.recipientId).append('\'');
        sb.append(", templateId='").append(this.templateId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
