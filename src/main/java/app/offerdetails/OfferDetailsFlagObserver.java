/*
 * Turns each (offer details, flag) pair into a ToSyroVanDetailsAction and navigates the fragment
 * with it.
 */
package app.offerdetails;

import androidx.lifecycle.Observer;

import app.navigation5.ToSyroVanDetailsAction;
import app.ui.NavigationExtensionsKt;
import fr.lordatix.domain.model.offers.OfferDetailsData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsFlagObserver<T> implements Observer<Pair<? extends OfferDetailsData, ? extends Boolean>> {
    public final OffersBaseFragment fragment;

    public OfferDetailsFlagObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Pair<? extends OfferDetailsData, ? extends Boolean> pair) {
        Pair<? extends OfferDetailsData, ? extends Boolean> pair2 = pair;
        OfferDetailsData offerDetailsData = (OfferDetailsData) pair2.getFirst();
        // The second element is unboxed directly, so a null flag throws NullPointerException
        // before any navigation.
        boolean booleanValue = ((Boolean) pair2.getSecond()).booleanValue();
        // Throws if the first element of the pair is null, so no action is built for missing offer
        // details.
        Intrinsics.checkNotNullParameter(offerDetailsData, "offerDetailsData");
        ToSyroVanDetailsAction toSyroVanDetailsAction = new ToSyroVanDetailsAction(offerDetailsData, booleanValue);
        NavigationExtensionsKt.navigateWithDirections(this.fragment, toSyroVanDetailsAction);
    }
}
