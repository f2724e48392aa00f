/*
 * Builds the first form for a from-account template with two API calls. It first prepares the
 * address-book transfer, then modifies it with a null channel. The response of the second call
 * becomes the form and is stamped with the contact id and template id.
 */
package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.FromAccountTransferTemplate;
import fr.lordatix.services.transfer.TransferForm;

import java.io.IOException;

public final class FromAccountTemplateStrategy extends DefinedTemplateStrategy<FromAccountTransferTemplate>
{
    @Override
    public final TransferForm buildForm(FromAccountTransferTemplate type) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            String contactId = type.recipientId;
            String templateId = type.templateId;

            // The prepare response is not kept; only the modify response below is returned.
            service
                .prepareAddressBookTransfer(contactId, templateId)
                .execute();

            TransferForm body = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi()
                .modifyAddressBookTransfer(contactId, templateId, null)
                .execute();

            // A null modify body makes this call throw NullPointerException, which the catch
            // converts into ServiceException alongside IOException.
            body.setContactId(contactId);
            body.setTemplateId(templateId);
            return body;
        } catch (IOException | NullPointerException e) {
            throw new ServiceException();
        }
    }
}
