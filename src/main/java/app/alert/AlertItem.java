package app.alert;

import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.services.sellalor.Message;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Alert entry built from a Message. It carries an image URL for the message's partner offer.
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
        this.text = message.getText();
        this.date = message.getDate();
        this.dismissed = message.isDismissed();
        this.link = message.getLink();
        this.alertType = message.getAlertType();

        final String partnerOfferId = message.getPartnerOfferId();

        // The URL is cacheUrl + "offers/" + offer id, for example "base/" and "42" give
        // "base/offers/42". It is built even when there is no image.
        GlideImageUrlHelper glideImageUrlHelper = new GlideImageUrlHelper();
        glideImageUrlHelper.setUrl(cacheUrl + "offers/" + partnerOfferId);
        this.imageUrlHelper = glideImageUrlHelper;
        // hasImage is false only when the offer id equals the empty string.
        this.hasImage = !"".equals(message.getPartnerOfferId());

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
