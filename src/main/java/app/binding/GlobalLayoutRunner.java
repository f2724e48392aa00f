/*
 * Runs a ContentBinding layout runnable on every global layout pass of the view tree, so the
 * action repeats until this listener is removed.
 */
package app.binding;

import android.view.ViewTreeObserver;

import app.databinding2.ContentBinding;

public final class GlobalLayoutRunner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Runnable action;

    public GlobalLayoutRunner(ContentBinding.LayoutListenerRunnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onGlobalLayout() {
        this.action.run();
    }
}
