/*
 * Holds the transfers screen's content layout and empty-state text, plus the
 * MyPiggyTransfersViewModel variable whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersViewModel;

public abstract class MyPiggyTransfersBinding extends ViewDataBinding {

    public MyPiggyTransfersViewModel myPiggyTransfersViewModel;
    public final LinearLayout contentLayout;
    public final TextView emptyText;

    public MyPiggyTransfersBinding(final Object bindingComponent, final View root, final LinearLayout contentLayout, final TextView emptyText) {
        // The 0 means no observed local-field slots, even though a view model variable is
        // declared.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(MyPiggyTransfersViewModel model);
}
