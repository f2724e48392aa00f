package app.ui.listeners;

import android.view.View;

/**
 * Forwards clicks with a constant position. Views sharing one callback through this listener can
 * only be told apart by the View argument, never by position.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * The callback for click events.
     */
    public final ViewClickCallback callback;

    /**
     * Interface to be called back when a view is clicked.
     */
    public interface ViewClickCallback {

        /**
         * Notifies this callback that a view was clicked.
         *
         * @param view The clicked view.
         * @param position The position reported by the listener.
         */
        void onViewClicked(View view, int position);
    }

    public ViewClickListener(ViewClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // This listener always reports position 1
        callback.onViewClicked(view, 1);
    }
}
