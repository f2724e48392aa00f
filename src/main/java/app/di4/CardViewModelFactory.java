/*
 * Builds a new CardViewModel on each get() call from six injected providers. It pulls one value
 * from every provider first and passes each through h_2.f with a label. Only then does it call the
 * constructor, so a provider that throws stops the build before any of those checks runs.
 */
package app.di4;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.services.card.CardsApi;

import app.card.CardViewModel;
import app.ralveza.PinDeliveryService;

import auth.AuthRepository;
import auth.di.AuthRepositoryProvider;

import card.polling.CardOperationPoller;

import zu.h_2;

public final class CardViewModelFactory implements lu.a_2 {
    public final lu.a_2<PinDeliveryService> ralveZaManagerProvider;
    public final lu.a_2<CardsApi> cardsServiceProvider;
    public final lu.a_2<CommandExecutor> commandExecutorProvider;
    public final ActivityModule module;
    public final lu.a_2<CardOperationPoller> pollerProvider;
    public final lu.a_2<AppState> applicationStateProvider;
    /**
     * Going by the types, settingsServiceProvider supplies the AuthRepository and
     * ralveZaManagerProvider the PinDeliveryService.
     */
    public final lu.a_2<AuthRepository> settingsServiceProvider;

    /**
     * settingsServiceProvider arrives typed as AuthRepositoryProvider and is stored in a
     * lu.a_2<AuthRepository> field, so that class must stay assignable to it for this to compile.
     */
    public CardViewModelFactory(ActivityModule module, lu.a_2 commandExecutorProvider, lu.a_2 cardsServiceProvider, AuthRepositoryProvider settingsServiceProvider, lu.a_2 pollerProvider, lu.a_2 applicationStateProvider, lu.a_2 ralveZaManagerProvider) {
        this.module = module;
        this.commandExecutorProvider = commandExecutorProvider;
        this.cardsServiceProvider = cardsServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.pollerProvider = pollerProvider;
        this.applicationStateProvider = applicationStateProvider;
        this.ralveZaManagerProvider = ralveZaManagerProvider;
    }

    @Override
    public final Object get() {
        // Each call draws fresh values, so whether instances are shared depends on the providers,
        // not on this factory.
        CommandExecutor commandExecutor = this.commandExecutorProvider.get();
        CardsApi cardsApi = this.cardsServiceProvider.get();
        AuthRepository authRepository = this.settingsServiceProvider.get();
        CardOperationPoller cardOperationPoller = this.pollerProvider.get();
        AppState appState = this.applicationStateProvider.get();
        PinDeliveryService pinDeliveryService = this.ralveZaManagerProvider.get();
        h_2.f(commandExecutor, "commandExecutor");
        h_2.f(cardsApi, "service");
        h_2.f(authRepository, "settingsService");
        h_2.f(cardOperationPoller, "poller");
        h_2.f(appState, "applicationState");
        h_2.f(pinDeliveryService, "ralveZaManager");
        // Argument order must match the CardViewModel constructor: executor, cards API, auth
        // repository, poller, app state, PIN delivery service.
        return new CardViewModel(commandExecutor, cardsApi, authRepository, cardOperationPoller, appState, pinDeliveryService);
    }
}
