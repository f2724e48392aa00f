/*
 * Navigation directions from the account closure warning fragment to its error fragment, carrying
 * one AccountClosureStatus argument that defaults to AC_IN_PROGRESS when none is given.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus
import java.io.Serializable

data class AccountClosureWarningToErrorAction(val accountClosureStatus: AccountClosureStatus = AccountClosureStatus.AC_IN_PROGRESS) : NavDirections {
    override fun getActionId(): Int = R.id.action_accountClosureWarningFragment_to_accountClosureErrorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle =
        Bundle().apply {
            // The runtime type check decides how the status is stored under
            // "accountClosureStatus": as a Parcelable if the class implements Parcelable,
            // otherwise as a Serializable. If it implements neither, the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(AccountClosureStatus::class.java)) {
                putParcelable("accountClosureStatus", this@AccountClosureWarningToErrorAction.accountClosureStatus as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountClosureStatus::class.java)) {
                putSerializable("accountClosureStatus", this@AccountClosureWarningToErrorAction.accountClosureStatus as Serializable)
            }
        }

    override fun toString(): String =
        "ActionAccountClosureWarningFragmentToAccountClosureErrorFragment(accountClosureStatus=$accountClosureStatus)"
}
