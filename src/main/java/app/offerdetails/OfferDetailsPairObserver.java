/*
 * Builds a ToInsuranceDetailsAction from each (offer details, talvira target) pair and navigates
 * the fragment with it.
 */
package app.offerdetails;

import androidx.lifecycle.Observer;

import app.navigation5.ToInsuranceDetailsAction;
import app.ui.NavigationExtensionsKt;
import fr.lordatix.domain.model.offers.OfferDetailsData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsPairObserver<T> implements Observer<Pair<? extends OfferDetailsData, ? extends String>> {
    public final OffersBaseFragment fragment;

    public OfferDetailsPairObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Pair<? extends OfferDetailsData, ? extends String> pair) {
        OfferDetailsData offerDetailsData = (OfferDetailsData) pair.getFirst();
        String talviraTarget = (String) pair.getSecond();
        // Only the offer details are checked for null; the target string is passed through
        // unchanged, null included.
        Intrinsics.checkNotNullParameter(offerDetailsData, "offerDetailsData");
        ToInsuranceDetailsAction toInsuranceDetailsAction = new ToInsuranceDetailsAction(offerDetailsData, talviraTarget);
        NavigationExtensionsKt.navigateWithDirections(this.fragment, toInsuranceDetailsAction);
    }
}
