package app.transfer.strategy;

import app.transfer.TransferChannelResolver;
import app.transfer.TransferFormBuilder;
import app.transfer.TransferFormWrapper;

import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferOptionsResponse;

/**
 * The steps of one kind of transfer: the form for a template, its options and channel, its
 * validation, its summary, and the way back when the server's challenge is unusable.
 */
public interface TransferStrategyContract<T extends TransferTemplate> {
    TransferFormWrapper fromTemplate(T template);

    TransferOptionsResponse getOptions(TransferFormWrapper form);

    TransferFormWrapper buildForm(TransferFormWrapper form, String channelName);

    TransferChannelResolver build(TransferFormWrapper form);

    TransferFormBuilder getSummary(TransferChannelResolver resolver);

    void onInvalidAuthData(TransferForm form);
}
