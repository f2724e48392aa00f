/*
 * Abstract binding base for one consent withdrawal list row with an icon and three text views,
 * which a subclass fills from the item passed to setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;

public abstract class ConsentItemBinding extends ViewDataBinding {

    public ConsentListItem.ConsentWithdrawalListItem item;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView bankNameView;

    public final TextView balanceView;

    public ConsentItemBinding(View root, ImageView iconView, TextView titleTextView,
                              TextView descriptionTextView, TextView dateTextView,
                              Object bindingComponent) {
        // No observed-field slots are reserved.
        super(bindingComponent, root, 0);

        this.titleView = titleTextView;
        this.iconView = iconView;
        // The descriptionTextView argument is stored as bankNameView, and dateTextView is stored
        // as balanceView.
        this.bankNameView = descriptionTextView;
        this.balanceView = dateTextView;
    }

    public abstract void setItem(ConsentListItem.ConsentWithdrawalListItem item);
}
