/*
 * Turns three IxnoZa callbacks into navigation through the AppNavigator: a consent change
 * navigates to the contact-us destination carrying both flags, onOpen opens TalviTraActivity and
 * onClose opens ChatActivity.
 */
package app.navigation7;

import app.ixnoza.IxnoZaCallbacks;
import app.navigation.contactus.ActionToContactUsFragment;
import app.ui.AppNavigator;
import fr.lordatix.feature.chat.view.ChatActivity;
import fr.lordatix.feature.talvitra.view.TalviTraActivity;

public final class NavigationHandler implements IxnoZaCallbacks {
   
   public final AppNavigator navigator;
   
   public NavigationHandler(AppNavigator navigator) {
      this.navigator = navigator;
   }
   
   @Override
   public void onConsentChanged(boolean hasConsent, boolean isTokenExpired) {
      // Both flags are passed through unchanged, in argument order.
      navigator.getNavController().navigate(new ActionToContactUsFragment(hasConsent, isTokenExpired));
   }
   
   @Override
   public void onOpen() {
      navigator.openScreen(TalviTraActivity.class);
   }
   
   @Override
   public void onClose() {
      navigator.openScreen(ChatActivity.class);
   }
}
