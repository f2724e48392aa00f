package app.ui.listeners;

import android.widget.CompoundButton;

/**
 * Ties a fixed position to a compound button so one callback can tell which item changed. The
 * position is set once in the constructor and never updated.
 */
public final class PositionedCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The callback for checked change events.
     */
    public final CheckedChangeCallback callback;

    /**
     * The position of this checked listener.
     */
    public final int position;

    /**
     * Interface to be called back when a checked change event occurs.
     */
    public interface CheckedChangeCallback {

        /**
         * Notifies this callback that a checked change event occurred on an item.
         *
         * @param position The position of this UI component.
         * @param view The UI component.
         * @param isChecked Is the button checked.
         */
        void onItemChecked(int position, CompoundButton view, boolean isChecked);
    }

    public PositionedCheckedListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Every change is forwarded with the stored position; callback is not checked, so it must
        // be non-null by the time a change arrives.
        callback.onItemChecked(position, button, isChecked);
    }
}
