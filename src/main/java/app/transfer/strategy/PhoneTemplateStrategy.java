/*
 * Builds the form for a phone template by asking the transfer API, taken from the application
 * component, to prepare a mobile transfer for the template's recipient and template ids.
 */
package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.PhoneTransferTemplate;
import fr.lordatix.services.transfer.MobileTransferData;
import fr.lordatix.services.transfer.TransferForm;

import java.io.IOException;

/**
 * Concrete strategy for a contact's phone template: the bank's mobile transfer form for the
 * contact and its template.
 */
public final class PhoneTemplateStrategy extends PhoneTransferStrategy<PhoneTransferTemplate>
{
    @Override
    public final TransferForm buildForm(PhoneTransferTemplate type) {
        try {
            // The API is looked up on each call rather than held as a field.
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            return service
                .prepareMobileTransfer(new MobileTransferData(type.recipientId, type.templateId))
                .execute();
        } catch (IOException e) {
            // The IOException's message and cause are not carried into the ServiceException.
            throw new ServiceException();
        }
    }
}
