package app.desktop.di;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.settings.NmbSharedPreferences;
import feature.vellenor.VellenorNavigator;
import navigation2.FragmentNavigator;
import state.StateHelper;
import upsell.api.UpsellAnimationApi;
import upsellanimation.UpsellAnimationRepository;

public final class PaymentHelperFactory implements lu.a_2 {
   public final int id;
   public final ActivityModule module;
   public final lu.a_2 firstProvider;
   public final lu.a_2 secondProvider;
   public final lu.a_2 thirdProvider;

   /**
    * The providers are positional. With id 0 they must yield FragmentNavigator, StateHelper and
    * AndroidFacade; with any other id, CommandExecutor, UpsellAnimationApi and
    * NmbSharedPreferences. Another order compiles but throws ClassCastException in get().
    */
   public PaymentHelperFactory(ActivityModule module, lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, int id) {
      this.id = id;
      this.module = module;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   // Builds the dependency selected by id; the providers hold different types per case.
   @Override
   public final Object get() {
      // Only 0 is checked; every other id builds UpsellAnimationRepository.
      switch (id) {
         case 0: {
            FragmentNavigator screenManager = (FragmentNavigator) firstProvider.get();
            StateHelper stateHelper = (StateHelper) secondProvider.get();
            AndroidFacade facade = (AndroidFacade) thirdProvider.get();
            return new VellenorNavigator(screenManager, stateHelper, facade);
         }
         default: {
            CommandExecutor executor = (CommandExecutor) firstProvider.get();
            UpsellAnimationApi service = (UpsellAnimationApi) secondProvider.get();
            NmbSharedPreferences preferences = (NmbSharedPreferences) thirdProvider.get();
            return new UpsellAnimationRepository(executor, service, preferences);
         }
      }
   }
}
