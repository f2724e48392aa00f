/*
 * Maps each cashback status to the exact JSON string Gson reads, which differs in case from the
 * constant names.
 */
package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

enum class CashbackStatusResponse {
    @c_2("Pending_Validation") PENDING_VALIDATION,
    @c_2("Validated") VALIDATED,
    @c_2("Paid_in") PAID_IN,
    @c_2("Paid_Out") PAID_OUT,
    @c_2("Error") ERROR,
    @c_2("Cancelled") CANCELLED,
}
