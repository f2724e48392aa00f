/*
 * Declares the sponsorship details binding. It keeps the view model, an item binding for
 * SponsorshipDetailsListItem rows and the views a subclass passes in, including an included
 * TextPairBinding for the stats view. Both setters are left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sponsorship.SponsorshipDetailsListItem;
import fr.lordatix.cleanarch.features.sponsorship.SponsorshipDetailsViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class SponsorshipDetailsBinding extends ViewDataBinding {
    public SponsorshipDetailsViewModel viewModel;

    public ItemBinding<SponsorshipDetailsListItem> sponsorshipState;

    public final TextView titleText;
    public final TextPairBinding statsView;
    public final TextView subtitleText;
    public final RecyclerView itemsList;
    public final Button actionButton;

    public SponsorshipDetailsBinding(Object _bindingComponent, View _root, TextView titleText,
            TextPairBinding statsView, TextView subtitleText, RecyclerView itemsList, Button actionButton) {
        // Reserves two local field slots, indexed 0 and 1, for observables a subclass registers.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.statsView = statsView;
        this.subtitleText = subtitleText;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
    }

    public abstract void setSponsorshipState(ItemBinding<SponsorshipDetailsListItem> sponsorshipState);

    public abstract void setViewModel(SponsorshipDetailsViewModel viewModel);

}
