/*
 * Builds one of two objects, chosen by the id fixed at construction: 0 yields a
 * GardaZaServiceCaller and any other value a SponsorshipHelper. The four providers are untyped, so
 * the caller must pass them in the order the chosen branch casts them. get() pulls all four and
 * hands them to the new object's constructor. Nothing is cached, and each get() call builds a new
 * instance.
 */
package app.desktop.di;

import app.navigation.contactus.ApiServiceProvider;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase;
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase;
import fr.lordatix.feature.sponsorship.SponsorshipHelper;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;
import navigation2.FragmentNavigator;
import threedsecure.ThreeDSecureApi;
import app.zalrerel.ThreeDSecureManager;

public final class AuthAndSponsorshipFactory implements lu.a_2 {
   public final int id;
   // The module that owns the selected dependency; its type depends on id.
   public final Object module;
   public final lu.a_2 firstProvider;
   public final lu.a_2 secondProvider;
   public final lu.a_2 thirdProvider;
   public final lu.a_2 fourthProvider;

   /**
    * The providers are positional. For id 0: CommandExecutor, GardaZaService,
    * AppConfiguration, ThreeDSecureManager. Otherwise: eligibility use case, details use case,
    * FragmentNavigator, AndroidFacade.
    */
   public AuthAndSponsorshipFactory(Object module, lu.a_2 firstProvider, lu.a_2 secondProvider, lu.a_2 thirdProvider, lu.a_2 fourthProvider, int id) {
      this.id = id;
      this.module = module;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   // Builds the dependency selected by id; the providers hold different types per case.
   @Override
   public final Object get() {
      switch (id) {
         case 0: {
            // In this branch the second provider must yield a ThreeDSecureApi and the third an
            // ApiServiceProvider; any other type throws ClassCastException here, before anything
            // is built.
            CommandExecutor executor = (CommandExecutor) firstProvider.get();
            ThreeDSecureApi gardaZaService = (ThreeDSecureApi) secondProvider.get();
            ApiServiceProvider appConfiguration = (ApiServiceProvider) thirdProvider.get();
            ThreeDSecureManager threeDSecureRegistrationManager = (ThreeDSecureManager) fourthProvider.get();
            // The wrapper has no provider of its own; it is read from the ApiServiceProvider
            // fetched above, so that object must be able to return it when get() runs.
            ThreeDSecureWrapperInterface zalreRelLibWrapper = appConfiguration.getThreeDSecureWrapper();
            return new GardaZaServiceCaller(executor, gardaZaService, zalreRelLibWrapper, threeDSecureRegistrationManager);
         }
         // Every id other than 0, negative values included, lands here, and the casts below then
         // require the eligibility use case first and the details use case second.
         default: {
            GetSponsorshipEligibilityUseCase eligibilityUseCase = (GetSponsorshipEligibilityUseCase) firstProvider.get();
            GetSponsorshipDetailsUseCase detailsUseCase = (GetSponsorshipDetailsUseCase) secondProvider.get();
            FragmentNavigator screenManager = (FragmentNavigator) thirdProvider.get();
            AndroidFacade facade = (AndroidFacade) fourthProvider.get();
            return new SponsorshipHelper(eligibilityUseCase, detailsUseCase, screenManager, facade);
         }
      }
   }
}
