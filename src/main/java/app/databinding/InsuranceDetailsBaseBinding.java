/*
 * Base binding for an insurance-details screen that keeps the layout and the offer RecyclerView.
 * Subclasses store the InsuranceDetailsViewModel and the ItemBinding that maps each
 * OfferDetailsModel to its row layout. One observable field slot is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.offers.insurances.InsuranceDetailsViewModel;
import fr.lordatix.domain.model.offers.OfferDetailsModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class InsuranceDetailsBaseBinding extends ViewDataBinding {

    public InsuranceDetailsViewModel mViewModel;

    /**
     * Read back through getOffers and written only by the subclass's setOffers.
     */
    public ItemBinding<OfferDetailsModel> mOffers;
    public final LinearLayout layout;
    public final RecyclerView offerList;
    
    public abstract void setViewModel(InsuranceDetailsViewModel viewModel);

    public ItemBinding<OfferDetailsModel> getOffers() {
        return mOffers;
    }

    public abstract void setOffers(ItemBinding<OfferDetailsModel> offers);
    
    public InsuranceDetailsBaseBinding(Object _bindingComponent, View root,
        LinearLayout layout, RecyclerView offerList) {
        super(_bindingComponent, root, 1);
        this.layout = layout;
        this.offerList = offerList;
    }
}
