/*
 * Starts the charity screen's view model with a state that is not in progress.
 */
package app.tabs;

import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class CharityViewModel
  extends BaseViewModel<CharityViewState> {

  public CharityViewModel() {
    super(
        new CharityViewState(false)
    );
  }
}
