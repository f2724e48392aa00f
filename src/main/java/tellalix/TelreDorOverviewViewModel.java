/*
 * Exposes the external-accounts overview state as observable flags. The constructor copies the
 * repository's current state once: whether it is updating, whether sync is already possible, and
 * whether synced banks exist. After that, only hasAccounts changes, refreshed from
 * SynchronizedBanks events while registered.
 */
package tellalix;

import androidx.databinding.ObservableBoolean;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;

import raltaren.TelreDorRepository;
import raltaren.SynchronizedBanks;

import app.telredor.navigation.TelreDorActions;
import app.telredor.navigation.TelreDorNavigator;

import app.state2.StoreBase;

import lifecycle.Registrable;

import java.util.ArrayList;

public final class TelreDorOverviewViewModel implements StoreBase, StoreBase.Initializable, Registrable {

    public final ObservableBoolean hasExistingConsent = new ObservableBoolean(false);

    public final ObservableBoolean showConsentForm = new ObservableBoolean(true);

    public final ObservableBoolean isUpdating = new ObservableBoolean(false);

    public final TelreDorNavigator navigator;

    public final TelreDorRepository manager;

    public final NmbEventBus eventBus;

    public final TelreDorActions router;

    public boolean hasAccounts;

    public TelreDorOverviewViewModel(TelreDorActions router, TelreDorRepository manager, TelreDorNavigator navigator, NmbEventBus eventBus) {
        this.router = router;
        this.manager = manager;
        this.navigator = navigator;
        this.eventBus = eventBus;

        // A null list leaves hasAccounts false. Only a non-empty list sets it to true.
        final ArrayList accounts = manager.getSyncedBanks();
        if (accounts != null) {
            this.hasAccounts = !accounts.isEmpty();
        }

        isUpdating.set(manager.visible);
        // These two flags are always opposite: when sync is possible the existing-consent view
        // shows, otherwise the consent form shows.
        hasExistingConsent.set(manager.canSync);
        showConsentForm.set(!manager.canSync);
    }

    public void onEventMainThread(SynchronizedBanks event) {
        // Only this field is refreshed; the observable flags keep their values from construction.
        this.hasAccounts = !event.telreDor.isEmpty();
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

    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    @Override
    public final Integer getErrorRes() {
        return R.string.external_accounts_activity_label;
    }

}
