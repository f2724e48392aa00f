/*
 * Abstract binding base for a row with an icon, a title, a subtitle and a badge image, bound from
 * two strings and a nullable Boolean; subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextAndToggleBinding extends ViewDataBinding {

    public String titleText;
    public String subtitleText;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabled;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final ImageView badgeView;

    public TextAndToggleBinding(Object bindingComponent, View root, ImageView iconView,
                                TextView titleView, TextView subtitleView, ImageView badgeView) {

        // No observed-field slots: all three inputs are plain values.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }

    public abstract void setTitle(String titleText);

    public abstract void setSubtitle(String subtitle);

    public abstract void setEnabled(Boolean enabled);
}
