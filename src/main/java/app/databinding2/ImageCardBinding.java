/*
 * Abstract binding for a scrollable card with an icon, a title and an action button, holding a
 * SelveRoPresenter set through the abstract setViewModel; the super call declares three observable
 * local fields for a subclass to track.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.loans4.SelveRoPresenter;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final Button actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    public SelveRoPresenter mViewModel;

    public abstract void setViewModel(SelveRoPresenter selveRoPresenter);

    public ImageCardBinding(View view, Button button, ImageView imageView, TextView textView,
                               NestedScrollView nestedScrollView, Object obj) {
        super(obj, view, 3);
        this.iconView = imageView;
        this.actionButton = button;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
    }
}
