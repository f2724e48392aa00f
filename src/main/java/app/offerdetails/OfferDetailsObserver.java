/*
 * Turns each OfferDetailsEventModel into an OfferDetailsEvent and navigates the fragment with it.
 * The event carries the offer details, the first-open flag, the talvira target and the
 * opened-from-outside-offers flag.
 */
package app.offerdetails;

import androidx.lifecycle.Observer;

import app.ui.NavigationExtensionsKt;
import fr.lordatix.cleanarch.features.offers.OfferDetailsEventModel;
import fr.lordatix.domain.model.offers.OfferDetailsData;
import offers.OfferDetailsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsObserver<T> implements Observer<OfferDetailsEventModel> {
    public final OffersBaseFragment fragment;

    public OfferDetailsObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(OfferDetailsEventModel offerDetailsEventModel) {
        OfferDetailsData offerDetails = offerDetailsEventModel.getOfferDetails();
        // A null offer details value fails here, before the event is built or any navigation
        // starts.
        Intrinsics.checkNotNullParameter(offerDetails, "offerDetailsData");
        OfferDetailsEvent offerDetailsEvent = new OfferDetailsEvent(offerDetails, offerDetailsEventModel.getOfferOpenedFirstTimeWithOfferDetails(), offerDetailsEventModel.getTalviraTarget(), offerDetailsEventModel.getOpenedFromOutsideOffers());
        NavigationExtensionsKt.navigateWithDirections(this.fragment, offerDetailsEvent);
    }
}
