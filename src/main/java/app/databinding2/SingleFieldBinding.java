/*
 * Abstract binding with no declared views whose subclass binds a KycTaxViewModel through
 * setViewModel; the constructor reorders its arguments for ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mivotec.viewstate.KycTaxViewModel;

public abstract class SingleFieldBinding extends ViewDataBinding {
    public KycTaxViewModel viewModel;
    public abstract void setViewModel(KycTaxViewModel model);
    public SingleFieldBinding(int fieldCount, View view, Object binders) {
        super(binders, view, fieldCount);
    }
}
