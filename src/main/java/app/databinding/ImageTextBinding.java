/*
 * Stores the view references a subclass passes to its constructor in final fields. It registers no
 * observable slots with ViewDataBinding, leaving any change tracking to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that only exposes the icon, the separator and the title. It takes no variables.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int ZERO;

    public final ImageView arrowActionButtonIcon;
    public final ImageView arrowActionButtonSeparator;
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root, ImageView arrowActionButtonIcon, ImageView arrowActionButtonSeparator,
            TextView titleText) {
        // A local field count of zero means nothing is observed at this level.
        super(_bindingComponent, _root, 0);
        this.arrowActionButtonIcon = arrowActionButtonIcon;
        this.arrowActionButtonSeparator = arrowActionButtonSeparator;
        this.titleText = titleText;
    }

}
