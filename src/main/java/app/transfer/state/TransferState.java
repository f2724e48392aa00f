/*
 * Mutable holder for the data of one transfer. Its fields are public and its setters assign
 * directly, with no checks. Choosing a new recipient clears the details, and choosing a new
 * template clears the form, so data built for an earlier choice is not read back.
 */
package app.transfer.state;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.TransferOptionsResponse;

import app.transfer.TransferFormBuilder;
import app.transfer.TransferFormWrapper;
import fr.lordatix.services.transfer.TransferSummary;
import app.transfer.TransferChannelResolver;

import logging.AppLogger;
import recipient.BeneficiaryView;

public final class TransferState {
    public TransferFormBuilder confirmation;
    public TransferChannelResolver details;
    public TransferSummary summary;
    public TransferOptionsResponse options;
    public Recipient recipient;
    public TransferTemplate template;
    public TransferFormWrapper form;
    public BeneficiaryView view;

    public final TransferOptionsResponse getOptions() {
        return options;
    }

    public void setConfirmation(TransferFormBuilder confirmation) {
        this.confirmation = confirmation;
    }

    public void setDetails(TransferChannelResolver details) {
        this.details = details;
    }

    public void setForm(TransferFormWrapper form) {
        this.form = form;
    }

    public void setOptions(TransferOptionsResponse options) {
        this.options = options;
    }

    public void selectRecipient(Recipient recipient) {
        AppLogger.instance.log("recipient selected: %s", new Object[]{recipient});
        this.recipient = recipient;
        // Details belong to the previous recipient; they stay null until setDetails runs again.
        this.details = null;
    }

    public void setSummary(TransferSummary summary) {
        this.summary = summary;
    }

    public void selectTemplate(TransferTemplate template) {
        AppLogger.instance.log("template selected: %s", new Object[]{template});
        this.template = template;
        // The form belongs to the previous template. Until setForm runs again, a confirmation
        // built from this state finds no form.
        this.form = null;
    }
}
