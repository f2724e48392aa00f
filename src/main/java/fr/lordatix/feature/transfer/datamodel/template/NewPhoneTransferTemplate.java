/*
 * A new phone template whose phone number is fixed at construction; the only constructor leaves it
 * empty.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public class NewPhoneTransferTemplate extends NewTransferTemplate {

    public final String phoneNumber;

    public NewPhoneTransferTemplate() {
        super();
        this.phoneNumber = "";
    }
}
