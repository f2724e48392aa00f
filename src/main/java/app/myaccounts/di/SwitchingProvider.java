/*
 * A single provider type that builds different objects depending on switchingId, using the object
 * in field as the module and the three wrapped providers as inputs. get dispatches on the id: 0
 * builds a DeepLinkRouter through a ScreenFactory, 1 and 3 both delegate to buildSessionViewModel,
 * 2 builds a VellenorNavigator, and every other id builds an OffersRepositoryImpl. The module and
 * the values from provider1, provider2 and provider3 must have the types the chosen branch casts
 * them to, or a ClassCastException is thrown. Each call to get reads all three providers again and
 * constructs a new result object.
 */
package app.myaccounts.di;

import androidx.activity.s_2;

import sellalor.MessageApi;
import sellalor.di.SellaLorModule;

import app.alerts.SellaLorViewModel;
import cleanarch.CleanArchModule;
import app.desktop.di.ActivityModule;
import app.navigation.DeepLinkRouter;
import bundle.BundleBuilder;
import app.offers2.OfferApi;
import app.prefs.AppPreferences;
import app.ui.AppNavigator;
import app.ui.ScreenFactory;

import appstate.ApplicationStateWrapper;

import feature.vellenor.VellenorNavigator;
import feature.monisnap.di.MonisnapModule;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.offers.OffersRepositoryImpl;

import navigation2.FragmentNavigator;

import offers2.OfferEligibilityService;

import zu.h_2;

// Builds one of several dependencies, chosen by switchingId
public final class SwitchingProvider implements lu.a_2 {
    /**
     * Module object for the branch picked by switchingId: a CleanArchModule for 0, a
     * SellaLorModule for 1, a MonisnapModule for 2, an ActivityModule for 3 and a BundleBuilder
     * for any other id.
     */
    public final Object field;

    /**
     * The three providers feed the branch in order: for id 0 the ScreenFactory, AppNavigator and
     * AppPreferences; for 1 and 3 the CommandExecutor, MessageApi and UserSessionManager; for 2
     * the FragmentNavigator, ApplicationStateWrapper and AndroidFacade; otherwise the OfferApi,
     * OfferEligibilityService and NetworkHandler.
     */
    public final lu.a_2 provider1;

    public final lu.a_2 provider2;

    public final lu.a_2 provider3;

    public final int switchingId;

    public SwitchingProvider(Object field, lu.a_2 provider1, lu.a_2 provider2, lu.a_2 provider3, int switchingId) {
        this.switchingId = switchingId;
        this.field = field;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    /**
     * Id 1 expects an SellaLorModule; any other id, in practice 3 from get, expects an
     * ActivityModule. Both branches build the same SellaLorViewModel.
     */
    public final SellaLorViewModel buildSessionViewModel() {
        int id = this.switchingId;
        lu.a_2 sessionProvider = this.provider3;
        lu.a_2 serviceProvider = this.provider2;
        lu.a_2 executorProvider = this.provider1;
        Object module = this.field;
        switch(id) {
            default: {
                ActivityModule activityModule = (ActivityModule) module;
                CommandExecutor executor = (CommandExecutor) executorProvider.get();
                MessageApi sellaLorService = (MessageApi) serviceProvider.get();
                UserSessionManager manager = (UserSessionManager) sessionProvider.get();
                // getClass is called only for its side effect: a null module throws
                // NullPointerException here, after all three providers have already been queried.
                activityModule.getClass();
                h_2.f(executor, "commandExecutor");
                h_2.f(sellaLorService, "sellaLorService");
                h_2.f(manager, "userSessionManager");
                return new SellaLorViewModel(executor, sellaLorService, manager);
            }
            case 1: {
                SellaLorModule sellaLorModule = (SellaLorModule) module;
                CommandExecutor executor = (CommandExecutor) executorProvider.get();
                MessageApi sellaLorService = (MessageApi) serviceProvider.get();
                UserSessionManager manager = (UserSessionManager) sessionProvider.get();
                sellaLorModule.getClass();
                h_2.f(executor, "commandExecutor");
                h_2.f(sellaLorService, "sellaLorService");
                h_2.f(manager, "userSessionManager");
                return new SellaLorViewModel(executor, sellaLorService, manager);
            }
        }
    }

    @Override
    public Object get() {
        int id = this.switchingId;
        lu.a_2 thirdProvider = this.provider3;
        lu.a_2 secondProvider = this.provider2;
        lu.a_2 firstProvider = this.provider1;
        Object module = this.field;
        switch(id) {
            // Reached for every id other than 0 to 3, so an unexpected id builds an offers
            // repository rather than throwing.
            default: {
                BundleBuilder offersModule = (BundleBuilder) module;
                OfferApi offersService = (OfferApi) firstProvider.get();
                OfferEligibilityService settingsService = (OfferEligibilityService) secondProvider.get();
                NetworkHandler networkHandler = (NetworkHandler) thirdProvider.get();
                offersModule.getClass();
                h_2.f(offersService, "offersService");
                h_2.f(settingsService, "settingsService");
                h_2.f(networkHandler, "networkHandler");
                return new OffersRepositoryImpl(offersService, settingsService, networkHandler);
            }
            case 3:
                return this.buildSessionViewModel();
            case 2: {
                MonisnapModule vellenorModule = (MonisnapModule) module;
                FragmentNavigator screenManager = (FragmentNavigator) firstProvider.get();
                ApplicationStateWrapper stateHelper = (ApplicationStateWrapper) secondProvider.get();
                AndroidFacade androidFacade = (AndroidFacade) thirdProvider.get();
                vellenorModule.getClass();
                h_2.f(screenManager, "screenManager");
                h_2.f(stateHelper, "stateHelper");
                h_2.f(androidFacade, "androidFacade");
                return new VellenorNavigator(screenManager, stateHelper, androidFacade);
            }
            // Ids 1 and 3 yield the same kind of view model; only the expected module type
            // differs.
            case 1:
                return this.buildSessionViewModel();
            case 0: {
                CleanArchModule cleanArchModule = (CleanArchModule) module;
                ScreenFactory factory = (ScreenFactory) firstProvider.get();
                AppNavigator navigator = (AppNavigator) secondProvider.get();
                AppPreferences prefs = (AppPreferences) thirdProvider.get();
                cleanArchModule.getClass();
                h_2.f(factory, "cleanArchObjectFactory");
                h_2.f(navigator, "screenManager");
                h_2.f(prefs, "prefs");
                // Unlike the other branches, this result comes from the factory rather than a
                // constructor, and it is passed to s_2.s before being returned.
                DeepLinkRouter router = factory.createDeepLinkRouter(navigator, prefs);
                s_2.s(router);
                return router;
            }
        }
    }
}
