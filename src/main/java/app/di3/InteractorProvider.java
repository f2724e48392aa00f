/*
 * Builds one of three objects from seven injected providers and a module whose type depends on
 * switchingField. get() copies the seven provider fields into locals numbered in reverse:
 * provider7 is firstProvider and provider is seventhProvider. It then casts each result to the
 * type the chosen case needs. The module is cast first, then all seven dependencies are fetched,
 * and only then is the module null-checked through getClass(). A wrong module type or provider
 * result throws ClassCastException, while a null module throws NullPointerException after the
 * dependencies exist.
 */
package app.di3;

import accounts.AccountListService;
import accounts.AccountRestService;

import bpm.redirect.BpmDataFactory;

import app.helpers.NowDateProvider;

import app.desktop.di.ActivityModule;

import app.feature.desktop.OfferActions;

import app.desktop.DesktopTransactionsViewModel;

import factory.DirectDebitViewModel;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;

import payments.FirstPaymentApi;

import app.recipients.RecipientDetailsRouter;

import resources.StringProvider;

import app.transfer.routing.ActivityHolder;

import transferservice.TransferServiceFactory;

import transferstate.TransferStateApi;
import app.transfer.state.TransferPresenter;

import app.usecase.CheckStateUseCase;

public final class InteractorProvider implements lu.a_2 {
    public final int switchingField;
    public final lu.a_2 fifthProvider;
    public final lu.a_2 firstProvider;
    public final lu.a_2 fourthProvider;
    // Module owning the selected binding; its type depends on switchingField.
    public final Object module;
    public final lu.a_2 secondProvider;
    public final lu.a_2 seventhProvider;
    public final lu.a_2 sixthProvider;
    public final lu.a_2 thirdProvider;

    /**
     * Providers are stored in argument order, and get() decides per case what each must yield. For
     * example, firstProvider yields a NavigationHelper in case 0, an OfferActions in case 1 and a
     * CommandExecutor otherwise.
     */
    public InteractorProvider(Object module, lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, lu.a_2 fourthProvider, lu.a_2 fifthProvider, lu.a_2 sixthProvider, lu.a_2 seventhProvider, int i) {
        this.switchingField = i;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    // Creates the binding selected by switchingField.
    @Override
    public final Object get() {
        int i = this.switchingField;
        lu.a_2 provider = this.seventhProvider;
        lu.a_2 provider2 = this.sixthProvider;
        lu.a_2 provider3 = this.fifthProvider;
        lu.a_2 provider4 = this.fourthProvider;
        lu.a_2 provider5 = this.thirdProvider;
        lu.a_2 provider6 = this.secondProvider;
        lu.a_2 provider7 = this.firstProvider;
        // The module must be AppDependencies for 0, ActivityModule for 1 and
        // app.transfer.routing.ActivityHolder for every other value. The last is a different type
        // from the ActivityHolder that UseCaseProvider imports.
        switch (i) {
            case 0:
                AppDependencies appDependencies = (AppDependencies) this.module;
                NavigationHelper navigationHelper = (NavigationHelper) provider7.get();
                BpmDataFactory bpmDataFactory = (BpmDataFactory) provider6.get();
                CommandExecutor commandExecutor = (CommandExecutor) provider5.get();
                AccountListService accountListService = (AccountListService) provider4.get();
                AccountRestService accountRestService = (AccountRestService) provider3.get();
                FirstPaymentApi firstPaymentApi = (FirstPaymentApi) provider2.get();
                NmbSharedPreferences nmbSharedPreferences = (NmbSharedPreferences) provider.get();
                appDependencies.getClass();
                // The CameraSource constructor takes the fourth, fifth and sixth providers'
                // results, in that order.
                return new CameraSource(accountListService, accountRestService, firstPaymentApi);
            case 1:
                ActivityModule activityModule = (ActivityModule) this.module;
                OfferActions offerActions = (OfferActions) provider7.get();
                DirectDebitViewModel directDebitViewModel = (DirectDebitViewModel) provider6.get();
                AndroidFacade androidFacade = (AndroidFacade) provider5.get();
                NmbEventBus nmbEventBus = (NmbEventBus) provider4.get();
                GardaZaServiceCaller gardaZaServiceCaller = (GardaZaServiceCaller) provider3.get();
                AppState appState = (AppState) provider2.get();
                NowDateProvider nowDateProvider = (NowDateProvider) provider.get();
                activityModule.getClass();
                // Each dependency goes to zu.h_2.f together with a name string before the view
                // model is built.
                zu.h_2.f(offerActions, "navigator");
                zu.h_2.f(directDebitViewModel, "manager");
                zu.h_2.f(androidFacade, "androidFacade");
                zu.h_2.f(nmbEventBus, "eventBus");
                zu.h_2.f(gardaZaServiceCaller, "gardaZaServiceCaller");
                zu.h_2.f(appState, "applicationState");
                zu.h_2.f(nowDateProvider, "nowDateProvider");
                // Constructor order differs from fetch order: appState, from sixthProvider, goes
                // first and offerActions, from firstProvider, goes sixth. GardaZaServiceCaller is
                // the type that UseCaseProvider builds in its case 2.
                return new DesktopTransactionsViewModel(appState, nmbEventBus, androidFacade, nowDateProvider, directDebitViewModel, offerActions, gardaZaServiceCaller);
            default:
                ActivityHolder activityHolder = (ActivityHolder) this.module;
                CommandExecutor commandExecutor2 = (CommandExecutor) provider7.get();
                TransferServiceFactory transferServiceFactory = (TransferServiceFactory) provider6.get();
                NmbEventBus nmbEventBus2 = (NmbEventBus) provider5.get();
                RecipientDetailsRouter recipientDetailsRouter = (RecipientDetailsRouter) provider4.get();
                TransferStateApi transferInAppReviewService = (TransferStateApi) provider3.get();
                CheckStateUseCase checkStateUseCase = (CheckStateUseCase) provider2.get();
                StringProvider stringProvider = (StringProvider) provider.get();
                // ActivityHolder is only null-checked; none of its members feed the presenter.
                activityHolder.getClass();
                zu.h_2.f(commandExecutor2, "commandExecutor");
                zu.h_2.f(transferServiceFactory, "serviceFactory");
                zu.h_2.f(nmbEventBus2, "eventBus");
                zu.h_2.f(recipientDetailsRouter, "detailsRepository");
                zu.h_2.f(transferInAppReviewService, "transferInAppReviewService");
                zu.h_2.f(checkStateUseCase, "shouldShowInAppReviewUseCase");
                zu.h_2.f(stringProvider, "stringProvider");
                // Here constructor order matches fetch order, firstProvider through
                // seventhProvider.
                return new TransferPresenter(commandExecutor2, transferServiceFactory, nmbEventBus2, recipientDetailsRouter, transferInAppReviewService, checkStateUseCase, stringProvider);
        }
    }
}
