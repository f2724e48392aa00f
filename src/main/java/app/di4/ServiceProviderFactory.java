/*
 * Builds one of four objects, chosen by a fixed index, each from two providers. The index set at
 * construction picks the case in get(). providerA supplies the first constructor argument and
 * providerB the second, and both are cast to the expected type. Each get() call constructs a new
 * object.
 */
package app.di4;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.domain.usecases.offers.IsUserEligibleForOffersUseCase;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.stet.StetCancelStandingOrderRepositoryImpl;
import fr.lordatix.services.card.CardsApi;

import card.polling.CardOperationPoller;

import app.network.offers.OfferProductService;

import app.piggybank2.PiggyBankApi;
import piggybank.home.PiggyBankHomeViewModel;

import app.network.transfers.PsdTransferService;

import app.session3.SessionStorage;

public final class ServiceProviderFactory implements lu.a_2 {
    /**
     * Values 0 to 2 pick their own case; any other value, negative included, falls to the default
     * StetCancelStandingOrderRepositoryImpl branch.
     */
    public final int index;
    public final Object module;
    public final lu.a_2 providerA;
    public final lu.a_2 providerB;

    /**
     * Argument order differs from field order: the index comes last here.
     */
    public ServiceProviderFactory(Object module, lu.a_2 providerA, lu.a_2 providerB, int index) {
        this.index = index;
        this.module = module;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        int index = this.index;
        lu.a_2 providerB = this.providerB;
        lu.a_2 providerA = this.providerA;
        // Example: index 2 casts providerA to CommandExecutor and providerB to PiggyBankApi and
        // returns a PiggyBankHomeViewModel; pairing an index with providers of other types throws
        // ClassCastException at these casts.
        switch (index) {
            case 0: {
                AndroidFacade androidFacade = (AndroidFacade) providerA.get();
                CardsApi cardsApi = (CardsApi) providerB.get();
                return new CardOperationPoller(androidFacade, cardsApi);
            }
            case 1: {
                OfferProductService offersRepository = (OfferProductService) providerA.get();
                SessionStorage applicationStateRepository = (SessionStorage) providerB.get();
                return new IsUserEligibleForOffersUseCase(offersRepository, applicationStateRepository);
            }
            case 2: {
                CommandExecutor commandExecutor = (CommandExecutor) providerA.get();
                PiggyBankApi piggyBankApi = (PiggyBankApi) providerB.get();
                return new PiggyBankHomeViewModel(commandExecutor, piggyBankApi);
            }
            default: {
                PsdTransferService stetService = (PsdTransferService) providerA.get();
                NetworkHandler networkHandler = (NetworkHandler) providerB.get();
                return new StetCancelStandingOrderRepositoryImpl(stetService, networkHandler);
            }
        }
    }
}
