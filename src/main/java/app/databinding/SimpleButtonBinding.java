package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one Button, with no variables and no observed fields.
 */
public abstract class SimpleButtonBinding extends ViewDataBinding {

    public final Button button;

    public SimpleButtonBinding(Object _bindingComponent, View _root
        , Button Button
    ) {
        super(_bindingComponent, _root, 0);
        this.button = Button;
    }

}
