/*
 * Base binding of a standing order summary layout: the amount widget inside a scroll view, a
 * title, a button and a footer, bound to a StandingOrderSummaryPresenter passed to setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.standingorder2.StandingOrderSummaryPresenter;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

public abstract class TransferAmountBinding2 extends ViewDataBinding {
    public final TransferAmountView amountView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final Button button;
    public final TextView footerText;

    public StandingOrderSummaryPresenter model;

    public TransferAmountBinding2(Object bindingComponent, View root, TransferAmountView amountView, NestedScrollView scrollView, TextView titleText, Button button, TextView footerText) {
        // Eleven local field slots: the concrete binding may register that many observables of the
        // presenter, with local ids 0 to 10.
        super(bindingComponent, root, 11);
        this.amountView = amountView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.button = button;
        this.footerText = footerText;
    }

    public abstract void setModel(StandingOrderSummaryPresenter value);
}
