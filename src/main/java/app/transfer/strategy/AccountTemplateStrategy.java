/*
 * Builds the first form for an account template by asking the transfer API to prepare an
 * address-book transfer for the template's recipient id and template id. The remaining
 * address-book steps come from DefinedTemplateStrategy.
 */
package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.DefinedTransferTemplate;
import fr.lordatix.services.transfer.TransferForm;

import java.io.IOException;

/**
 * Concrete strategy to process account template type
 * (and the templates of the customer's own accounts, under the own contact)
 */
public final class AccountTemplateStrategy extends DefinedTemplateStrategy<DefinedTransferTemplate>
{
    @Override
    public final TransferForm buildForm(DefinedTransferTemplate type) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            String contactId = type.recipientId;
            String templateId = type.templateId;
            // If execute() yields a null body, setContactId throws NullPointerException, and the
            // catch turns it into ServiceException just like an IOException.
            TransferForm res = service.prepareAddressBookTransfer(contactId, templateId).execute();
            // Both ids are written back onto the form because the later address-book calls read
            // them from it.
            res.setContactId(type.recipientId);
            res.setTemplateId(templateId);
            return res;
        } catch (IOException | NullPointerException e) {
            throw new ServiceException();
        }
    }
}
