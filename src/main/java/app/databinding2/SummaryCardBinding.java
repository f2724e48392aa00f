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
/**
 * Carries two variables, summary and summaryItems, and each is set through its own setter.
 */
public abstract class SummaryCardBinding extends ViewDataBinding {
    public final LinearLayout myTransfersLayout;

    /**
     * This is a nested binding rather than a plain view, so its views are reached through it.
     */
    public final SplitScreenBinding amountView;

    public final ConstraintLayout cardView;

    public final Button transferFromButton;

    public final Button transferToButton;

    public final TextView subtitle;

    public final TextView title;

    public PiggyBankDashboardViewModel summary;

    public ItemBinding<MyPiggyDashboardSettingsItem> summaryItems;

    /**
     * Views match by position: the first TextView is title and the second subtitle; the
     * first Button is transferFromButton and the second transferToButton.
     */
    public SummaryCardBinding(Object obj, View view, TextView textView, TextView textView2, SplitScreenBinding splitScreenBinding, LinearLayout linearLayout, Button button, Button button2, ConstraintLayout constraintLayout) {
        super(obj, view, 5);
        this.title = textView;
        this.subtitle = textView2;
        this.amountView = splitScreenBinding;
        this.myTransfersLayout = linearLayout;
        this.transferFromButton = button;
        this.transferToButton = button2;
        this.cardView = constraintLayout;
    }

    public abstract void setSummaryItems(ItemBinding<MyPiggyDashboardSettingsItem> observableItems);

    public abstract void setSummary(PiggyBankDashboardViewModel piggyBankDashboardViewModel);
}
