/*
 * Abstract binding for a scrollable loan insurance summary with title, amount, date, balance and
 * description text views. It holds a LoanInsuranceViewModel set through setViewModel, and the
 * super call declares seven observable local fields for a subclass to track.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.loans.LoanInsuranceViewModel;

public abstract class ScrollableSummaryBinding extends ViewDataBinding {
    public final TextView amountText;

    public final NestedScrollView scrollView;

    public final TextView dateText;

    public final TextView titleText;

    public final TextView balanceText;

    public final TextView descriptionText;

    public LoanInsuranceViewModel mViewModel;

    public abstract void setViewModel(LoanInsuranceViewModel loanInsuranceViewModel);

    public ScrollableSummaryBinding(Object bindingComponent, View root, TextView titleText, TextView amountText,
                                       TextView dateText, TextView balanceText, TextView descriptionText, NestedScrollView scrollView) {
        // The text views arrive in title, amount, date, balance, description order, followed by
        // the scroll view.
        super(bindingComponent, root, 7);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.balanceText = balanceText;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
    }
}
