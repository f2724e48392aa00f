/*
 * Abstract binding holding two ConstraintLayouts and a ScrollView from one inflated layout, with a
 * DrataDorViewModel that concrete subclasses set through setContentModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dratador.DrataDorViewModel;

public abstract class ConstraintScrollBinding extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    public final ScrollView scrollView;
    public final ConstraintLayout secondLayout;
    public DrataDorViewModel content;

    public ConstraintScrollBinding(Object bindingComponent, View view, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ScrollView scrollView) {
        // One local observable slot is reserved; the constructor takes secondLayout before
        // scrollView, unlike the field order.
        super(bindingComponent, view, 1);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.scrollView = scrollView;
    }

    public abstract void setContentModel(DrataDorViewModel contentModel);
}
