package app.chatsession;

/**
 * The chat screen's presenter. The conversation lives in the chat page itself, which the screen
 * opens with the session key, so there is nothing more to hold here.
 */
public final class ChatPresenter {
}
