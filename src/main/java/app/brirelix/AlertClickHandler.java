package app.brirelix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.alert.AlertItem;
import app.alerts.SellaLorViewModel;
import app.alerts.MessageActionCommand;
import app.sellalor.AlertDetailsFragment;
import app.listener.EventListener;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;

/**
 * Opens an alert's details, first marking it read when it was still unread.
 */
public final class AlertClickHandler implements EventListener {

    @NonNull
    public final SellaLorListPresenter presenter;

    public AlertClickHandler(@NonNull SellaLorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onEvent(@NonNull AlertItem alertItem) {
        SellaLorListPresenter listPresenter = this.presenter;
        String alertId = alertItem.text;

        // Items without an id are ignored: they are neither counted nor opened.
        if (alertId != null) {
            // opening an unread alert marks it as read
            if (!alertItem.dismissed) {
                // Lowered right away; the next list event recomputes the count from the items.
                int unread = --listPresenter.unreadCount;
                listPresenter.applicationState.setPendingCount(unread);
                SellaLorViewModel manager = listPresenter.sellaLorManager;
                MessageActionCommand command =
                        new MessageActionCommand(manager, alertId, 1);
                manager.commandExecutor.schedule(command);
            }
            SellaLorNavigator navigator = listPresenter.navigator;
            Fragment fragment = new AlertDetailsFragment();
            Bundle rootBundle = new Bundle();
            // The details fragment receives the id as its argument under this key.
            rootBundle.putString("alert_message_id_arg", alertId);
            fragment.setArguments(rootBundle);
            navigator.router.showFragment(fragment);
        }
    }
}
