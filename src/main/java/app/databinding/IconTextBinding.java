/*
 * Abstract binding that exposes only an icon ImageView and a label TextView, with no variables;
 * layoutVersion is the constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    public final ImageView circleButtonIcon;
    public final TextView label;

    public IconTextBinding(Object bindingComponent, View root, ImageView circleButtonIcon, TextView label) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.circleButtonIcon = circleButtonIcon;
        this.label = label;
    }
}
