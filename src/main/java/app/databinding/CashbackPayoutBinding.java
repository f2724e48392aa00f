/*
 * Declares the cashback payout screen binding. It keeps the payout view model and the three views
 * the concrete binding passes in, and registers one observable slot with ViewDataBinding. The
 * concrete binding decides what the abstract payout state and view model setters do.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.cashback2.CashbackPayoutAccount;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class CashbackPayoutBinding extends ViewDataBinding {
    public CashbackPayoutViewModel viewModel;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout contentLayout;

    public CashbackPayoutBinding(View _root, LinearLayout contentLayout, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, Object _bindingComponent) {
        // Reserves one local field slot, which the concrete binding uses for the view model's
        // liveState.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
    }

    public abstract void setPayoutState(ItemBinding<CashbackPayoutAccount> payoutState);

    public abstract void setViewModel(CashbackPayoutViewModel viewModel);

}
