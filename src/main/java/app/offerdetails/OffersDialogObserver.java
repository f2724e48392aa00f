package app.offerdetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import versioning.UnitValue;

/**
 * Observes closeEvent. The payload is ignored, and close runs against the host activity.
 */
public final class OffersDialogObserver<T> implements Observer<UnitValue> {
    public final OffersBaseFragment fragment;

    public OffersDialogObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(UnitValue unitValue) {
        OfferNavigator offersNavigationRepository = this.fragment.getOffersNavigationRepository();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        // requireActivity throws if the fragment is not attached.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        offersNavigationRepository.close(requireActivity);
    }
}
