package fr.lordatix.services.directdebit

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request to re-activate a direct debit.
 */
public data class DirectDebitReactivateRequest(
    @b_2("debtorAccount") val debtorAccount: String
)
