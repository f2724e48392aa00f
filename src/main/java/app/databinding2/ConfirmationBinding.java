/*
 * Abstract base of a confirmation screen binding: a title, a message, an icon and a confirm
 * button. It has no variables and reserves no observable slots (0), so nothing is rebound from a
 * model.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;

    public ConfirmationBinding(View root, Button confirmButton, ImageView iconView, TextView titleText, TextView messageText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
