/*
 * Keeps the enforced flag and lock-screen text for the address-confirmation screen;
 * updateLockScreenText sets both, choosing the enforced or the regular lock-screen string by the
 * flag.
 */
package app.selmezo;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.AndroidFacade;

import app.feature.desktop.NavigationCallback;
import app.state2.StoreBase;

public final class SelmeZoViewModel implements StoreBase {

  public boolean enforced;
  public final SelmeZoNavigator navigator;
  public final AndroidFacade facade;
  public final NavigationCallback dataBindingView;
  public final AppState applicationState;
  public final ObservableString lockScreenText;

  public SelmeZoViewModel(
    SelmeZoNavigator navigator,
    AndroidFacade facade,
    NavigationCallback dataBindingView,
    AppState applicationState
  ) {
    this.navigator = navigator;
    this.facade = facade;
    this.dataBindingView = dataBindingView;
    this.applicationState = applicationState;
    this.lockScreenText = new ObservableString();
  }

  /**
   * Stores the flag only; lockScreenText keeps its old value until updateLockScreenText runs, so
   * the two can disagree in between.
   */
  public final void setEnforced(boolean z) {
    this.enforced = z;
  }

  /**
   * Example: updateLockScreenText(false) sets enforced to false and publishes the regular
   * lock-screen string to the observable.
   */
  public final void updateLockScreenText(boolean z) {
    String string;
    this.enforced = z;
    if (z) {
      string = this.facade.getString(R.string.address_confirmation_enforced_lockscreen_text);
    } else {
      string = this.facade.getString(R.string.address_confirmation_lockscreen_text);
    }
    this.lockScreenText.set(string);
  }
}
