/*
 * Holds the six collaborators that ViewModelFactory fetches and hands in, and offers one
 * operation: requesting the upsell banner from cardsService and keeping the latest response in
 * navigator. All fields except navigator are final and set only in the constructor.
 */
package factory;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.services.card.CardsApi;

import desktop.AuthenticatedDesktopService;
import app.directdebit.DirectDebitApi;

import java.io.IOException;

import api.dto.UpsellBannerResponse;
import app.card.UpsellBannerResult;

import auth.AuthRepository;

import commands.CardCommandsModule;

import lifecycle.Registrable;

import zu.h_2;

public final class DirectDebitViewModel implements CardCommandsModule, Registrable {

    public final CommandExecutor commandExecutor;
    public final AuthenticatedDesktopService authenticatedDesktopService;
    public final DirectDebitApi directDebitService;
    public final AuthRepository settingsService;
    public final CardsApi cardsService;
    public final AppState applicationState;
    /**
     * Holds the latest banner response, not a navigator object. It stays null until
     * fetchUpsellBanner first succeeds and is overwritten on each later call.
     */
    public UpsellBannerResponse navigator;

    public DirectDebitViewModel(
            CommandExecutor commandExecutor,
            AuthenticatedDesktopService authenticatedDesktopService,
            DirectDebitApi directDebitService,
            AuthRepository settingsService,
            CardsApi cardsService,
            AppState applicationState
    ) {
        h_2.f(commandExecutor, "commandExecutor");
        h_2.f(authenticatedDesktopService, "authenticatedDesktopService");
        h_2.f(directDebitService, "directDebitService");
        h_2.f(settingsService, "settingsService");
        h_2.f(cardsService, "cardsService");
        h_2.f(applicationState, "applicationState");
        this.commandExecutor = commandExecutor;
        this.authenticatedDesktopService = authenticatedDesktopService;
        this.directDebitService = directDebitService;
        this.settingsService = settingsService;
        this.cardsService = cardsService;
        this.applicationState = applicationState;
    }

    /**
     * Loads the upsell banner, caches it in navigator and wraps it in the result that is posted.
     */
    public final UpsellBannerResult fetchUpsellBanner() throws IOException {
        // The banner key is a fixed string. If execute throws IOException, the assignment never
        // happens, so navigator keeps its previous response and no UpsellBannerResult is created.
        navigator = cardsService.getBanner("UPSELLPROMOBANNER").execute();
        return new UpsellBannerResult(navigator);
    }
}
