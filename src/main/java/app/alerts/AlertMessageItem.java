/*
 * Builds an alert item from a Message by copying its start date, title, type and two detail lists
 * into final fields. A null message is accepted: the scalar fields become null and both lists
 * become empty.
 */
package app.alerts;

import app.alert.BaseAlertItem;
import fr.lordatix.services.sellalor.Message;
import fr.lordatix.services.sellalor.MessageDetail;

import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AlertMessageItem extends BaseAlertItem {
    public final String body;
    public final Date date;
    public final List<MessageDetail> details;
    public final List<MessageDetail> extraDetails;
    public final Message.AlertType alertType;
    public final Message.AlertType displayAlertType;

    public AlertMessageItem(Message message) {
        this.date = message != null ? message.getStartDate() : null;
        this.body = message != null ? message.getTitle() : null;
        this.alertType = message != null ? message.getType() : null;
        List list;
        // Falls back to the empty list both when the message is null and when it has no details,
        // so details is never null; the same rule applies to extraDetails below.
        if (message == null || (list = message.getDetails()) == null) {
            list = EmptyList.INSTANCE;
        }
        this.details = list;
        List list2;
        if (message == null || (list2 = message.getAdditionalDetails()) == null) {
            list2 = EmptyList.INSTANCE;
        }
        this.extraDetails = list2;
        this.displayAlertType = this.alertType;
    }

    /**
     * Reports the type captured at construction, which is null when the item was built from a null
     * message.
     */
    @Override
    public final Message.AlertType getAlertType() {
        return this.displayAlertType;
    }
}
