package app.alerts;

import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;

import events.CommandResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * One command class covers two message actions, chosen by action: 0 deletes the message, and any
 * other value marks it as read.
 */
public final class MessageActionCommand implements Command {
    public final int action;
    public final SellaLorViewModel owner;
    public final String messageId;

    public MessageActionCommand(SellaLorViewModel sellaLorViewModel, String str, int i) {
        this.action = i;
        this.owner = sellaLorViewModel;
        this.messageId = str;
    }

    @Override // fr.lordatix.core.mvvm.model.command.Command
    public final Object execute() throws IOException {
        Object obj;
        int i = this.action;
        String str = this.messageId;
        SellaLorViewModel sellaLorViewModel = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sellaLorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$messageId");
                // The session key is read on every execution, not at construction, so a renewed
                // session is picked up.
                String sessionKey = sellaLorViewModel.sessionManager.getSessionKey();
                Intrinsics.checkNotNullExpressionValue(sessionKey, "getSessionKey(...)");
                // The response is discarded. An IOException from execute() propagates to the
                // caller.
                sellaLorViewModel.messageService.deleteMessage(sessionKey, str).execute();
                // Delete returns a non-null CommandResult, while mark-as-read returns null.
                obj = new CommandResult();
                return obj;
            default:
                Intrinsics.checkNotNullParameter(sellaLorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$messageId");
                String sessionKey2 = sellaLorViewModel.sessionManager.getSessionKey();
                Intrinsics.checkNotNullExpressionValue(sessionKey2, "getSessionKey(...)");
                sellaLorViewModel.messageService.markMessageRead(sessionKey2, str).execute();
                obj = null;
                return obj;
        }
    }
}
