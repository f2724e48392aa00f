/*
 * Declares the icon and two text views of a top-up token row, with the row model and click
 * callback that subclasses store and apply through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import topup.TopupTokenItemModel;

public abstract class PolicyItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public ItemCallback<TopupTokenItemModel> listener;
    public final TextView subtitleText;
    public final TextView titleText;
    public TopupTokenItemModel viewModel;

    /**
     * Takes the component last and the views in the order icon, title, subtitle. Each argument is
     * assigned to its matching field.
     */
    public PolicyItemBinding(View view, ImageView iconImage, TextView titleText, TextView subtitleText, Object bindingComponent) {
        // No observable local fields.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setListener(ItemCallback<TopupTokenItemModel> itemCallback);

    public abstract void setViewModel(TopupTokenItemModel policyItemModel);
}
