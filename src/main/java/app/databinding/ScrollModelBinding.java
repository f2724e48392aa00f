package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.teltavio.TeltaVioViewModel;

/**
 * Base for a scroll layout bound to a TeltaVioViewModel. The 0 passed up means no observed
 * fields.
 */
public abstract class ScrollModelBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public TeltaVioViewModel model;

    public ScrollModelBinding(Object bindingComponent, View root, NestedScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setModel(TeltaVioViewModel teltaVioViewModel);
}
