/*
 * Abstract binding for a savings placeholder with an activate button and a root ConstraintLayout.
 * It has no variables and declares zero observable local fields, the same value that
 * LOCAL_FIELD_COUNT holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SavingsPlaceholderBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final Button activateButton;

    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SavingsPlaceholderBinding(Object bindingComponent, View root, Button button, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.activateButton = button;
        this.rootLayout = constraintLayout;
    }
}
