/*
 * Abstract binding for a screen with a logo, a title, an action button, a content list and a
 * scrolling container. The views are passed in by the subclass, which also implements setViewModel
 * for a LoansVelocityViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.loans.ui.LoansVelocityViewModel;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final ImageView logo;
    public final TextView titleText;
    public final Button actionButton;
    public final RecyclerView contentList;
    public final NestedScrollView scrollContainer;
    public LoansVelocityViewModel viewModel;
    public ImageRecyclerBinding(Object bindingComponent, View root, ImageView logo, TextView titleText, Button actionButton, RecyclerView contentList, NestedScrollView scrollContainer) {
        // Reserves three local field slots for the observables that the subclass registers.
        super(bindingComponent, root, 3);
        this.logo = logo;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentList = contentList;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setViewModel(LoansVelocityViewModel model);
}
