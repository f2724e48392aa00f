/*
 * Answers each close event by calling close on the fragment's OfferNavigator with the hosting
 * activity. It throws if the navigator is unset or the fragment has no activity.
 */
package app.offerdetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OffersDialogObserver<T> implements Observer<Unit> {
    public final OffersBaseFragment fragment;

    public OffersDialogObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Unit unitValue) {
        OfferNavigator offersNavigationRepository = this.fragment.getOffersNavigationRepository();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        offersNavigationRepository.close(requireActivity);
    }
}
