/*
 * Callbacks for incoming Message2 objects and map delegate events.
 */
package event;

import message.Message2;

public interface EventListener {
    void onMessage(Message2 message2);
    void onEvent(MapDelegateInterface mapDelegateInterface);
}
