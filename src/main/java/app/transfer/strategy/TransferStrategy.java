/*
 * Base class for transfer flows; subclasses supply how a form is built from a template, submitted,
 * switched to a channel and summarised. The types chain the steps: fromTemplate returns a
 * TransferFormWrapper, getOptions and buildForm(wrapper, channel) work on that wrapper, build
 * submits it and returns a TransferChannelResolver, and getSummary finalises from the resolver's
 * form. onInvalidAuthData sends a form back to step one. API calls block on execute(), and an
 * IOException becomes a ServiceException.
 */
package app.transfer.strategy;

import transfer.TransferApi;
import app.imageloader.ComparatorUtils;
import app.transfer.TransferChannelResolver;
import app.transfer.TransferFormBuilder;
import app.transfer.TransferFormWrapper;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.MException;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.manager.exception.InvalidIntermediateAuthDataException;
import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferOptionsInput;
import fr.lordatix.services.transfer.TransferOptionsResponse;
import fr.lordatix.services.transfer.TransferSummary;

import transfer.mapper.FormMapper;
import transfer.mapper.OptionsMapper;
import transfer.mapper.SummaryMapper;

import java.io.IOException;

import org.joda.time.DateTime;

public abstract class TransferStrategy<T extends TransferTemplate> implements TransferStrategyContract<T> {
    public final SummaryMapper summaryMapper;
    public final FormMapper formMapper;
    public final OptionsMapper responseMapper;
    public final ComparatorUtils formatter;
    /**
     * getOptions uses this mapper, the one built with 0, not responseMapper.
     */
    public final OptionsMapper optionsMapper;

    public TransferStrategy() {
        this.summaryMapper = new SummaryMapper();
        this.formMapper = new FormMapper();
        this.responseMapper = new OptionsMapper(1);
        this.formatter = new ComparatorUtils();
        this.optionsMapper = new OptionsMapper(0);
    }

    @Override
    public final TransferFormWrapper fromTemplate(T template) {
        // The subclass's first server form reaches callers only after formMapper wraps it.
        return this.formMapper.toTransferRequest(this.buildForm(template));
    }

    @Override
    public final TransferOptionsResponse getOptions(TransferFormWrapper transferFormWrapper) {
        TransferForm form = transferFormWrapper.form;
        OptionsMapper optionsMapper = this.optionsMapper;
        TransferOptionsInput input = optionsMapper.toOptionsInput(form);
        TransferForm tf = transferFormWrapper.form;
        // The contact id and template id go into the as and amount parameters, and the actual
        // amount travels inside input.
        return this.requestTransferOptions(tf.getContactId(), tf.getTemplateId(), input);
    }

    @Override
    public final TransferFormWrapper buildForm(TransferFormWrapper wrap, String channelName) {
        TransferForm from = wrap.form;
        // The result is either a new form from the server (address-book and template strategies)
        // or the same object (phone strategy).
        TransferForm setChannel = setChannel(from, channelName);
        // carry the values already entered over to the form returned for the channel
        setChannel.setAmount(from.getAmount());
        setChannel.setRecipientDisplayName(from.getRecipientDisplayName());
        setChannel.setRecipientAccountNo(from.getRecipientAccountNo());
        setChannel.setTitle(from.getTitle());
        setChannel.setContactId(from.getContactId());
        return this.formMapper.toTransferRequest(setChannel);
    }

    @Override
    public final TransferFormBuilder getSummary(TransferChannelResolver resolver) {
        TransferForm form = resolver.form;
        // The form used here is the one submitForm returned in build, which carries the contact id
        // copied there.
        TransferSummary summary = fetchSummary(form);
        SummaryMapper summaryMapper = this.summaryMapper;
        return summaryMapper.toConfirmation(summary);
    }

    @Override
    public final void onInvalidAuthData(TransferForm form) {
        try {
            TransferApi service = NeoApplication.AppHelper.getInstance().getAppComponent().getTransferApi();
            // The response is awaited but not returned; only an IOException is surfaced, as
            // ServiceException.
            service.backToStepOne(form).execute();
        } catch (IOException e) {
            throw new ServiceException();
        }
    }

    @Override
    public final TransferChannelResolver build(TransferFormWrapper wrapper) {
        TransferForm inputForm = wrapper.form;

        String account = inputForm.getRecipientAccountNo();
        if (account != null) {
            // All whitespace is removed before submitForm, so "12 34 56" becomes "123456" and
            // phone validation sees no spaces. A null number is left as it is.
            account = account.replaceAll("\\s", "");
            inputForm.setRecipientAccountNo(account);
        }

        TransferForm outputForm = submitForm(inputForm);
        // The submit response is stamped with the input's contact id, so later steps keyed on it
        // still find it.
        outputForm.setContactId(inputForm.getContactId());

        // An authorizable auth block whose server challenge is null fails with an exception that
        // is hidden from the user and carries Connection_error as its message id. A null or
        // non-authorizable auth block passes this check.
        if (outputForm.getAuthData() != null && outputForm.getAuthData().isAuthorizable()
                && outputForm.getAuthData().getRsaData().getServerChallenge() == null) {
            MException authDataException = new InvalidIntermediateAuthDataException("empty server challenge");
            authDataException.showToUser = false;
            authDataException.messageResId = R.string.Connection_error;
            throw authDataException;
        }

        return new TransferChannelResolver(outputForm);
    }

    /**
     * Default options request; it is not final. DefinedTemplateStrategy repeats it and
     * PhoneTransferStrategy returns null instead.
     */
    public TransferOptionsResponse requestTransferOptions(String as, String amount, TransferOptionsInput fd) {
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

    public abstract TransferForm setChannel(TransferForm intermediateForm, String selectedChannel);

    public abstract TransferForm submitForm(TransferForm form);

    public abstract TransferSummary fetchSummary(TransferForm form);

    /**
     * Produces the first server form for a template; fromTemplate wraps its result.
     */
    public abstract TransferForm buildForm(T template);
}
