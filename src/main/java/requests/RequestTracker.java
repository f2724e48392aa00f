package requests;

import cx.f0_2;

import java.util.Iterator;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public final class RequestTracker implements kotlin.reflect.jvm.internal.impl.types.checker.d_2.a_2 {
    // 0: tracks requests; 1: holds two descriptors for the type equality check.
    public final int kind;
    /**
     * Typed as Object because what it holds depends on kind; every cast below assumes the matching
     * kind.
     */
    public final java.lang.Object requests;
    public final java.lang.Object pendingRequests;
    /**
     * For kind 1 this flag is passed as the first argument of the type check in a().
     */
    public boolean paused;

    /**
     * Kind 1 supports only a() and toString(); the request methods would fail casting descriptors
     * to Set or List.
     */
    public RequestTracker(kotlin.reflect.jvm.internal.impl.descriptors.a_2 declarationDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.a_2 otherDescriptor, boolean paused) {
        this.kind = 1;
        this.paused = paused;
        this.requests = declarationDescriptor;
        this.pendingRequests = otherDescriptor;
    }

    public RequestTracker() {
        this.kind = 0;
        // Weak keys let a request be collected once nothing else refers to it; this set alone does
        // not keep it alive.
        this.requests = java.util.Collections.newSetFromMap(new java.util.WeakHashMap());
        // A strong list, so requests held here stay reachable while they wait.
        this.pendingRequests = new java.util.ArrayList();
    }

    /**
     * Compares two types using the stored flag and descriptors.
     */
    @Override
    public final boolean a(final f0_2 firstType, final f0_2 secondType) {
        return kotlin.reflect.jvm.internal.impl.resolve.a_2.a(
                this.paused,
                (kotlin.reflect.jvm.internal.impl.descriptors.a_2) this.requests,
                (kotlin.reflect.jvm.internal.impl.descriptors.a_2) this.pendingRequests,
                firstType,
                secondType
        );
    }

    /**
     * Stops tracking the given request and clears it, and returns {@code true} if the
     * request was removed or invalid or {@code false} if the request was neither null nor found.
     *
     * @param request The request or {@code null}.
     */
    public final boolean removeRequest(final m3.b_2 request) {
        // A null request counts as removed, so callers may pass a possibly absent request.
        if (request == null) {
            return true;
        }

        boolean isOwnedByUs = ((java.util.Set) this.requests).remove(request);
        // Avoid short circuiting.
        isOwnedByUs = ((java.util.List) this.pendingRequests).remove(request) || isOwnedByUs;

        // Only requests this tracker held are cleared, never ones it did not know.
        if (isOwnedByUs) {
            request.clear();
        }

        return isOwnedByUs;
    }

    /**
     * Clears all running and completed requests and moves them to the list of pending requests.
     */
    public final void pauseRequests() {
        this.paused = true;

        m3.b_2 request;
        Iterator iterator = util.CollectionUtil.snapshot((java.util.Set) this.requests)
                .iterator();
        while (iterator.hasNext()) {
            request = (m3.b_2) iterator.next();
            // Only requests that are running or where i() holds are cleared and queued; the rest
            // are left as they are.
            if (!request.isRunning() && !request.i()) {
                continue;
            }
            request.clear();
            ((java.util.List) this.pendingRequests).add(request);
        }
    }

    /**
     * Clears and restarts unfinished requests, or queues them while paused.
     */
    public final void restartUnfinishedRequests() {
        Iterator iterator = util.CollectionUtil.snapshot((java.util.Set) this.requests)
                .iterator();
        while (iterator.hasNext()) {
            final m3.b_2 request = (m3.b_2) iterator.next();
            if (request.i()) {
                continue;
            }
            if (request.g()) {
                continue;
            }
            request.clear();
            // When not paused the request restarts at once; when paused it waits in the pending
            // list.
            if (!this.paused) {
                request.h();
                continue;
            }
            ((java.util.List) this.pendingRequests).add((Object) request);
        }
    }

    /**
     * Schedules all of the lifecycle requests.
     */
    public final void resumeRequests() {
        this.paused = false;

        m3.b_2 request;
        // Pending requests are also in the tracked set, so this loop reaches them and the list can
        // be emptied afterwards.
        Iterator iterator = util.CollectionUtil.snapshot((java.util.Set) this.requests)
                .iterator();
        while (iterator.hasNext()) {
            request = (m3.b_2) iterator.next();
            // Running requests are not started a second time.
            if (!request.i()) {
                if (!request.isRunning()) {
                    request.h();
                }
            }
        }
        ((java.util.List) this.pendingRequests).clear();
    }

    @Override
    public final String toString() {
        // Kind 1 holds descriptors, not a set, so it gets only the default text.
        switch (this.kind) {
            case 0:
                return super.toString()
                        + "{"
                        + "numRequests=" + ((java.util.Set) this.requests).size()
                        + ", isPaused=" + this.paused
                        + "}";
            default:
                return super.toString();
        }
    }


}
