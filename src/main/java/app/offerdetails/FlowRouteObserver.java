/*
 * Answers each Unit event by asking the fragment's OfferNavigator to open crowdfunding with the
 * hosting activity. It throws if the navigator was never set or the fragment has no activity.
 */
package app.offerdetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FlowRouteObserver<T> implements Observer<Unit> {
    public final OffersBaseFragment fragment;

    public FlowRouteObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Unit unitValue) {
        OfferNavigator offersNavigationRepository = this.fragment.getOffersNavigationRepository();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        offersNavigationRepository.openCrowdfunding(requireActivity);
    }
}
