package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.services.transfer.TransferForm;

import java.io.IOException;

/**
 * Concrete strategy to process account template type
 */
public final class AccountTemplateStrategy extends DefinedTemplateStrategy<AccountTransferTemplate>
{
    @Override
    public final TransferForm buildForm(AccountTransferTemplate type) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            String contactId = type.recipientId;
            String templateId = type.templateId;
            // The ids are set on the result because later requests read them from the form.
            // Catching NullPointerException also turns a null response body into a
            // ServiceException.
            TransferForm res = (TransferForm) service.prepareAddressBookTransfer(contactId, templateId).execute();
            res.setContactId(type.recipientId);
            res.setTemplateId(templateId);
            return res;
        } catch (IOException | NullPointerException e) {
            throw new ServiceException();
        }
    }
}
