/*
 * Navigates the fragment with ToVoucherListDirections built from each Boolean value. A null value
 * throws at checkNotNull before any navigation.
 */
package app.offerdetails;

import androidx.lifecycle.Observer;

import app.navigation5.ToVoucherListDirections;
import app.ui.NavigationExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleFlagObserver<T> implements Observer<Boolean> {
    public final OffersBaseFragment fragment;

    public ToggleFlagObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        ToVoucherListDirections toVoucherListDirections = new ToVoucherListDirections(booleanValue);
        NavigationExtensionsKt.navigateWithDirections(this.fragment, toVoucherListDirections);
    }
}
