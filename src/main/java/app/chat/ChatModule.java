package app.chat;

import fr.lordatix.feature.chat.view.ChatActivity;

/**
 * The chat screen's module: the activity its subcomponent is built for.
 */
public final class ChatModule {
    public final ChatActivity activity;

    public ChatModule(ChatActivity activity) {
        this.activity = activity;
    }
}
