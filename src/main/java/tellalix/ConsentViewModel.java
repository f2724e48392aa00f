/*
 * Chooses where the flow goes once the consent state is known. init asks the repository's executor
 * to load the external banks. The resulting ConsentStateEvent, taken on the main thread while
 * registered, leads to the management screen, to turning sync off, or to the tutorial.
 */
package tellalix;

import fr.lordatix.core.event.NmbEventBus;

import raltaren.ConsentStateEvent;
import raltaren.TelreDorRepository;
import raltaren.ExternalBanksLoadCommand;

import app.telredor.navigation.TelreDorActions;
import app.telredor.navigation.TelreDorNavigator;
import app.raltaren.TutorialFragment;

import app.state2.StoreBase;

import lifecycle.Registrable;

public final class ConsentViewModel implements StoreBase, StoreBase.Initializable, Registrable {

    public final NmbEventBus eventBus;

    public final TelreDorActions router;

    public final TelreDorRepository manager;

    public final TelreDorNavigator navigator;

    public ConsentViewModel(TelreDorActions router, TelreDorRepository manager, TelreDorNavigator navigator, NmbEventBus eventBus) {
        this.eventBus = eventBus;
        this.router = router;
        this.manager = manager;
        this.navigator = navigator;
    }

    public void onEventMainThread(ConsentStateEvent event) {
        // Both flags must be true, otherwise the tutorial is shown in the container.
        if (event.isActive && event.isValid) {
            // The management screen opens only when accounts exist and the router reports no
            // changes. In every other case sync is just set to inactive.
            if (event.hasAccounts && !router.hasChanges()) {
                TelreDorNavigator.showManagementScreen(navigator);
            } else {
                navigator.setSyncActive(false);
            }
        } else {
            navigator.screenManager.showFragmentInContainer(TutorialFragment.class);
        }
    }

    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    @Override
    public final void init() {
        // The load runs on the repository's executor. Its result reaches the registered event-bus
        // subscribers.
        manager.executor.execute(new ExternalBanksLoadCommand(manager, 1));
    }
}
