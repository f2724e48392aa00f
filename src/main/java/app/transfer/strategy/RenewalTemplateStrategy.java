package app.transfer.strategy;

import transfer.TransferApi;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.RenewalTransferTemplate;
import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferOptionsInput;
import fr.lordatix.services.transfer.TransferOptionsResponse;

import java.io.IOException;

/**
 * A transfer made again from the history: the bank's renewal form for the operation's account,
 * filled with the recipient, amount and title that the operation had.
 */
public final class RenewalTemplateStrategy extends TransferTemplateStrategy<RenewalTransferTemplate>
{
    @Override
    public final TransferForm buildForm(RenewalTransferTemplate template) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            TransferForm res = service.prepareRenewal(template.receiverAccount).execute();
            res.setRecipientDisplayName(template.receiverName);
            res.setAmount(template.amount);
            res.setTitle(template.title);
            return res;
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    /** The renewal is to no address-book template, whose options the bank keeps; none are asked. */
    @Override
    public final TransferOptionsResponse requestTransferOptions(String contactId, String templateId, TransferOptionsInput input) {
        return null;
    }
}
