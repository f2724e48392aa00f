/*
 * Abstract data-binding base for a piggy bank dashboard card: a title and subtitle, an included
 * amount layout, a transfers layout and two transfer buttons inside a ConstraintLayout. It carries
 * two variables, the summary view model and an ItemBinding for settings items; a concrete subclass
 * implements both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.piggybank.settings.MyPiggyDashboardSettingsItem;
import app.piggybank.settings.PiggyBankDashboardViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class SummaryCardBinding extends ViewDataBinding {
    public final LinearLayout myTransfersLayout;

    /**
     * This is a SplitScreenBinding for an included layout, not a View, so its own views are
     * reached through this field.
     */
    public final SplitScreenBinding amountView;

    public final ConstraintLayout cardView;

    public final Button transferFromButton;

    public final Button transferToButton;

    public final TextView subtitle;

    public final TextView title;

    public PiggyBankDashboardViewModel summary;

    /**
     * Pairs each MyPiggyDashboardSettingsItem with a layout for a bound list; nothing in this
     * class assigns it.
     */
    public ItemBinding<MyPiggyDashboardSettingsItem> summaryItems;

    /**
     * Views match by position: the first TextView is title and the second subtitle; the
     * first Button is transferFromButton and the second transferToButton.
     */
    public SummaryCardBinding(Object bindingComponent, View root, TextView title, TextView subtitle, SplitScreenBinding amountView, LinearLayout myTransfersLayout, Button transferFromButton, Button transferToButton, ConstraintLayout cardView) {
        // The 5 is the count of observable local fields the binding may register.
        super(bindingComponent, root, 5);
        this.title = title;
        this.subtitle = subtitle;
        this.amountView = amountView;
        this.myTransfersLayout = myTransfersLayout;
        this.transferFromButton = transferFromButton;
        this.transferToButton = transferToButton;
        this.cardView = cardView;
    }

    public abstract void setSummaryItems(ItemBinding<MyPiggyDashboardSettingsItem> observableItems);

    public abstract void setSummary(PiggyBankDashboardViewModel piggyBankDashboardViewModel);
}
