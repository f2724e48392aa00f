/*
 * Contract for list entries that expose a position and an observable selection flag.
 */
package app.feature.history;

import androidx.databinding.ObservableBoolean;

public interface Selectable {

    int getPosition();

    ObservableBoolean getSelected();
}
