/*
 * Holds a header row's views: a container, an icon on each side, a title and a subtitle. It
 * declares no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout container;
    public final ImageView leftIcon;
    public final TextView titleView;
    public final ImageView rightIcon;
    public final TextView subtitleView;

    static {
        NONE = 0;
    }

    public HeaderBinding(final Object bindingComponent, final View root, final LinearLayout container, final ImageView leftIcon, final TextView titleView, final ImageView rightIcon, final TextView subtitleView) {
        // The 0 means no observed local-field slots, so no field is tracked for change
        // notification.
        super(bindingComponent, root, 0);
        this.container = container;
        this.leftIcon = leftIcon;
        this.titleView = titleView;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
    }
}
