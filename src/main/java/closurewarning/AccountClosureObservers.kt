package closurewarning

import androidx.lifecycle.Observer
import fr.lordatix.cleanarch.features.accountclosure.warning.AccountClosureWarningFragment
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus

/** An eligible account goes on from the warning to the IBAN screen. */
class AccountClosureSuccessObserver(private val fragment: AccountClosureWarningFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) = fragment.accountClosureNavigator.showLoading()
}

/** Any other eligibility status opens the error screen for it. */
class AccountClosureErrorObserver(private val fragment: AccountClosureWarningFragment) : Observer<AccountClosureStatus> {
    override fun onChanged(value: AccountClosureStatus) = fragment.accountClosureNavigator.showStatus(value)
}
