/*
 * Abstract binding that shows a value in one TextView for a TransferConfirmationPresenter model,
 * reserving two observable-field slots; subclasses implement setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import transfer.confirmation.TransferConfirmationPresenter;

public abstract class ValueBinding extends ViewDataBinding {

    public TransferConfirmationPresenter mModel;
    public final TextView valueView;

    public ValueBinding(Object _bindingComponent, View _root, TextView valueView) {
        super(_bindingComponent, _root, 2);
        this.valueView = valueView;
    }

    public abstract void setModel(TransferConfirmationPresenter model);
}
