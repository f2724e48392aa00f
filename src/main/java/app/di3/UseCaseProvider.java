/*
 * Builds one of four objects from four injected providers plus an argument whose type
 * switchingField decides. Each case fetches firstProvider through fourthProvider in order and
 * casts each result to the type it needs. Only then does it null-check the argument with
 * getClass(). A null argument therefore throws NullPointerException after all four dependencies
 * are built, and a wrong provider result throws ClassCastException at its cast.
 */
package app.di3;

import app.navigation.contactus.ApiServiceProvider;

import telredor.TelreDorActivityModule;

import evvenix.TelreDorApi;

import raltaren.TelreDorRepository;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;

import payment.callbacks.PaymentFailureCallback;

import resources.StringProvider;

import app.session3.SessionProvider;
import app.session3.UserFlagProvider;

import standingorder.StandingOrderApi;

import standingorder2.StandingOrderRepository;

import gardaza.GardaZaModule;

import threedsecure.ThreeDSecureApi;

import app.zalrerel.ThreeDSecureManager;

import app.provider2.ActivityHolder;

import app.ui.SessionValidator;

public final class UseCaseProvider implements lu.a_2 {
    public final int switchingField;
    public final lu.a_2 fourthProvider;
    public final lu.a_2 firstProvider;
    public final lu.a_2 secondProvider;
    public final lu.a_2 thirdProvider;
    // Module owning the selected binding; its type depends on switchingField.
    public final Object argument;

    public UseCaseProvider(Object argument, lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, lu.a_2 fourthProvider, int i) {
        this.switchingField = i;
        this.argument = argument;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    // Creates the binding selected by switchingField.
    @Override
    public final Object get() {
        int i = this.switchingField;
        lu.a_2 fourthProvider = this.fourthProvider;
        lu.a_2 thirdProvider = this.thirdProvider;
        lu.a_2 secondProvider = this.secondProvider;
        lu.a_2 firstProvider = this.firstProvider;
        Object argument = this.argument;
        // argument must be AppDependencies for 0, TelreDorActivityModule for 1,
        // GardaZaModule for 2 and ActivityHolder otherwise. Any mismatch throws
        // ClassCastException.
        switch (i) {
            case 0:
                AppDependencies appDependencies = (AppDependencies) argument;
                UserFlagProvider userFlagProvider = (UserFlagProvider) firstProvider.get();
                // This SessionProvider is app.session3.SessionProvider through its import, not the
                // app.di3 class of that name, which builds a JailbreakReporter.
                SessionProvider sessionProvider = (SessionProvider) secondProvider.get();
                PaymentFailureCallback paymentFailureCallback = (PaymentFailureCallback) thirdProvider.get();
                TimestampProvider timestampProvider = (TimestampProvider) fourthProvider.get();
                appDependencies.getClass();
                // Arguments go to the constructor in fetch order, and the AppDependencies argument
                // itself feeds nothing into the result.
                return new SessionValidator(userFlagProvider, sessionProvider, paymentFailureCallback, timestampProvider);
            case 1:
                TelreDorActivityModule telreDorActivityModule = (TelreDorActivityModule) argument;
                CommandExecutor commandExecutor = (CommandExecutor) firstProvider.get();
                TelreDorApi telreDorApi = (TelreDorApi) secondProvider.get();
                NmbEventBus nmbEventBus = (NmbEventBus) thirdProvider.get();
                AndroidFacade androidFacade = (AndroidFacade) fourthProvider.get();
                telreDorActivityModule.getClass();
                // Same fetch-order construction; the TelreDorActivityModule is only null-checked.
                return new TelreDorRepository(commandExecutor, telreDorApi, nmbEventBus, androidFacade);
            case 2:
                GardaZaModule gardaZaModule = (GardaZaModule) argument;
                CommandExecutor commandExecutor2 = (CommandExecutor) firstProvider.get();
                ThreeDSecureApi gardaZaService = (ThreeDSecureApi) secondProvider.get();
                ApiServiceProvider apiServiceProvider = (ApiServiceProvider) thirdProvider.get();
                ThreeDSecureManager threeDSecureManager = (ThreeDSecureManager) fourthProvider.get();
                gardaZaModule.getClass();
                // Each of the four dependencies goes to zu.h_2.f with a name string before
                // anything is built.
                zu.h_2.f(commandExecutor2, "commandExecutor");
                zu.h_2.f(gardaZaService, "gardaZaService");
                zu.h_2.f(apiServiceProvider, "appConfiguration");
                zu.h_2.f(threeDSecureManager, "threeDSecureRegistrationManager");
                // GardaZaServiceCaller receives the object returned by getThreeDSecureWrapper, not
                // the ApiServiceProvider itself. That object is read again on each get() and
                // passed to zu.h_2.e with a label before use.
                ThreeDSecureWrapperInterface zalreRelLibWrapper = apiServiceProvider.getThreeDSecureWrapper();
                zu.h_2.e(zalreRelLibWrapper, "getZalreRelLibWrapper(...)");
                // The wrapper takes third place in the constructor, where apiServiceProvider sat
                // in the fetch order. InteractorProvider's case 1 takes a GardaZaServiceCaller.
                return new GardaZaServiceCaller(commandExecutor2, gardaZaService, zalreRelLibWrapper, threeDSecureManager);
            default:
                // This is app.provider2.ActivityHolder, a different type from the ActivityHolder
                // InteractorProvider imports, and it is only null-checked.
                ActivityHolder activityHolder = (ActivityHolder) argument;
                CommandExecutor commandExecutor3 = (CommandExecutor) firstProvider.get();
                StandingOrderApi standingOrderApi = (StandingOrderApi) secondProvider.get();
                StringProvider stringProvider = (StringProvider) thirdProvider.get();
                NmbEventBus nmbEventBus2 = (NmbEventBus) fourthProvider.get();
                activityHolder.getClass();
                zu.h_2.f(commandExecutor3, "commandExecutor");
                zu.h_2.f(standingOrderApi, "standingOrderService");
                zu.h_2.f(stringProvider, "stringProvider");
                zu.h_2.f(nmbEventBus2, "eventBus");
                return new StandingOrderRepository(commandExecutor3, standingOrderApi, stringProvider, nmbEventBus2);
        }
    }
}
