/*
 * Implements the same address-confirmation navigation directly on a FragmentNavigator it receives.
 * Opening SelmeZoActivity matches SelmeZoNavigatorImpl, while the dialog path dismisses the
 * address validation dialog and then opens StetGatewayActivity instead of restarting the main
 * activity.
 */
package app.selmezo;

import android.content.Intent;

import fr.lordatix.activities.stet.StetGatewayActivity;
import fr.lordatix.feature.selmezo.view.SelmeZoActivity;

import navigation2.FragmentNavigator;

public final class SelmeZoRouter implements SelmeZoNavigator {

  public final FragmentNavigator router;

  public SelmeZoRouter(FragmentNavigator router) {
    this.router = router;
  }

  @Override
  public final void openSelmeZo(boolean enforced) {
    FragmentNavigator fragmentNavigator = this.router;
    Intent intent = new Intent(
      fragmentNavigator.activity,
      SelmeZoActivity.class
    );
    // Same extra keys and values as SelmeZoNavigatorImpl, so both navigators open the
    // screen the same way.
    intent.putExtra("address_confirmation_enforced", enforced);
    intent.putExtra("address_confirmation_opened_from_desktop", true);
    fragmentNavigator.startActivityWithFlags(intent, false);
  }

  @Override
  public final void showAddressValidationDialog() {
    FragmentNavigator fragmentNavigator = this.router;
    // The dialog is dismissed by its tag before the next screen is opened.
    fragmentNavigator.dismissDialog("address_validation_dialog");
    fragmentNavigator.openScreen(StetGatewayActivity.class);
  }
}
