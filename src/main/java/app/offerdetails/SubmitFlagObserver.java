/*
 * Navigates the fragment with a ToCashbackAction built from each Boolean value. A null value fails
 * checkNotNull before any navigation.
 */
package app.offerdetails;

import androidx.lifecycle.Observer;

import app.ui.NavigationExtensionsKt;
import offers.ToCashbackAction;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitFlagObserver<T> implements Observer<Boolean> {
    public final OffersBaseFragment fragment;

    public SubmitFlagObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        ToCashbackAction toCashbackAction = new ToCashbackAction(booleanValue);
        NavigationExtensionsKt.navigateWithDirections(this.fragment, toCashbackAction);
    }
}
