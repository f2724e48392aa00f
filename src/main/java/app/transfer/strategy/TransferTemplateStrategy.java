/*
 * Implements the generic transfer steps. submitForm and fetchSummary post the whole form to the
 * intermediate and finalize endpoints. setChannel instead creates a new transfer on the ACCOUNT
 * channel with the selected value, and buildForm is left to subclasses. Each request converts an
 * IOException into a ServiceException.
 */
package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.TransferChannel;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferSummary;

import java.io.IOException;

public abstract class TransferTemplateStrategy<T extends TransferTemplate> extends TransferStrategy<T> {

    @Override
    public final TransferSummary fetchSummary(TransferForm form) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            return service.finalizeTransfer(form).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferForm submitForm(TransferForm form) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            return service.intermediateTransfer(form).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferForm setChannel(TransferForm intermediateForm, String selectedChannel) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            // intermediateForm is not sent; a fresh form is created. TransferStrategy.buildForm
            // then copies the amount, recipient name and number, title and contact id from the old
            // form onto it.
            return service.createTransfer(TransferChannel.ACCOUNT.channelName, selectedChannel).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

}
