/*
 * Abstract data-binding base for a layout with an icon, a title, a message and two buttons, all
 * bound to one InAppReviewViewModel. A concrete subclass implements setItem and fills the view
 * fields from that model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.inappreview2.InAppReviewViewModel;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {

    public InAppReviewViewModel item;

    public final ImageView iconView;

    public final TextView titleView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView messageView;

    public ActionButtonsBinding3(Object bindingComponent, View root, ImageView iconView,
                                 TextView titleView, Button primaryButton, Button secondaryButton,
                                 TextView messageView) {

        // Reserves one observed-field slot for a subclass to register an observable in.
        super(bindingComponent, root, 1);

        this.iconView = iconView;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
    }

    public abstract void setItem(InAppReviewViewModel item);
}
