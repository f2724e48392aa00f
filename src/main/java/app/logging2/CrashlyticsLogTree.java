/*
 * Timber tree that passes warnings and above to the Crashlytics core held by CrashlyticsHolder.
 * Every message is submitted with a time taken from the current clock minus a value read from that
 * core. When a throwable comes with priority 6 or higher, it is also submitted with the current
 * date and thread.
 */
package app.logging2;

import com.google.firebase.crashlytics.internal.common.h_2;
import com.google.firebase.crashlytics.internal.common.i0_2;
import com.google.firebase.crashlytics.internal.common.k_2;
import com.google.firebase.crashlytics.internal.common.l_2;
import com.google.firebase.crashlytics.internal.common.t_2;

import java.util.Date;

import app.crashreport.CrashlyticsHolder;
import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {

	@Override
	public final boolean isLoggable(int priority) {
		// Android priority 5 is WARN, so VERBOSE, DEBUG and INFO are dropped.
		return priority >= 5;
	}

	@Override
	public final void log(int priority, String tag, String message, Throwable throwable) {
		i0_2 core = CrashlyticsHolder.getInstance().controller;
		long timestamp = System.currentTimeMillis() - core.d;
		t_2 controller = core.g;
		controller.f.a(new k_2(controller, timestamp, message));
		if (throwable != null && priority >= 6) {
			t_2 errorController = CrashlyticsHolder.getInstance().controller.g;
			Thread currentThread = Thread.currentThread();
			errorController.f.a(new h_2(new l_2(errorController, new Date(), throwable, currentThread)));
		}
	}
}
