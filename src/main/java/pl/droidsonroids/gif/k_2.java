/*
 * Base task for work on a GifDrawable. run checks, under the handle's lock, whether handle.a is 0
 * and calls a() only when it is not. Any throwable goes to the default uncaught-exception handler,
 * if one is set, and is then rethrown.
 */
package pl.droidsonroids.gif;

public abstract class k_2 implements Runnable {
    public final GifDrawable a;

    public k_2(GifDrawable gifDrawable) {
        this.a = gifDrawable;
    }

    public abstract void a();

    @Override
    public final void run() {
        try {
            GifInfoHandle handle = this.a.g;
            boolean released;
            // Skip the work once the native handle has been cleared.
            synchronized (handle) {
                released = handle.a == 0L;
            }
            if (!released) {
                a();
            }
        } catch (Throwable th) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
            // Rethrown so the code that called run still sees the failure after the handler has.
            throw th;
        }
    }
}
