/*
 * Abstract binding base for a row with an action button, an icon, a subtitle and a title, and no
 * binding variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The root view comes first and the binding component last, the reverse of the superclass
     * order; zero observable slots are reserved because nothing is tracked.
     */
    public IconTextBinding(View root, Button actionButton, ImageView iconView, TextView subtitleText, TextView titleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
