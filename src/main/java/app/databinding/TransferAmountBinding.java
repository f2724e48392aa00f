/*
 * Declares a binding for an amount-entry widget: a FrameLayout holding a currency label, an
 * EditText and an amount label, bound to a TransferAmountView. MAX_LENGTH is a public constant set
 * to 0 in the static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.TransferAmountView;

public abstract class TransferAmountBinding extends ViewDataBinding {
    public static final int MAX_LENGTH;
    public TransferAmountView amountView;
    public final FrameLayout frameLayout;
    public final TextView currencyView;
    public final EditText editText;
    public final TextView amountLabel;

    static {
        MAX_LENGTH = 0;
    }

    public TransferAmountBinding(final Object _bindingComponent, final View _root, final FrameLayout frameLayout, final TextView currencyView, final EditText editText, final TextView amountLabel) {
        // Reserves five local field slots for the subclass to register observables in.
        super(_bindingComponent, _root, 5);
        this.frameLayout = frameLayout;
        this.currencyView = currencyView;
        this.editText = editText;
        this.amountLabel = amountLabel;
    }

    public abstract void setAmountView(final TransferAmountView transferAmountView);
}
