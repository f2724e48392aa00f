/*
 * Maps one transfer template record to an OwnTransferTemplate. It copies the record's id, name,
 * available amount, own account user name and description, and puts the string given at
 * construction first.
 */
package transfer.mapper;

import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;
import fr.lordatix.services.transfer.TransferTemplateInfoData;

import com.google.common.base.Function;

public final class OwnTemplateMapper implements Function {

	public final String ownerName;

	public OwnTemplateMapper(String ownerName) {
		this.ownerName = ownerName;
	}

	@Override
	public final Object apply(final Object from) {
		// Any input that is not a TransferTemplateInfoData throws ClassCastException.
		return new OwnTransferTemplate(this.ownerName, ((TransferTemplateInfoData)from).getId(), ((TransferTemplateInfoData)from).getName(), ((TransferTemplateInfoData)from).getAvailableAmount(), ((TransferTemplateInfoData)from).getOwnAccountUserName(), ((TransferTemplateInfoData)from).getDescription());
	}
}
