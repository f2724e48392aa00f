/*
 * Implements the mobile-number transfer steps. submitForm validates and normalises the recipient
 * phone number before calling the intermediate mobile endpoint. setChannel only records the chosen
 * value as the sender account, without any request. fetchSummary finalises the mobile transfer,
 * and requestTransferOptions returns null, which getOptions passes straight back to its caller.
 */
package app.transfer.strategy;

import transfer.TransferApi;
import app.helpers.PhoneNumberUtils;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferOptionsInput;
import fr.lordatix.services.transfer.TransferOptionsResponse;
import fr.lordatix.services.transfer.TransferSummary;

import java.io.IOException;

public abstract class PhoneTransferStrategy<T extends TransferTemplate> extends TransferStrategy<T> {

    @Override
    public final TransferSummary fetchSummary(TransferForm form) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            TransferSummary res = service.finalizeMobileTransfer(form).execute();
            // The finalize response gets the form's unavailableTo value, replacing whatever the
            // response held.
            res.setUnavailableTo(form.getUnavailableTo());
            return res;
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferOptionsResponse requestTransferOptions(String as, String amount, TransferOptionsInput fd) {
        return null;
    }

    @Override
    public final TransferForm setChannel(TransferForm intermediateForm, String selectedChannel) {
        // The same form object is changed and returned. The copies TransferStrategy.buildForm then
        // makes from the form onto itself leave it as it was.
        intermediateForm.setSenderAccountNo(selectedChannel);
        return intermediateForm;
    }

    @Override
    public final TransferForm submitForm(TransferForm form) {
        String phoneNumber = form.getRecipientAccountNo();
        // An invalid number fails before any request, with a localised message from AndroidFacade.
        if (!PhoneNumberUtils.isValidPhone(phoneNumber)) {
            AndroidFacade facade = ServiceLocator.get(AndroidFacade.class);
            throw new ServiceException(facade.getString(R.string.transferErrorRecipientPhoneNoInvalid));
        }
        // Validation sees the raw number, and the "00" prefix is added only afterwards. The form
        // is changed in place before the request and stays changed even if the request fails.
        form.setRecipientAccountNo("00" + PhoneNumberUtils.normalizePhone(phoneNumber));

        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            return service.intermediateMobileTransfer(form).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }
}
