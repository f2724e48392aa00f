/*
 * Navigation contract for the top-up flow: each of its three methods receives the destination
 * fragment instance, and the implementation decides how to show it.
 */
package app.topup.navigation;

import fr.lordatix.cleanarch.features.topup.TopUpFragment;
import fr.lordatix.cleanarch.features.topup.TopUpPolicyFragment;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment;

public interface TopUpNavigator {

  void navigateToTopUp(TopUpFragment to);

  void navigateToTopUpPolicy(TopUpPolicyFragment to);

  void navigateToMeldeFen(MeldeFenFragment to);
}
