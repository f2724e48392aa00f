/*
 * Assembles a FirstPaymentManagerImpl from five dependencies. The constructor only stores the
 * module and the five providers, and nothing is fetched until get() runs. Each get() call asks
 * every provider again and passes the results straight to the manager's constructor.
 */
package app.desktop.di;

import accounts.AccountListService;
import accounts.AccountRestService;
import firstpayment.FirstPaymentManagerImpl;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.settings.NmbSharedPreferences;
import payments.FirstPaymentApi;

public final class AccountServiceFactory implements lu.a_2 {
   public final ActivityModule module;
   public final lu.a_2<CommandExecutor> executorProvider;
   public final lu.a_2<AccountListService> accountListServiceProvider;
   public final lu.a_2<AccountRestService> accountRestServiceProvider;
   public final lu.a_2<FirstPaymentApi> firstPaymentServiceProvider;
   public final lu.a_2<NmbSharedPreferences> sharedPreferencesProvider;

   public AccountServiceFactory(ActivityModule module, lu.a_2<CommandExecutor> executorProvider, lu.a_2<AccountListService> accountListServiceProvider, lu.a_2<AccountRestService> accountRestServiceProvider, lu.a_2<FirstPaymentApi> firstPaymentServiceProvider,
         lu.a_2<NmbSharedPreferences> sharedPreferencesProvider) {
      this.module = module;
      this.executorProvider = executorProvider;
      this.accountListServiceProvider = accountListServiceProvider;
      this.accountRestServiceProvider = accountRestServiceProvider;
      this.firstPaymentServiceProvider = firstPaymentServiceProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   @Override
   public final Object get() {
      // An exception from any provider's get() propagates out of this method, so the later
      // providers are not asked and no manager is built.
      CommandExecutor executor = executorProvider.get();
      AccountListService accountListService = accountListServiceProvider.get();
      AccountRestService accountRestService = accountRestServiceProvider.get();
      FirstPaymentApi firstPaymentService = firstPaymentServiceProvider.get();
      NmbSharedPreferences preferences = sharedPreferencesProvider.get();
      // A new FirstPaymentManagerImpl is returned on every call and this class keeps no reference
      // to it, so any sharing of one instance must be arranged by the caller of get().
      return new FirstPaymentManagerImpl(executor, accountListService, accountRestService, firstPaymentService, preferences);
   }
}
