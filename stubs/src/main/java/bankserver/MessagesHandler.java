package bankserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/** The customer's inbox: the current messages, how many are unread, reading and deleting them. */
public final class MessagesHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("messages", call -> {
            List<Object> messages = new ArrayList<>();
            for (BankState.Message message : current(call.bank)) {
                messages.add(obj("messageId", message.id, "startDate", message.start, "endDate", message.end,
                        "isRead", message.read, "type", message.type, "iconUrl", ImagesHandler.url(call, message.type),
                        "title", message.title, "details", list(obj("key", "Message", "value", message.text)),
                        "additionalDetails", list()));
            }
            return messages;
        });
        router.get("messages/unreadCount", call -> {
            int unread = 0;
            for (BankState.Message message : current(call.bank)) {
                if (!message.read) {
                    unread++;
                }
            }
            return unread;
        });
        router.post("messages/{id}/action/read", call -> {
            message(call.bank, call.param("id")).read = true;
            return null;
        });
        router.post("messages/{id}/action/delete", call -> {
            call.bank.messages.remove(message(call.bank, call.param("id")));
            return null;
        });
    }

    private static List<BankState.Message> current(BankState bank) {
        List<BankState.Message> current = new ArrayList<>();
        for (BankState.Message message : bank.messages) {
            if (!message.start.isAfter(LocalDate.now()) && (message.end == null || !message.end.isBefore(LocalDate.now()))) {
                current.add(message);
            }
        }
        return current;
    }

    private static BankState.Message message(BankState bank, String id) {
        for (BankState.Message message : bank.messages) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        throw BankError.notFound("message " + id);
    }
}
