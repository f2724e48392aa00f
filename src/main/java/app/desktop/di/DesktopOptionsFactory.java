/*
 * Serves four different objects from one class, chosen by the id fixed at construction. Id 0 wraps
 * a use case in a DesktopOptionsViewModel, and the other ids turn a Retrofit into an API
 * interface. The single sourceProvider therefore has to yield the type its branch casts to: an
 * IsUserEligibleForOffer2OffersUseCase for 0 and a Retrofit otherwise.
 */
package app.desktop.di;

import evvenix.TelreDorApi;
import fr.lordatix.domain.usecases.offers.IsUserEligibleForOffer2OffersUseCase;
import fr.lordatix.feature.desktop.bottomnav.DesktopOptionsViewModel;
import talvira.TalviraService;
import retrofit2.Retrofit;
import upsell.api.UpsellAnimationApi;

public final class DesktopOptionsFactory implements lu.a_2 {
   public final int id;
   public final ActivityModule module;
   public final lu.a_2 sourceProvider;

   public DesktopOptionsFactory(ActivityModule module, lu.a_2 sourceProvider, int id) {
      this.id = id;
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   // Builds the dependency selected by id from the single source provider.
   @Override
   public final Object get() {
      // 1 and 2 create TelreDorApi and TalviraService. Any id other than 0, 1 or 2
      // falls into the UpsellAnimationApi branch instead of failing.
      switch (id) {
         case 0: {
            IsUserEligibleForOffer2OffersUseCase useCase = (IsUserEligibleForOffer2OffersUseCase) sourceProvider.get();
            return new DesktopOptionsViewModel(useCase);
         }
         case 1: {
            // Each call asks Retrofit to create the interface again; this class caches nothing
            // between calls.
            Retrofit retrofit = (Retrofit) sourceProvider.get();
            return retrofit.create(TelreDorApi.class);
         }
         case 2: {
            Retrofit retrofit = (Retrofit) sourceProvider.get();
            return retrofit.create(TalviraService.class);
         }
         default: {
            Retrofit retrofit = (Retrofit) sourceProvider.get();
            return retrofit.create(UpsellAnimationApi.class);
         }
      }
   }
}
