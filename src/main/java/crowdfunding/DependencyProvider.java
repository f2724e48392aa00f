/*
 * One javax.inject.Provider class serves two bindings, chosen by an int variant. Variant 0 builds
 * a CrowdfundingRepository for a CleanArchModule binding, and any other value builds a
 * FirstPaymentManagerImpl for an AccountModule binding. The five provider fields are reused by
 * position, so the type each must supply depends on the variant. A wiring that doesn't match fails
 * with a ClassCastException only when get() runs.
 */
package crowdfunding;

import accountmodule.AccountModule;

import accounts.AccountListService;
import accounts.AccountRestService;

import app.crowdfunding.CrowdfundingRepository;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.settings.NmbSharedPreferences;

import firstpayment.FirstPaymentManagerImpl;

import crowdfunding4.CrowdfundingApi;

import cleanarch.CleanArchModule;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import payments.FirstPaymentApi;

import resources.StringProvider;

public final class DependencyProvider implements Provider {

    /**
     * 0 selects the crowdfunding repository; every other value, including negatives, falls to the
     * first-payment branch.
     */
    public final int variant;
    /**
     * Cast to CleanArchModule or AccountModule according to variant; only its non-null state is
     * checked, and none of its methods are called.
     */
    public final Object module;
    public final Provider commandExecutorProvider;
    /**
     * Supplies the NmbEventBus for variant 0 and the AccountListService otherwise.
     */
    public final Provider busOrAccountListProvider;
    /**
     * Supplies the CrowdfundingApi for variant 0 and the AccountRestService otherwise.
     */
    public final Provider serviceProvider;
    /**
     * Supplies the StringProvider for variant 0 and the FirstPaymentApi otherwise.
     */
    public final Provider stringOrPaymentProvider;
    /**
     * Supplies the AndroidFacade for variant 0 and the NmbSharedPreferences otherwise.
     */
    public final Provider androidFacadeOrPreferencesProvider;

    public DependencyProvider(Object module, Provider commandExecutorProvider, Provider busOrAccountListProvider, Provider serviceProvider, Provider stringOrPaymentProvider, Provider androidFacadeOrPreferencesProvider, int variant) {

        this.variant = variant;
        this.module = module;
        this.commandExecutorProvider = commandExecutorProvider;
        this.busOrAccountListProvider = busOrAccountListProvider;
        this.serviceProvider = serviceProvider;
        this.stringOrPaymentProvider = stringOrPaymentProvider;
        this.androidFacadeOrPreferencesProvider = androidFacadeOrPreferencesProvider;
    }

    @Override
    public final Object get() {

        int variant = this.variant;
        Provider androidFacadeOrPreferencesProvider = this.androidFacadeOrPreferencesProvider;
        Provider stringOrPaymentProvider = this.stringOrPaymentProvider;
        Provider serviceProvider = this.serviceProvider;
        Provider busOrAccountListProvider = this.busOrAccountListProvider;
        Provider commandExecutorProvider = this.commandExecutorProvider;
        Object module = this.module;
        // one provider class serves two bindings; the variant selects which one is built
        switch (variant) {
            case 0:
                CleanArchModule cleanArchModule = (CleanArchModule)module;
                CommandExecutor commandExecutor = (CommandExecutor)commandExecutorProvider.get();
                NmbEventBus eventBus = (NmbEventBus)busOrAccountListProvider.get();
                CrowdfundingApi crowdfundingApi = (CrowdfundingApi)serviceProvider.get();
                StringProvider stringProvider = (StringProvider)stringOrPaymentProvider.get();
                AndroidFacade androidFacade = (AndroidFacade)androidFacadeOrPreferencesProvider.get();

                // getClass on a null module throws NullPointerException, so a missing module fails
                // here even though it is otherwise unused.
                cleanArchModule.getClass();
                // A null from any provider throws before the repository is built, naming the
                // parameter that was null.
                Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
                Intrinsics.checkNotNullParameter(eventBus, "eventBus");
                Intrinsics.checkNotNullParameter(crowdfundingApi, "service");
                Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
                Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");

                // The constructor takes its arguments in a different order from the fetches above:
                // string provider first, API service last.
                return new CrowdfundingRepository(stringProvider, eventBus, commandExecutor, androidFacade, crowdfundingApi);
            default:
                AccountModule accountModule = (AccountModule)module;
                CommandExecutor commandExecutor2 = (CommandExecutor)commandExecutorProvider.get();
                AccountListService accountListService = (AccountListService)busOrAccountListProvider.get();
                AccountRestService accountRestService = (AccountRestService)serviceProvider.get();
                FirstPaymentApi firstPaymentService = (FirstPaymentApi)stringOrPaymentProvider.get();
                NmbSharedPreferences sharedPreferences = (NmbSharedPreferences)androidFacadeOrPreferencesProvider.get();

                // As in the other branch, this only forces a non-null module.
                accountModule.getClass();
                Intrinsics.checkNotNullParameter(commandExecutor2, "commandExecutor");
                Intrinsics.checkNotNullParameter(accountListService, "accountListService");
                Intrinsics.checkNotNullParameter(accountRestService, "accountRESTService");
                Intrinsics.checkNotNullParameter(firstPaymentService, "firstPaymentService");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

                // Here the arguments go to the constructor in the same order they were fetched.
                return new FirstPaymentManagerImpl(commandExecutor2, accountListService, accountRestService, firstPaymentService, sharedPreferences);
        }
    }
}
