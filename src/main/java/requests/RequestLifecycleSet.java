package requests;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class can be started, stopped and destroyed via this object.
 */
public final class RequestLifecycleSet implements DashboardMoneyPotsAdapter {

    /**
     * Weak keys mean a listener is not kept alive by this set alone; once it is collected it gets
     * no more callbacks.
     */
    public final Set<n3.g_2<?>> requests = Collections.newSetFromMap(
            new WeakHashMap());

    /**
     * Notifies all the requests to change lifecycle status to started.
     */
    @Override
    public final void onStart() {
        // Iteration order of a weak-keyed set is unspecified, so listeners must not rely on being
        // notified in any order.
        final Iterator it = util.CollectionUtil.snapshot(
                requests).iterator();
        while (it.hasNext()) {
            final n3.g_2
                    lifecycleListener = (
                    (n3.g_2<?>) it.next());
            lifecycleListener.a();
        }
    }

    /**
     * Notifies all the requests to change lifecycle status to stopped.
     */
    @Override
    public final void onStop() {
        final Iterator it = util.CollectionUtil.snapshot(
                requests).iterator();
        while (it.hasNext()) {
            final n3.g_2<?>
                    lifecycleListener = (
                    (n3.g_2<?>) it.next());
            lifecycleListener.c();
        }
    }

    /**
     * Notifies all the requests to change lifecycle status to destroy.
     */
    @Override
    public final void onDestroy() {
        final Iterator it = util.CollectionUtil.snapshot(
                requests).iterator();
        while (it.hasNext()) {
            final n3.g_2<?>
                    lifecycleListener = (
                    (n3.g_2<?>) it.next());
            lifecycleListener.e();
        }
    }

}
