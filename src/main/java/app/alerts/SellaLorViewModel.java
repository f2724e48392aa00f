package app.alerts;

import app.alert.AlertItem;
import sellalor.MessageApi;
import config.AppConfiguration;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.services.sellalor.Message;
import lifecycle.Registrable;
import commands.CardCommandsModule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class SellaLorViewModel implements CardCommandsModule, Registrable {
    public final CommandExecutor commandExecutor;
    public final MessageApi messageService;
    public List<Message> messages;
    public final UserSessionManager sessionManager;

    public SellaLorViewModel(CommandExecutor commandExecutor, MessageApi messageApi, UserSessionManager userSessionManager) {
        this.commandExecutor = commandExecutor;
        this.messageService = messageApi;
        this.sessionManager = userSessionManager;
        // Starts as an empty list rather than null, so it can be iterated before anything is
        // loaded.
        this.messages = EmptyList.INSTANCE;
    }

    public static final class Position {
        public final int index;

        public Position(int i) {
            this.index = i;
        }
    }

    /**
     * Wraps each Message in an AlertItem and keeps the input order. An empty list yields an empty
     * ArrayList, and a non-Message element throws ClassCastException.
     */
    public static ArrayList mapToItems(List list) {
        AppConfiguration appConfiguration = NeoApplication.AppHelper.getAppConfiguration();
        // Read once per call, so every item in one result shares the same base of its offer image URL.
        String imageBaseUrl = NeoApplication.AppHelper.getInstance().getAppComponent().provideRetrofit().baseUrl().toString();
        ArrayList arrayList = new ArrayList();
        for (Message message : (List<Message>) list) {
            arrayList.add(new AlertItem(message, imageBaseUrl));
        }
        return arrayList;
    }

    /**
     * Posts the given messages as alert items on the event bus, as a finished fetch does.
     */
    public static void publishMessages(List<Message> messages) {
        ServiceLocator.get(NmbEventBus.class).post(mapToItems(messages));
    }

    /**
     * Reads the number of unread messages; a command that calls this posts the returned Position.
     */
    public final Position refreshUnreadMessages() throws IOException {
        return new Position(messageService.getUnreadCount(sessionManager.getSessionKey()).execute());
    }
}
