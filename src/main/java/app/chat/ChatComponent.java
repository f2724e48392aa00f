package app.chat;

import fr.lordatix.feature.chat.view.ChatActivity;

/**
 * The chat screen's subcomponent: the web view's members, the presenter and the chat service.
 */
public interface ChatComponent {
    void inject(ChatActivity activity);
}
