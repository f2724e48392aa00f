/*
 * Callback that receives one AlertItem per event through onEvent.
 */
package app.listener;

import app.alert.AlertItem;

public interface EventListener {
    void onEvent(AlertItem alertItem);
}
