/*
 * An injection contract for settings. The settings activity, the settings fragment and the devices
 * fragment each get their dependencies through their own method.
 */
package feature.settings.di;

import fr.lordatix.feature.settings.main.MyDevicesFragment;
import fr.lordatix.feature.settings.main.SettingsFragment;
import fr.lordatix.feature.settings.view.SettingsActivity;

public interface SettingsInjector {
  void injectSettingsActivity(SettingsActivity activity);

  void injectSettingsFragment(SettingsFragment fragment);

  void injectMyDevicesFragment(MyDevicesFragment myDevicesFragment);
}
