/*
 * Base binding for a layout wrapped in one LinearLayout container, with one observable slot and a
 * PhoneInitializer view model set through the abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contact2.PhoneInitializer;

public abstract class LinearBinding extends ViewDataBinding {

    public final LinearLayout container;

    public PhoneInitializer viewModel;

    public LinearBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 1);
        this.container = container;
    }

    public abstract void setViewModel(PhoneInitializer viewModel);
}
