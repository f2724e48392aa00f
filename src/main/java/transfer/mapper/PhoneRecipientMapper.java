/*
 * Maps each Phone to a PhoneTransferTemplate built from the two constructor strings plus that
 * phone's number.
 */
package transfer.mapper;

import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.services.transfer.Phone;

import com.google.common.base.Function;

public final class PhoneRecipientMapper implements Function {

	public final String name;
	public final String countryCode;

	public PhoneRecipientMapper(String name, String countryCode) {
		this.name = name;
		this.countryCode = countryCode;
	}

	@Override
	public final Object apply(final Object from) {
		final String phoneNumber = ((Phone)from).getNumber();
		final String name = this.name;
		final String countryCode = this.countryCode;
		// The two stored strings go first and the number last; in BeneficiaryMapper they hold the
		// contact id and the contact name.
		return new PhoneTransferTemplate(name, countryCode, phoneNumber);
	}
}
