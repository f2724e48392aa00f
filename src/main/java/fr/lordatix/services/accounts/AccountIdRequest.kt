/*
 * Gson request body carrying a single account id under the key accountId.
 */
package fr.lordatix.services.accounts

import com.google.gson.annotations.SerializedName as b_2

data class AccountIdRequest(@b_2("accountId") val accountId: String)
