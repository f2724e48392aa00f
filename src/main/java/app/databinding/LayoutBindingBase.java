/*
 * Base binding for a layout with a LinearLayout, an ImageView and a TextView; it holds the three
 * views as final fields for subclasses and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY = 0;
    public final LinearLayout layout;
    public final ImageView imageView;
    public final TextView textView;

    public LayoutBindingBase(Object bindingComponent, View root, LinearLayout layout, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
