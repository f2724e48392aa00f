package x4;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * bundleOf and coroutine delay under the short names the shrunk code calls.
 */
public final class a_2 {

    public static Bundle l(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Object v(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
