/*
 * Routes the user to the right loans screen once the loans state is known. init() queues a
 * TaggedCallback on the LoansViewModel's executor. A LoansStateHolder event received while
 * registered on the bus then decides the destination: the main loans screen when the user has
 * loans, a subscription web view when a subscription is in progress, and the information screen
 * otherwise or when no state model is present. The subscription path runs a PurgeTask through the
 * command handler for the loans subscribe entry, passing a callback that opens the web view.
 */
package loans.gateway;

import bpm.redirect.CommandHandler;
import bpm.redirect.ResultCallback;

import app.loans5.LoansStateHolder;
import app.loans5.LoansViewModel;
import app.additionalinfo.LoansNavigator;
import app.state2.StoreBase;

import app.eventstore.PurgeTask;

import fr.lordatix.R;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.loans.loansinformationscreen.LoansInformationFragment;
import fr.lordatix.feature.loans.main.LoansFragment;
import fr.lordatix.services.loans.model.LoansStateModel;

import lifecycle.Registrable;

import app.dispatch.TaggedCallback;

import zu.h_2;

public final class LoansEventHandler implements StoreBase, StoreBase.Initializable, Registrable {
    public final CommandHandler bpmManager;
    public final NmbEventBus eventBus;
    public final LoansViewModel manager;
    public final LoansNavigator navigator;

    public LoansEventHandler(NmbEventBus nmbEventBus, LoansNavigator loansNavigator, LoansViewModel loansViewModel, CommandHandler commandHandler) {
        h_2.f(nmbEventBus, "eventBus");
        h_2.f(loansViewModel, "manager");
        h_2.f(commandHandler, "bpmManager");
        this.eventBus = nmbEventBus;
        this.navigator = loansNavigator;
        this.manager = loansViewModel;
        this.bpmManager = commandHandler;
    }

    @Override // app.state.Store.Initializable
    public final void init() {
        this.manager.getClass();
        TaggedCallback taskRunnable = new TaggedCallback(26, this.manager);
        this.manager.commandExecutor.execute(taskRunnable);
    }

    public final void onEventMainThread(LoansStateHolder loansStateHolder) {
        h_2.f(loansStateHolder, "event");
        final LoansNavigator loansNavigator = this.navigator;
        LoansStateModel loansStateModel = loansStateHolder.stateModel;
        // A null state model falls through to the information screen, the same outcome as having
        // neither loans nor a subscription in progress.
        if (loansStateModel != null) {
            if (loansStateModel.getHasLoans()) {
                loansNavigator.getClass();
                // A new LoansFragment replaces the content of R.id.container on every such event,
                // so repeated events rebuild the screen.
                LoansFragment loansFragment = new LoansFragment();
                loansNavigator.screenManager.replaceFragment(loansFragment, R.id.container);
                return;
            } else if (loansStateModel.getHasSubscriptionInProgress()) {
                // run() reads returnUrl from the callback itself, so the URL comes from whatever
                // sets that field, not from this handler.
                ResultCallback resultCallback = new ResultCallback() {
                    @Override // bpm.redirect.ResultCallback
                    public final void run() {
                        LoansEventHandler.this.navigator.openSubscribeWebView(this.returnUrl, true);
                    }
                };
                BpmDictionaryEntry bpmDictionaryEntry = BpmDictionaryEntry.LOANS_SUBSCRIBE;
                CommandHandler commandHandler = this.bpmManager;
                commandHandler.getClass();
                // The command handler, the subscribe entry and the callback are packed into one
                // task and run on the command handler's own executor.
                PurgeTask dictionaryEntryTask = new PurgeTask(commandHandler, 2, bpmDictionaryEntry, resultCallback);
                commandHandler.commandExecutor.execute(dictionaryEntryTask);
                return;
            } else {
                loansNavigator.screenManager.showFragmentInContainer(LoansInformationFragment.class);
                return;
            }
        }
        loansNavigator.screenManager.showFragmentInContainer(LoansInformationFragment.class);
    }

    @Override // lifecycle.Registrable
    public final void register() {
        this.eventBus.register(this);
    }

    @Override // lifecycle.Registrable
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
