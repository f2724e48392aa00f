package app.network.transfers

import com.google.gson.annotations.SerializedName

/**
 * Asks the bank to let a payment provider (TPP) act on the customer's accounts.
 */
data class AuthorizeTppRequest(@SerializedName("tppId") val tppId: String)
