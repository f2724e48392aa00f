package status;

import app.intents.TransferNavigator;
import app.state2.StoreBase;

import fr.lordatix.cleanarch.utils.binding.ObservableString;

/**
 * View model of the high transfer amount error screen: the message it shows and the navigator
 * its button leaves the screen through.
 */
public class StatusData implements StoreBase {
    public final ObservableString message = new ObservableString();
    public final TransferNavigator navigator;

    public StatusData(TransferNavigator navigator) {
        this.navigator = navigator;
    }
}
