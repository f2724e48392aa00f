/*
 * Holds the display settings for each account kind: icon, background, title, app bar colour,
 * whether operation chips and notifications show, and which action items are offered. ORIGINAL and
 * IDEAL differ only in background, title and colour. WESTART uses its own icon, hides both chips
 * and notifications, and offers only the WeStart operations action. The view model picks the
 * constant from the WeStart flag first and the ideal setting second.
 */
package fr.lordatix.cleanarch.features.myaccounts.accountdetails

import fr.lordatix.R
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter.AccountDetailsActionItem

enum class AccountType(
    val iconRes: Int,
    val backgroundRes: Int,
    val titleRes: Int,
    val appBarColor: Int,
    val isOperationChipsListVisible: Boolean,
    val isNotificationVisible: Boolean,
    val accountActions: List<AccountDetailsActionItem>
) {
    ORIGINAL(
        iconRes = R.drawable.ic_account,
        backgroundRes = R.drawable.bg_account_original,
        titleRes = R.string.account_type_original,
        appBarColor = R.color.app_bar_original,
        isOperationChipsListVisible = true,
        isNotificationVisible = true,
        accountActions = listOf(AccountDetailsActionItem.OPERATIONS, AccountDetailsActionItem.DOCUMENTS, AccountDetailsActionItem.CONTRACT)
    ),
    IDEAL(
        iconRes = R.drawable.ic_account,
        backgroundRes = R.drawable.bg_account_ideal,
        titleRes = R.string.account_type_ideal,
        appBarColor = R.color.app_bar_ideal,
        isOperationChipsListVisible = true,
        isNotificationVisible = true,
        accountActions = listOf(AccountDetailsActionItem.OPERATIONS, AccountDetailsActionItem.DOCUMENTS, AccountDetailsActionItem.CONTRACT)
    ),
    /**
     * The only constant with a single action and both visibility flags false.
     */
    WESTART(
        iconRes = R.drawable.ic_account_westart,
        backgroundRes = R.drawable.bg_account_westart,
        titleRes = R.string.account_type_westart,
        appBarColor = R.color.app_bar_westart,
        isOperationChipsListVisible = false,
        isNotificationVisible = false,
        accountActions = listOf(AccountDetailsActionItem.OPERATIONS_WESTART)
    )
}
