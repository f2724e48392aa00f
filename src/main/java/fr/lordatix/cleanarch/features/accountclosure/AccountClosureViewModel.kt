/*
 * Fills the account closure list once attached, choosing the item set by whether the session
 * storage reports being remembered.
 */
package fr.lordatix.cleanarch.features.accountclosure

import accountclosure.AccountClosureViewState
import accountclosure.copy
import accountclosure2.AccountClosureContent
import app.session3.SessionStorage
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel

class AccountClosureViewModel(
  private val applicationState: SessionStorage
) :
  BaseViewModel<AccountClosureViewState>(AccountClosureViewState()) {

  /**
   * The getter resolves to the account closure title on every read, independent of state.
   */
  override val errorRes: Int?
    get() = R.string.account_closure_title

  override fun onAttached() {
    launchCoroutine {
      updateState {
        it.copy(
            items =
            if (applicationState.isRemembered()) AccountClosureContent.idealItems
            else AccountClosureContent.originalItems
        )
      }
    }
  }
}
