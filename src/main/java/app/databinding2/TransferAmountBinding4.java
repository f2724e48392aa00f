/*
 * Abstract binding for a form built around a TransferAmountView. It holds four buttons, four text
 * views and a scroll container, and leaves binding a DirectDebitDetailsViewModel to setAmountModel
 * in a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import directdebit3.DirectDebitDetailsViewModel;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

public abstract class TransferAmountBinding4 extends ViewDataBinding {
    public DirectDebitDetailsViewModel amountModel;
    public final TransferAmountView amountView;
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView feeText;
    public final TextView totalText;
    public final Button cancelButton;
    public final Button helpButton;
    public final NestedScrollView scrollContainer;
    public final Button continueButton;

    /**
     * Each parameter lands in the field at the same position. For example, the seventh,
     * btndatabankclose, becomes cancelButton and the eighth, btnrecurringcancel, becomes
     * helpButton, so callers must pass the views in exactly this order.
     */
    public TransferAmountBinding4(Object bindingComponent, View root, TransferAmountView directdebittabstandingordercontentview, Button btnrecurringconfirm, TextView recurringpaymentdialogtitletextlayout, TextView directdebitcreateselectbuildinglayoutsingle, TextView buttonvasyellowsavmanagecardsbindingdrawablebottom, TextView cardtransactionsdetailsamountlayout, Button btndatabankclose, Button btnrecurringcancel, NestedScrollView scrollview, Button btnrecurringcontinue) {
        // Twelve local observable slots are reserved, so a subclass may register field ids 0 to
        // 11.
        super(bindingComponent, root, 12);
        amountView = directdebittabstandingordercontentview;
        confirmButton = btnrecurringconfirm;
        titleText = recurringpaymentdialogtitletextlayout;
        subtitleText = directdebitcreateselectbuildinglayoutsingle;
        feeText = buttonvasyellowsavmanagecardsbindingdrawablebottom;
        totalText = cardtransactionsdetailsamountlayout;
        cancelButton = btndatabankclose;
        helpButton = btnrecurringcancel;
        scrollContainer = scrollview;
        continueButton = btnrecurringcontinue;
    }

    public abstract void setAmountModel(DirectDebitDetailsViewModel dialogfragmentrecurringpaymentviewModel);
}
