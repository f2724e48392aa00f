/*
 * Holds the NestedScrollView and the detail field, with setDetail left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.quavalia.VellenorQuavaLiaPolicyViewModel;

/**
 * Base for a scroll layout bound to a VellenorQuavaLiaPolicyViewModel as detail.
 */
public abstract class ScrollDetailBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public VellenorQuavaLiaPolicyViewModel detail;

    public ScrollDetailBinding(Object bindingComponent, View root, NestedScrollView scrollView) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setDetail(VellenorQuavaLiaPolicyViewModel vellenorQuavaLiaPolicyViewModel);
}
