package app.alert;

import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.services.sellalor.Message;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Alert entry built from a Message. It carries the URL of the message's icon.
 */
public final class AlertItem extends BaseAlertItem {

    public String text;
    public boolean dismissed;
    public Date date;
    public String link;
    public Message.AlertType alertType;
    /**
     * Fixed at construction. setAlertType changes alertType but never what getAlertType returns.
     */
    public final Message.AlertType safeType;
    public boolean hasImage;
    public GlideImageUrlHelper imageUrlHelper;

    public AlertItem(Message message, String cacheUrl) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cacheUrl, "cacheUrl");
        // The message id is kept as text (the click handler opens the alert by it) and the title
        // as link (the row shows it as its title).
        this.text = message.getMessageId();
        this.date = message.getStartDate();
        this.dismissed = message.isRead();
        this.link = message.getTitle();
        this.alertType = message.getType();

        // The message carries its own icon URL; hasImage is false when it has none.
        final String iconUrl = message.getIconUrl();
        GlideImageUrlHelper glideImageUrlHelper = new GlideImageUrlHelper();
        glideImageUrlHelper.setUrl(iconUrl);
        this.imageUrlHelper = glideImageUrlHelper;
        this.hasImage = iconUrl != null && !"".equals(iconUrl);

        // Fall back to UNKNOWN when the message carries no alert type
        Message.AlertType type = this.alertType;
        this.safeType = type == null ? Message.AlertType.UNKNOWN : type;
    }

    @Override
    public Message.AlertType getAlertType() {
        return safeType;
    }

    /**
     * Intentionally empty; setDate does not call it.
     */
    public void onDateChanged(Date date) {
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setImageUrlHelper(GlideImageUrlHelper imageUrlHelper) {
        Intrinsics.checkNotNullParameter(imageUrlHelper, "<set-?>");
        this.imageUrlHelper = imageUrlHelper;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setAlertType(Message.AlertType alertType) {
        this.alertType = alertType;
    }

}
