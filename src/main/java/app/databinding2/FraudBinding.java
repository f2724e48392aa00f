package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.loans.confirmation.RefundConfirmationPresenter;

/**
 * Loan refund summary: the amount text and the confirm button inside a scroll view, bound to a
 * RefundConfirmationPresenter.
 */
public abstract class FraudBinding extends ViewDataBinding {
    public final TextView amountText;
    public final Button confirmButton;
    public final NestedScrollView scrollView;

    public RefundConfirmationPresenter fraudViewModel;

    public FraudBinding(Object bindingComponent, View root, TextView amountText, Button confirmButton, NestedScrollView scrollView) {
        // One observable slot: the presenter's summary text.
        super(bindingComponent, root, 1);
        this.amountText = amountText;
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
    }

    public abstract void setFraudViewModel(RefundConfirmationPresenter fraudViewModel);
}
