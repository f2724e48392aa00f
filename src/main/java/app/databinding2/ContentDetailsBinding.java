/*
 * Declares the view holders for a card history details layout, eighteen text views and eight image
 * views, plus the details model they show. A concrete subclass fills the views from that model
 * through setDetails.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carddetails.CardHistoryDetailsViewModel;

public abstract class ContentDetailsBinding extends ViewDataBinding {
    /**
     * Starts null; it is not set by this constructor.
     */
    public CardHistoryDetailsViewModel details;
    public final TextView amountText;
    public final ImageView arrowImage;
    public final TextView balanceText;
    public final TextView captionText;
    public final TextView codeText;
    public final ImageView logoImage;
    public final TextView dateText;
    public final TextView feeText;
    public final ImageView shieldImage;
    public final TextView footerText;
    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView nameText;
    public final ImageView secondArrowImage;
    public final TextView noteText;
    public final TextView statusText;
    public final ImageView statusImage;
    public final TextView subtitleText;
    public final TextView timeText;
    public final ImageView infoImage;
    public final TextView valueText;
    public final TextView rateText;
    public final TextView countText;
    public final TextView totalText;
    public final ImageView avatarImage;
    public final TextView titleText;

    /**
     * Views arrive in the same order as the fields, and each argument goes to the field of the
     * same name. A caller must keep every TextView and ImageView in its declared position, because
     * the types alternate and a swap would fail to compile or land in the wrong field.
     */
    public ContentDetailsBinding(Object obj, View view, TextView amountText, ImageView arrowImage, TextView balanceText,
                                 TextView captionText, TextView codeText, ImageView logoImage, TextView dateText, TextView feeText,
                                 ImageView shieldImage, TextView footerText, TextView labelText, ImageView iconImage,
                                 TextView nameText, ImageView secondArrowImage, TextView noteText, TextView statusText,
                                 ImageView statusImage, TextView subtitleText, TextView timeText, ImageView infoImage,
                                 TextView valueText, TextView rateText, TextView countText, TextView totalText,
                                 ImageView avatarImage, TextView titleText) {
        // Reserves fourteen local observable slots that a subclass fills through
        // updateRegistration, numbered 0 to 13.
        super(obj, view, 14);
        this.amountText = amountText;
        this.arrowImage = arrowImage;
        this.balanceText = balanceText;
        this.captionText = captionText;
        this.codeText = codeText;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.feeText = feeText;
        this.shieldImage = shieldImage;
        this.footerText = footerText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.secondArrowImage = secondArrowImage;
        this.noteText = noteText;
        this.statusText = statusText;
        this.statusImage = statusImage;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.infoImage = infoImage;
        this.valueText = valueText;
        this.rateText = rateText;
        this.countText = countText;
        this.totalText = totalText;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    /**
     * Left to the concrete subclass; this class only declares where the model is kept.
     */
    public abstract void setDetails(CardHistoryDetailsViewModel details);
}
