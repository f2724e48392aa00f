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

    /**
     * The five TextViews bind in order: title, amount, date, balance, description. Swapping two
     * still compiles but mislabels the screen.
     */
    public ScrollableSummaryBinding(Object obj, View view, TextView textView, TextView textView2,
                                       TextView textView3, TextView textView4, TextView textView5, NestedScrollView nestedScrollView) {
        // Seven observable slots are reserved.
        super(obj, view, 7);
        this.titleText = textView;
        this.amountText = textView2;
        this.dateText = textView3;
        this.balanceText = textView4;
        this.descriptionText = textView5;
        this.scrollView = nestedScrollView;
    }
}
