/*
 * A title, a description and an icon inside a ConstraintLayout, with no binding variables and no
 * observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    public final ImageView iconImage;

    /**
     * Arguments come in a different order from the fields: the image view first, then the title
     * and description texts, the layout, and the binding component last.
     */
    public SimpleItemBinding(View view, ImageView imageView, TextView textView, TextView textView2,
                             ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.descriptionText = textView2;
        this.iconImage = imageView;
    }
}
