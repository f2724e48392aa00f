package bankserver;

import static bankserver.Json.obj;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The bank's chat: the key that the chat page is opened with, one per signed-in session of the
 * app (asked again in the same session, the same key); and the chat page, which the app's web view
 * posts that key to (the app's setting fr.lordatix.chat.url points it here) and which opens only
 * for a key that a live session holds.
 */
public final class ChatHandler implements Area {
    @Override
    public void routes(Router router, BankState bank) {
        router.get("chat/session", call -> {
            String session = call.header("SessionId");
            if (session == null || !call.bank.sessions.contains(session)) {
                throw new BankError(401, "ErrorSessionClosed", "The chat needs a signed-in session", true);
            }
            return obj("sessionKey", call.bank.chatSessions.computeIfAbsent(session, key -> Crypto.randomBase64()));
        });
        router.post("chat/IndexMobile", call -> {
            String key = call.form("sessionKey");
            String session = null;
            for (Map.Entry<String, String> chat : call.bank.chatSessions.entrySet()) {
                if (chat.getValue().equals(key) && call.bank.sessions.contains(chat.getKey())) {
                    session = chat.getKey();
                }
            }
            if (session == null) {
                throw new BankError(403, "ErrorChatClosed", "No chat is open for this key");
            }
            String html = "<html><body><h1>Chat</h1><p>" + call.bank.customer.firstName
                    + ", an adviser answers you here.</p></body></html>";
            return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
