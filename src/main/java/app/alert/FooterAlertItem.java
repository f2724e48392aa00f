/*
 * Alert row that always reports the FOOTER type and carries no message data.
 */
package app.alert;

import fr.lordatix.services.sellalor.Message;

public final class FooterAlertItem extends BaseAlertItem {

    @Override
    public Message.AlertType getAlertType() {
        return Message.AlertType.FOOTER;
    }
}
