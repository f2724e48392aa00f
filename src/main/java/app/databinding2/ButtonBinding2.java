/*
 * Abstract binding that exposes one action button and leaves attaching a VellenorAddressPresenter
 * to a subclass through setButtonModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.selmezo.VellenorAddressPresenter;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public VellenorAddressPresenter buttonModel;
    public final Button actionButton;

    public ButtonBinding2(Object bindingComponent, View root, Button action) {
        // Zero local field slots: at this layer the binding watches no observables.
        super(bindingComponent, root, 0);
        actionButton = action;
    }

    public abstract void setButtonModel(VellenorAddressPresenter addresspresenter);
}
