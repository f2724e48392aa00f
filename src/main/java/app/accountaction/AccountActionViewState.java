package app.accountaction;

import androidx.databinding.ObservableBoolean;

import app.intents.TransferNavigator;

import fr.lordatix.cleanarch.utils.binding.ObservableString;

/**
 * State of the error screen that offers a top-up and a way back to the transfers: its title,
 * whether the top-up button shows, and the navigator both buttons leave the screen through.
 */
public final class AccountActionViewState {
    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableString title = new ObservableString();
    public final TransferNavigator navigator;

    public AccountActionViewState(TransferNavigator navigator) {
        this.navigator = navigator;
    }
}
