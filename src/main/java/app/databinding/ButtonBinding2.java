/*
 * Abstract binding base that keeps the one Button, actionButton, from its layout and passes 0
 * observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    public ButtonBinding2(Object bindingComponent, View root, Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
