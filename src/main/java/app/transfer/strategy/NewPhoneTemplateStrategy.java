package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.NewPhoneTransferTemplate;
import fr.lordatix.services.transfer.TransferForm;

import java.io.IOException;

public final class NewPhoneTemplateStrategy extends PhoneTransferStrategy<NewPhoneTransferTemplate>
{
    @Override
    public final TransferForm buildForm(NewPhoneTransferTemplate type) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            TransferForm res = service
                .prepareUnregistered()
                .execute();

            // Only the template's phone number is copied onto the form. NullPointerException is not caught
            // here, so a null body propagates as it is.
            res.setRecipientDisplayName(type.phoneNumber);
            return res;
        } catch (IOException e) {
            throw new ServiceException();
        }
    }
}
