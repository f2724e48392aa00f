/*
 * Builds one of four objects from a single sourceProvider, chosen by the id set at construction.
 * Id 0 creates the MessageApi from a Retrofit, 1 a DialogNavigatorImpl from a FragmentNavigator, 2
 * a JsBridgeResponder from a TalviraDelegate, and any other id an OfferActions from an
 * AuthenticatedDesktopNavigator. The provider must yield the type its branch casts to, or get()
 * throws ClassCastException. Nothing is cached between calls.
 */
package app.desktop.di;

import desktopnav.AuthenticatedDesktopNavigator;
import app.desktop.dialogs.DialogNavigatorImpl;
import jsbridge.JsBridgeResponder;
import sellalor.MessageApi;
import app.feature.desktop.OfferActions;
import talvira.TalviraDelegate;
import retrofit2.Retrofit;
import navigation2.FragmentNavigator;

public final class DesktopServiceFactory implements lu.a_2 {
   public final int id;
   public final ActivityModule module;
   public final lu.a_2 sourceProvider;

   public DesktopServiceFactory(ActivityModule module, lu.a_2 sourceProvider, int id) {
      this.id = id;
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   // Builds the dependency selected by id from the single source provider.
   @Override
   public final Object get() {
      switch (id) {
         case 0: {
            Retrofit retrofit = (Retrofit) sourceProvider.get();
            return retrofit.create(MessageApi.class);
         }
         case 1: {
            FragmentNavigator screenManager = (FragmentNavigator) sourceProvider.get();
            return new DialogNavigatorImpl(screenManager);
         }
         case 2: {
            TalviraDelegate talviraDelegate = (TalviraDelegate) sourceProvider.get();
            return new JsBridgeResponder(talviraDelegate);
         }
         // Negative ids and ids above 2 also end here.
         default: {
            AuthenticatedDesktopNavigator authenticatedDesktopNavigator = (AuthenticatedDesktopNavigator) sourceProvider.get();
            return new OfferActions(authenticatedDesktopNavigator);
         }
      }
   }
}
