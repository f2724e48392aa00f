/*
 * View model for a desktop transactions screen. Once registered on the event bus, it reacts to
 * each refresh event by scheduling an auth-state command on the GardaZa caller's own command
 * executor. It starts from a state with inProgress false. Refresh handling only happens between a
 * register call and the matching unregister call, because both act on this instance's bus
 * registration.
 */
package app.desktop;

import app.feature.desktop.OfferActions;

import app.authstate.AuthStateCommand;

import factory.DirectDebitViewModel;

import factory.RefreshEvent;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import fr.lordatix.core.app.AppState;

import fr.lordatix.core.event.NmbEventBus;

import fr.lordatix.core.servicelocator.AndroidFacade;

import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;

import lifecycle.Registrable;

import app.helpers.NowDateProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DesktopTransactionsViewModel
        extends BaseViewModel<DesktopTransactionsViewState>
        implements Registrable {

    public final NowDateProvider dataLoader;
    public final DirectDebitViewModel directDebitViewModel;
    public final NmbEventBus eventBus;
    public final GardaZaServiceCaller gardaZaServiceCaller;

    public DesktopTransactionsViewModel(
            AppState appState,
            NmbEventBus bus,
            AndroidFacade androidFacade,
            NowDateProvider dataLoader,
            DirectDebitViewModel directDebitViewModel,
            OfferActions actions,
            GardaZaServiceCaller gardaZaServiceCaller
    ) {
        // The initial view state is not in progress.
        super(new DesktopTransactionsViewState(false));

        this.directDebitViewModel = directDebitViewModel;
        this.gardaZaServiceCaller = gardaZaServiceCaller;
        this.eventBus = bus;
        this.dataLoader = dataLoader;
    }

    /**
     * Only the arrival of the event matters; its contents are not read, though a null event is
     * rejected by the Kotlin null check.
     */
    public final void onEventMainThread(RefreshEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        GardaZaServiceCaller caller = this.gardaZaServiceCaller;
        // The command receives the same caller whose executor runs it, plus the selector value 1,
        // and is handed to scheduleParallel.
        caller.getCommandExecutor().scheduleParallel(new AuthStateCommand(caller, 1));
    }

    @Override
    public final void register() {
        // Call unregister with this same instance to stop deliveries; the two calls should be
        // paired.
        eventBus.registerByName(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregisterByName(this);
    }
}
