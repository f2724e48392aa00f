/*
 * Abstract binding base for a title text inside a NestedScrollView, bound to a
 * DirectDebitDetailsPresenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import directdebit3.DirectDebitDetailsPresenter;

public abstract class LoanBinding extends ViewDataBinding {
    public final TextView titleText;
    public final NestedScrollView scrollContainer;

    public DirectDebitDetailsPresenter loanViewModel;

    public LoanBinding(View root, TextView titleText, NestedScrollView scrollContainer, Object bindingComponent) {
        // The binding component comes last here; three observable slots are reserved for subclass
        // tracking.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setLoanViewModel(DirectDebitDetailsPresenter value);
}
