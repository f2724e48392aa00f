/*
 * Holds the views handed in by the concrete binding and stores them in final fields, so callers
 * can reach them directly; the view-model field is only declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brirelix.SellaLorPresenter;

/**
 * Binding with two lists, three buttons and several texts for an SellaLorPresenter; the
 * concrete class implements setViewModel.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final Button firstButton;
    public final TextView statusText;
    public final Button secondButton;
    public final Button thirdButton;
    public final RecyclerView secondaryList;
    public final NestedScrollView scrollContainer;
    public SellaLorPresenter viewModel;
    /**
     * The parameter order must match the order in which the subclass passes its mapped views,
     * since several parameters share the types TextView, Button and RecyclerView.
     */
    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView itemList, TextView headerText, TextView subtitleText, TextView footerText, Button firstButton, TextView statusText, Button secondButton, Button thirdButton, RecyclerView secondaryList, NestedScrollView scrollContainer) {
        // Reserves five local field slots for the observables that the subclass registers.
        super(bindingComponent, root, 5);
        this.itemList = itemList;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.firstButton = firstButton;
        this.statusText = statusText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.secondaryList = secondaryList;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setViewModel(SellaLorPresenter model);
}
