/*
 * Exposes the scroll container of a privacy policy layout and its view-model field; subclasses
 * implement setViewModel to store and apply the model.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import vellenor.PrivacyPolicyViewModel;

public abstract class ScrollBinding extends ViewDataBinding {
    public PrivacyPolicyViewModel viewModel;
    public final NestedScrollView scrollView;

    public ScrollBinding(Object bindingComponent, View root, NestedScrollView scrollView) {
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(PrivacyPolicyViewModel viewModel);
}
