/*
 * Abstract binding base that holds an offers section-header view model for subclasses to set and
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import offers.OffersSectionHeader;

public abstract class ContentBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public OffersSectionHeader viewModel;

    public ContentBinding2(int index, View view, Object object) {
        // The arguments are reordered for the parent: index becomes the observable local field
        // count.
        super(object, view, index);
    }

    public abstract void setViewModel(OffersSectionHeader viewModel);
}
