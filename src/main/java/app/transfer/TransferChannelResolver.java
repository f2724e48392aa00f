package app.transfer;

import fr.lordatix.feature.transfer.datamodel.template.TransferChannel;
import fr.lordatix.services.transfer.TransferForm;

/**
 * A transfer form the server has validated, ready for its summary and signature.
 */
public final class TransferChannelResolver {
    public final TransferForm form;

    public TransferChannelResolver(TransferForm form) {
        this.form = form;
    }

    /** The channel whose name the form type carries, or null for another form type. */
    public TransferChannel resolveChannel() {
        String formTypeName = form.getFormTypeParams() == null ? null : form.getFormTypeParams().getFormTypeName();
        for (TransferChannel channel : TransferChannel.values()) {
            if (channel.channelName.equals(formTypeName)) {
                return channel;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "TransferChannelResolver[form=" + form + "]";
    }
}
