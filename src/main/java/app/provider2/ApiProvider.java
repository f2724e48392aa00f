/*
 * Builds one kind of dependency per instance, chosen by the integer id fixed at construction.
 * get() switches on that id and takes its inputs from the wrapped provider, and in some branches
 * from module. Ids 0, 1 and 3 build a login navigator from an activity held by module, and id 2
 * builds a session pinpad controller. Ids 4 to 7 build Retrofit service proxies, 8 a screen
 * manager holder, 9 a beneficiary edit view model, and any other id a recipient repository.
 * Nothing is cached, so each get() call builds a new object.
 */
package app.provider2;

import androidx.activity.s_2;

import app.beneficiaries3.BeneficiaryEditViewModel;
import pritavio.CharityTransferHost;
import crowdfunding4.CrowdfundingApi;
import app.provider.DelegateProvider;
import app.di3.Provider;
import fr.lordatix.core.auth.PinpadController;
import fr.lordatix.services.transfer.BeneficiariesService;
import app.ixnoza.di.IxnoZaModule;
import solvetor.SolveTorService;
import navigation2.FragmentNavigator;
import analytics.providers.ScreenManagerHolder;
import app.auth.OnboardingTokenApi;
import app.recipients.RecipientRepositories;
import resources.StringProvider;
import retrofit2.Retrofit;
import sessionauth.SessionActivityModule;
import app.lorvetec.TransactionFilterService;
import transferflow.TransferFlowNavigator;
import app.ui.AppNavigator;
import app.ui.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ApiProvider implements Provider {
    /**
     * Selects the branch of get(). The caller must pass a module and a provider whose real types
     * match that branch, or the casts throw ClassCastException.
     */
    public final int id;
    /**
     * Cast by the chosen branch to an activity holder or module for ids 0 to 3, and to a Provider
     * for id 9. It is not read by ids 4 to 8 or by the default branch.
     */
    public final Object module;
    public final Provider provider;

    public ApiProvider(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Always uses id 9. Here the second argument, stored as module, must be a provider of the
     * StringProvider, while the first argument supplies the TransferFlowNavigator.
     */
    public ApiProvider(DelegateProvider provider, Provider module) {
        this.id = 9;
        this.provider = provider;
        this.module = module;
    }

    /**
     * Only ids 0 and 1 have their own branch. Any other id, in practice 3 when called from get(),
     * treats module as a CharityTransferHost and reads its activity. Each branch asks the
     * ScreenFactory from provider for a login navigator bound to that activity.
     */
    public final AppNavigator createScreen() {
        switch (id) {
            case 0: {
                ActivityHolder holder = (ActivityHolder) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                // Fails at once if the provider returned null, before any navigator is built.
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                FragmentNavigator navigator = screenFactory.createLoginNavigator(holder.activity);
                s_2.s(navigator);
                return navigator;
            }
            case 1: {
                IxnoZaModule ixnoZaModule = (IxnoZaModule) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                FragmentNavigator navigator = screenFactory.createLoginNavigator(ixnoZaModule.activity);
                s_2.s(navigator);
                return navigator;
            }
            default: {
                CharityTransferHost charityHost = (CharityTransferHost) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                FragmentNavigator navigator = screenFactory.createLoginNavigator(charityHost.activity);
                s_2.s(navigator);
                return navigator;
            }
        }
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return createScreen();
            case 1:
                return createScreen();
            case 2: {
                SessionActivityModule sessionModule = (SessionActivityModule) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                PinpadController controller = screenFactory.createSessionNavigator(sessionModule.activity);
                s_2.s(controller);
                return controller;
            }
            case 3:
                return createScreen();
            case 4: {
                Retrofit retrofit = (Retrofit) provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit returns a proxy that implements the interface, and its methods perform
                // the HTTP calls configured on that Retrofit instance.
                Object create = retrofit.create(CrowdfundingApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (CrowdfundingApi) create;
            }
            case 5: {
                Retrofit retrofit = (Retrofit) provider.get();
                // The retrofit value is not null-checked in this branch, so a null from the
                // provider surfaces as a NullPointerException from the create call.
                TransactionFilterService service = retrofit.create(TransactionFilterService.class);
                s_2.s(service);
                return service;
            }
            case 6: {
                Retrofit retrofit = (Retrofit) provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object create = retrofit.create(SolveTorService.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (SolveTorService) create;
            }
            case 7: {
                Retrofit retrofit = (Retrofit) provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object create = retrofit.create(OnboardingTokenApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (OnboardingTokenApi) create;
            }
            case 8: {
                FragmentNavigator screenManager = (FragmentNavigator) provider.get();
                Intrinsics.checkNotNullParameter(screenManager, "screenManager");
                return new ScreenManagerHolder(screenManager);
            }
            case 9:
                // The TransferFlowNavigator is resolved before the StringProvider. Both come from
                // providers, and neither is null-checked here.
                return new BeneficiaryEditViewModel((TransferFlowNavigator) provider.get(), (StringProvider) ((Provider) module).get());
            // Every id not listed lands here, including negative ids and ids above 9.
            default: {
                BeneficiariesService service = (BeneficiariesService) provider.get();
                Intrinsics.checkNotNullParameter(service, "beneficiariesService");
                return new RecipientRepositories(service);
            }
        }
    }
}
