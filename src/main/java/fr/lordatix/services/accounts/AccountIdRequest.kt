package fr.lordatix.services.accounts

import y8.b_2

/**
 * The accountId is non-null with no default, so every request must be built with an id.
 */
data class AccountIdRequest(@b_2("accountId") val accountId: String)
