/*
 * Abstract binding for a piggy bank dashboard settings screen. It holds a header view model, an
 * ItemBinding that describes how settings items are bound in the list, and the layout's buttons,
 * divider, RecyclerView and root. Subclasses store what setHeader and setItems receive in mHeader
 * and mItems.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.piggybank.settings.MyPiggyDashboardSettingsItem;
import app.piggybank.settings.PiggyBankDashboardViewModel;

public abstract class SplitScreenBinding extends ViewDataBinding {
    public final LinearLayout settingsLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerView settingsList;
    public final View dividerView;
    public PiggyBankDashboardViewModel mHeader;
    /**
     * An ItemBinding from the binding collection adapter library tells it which variable and
     * layout to use for each settings item.
     */
    public ItemBinding<MyPiggyDashboardSettingsItem> mItems;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in a different order from the fields. The first Button becomes primaryButton
     * and the second secondaryButton. The plain View before the RecyclerView is the dividerView.
     */
    public SplitScreenBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout settingsLayout, Button primaryButton, Button secondaryButton, View dividerView, RecyclerView settingsList) {
        // Reserves 2 observable local fields for the subclass.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.settingsLayout = settingsLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.settingsList = settingsList;
    }

    public abstract void setItems(ItemBinding<MyPiggyDashboardSettingsItem> observableItems);

    public abstract void setHeader(PiggyBankDashboardViewModel piggyBankDashboardViewModel);
}
