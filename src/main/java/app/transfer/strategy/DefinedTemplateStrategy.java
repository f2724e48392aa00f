/*
 * Implements the address-book steps of a defined-template transfer. submitForm, setChannel and
 * fetchSummary each call the matching address-book endpoint, keyed by the contact id and template
 * id stored on the form. Every request runs synchronously through execute(). An IOException is
 * replaced by a ServiceException built without arguments.
 */
package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.DefinedTransferTemplate;
import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferOptionsInput;
import fr.lordatix.services.transfer.TransferOptionsResponse;
import fr.lordatix.services.transfer.TransferSummary;

import java.io.IOException;

import org.joda.time.DateTime;

public abstract class DefinedTemplateStrategy<T extends DefinedTransferTemplate> extends TransferStrategy<T> {

    @Override
    public final TransferSummary fetchSummary(TransferForm form) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            // This relies on buildForm having stamped the contact id and template id on the form.
            // Null ids are passed on unchanged.
            return service.finalizeAddressBookTransfer(form.getContactId(), form.getTemplateId(), form).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferForm submitForm(TransferForm form) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            return service.intermediateAddressBookTransfer(form.getContactId(), form.getTemplateId(), form).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferForm setChannel(TransferForm intermediateForm, String selectedChannel) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            // Only the two ids and the channel are sent. TransferStrategy.buildForm then copies
            // the amount, recipient, title and contact id from the old form onto the returned one.
            return service.modifyAddressBookTransfer(intermediateForm.getContactId(), intermediateForm.getTemplateId(), selectedChannel).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferOptionsResponse requestTransferOptions(String as, String amount, TransferOptionsInput fd) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            DateTime date = new DateTime(fd.getDate());
            return service
                    .getTransferOptions(as, amount, fd.getAmount(), fd.getCurrency(), date, fd.getFromAccount(), fd.getToAccount())
                    .execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }
}
