/*
 * Abstract binding base with an icon ImageView, a title TextView and a MonthProgress item that
 * subclasses set in setItem and read when binding. CashbackChartBindingImpl fills the two views
 * from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gains.MonthProgress;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @Nullable
    public MonthProgress item;

    public ImageTextBinding3(Object bindingComponent, View root, ImageView icon, TextView title) {
        super(bindingComponent, root, 0);
        this.iconView = icon;
        this.titleView = title;
    }

    public abstract void setItem(@Nullable MonthProgress item);
}
