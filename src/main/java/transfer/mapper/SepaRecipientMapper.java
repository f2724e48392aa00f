/*
 * RecipientMapper for contacts whose default template may be a SEPA or phone template, with a
 * description shaped by a search text. toTemplate picks the template class from the default
 * template type. contactName names one of the contact's transfers and counts the rest, using
 * single or plural string resources from the facade.
 */
package transfer.mapper;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.TemplateType;
import fr.lordatix.services.transfer.TransferInfoData;

public final class SepaRecipientMapper extends RecipientMapper {
	public final String searchText;

	public SepaRecipientMapper(String searchText, AndroidFacade facade) {
		super(facade);
		this.searchText = searchText;
	}

	@Override
	public final TransferTemplate toTemplate(final AddressBookContactDataForBeneficiary contact) {
		// Only the contact id and template id are known here, so name and description stay null.
		// Template types other than SEPA or phone yield null.
		if(contact.getDefaultTemplateType() == TemplateType.SEPA_TEMPLATE) {
			return new AccountTransferTemplate(contact.getId(), contact.getDefaultTemplateId(), null, null);
		}
		if(contact.getDefaultTemplateType() == TemplateType.PHONE_TEMPLATE) {
			return new PhoneTransferTemplate(contact.getId(), contact.getName(), contact.getDefaultTemplateId());
		}
		return null;
	}

	@Override
	public final String contactName(final AddressBookContactDataForBeneficiary contact) {
		String beneficiaryDescription = null;
		String description;
		if(contact.getTransfers() != null && !contact.getTransfers().isEmpty()) {
			// Prefer the first transfer whose name contains the search text, else the first one
			TransferInfoData matchingTransfer = contact.getTransfers().get(0);
			// With a null search text the first transfer is used without scanning; each transfer
			// scanned must have a non-null name.
			if(searchText != null) {
				for(TransferInfoData templateInfoData : contact.getTransfers()) {
					if(templateInfoData.getName().contains(searchText)) {
						matchingTransfer = templateInfoData;
						break;
					}
				}
			}
			beneficiaryDescription = formatOthers(contact.getTransfers().size(), matchingTransfer.getName());
		}
		// A contact with no transfers falls back to the plain contact description, as in the base
		// class.
		if(beneficiaryDescription != null) {
			description = beneficiaryDescription;
		} else {
			description = contact.getDescription();
		}
		return description;
	}

	/**
	 * For example, three transfers with the first named X give the plural string with quantity 2
	 * and arguments X and 2. A single transfer uses the single-format string with just X.
	 */
	public final String formatOthers(final int contactSize, final String firstBeneficiaryName) {
		AndroidFacade facade = this.facade;
		String formattedString;
		if(contactSize == 1) {
			formattedString = facade.getStringResource(R.string.addressbook_othersformat_single, firstBeneficiaryName);
		} else {
			formattedString = facade.getQuantityString(R.plurals.addressbook_othersformat, contactSize - 1, new Object[] {firstBeneficiaryName, (contactSize - 1)});
		}
		return formattedString;
	}
}
