/*
 * A defined template for a phone transfer. The constructor takes the phone number between the
 * recipient id and the template id, which differs from the parent's argument order.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public class PhoneTransferTemplate extends DefinedTransferTemplate {

    public final String phoneNumber;

    public PhoneTransferTemplate(String recipientId, String phoneNumber, String templateId) {
        super(recipientId, templateId);
        this.phoneNumber = phoneNumber;
    }
}
