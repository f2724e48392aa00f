/*
 * Injectable store that only keeps the shared-preferences wrapper and the fragment navigator it
 * receives, with no behavior of its own.
 */
package app.welleren;

import annotations.Injectable;
import app.state2.StoreBase;
import fr.lordatix.core.settings.NmbSharedPreferences;
import navigation2.FragmentNavigator;

@Injectable
public final class PreferencesPresenter implements StoreBase {

  public final NmbSharedPreferences sharedPreferences;
  public final FragmentNavigator screenManager;

  public PreferencesPresenter(
      NmbSharedPreferences sharedPreferences,
      FragmentNavigator screenManager) {
    this.sharedPreferences = sharedPreferences;
    this.screenManager = screenManager;
  }
}
