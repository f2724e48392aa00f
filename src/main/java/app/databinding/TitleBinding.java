/*
 * Holds the title text view of a gains section-header row and the header item that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import gains.GainsSectionHeaderItem;

public abstract class TitleBinding extends ViewDataBinding {
    public GainsSectionHeaderItem viewModel;

    public final TextView titleText;

    public TitleBinding(Object bindingComponent, View root, TextView titleText) {
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setViewModel(GainsSectionHeaderItem viewModel);
}
