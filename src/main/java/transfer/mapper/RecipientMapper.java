/*
 * Base Guava function that turns an address book contact into a Recipient. apply copies the
 * contact fields and counts transfers and phones. It hands two parts to subclasses: toTemplate
 * supplies the default template, and contactName supplies the display text, which defaults to the
 * contact description.
 */
package transfer.mapper;

import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;

import com.google.common.base.Function;

public abstract class RecipientMapper implements Function {
	public final AndroidFacade facade;

	public RecipientMapper(final AndroidFacade facade) {
		this.facade = facade;
	}

	@Override
	public final Object apply(final Object from) {
		AddressBookContactDataForBeneficiary contact = (AddressBookContactDataForBeneficiary)from;
		// Checked before any field is read, so a null input fails with a clear message.
		if(contact == null) {
			throw new IllegalStateException("Contact cannot be null");
		}
		// Null transfer or phone lists count as zero instead of failing.
		return new Recipient(contact.getId(), contact.getName(), contactName(contact), contact.getType(), contact.isFavorite(), toTemplate(contact), contact.getTransfers() != null ? contact.getTransfers().size() : 0, contact.getPhoneList() != null ? contact.getPhoneList().size() : 0, contact.getStatus());
	}

	public String contactName(final AddressBookContactDataForBeneficiary contact) {
		return contact.getDescription();
	}

	public abstract TransferTemplate toTemplate(final AddressBookContactDataForBeneficiary contact);
}
