/*
 * Base binding that exposes one Button and a CharityViewModel item slot; subclasses supply
 * setItem, and it observes no fields because it passes a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import charity.CharityViewModel;

public abstract class ButtonBinding extends ViewDataBinding {

    public final Button button;

    public CharityViewModel mItem;

    public ButtonBinding(Object _bindingComponent, View _root
        , Button Button
    ) {
        super(_bindingComponent, _root, 0);
        this.button = Button;
    }

    public abstract void setItem(CharityViewModel Item);

}
