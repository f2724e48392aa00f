/*
 * Backs the synchronization screen. While registered on the event bus, it shows an error page when
 * an ErrorDialogData arrives, or the confirmation fragment when sync finishes. Back press always
 * switches sync off and is always consumed.
 */
package tellalix;

import androidx.databinding.BaseObservable;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;

import raltaren.ErrorDialogData;
import raltaren.TelreDorRepository;
import raltaren.SyncFinishedEvent;

import app.telredor.navigation.TelreDorNavigator;
import app.raltaren.TelreDorConfirmationFragment;

import app.state2.StoreBase;

import mvpbase.NavigationHost;

import lifecycle.Registrable;

import annotations.Injectable;

@Injectable
public final class TelreDorSyncViewModel extends BaseObservable implements StoreBase, Registrable, NavigationHost.BackHandler {

    public final TelreDorNavigator navigator;

    public final TelreDorRepository manager;

    public final NmbEventBus eventBus;

    public String providerId;

    public TelreDorSyncViewModel(NmbEventBus eventBus, TelreDorRepository manager, TelreDorNavigator navigator) {
        this.navigator = navigator;
        this.manager = manager;
        this.eventBus = eventBus;
    }

    @Override
    public final boolean handleBackPress() {
        navigator.setSyncActive(false);
        // Returning true stops any default back handling after sync is set inactive.
        return true;
    }

    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    public final void onEventMainThread(ErrorDialogData e) {
        // Passes providerId as currently held; it stays null unless something assigns it.
        TelreDorNavigator.showErrorPage(navigator, ErrorFrom.SYNCHRONIZATION, e.errorTitle, e.errorMessage, providerId, null, null, null, null, 1008);
    }

    public final void onEventMainThread(SyncFinishedEvent event) {
        navigator.screenManager.showFragmentInContainer(TelreDorConfirmationFragment.class);
    }
}
