/*
 * Callback interface whose single method receives a ConsentManagementFragment.
 */
package app.consent3;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentManagementFragment;

public interface ConsentFragmentListener {
  void onConsentFragment(ConsentManagementFragment fragment);
}
