/*
 * Runs one of two requests against the owner's message service for one message id, chosen by the
 * action code given at construction. Each run reads the current session key from the owner's
 * session manager and sends it with the id. An IOException from the request passes straight out of
 * execute.
 */
package app.alerts;

import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;

import events.CommandResult;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionCommand implements Command {
    public final int action;
    public final SellaLorViewModel owner;
    public final String messageId;

    public MessageActionCommand(SellaLorViewModel owner, String messageId, int action) {
        this.action = action;
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override // fr.lordatix.core.mvvm.model.command.Command
    public final Object execute() throws IOException {
        String messageId = this.messageId;
        SellaLorViewModel sellaLorViewModel = this.owner;
        // Action 0 deletes the message and returns a new CommandResult. Every other value, for
        // example 1 or -1, marks the message read and returns null.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(sellaLorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(messageId, "$messageId");
                // The key is read when the command runs, not when it is built, so a command
                // created earlier uses whatever session is current at that moment.
                String sessionKey = sellaLorViewModel.sessionManager.getSessionKey();
                Intrinsics.checkNotNullExpressionValue(sessionKey, "getSessionKey(...)");
                sellaLorViewModel.messageService.deleteMessage(sessionKey, messageId).execute();
                return new CommandResult();
            default:
                Intrinsics.checkNotNullParameter(sellaLorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(messageId, "$messageId");
                String sessionKey2 = sellaLorViewModel.sessionManager.getSessionKey();
                Intrinsics.checkNotNullExpressionValue(sessionKey2, "getSessionKey(...)");
                sellaLorViewModel.messageService.markMessageRead(sessionKey2, messageId).execute();
                return null;
        }
    }
}
