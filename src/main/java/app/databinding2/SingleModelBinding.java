/*
 * Base binding for a layout bound to one ExternalConfirmationViewModel; the subclass sets the
 * observable slot count and implements setModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tellalix.ExternalConfirmationViewModel;

public abstract class SingleModelBinding extends ViewDataBinding {

    public ExternalConfirmationViewModel model;

    public SingleModelBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(ExternalConfirmationViewModel model);
}
