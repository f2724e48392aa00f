/*
 * Whenever the observed value changes, shows the offers confirm dialog on the fragment's activity;
 * the value itself is never read.
 */
package app.feature.desktop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.offerdetails.OfferNavigator;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OffersNavigationObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public OffersNavigationObserver(AuthenticatedDesktopFragment authenticatedDesktopFragment) {
        this.fragment = authenticatedDesktopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferNavigator offersNavigationRepository = this.fragment.dashboardHelper;
        // dashboardHelper is late-initialized, so the observer must not fire before the fragment
        // sets it; otherwise the Kotlin intrinsic throws and the trailing throw null is never
        // reached.
        if (offersNavigationRepository != null) {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            offersNavigationRepository.showConfirmDialog(requireActivity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardHelper");
            throw null;
        }
    }
}
