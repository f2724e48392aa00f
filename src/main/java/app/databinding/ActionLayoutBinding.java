/*
 * Declares the constraint root and action button of a low-balance layout, plus the view model that
 * concrete subclasses store and apply through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.charity2.CharityLowBalanceViewModel;

public abstract class ActionLayoutBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public CharityLowBalanceViewModel viewModel;

    public ActionLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, Button actionButton) {
        // The 0 is the count of observable local fields, so no change listeners are registered at
        // this level.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(CharityLowBalanceViewModel viewModel);
}
