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
    public final LinearLayout actionsLayout;

    /**
     * This is a nested binding rather than a plain view, so its views are reached through it.
     */
    public final SplitScreenBinding amountView;

    public final ConstraintLayout cardLayout;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView subtitleText;

    public final TextView titleText;

    public PiggyBankDashboardViewModel summary;

    public ItemBinding<MyPiggyDashboardSettingsItem> summaryItems;

    /**
     * Views match by position: the first TextView is titleText and the second subtitleText; the
     * first Button is primaryButton and the second secondaryButton.
     */
    public SummaryCardBinding(Object obj, View view, TextView textView, TextView textView2, SplitScreenBinding splitScreenBinding, LinearLayout linearLayout, Button button, Button button2, ConstraintLayout constraintLayout) {
        super(obj, view, 5);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountView = splitScreenBinding;
        this.actionsLayout = linearLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.cardLayout = constraintLayout;
    }

    public abstract void setSummaryItems(ItemBinding<MyPiggyDashboardSettingsItem> observableItems);

    public abstract void setSummary(PiggyBankDashboardViewModel piggyBankDashboardViewModel);
}
