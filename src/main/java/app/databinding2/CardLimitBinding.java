/*
 * Abstract base of the card limit screen's binding. It holds the card's name, the payments and
 * withdrawals texts with their limit views, and two switches for international and online
 * payments. All of these belong to the CardLimitViewModel that setModel stores in model.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.feature.card.viewmodel.CardLimitViewModel;

public abstract class CardLimitBinding extends ViewDataBinding {
    public final View paymentsLimitView;
    public final View withdrawalsLimitView;
    public final TextView cardNameText;
    public final SwitchCompat internationalPaymentsSwitch;
    public final SwitchCompat onlinePaymentsSwitch;
    public final TextView paymentsText;
    public final TextView withdrawalsText;
    public CardLimitViewModel model;

    public CardLimitBinding(Object bindingComponent, View root, View paymentsLimitView, View withdrawalsLimitView, TextView cardNameText, SwitchCompat internationalPaymentsSwitch, SwitchCompat onlinePaymentsSwitch, TextView paymentsText, TextView withdrawalsText) {
        // Seven observable slots are reserved, so a subclass's registration index must stay below
        // seven.
        super(bindingComponent, root, 7);
        this.paymentsLimitView = paymentsLimitView;
        this.withdrawalsLimitView = withdrawalsLimitView;
        this.cardNameText = cardNameText;
        this.internationalPaymentsSwitch = internationalPaymentsSwitch;
        this.onlinePaymentsSwitch = onlinePaymentsSwitch;
        this.paymentsText = paymentsText;
        this.withdrawalsText = withdrawalsText;
    }

    public abstract void setModel(CardLimitViewModel value);
}
