/*
 * Opens each string value as a URL through openUrlWithFallback, using the fragment's context and
 * null as the third argument. A null value fails checkNotNull first.
 */
package app.offerdetails;

import android.content.Context;

import androidx.lifecycle.Observer;

import ui.UrlLauncherKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToastMessageObserver<T> implements Observer<String> {
    public final OffersBaseFragment fragment;

    public ToastMessageObserver(OffersBaseFragment offersBaseFragment) {
        this.fragment = offersBaseFragment;
    }

    @Override
    public final void onChanged(String str) {
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Intrinsics.checkNotNull(str);
        UrlLauncherKt.openUrlWithFallback(requireContext, str, null);
    }
}
