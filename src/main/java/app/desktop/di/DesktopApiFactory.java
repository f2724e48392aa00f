package app.desktop.di;

import app.accountclosure.ui.DictionaryScreenModule;
import app.device3.DeviceApi;
import app.directdebit.DirectDebitApi;
import retrofit2.Retrofit;
import navigation2.FragmentNavigator;

public final class DesktopApiFactory implements lu.a_2 {
   public final int id;
   public final ActivityModule module;
   public final lu.a_2 sourceProvider;

   public DesktopApiFactory(ActivityModule module, lu.a_2 sourceProvider, int id) {
      this.id = id;
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   // Builds the dependency selected by id from the single source provider.
   @Override
   public final Object get() {
      // 0 builds DictionaryScreenModule from a FragmentNavigator. 1 and every other id create Retrofit
      // services (DeviceApi, DirectDebitApi), so sourceProvider must then yield a Retrofit, or the
      // cast fails.
      switch (id) {
         case 0: {
            FragmentNavigator screenManager = (FragmentNavigator) sourceProvider.get();
            return new DictionaryScreenModule(screenManager);
         }
         case 1: {
            Retrofit retrofit = (Retrofit) sourceProvider.get();
            return retrofit.create(DeviceApi.class);
         }
         default: {
            Retrofit retrofit = (Retrofit) sourceProvider.get();
            return retrofit.create(DirectDebitApi.class);
         }
      }
   }
}
