/*
 * Abstract binding with a CardActivationViewModel slot that a subclass's setDetailsModel fills;
 * the constructor forwards the field count i, the root view and the component obj to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cardactivation.CardActivationViewModel;

public abstract class SimpleDataBinding extends ViewDataBinding {
    public CardActivationViewModel detailsModel;

    public abstract void setDetailsModel(CardActivationViewModel cardactivationviewmodel);

    public SimpleDataBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
