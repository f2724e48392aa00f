package fr.lordatix.services.directdebit

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request to reject a direct debit.
 */
public data class DirectDebitRejectModel(
    @b_2("debtorAccount")
    public var debtorAccount: String
)
