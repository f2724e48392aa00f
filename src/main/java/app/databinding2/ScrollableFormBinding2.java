package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import loans.gateway.LoansDashboardViewModel;

/**
 * Loans dashboard summary inside a NestedScrollView, bound to a LoansDashboardViewModel.
 */
public abstract class ScrollableFormBinding2 extends ViewDataBinding {
    public LoansDashboardViewModel summary;
    public final TextView balanceText;
    public final TextView amountText;
    public final TextView grandTotalText;
    public final Button rejectButton;
    public final TextView statusText;
    public final TextView taxText;
    public final TextView highlightText;
    public final TextView shippingText;
    public final Button acceptButton;
    public final TextView dateText;
    public final TextView footerText;
    public final TextView priceText;
    public final TextView noteText;
    public final Button buyButton;
    public final Button detailsButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final NestedScrollView scrollView;

    /**
     * Eighteen views, with four Buttons scattered among thirteen TextViews. Only a swap across
     * types fails to compile, so the order must match the field list.
     */
    public ScrollableFormBinding2(Object obj, View view, TextView balanceText, TextView amountText, TextView grandTotalText,
                                  Button rejectButton, TextView statusText, TextView taxText, TextView highlightText,
                                  TextView shippingText, Button acceptButton, TextView dateText, TextView footerText,
                                  TextView priceText, TextView noteText, Button buyButton, Button detailsButton,
                                  TextView titleText, TextView subtitleText, NestedScrollView scrollView) {
        // 23 observable-field slots, the most among these bindings.
        super(obj, view, 23);
        this.balanceText = balanceText;
        this.amountText = amountText;
        this.grandTotalText = grandTotalText;
        this.rejectButton = rejectButton;
        this.statusText = statusText;
        this.taxText = taxText;
        this.highlightText = highlightText;
        this.shippingText = shippingText;
        this.acceptButton = acceptButton;
        this.dateText = dateText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.noteText = noteText;
        this.buyButton = buyButton;
        this.detailsButton = detailsButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
    }

    public abstract void setSummary(LoansDashboardViewModel loansDashboardViewModel);
}
