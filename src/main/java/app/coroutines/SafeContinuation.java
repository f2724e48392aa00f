/*
 * Wraps a continuation so a result can arrive before or after the caller chooses to suspend, and
 * reaches the delegate at most once. The result field moves from UNDECIDED either to the value
 * itself, when resumeWith comes first, or to COROUTINE_SUSPENDED, when getOrThrow comes first.
 * From COROUTINE_SUSPENDED, a later resumeWith moves it to RESUMED and forwards the value. Each
 * move is a compare-and-set through RESULT_UPDATER, retried from a fresh read if another thread
 * changed the field first.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation<T> implements Continuation<T>, tu.b_2 {

    public final Continuation<T> delegate;

    /**
     * Finds the field by its name, result, so renaming that field makes class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    private volatile Object result;

    public SafeContinuation(Continuation<? super T> coroutineContinuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        this.delegate = (Continuation<T>) coroutineContinuation;
        this.result = coroutineSingletons;
    }

    /**
     * Returns a value that resumeWith already stored, or throws the exception inside a stored
     * Result.Failure. Otherwise it returns COROUTINE_SUSPENDED, and the delegate will receive the
     * result instead. If its compare-and-set loses to a concurrent resumeWith, the outer loop
     * rereads and returns that result.
     */
    public final Object getOrThrow() {
        boolean z;
        while (true) {
            Object obj = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj == coroutineSingletons) {
                AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> atomicReferenceFieldUpdater = RESULT_UPDATER;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                        z = true;
                        break;
                    } else if (atomicReferenceFieldUpdater.get(this) != coroutineSingletons) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } else if (obj == CoroutineSingletons.RESUMED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                if (!(obj instanceof Result.Failure)) {
                    return obj;
                }
                throw sneakyThrow(((Result.Failure) obj).exception);
            }
        }
    }

    @Override
    public final tu.b_2 getCallerFrame() {
        Continuation<T> coroutineContinuation = this.delegate;
        if (coroutineContinuation instanceof tu.b_2) {
            return (tu.b_2) coroutineContinuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    /**
     * A first resume before getOrThrow only stores the value for getOrThrow to return. A first
     * resume after it hands the value to the delegate. Any later resume finds neither UNDECIDED
     * nor COROUTINE_SUSPENDED and throws.
     */
    @Override
    public final void resumeWith(Object obj) {
        boolean z;
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> atomicReferenceFieldUpdater = RESULT_UPDATER;
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        z = true;
                        break;
                    } else if (atomicReferenceFieldUpdater.get(this) != coroutineSingletons) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    return;
                }
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 != coroutineSingletons2) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                while (true) {
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(obj);
                        return;
                    } else if (atomicReferenceFieldUpdater2.get(this) != coroutineSingletons2) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The unchecked cast throws the throwable unchanged. The RuntimeException return type only
        // lets callers write throw before the call.
        throw (E) throwable;
    }
}
