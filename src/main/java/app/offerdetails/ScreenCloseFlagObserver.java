/*
 * On each Boolean value, opens the loan flow through the fragment's OfferNavigator. When the value
 * is true, it also pops the navigation back stack through the fragment's AppNavigator.
 */
package app.offerdetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.AppNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCloseFlagObserver<T> implements Observer<Boolean> {
    public final OffersBaseFragment fragment;

    public ScreenCloseFlagObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        OfferNavigator offersNavigationRepository = this.fragment.getOffersNavigationRepository();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The loan flow opens for true and false alike; the flag only decides whether the back
        // stack is popped afterwards.
        offersNavigationRepository.openLoan(requireActivity);
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            AppNavigator screenManager = this.fragment.screenManager;
            // Popping needs screenManager; if it is unset, an exception naming the property is
            // thrown after the loan flow has already opened.
            if (screenManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenManager");
                throw null;
            }
            screenManager.getNavController().popBackStack();
        }
    }
}
