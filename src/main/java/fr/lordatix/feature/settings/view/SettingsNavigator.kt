/*
 * Maps each settings entry to a destination activity and opens it through the shared
 * FragmentNavigator. Every goTo method passes navigate a lambda that returns an activity class.
 * navigate evaluates that lambda right away and hands the class to openScreen, so each destination
 * differs only in its class. A new entry needs only one more one-line method.
 */
package fr.lordatix.feature.settings.view

import android.app.Activity
import navigation2.FragmentNavigator
import consent2.ConsentController
import fr.lordatix.feature.selmezo.view.SelmeZoActivity
import fr.lordatix.feature.aliases.AliasesActivity
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity
import fr.lordatix.feature.consentmanagement.ConsentManagementActivity
import fr.lordatix.activities.properties.AttributionNoticeActivity
import fr.lordatix.activities.locations.MapActivity
import fr.lordatix.feature.documents.DocumentsActivity
import fr.lordatix.feature.mivotec.view.MivoTecActivity
import fr.lordatix.feature.notifications.view.activity.NotificationsActivity
import fr.lordatix.feature.passwords.PasswordsActivity

class SettingsNavigator(
    @JvmField val fragmentNavigator: FragmentNavigator,
    @JvmField val consentTracker: ConsentController,
) {

  fun goToSelmeZo() =
      navigate { SelmeZoActivity::class.java }

  fun goToAliasesActivity() =
      navigate { AliasesActivity::class.java  }

  fun goToBiometry() =
      navigate { EnableBiometricsActivity::class.java }

  fun goToConsentManagement() =
      navigate { ConsentManagementActivity::class.java }

  /**
   * The licences entry opens AttributionNoticeActivity, so the method name does not match the
   * class name.
   */
  fun goToLicences() =
      navigate { AttributionNoticeActivity::class.java }

  fun goToMap() =
      navigate { MapActivity::class.java }

  fun goToMyDocuments() =
      navigate { DocumentsActivity::class.java }

  /**
   * The "my information" entry opens MivoTecActivity.
   */
  fun goToMyInformation() =
      navigate { MivoTecActivity::class.java }

  fun goToNotifications() =
      navigate { NotificationsActivity::class.java }

  fun goToPasswords() =
      navigate { PasswordsActivity::class.java }

  /**
   * The lambda runs once per call, on the caller's thread, just before openScreen.
   */
  private fun navigate(target: () -> Class<out Activity>) {
    fragmentNavigator.openScreen(target())
  }
}
