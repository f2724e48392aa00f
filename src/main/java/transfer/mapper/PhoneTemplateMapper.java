/*
 * RecipientMapper variant whose default template is a PhoneTransferTemplate built from the
 * contact's id, name and default template id.
 */
package transfer.mapper;

import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;

public final class PhoneTemplateMapper extends RecipientMapper {

    public PhoneTemplateMapper(AndroidFacade facade) {
        super(facade);
    }

    @Override
    public final TransferTemplate toTemplate(final AddressBookContactDataForBeneficiary contact) {
        // A contact without a default template id gets no template, so its Recipient is built with
        // a null template.
        if(contact.getDefaultTemplateId() == null) return null;
        return new PhoneTransferTemplate(contact.getId(), contact.getName(), contact.getDefaultTemplateId());
    }
}
