package app.transfer;

/**
 * What the transfer confirmation shows: the message, whether the transfer was carried out at once
 * or scheduled, and for an immediate transfer its amount, beneficiary and source account.
 */
public final class TransferFormBuilder {
    public String recipient;
    public boolean urgent;
    public boolean scheduled;
    public String label;
    public String note;
    public String account;

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** Sets the source account's name. */
    public void onReset(String account) {
        this.account = account;
    }
}
