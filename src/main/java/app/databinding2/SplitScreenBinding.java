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

/**
 * Abstract binding with two bound values, the header and the items, each set through its own
 * abstract setter.
 */
public abstract class SplitScreenBinding extends ViewDataBinding {
    public final LinearLayout settingsLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerView settingsList;
    public final View dividerView;
    public PiggyBankDashboardViewModel mHeader;
    public ItemBinding<MyPiggyDashboardSettingsItem> mItems;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in a different order from the fields. The first Button becomes primaryButton
     * and the second secondaryButton. The plain View before the RecyclerView is the dividerView.
     */
    public SplitScreenBinding(Object obj, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, Button button, Button button2, View view2, RecyclerView recyclerView) {
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.settingsLayout = linearLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.dividerView = view2;
        this.settingsList = recyclerView;
    }

    public abstract void setItems(ItemBinding<MyPiggyDashboardSettingsItem> observableItems);

    public abstract void setHeader(PiggyBankDashboardViewModel piggyBankDashboardViewModel);
}
