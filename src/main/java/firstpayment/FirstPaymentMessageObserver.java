/*
 * Observer that opens each emitted value as a URL from the fragment's host activity through
 * openUrlWithFallback, passing null as the last argument; requireActivity throws if the fragment
 * has no activity.
 */
package firstpayment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.u_2;

import ui.UrlLauncherKt;

import zu.h_2;

public final class FirstPaymentMessageObserver<T> implements u_2 {
    public final FirstPaymentFragment fragment;

    public FirstPaymentMessageObserver(FirstPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.u_2
    public final void d(Object obj) {
        String url = (String) obj;
        FragmentActivity activity = this.fragment.requireActivity();
        h_2.e(activity, "requireActivity(...)");
        h_2.c(url);
        UrlLauncherKt.openUrlWithFallback(activity, url, null);
    }
}
