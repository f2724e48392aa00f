/*
 * Guava function that turns one transfer template record into an account transfer template, tagged
 * with the account id given at construction.
 */
package transfer.mapper;

import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.services.transfer.TransferTemplateInfoData;

import com.google.common.base.Function;

public final class AccountTemplateMapper implements Function {

	public final String accountId;

	public AccountTemplateMapper(String accountId) {
		this.accountId = accountId;
	}

	@Override
	public final Object apply(final Object from) {
		// Any input that is not a TransferTemplateInfoData throws ClassCastException.
		TransferTemplateInfoData template = (TransferTemplateInfoData)from;
		return new AccountTransferTemplate(this.accountId, template.getId(), template.getName(), template.getDescription());
	}
}
