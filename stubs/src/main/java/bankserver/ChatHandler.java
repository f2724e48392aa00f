package bankserver;

import static bankserver.Json.obj;

/**
 * The bank's chat: the key that the chat page is opened with, one per signed-in session of the
 * app (asked again in the same session, the same key).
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
    }
}
