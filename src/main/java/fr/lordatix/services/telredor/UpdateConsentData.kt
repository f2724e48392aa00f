/*
 * Lists account permissions as integers under the JSON key AccountsPermissions.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as b_2

data class UpdateConsentData(@field:b_2("AccountsPermissions") val accountsPermissions: List<Int>)
