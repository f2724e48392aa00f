/*
 * Holds a loans dashboard layout inside a NestedScrollView, made of thirteen amount, status, date
 * and notice texts and four action buttons. They are bound to a LoansDashboardViewModel set
 * through setSummary.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import loans.gateway.LoansDashboardViewModel;

public abstract class ScrollableFormBinding2 extends ViewDataBinding {
    /**
     * Null until the subclass stores the model.
     */
    public LoansDashboardViewModel summary;
    public final TextView availableAmountView;
    public final TextView allowanceView;
    public final TextView outsideMandatingView;
    public final Button velocityButton;
    public final TextView loanDetailsView;
    public final TextView statusView;
    public final TextView remainingAmountView;
    public final TextView closedStatusView;
    public final Button refundButton;
    public final TextView closedTitleView;
    public final TextView closedDateView;
    public final TextView nextInstalmentView;
    public final TextView allowanceNoticeView;
    public final Button specialDisbursementButton;
    public final Button classicDisbursementButton;
    public final TextView noticeView;
    public final TextView overdueDateView;
    public final NestedScrollView scrollView;

    /**
     * Fields are filled by argument position, not by parameter name. For example, the first
     * TextView goes to availableAmountView, the fourth argument (a Button) to velocityButton, and
     * the last to scrollView, so callers must follow the field order.
     */
    public ScrollableFormBinding2(Object obj, View view, TextView balanceText, TextView amountText, TextView grandTotalText,
                                  Button rejectButton, TextView statusText, TextView taxText, TextView highlightText,
                                  TextView shippingText, Button acceptButton, TextView dateText, TextView footerText,
                                  TextView priceText, TextView noteText, Button buyButton, Button detailsButton,
                                  TextView titleText, TextView subtitleText, NestedScrollView scrollView) {
        // Twenty-three local observable slots are reserved for the subclass's registrations.
        super(obj, view, 23);
        this.availableAmountView = balanceText;
        this.allowanceView = amountText;
        this.outsideMandatingView = grandTotalText;
        this.velocityButton = rejectButton;
        this.loanDetailsView = statusText;
        this.statusView = taxText;
        this.remainingAmountView = highlightText;
        this.closedStatusView = shippingText;
        this.refundButton = acceptButton;
        this.closedTitleView = dateText;
        this.closedDateView = footerText;
        this.nextInstalmentView = priceText;
        this.allowanceNoticeView = noteText;
        this.specialDisbursementButton = buyButton;
        this.classicDisbursementButton = detailsButton;
        this.noticeView = titleText;
        this.overdueDateView = subtitleText;
        this.scrollView = scrollView;
    }

    public abstract void setSummary(LoansDashboardViewModel loansDashboardViewModel);
}
