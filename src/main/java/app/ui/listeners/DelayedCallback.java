package app.ui.listeners;

/**
 * Captures a position when constructed, so running it later reports that captured value even if
 * positions have changed since then.
 */
public final class DelayedCallback implements Runnable {

    /**
     * The callback invoked when this runnable runs.
     */
    public final DelayedActionCallback callback;

    /**
     * The position passed to the callback.
     */
    public final int position;

    /**
     * Callback invoked with a position when the runnable runs.
     */
    public interface DelayedActionCallback {

        /**
         * Callback executed when the runnable runs.
         *
         * @param position The position of this UI component.
         */
        void onDelayed(int position);
    }

    public DelayedCallback(DelayedActionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void run() {
        callback.onDelayed(position);
    }
}
