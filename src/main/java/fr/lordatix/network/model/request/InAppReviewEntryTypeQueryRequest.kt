/*
 * Gson sends each of the three entry types as a JSON string equal to its constant name.
 */
package fr.lordatix.network.model.request

import com.google.gson.annotations.SerializedName as c_2

enum class InAppReviewEntryTypeQueryRequest {

    @c_2("APPREVIEW_TRANSFERS")
    APPREVIEW_TRANSFERS,

    @c_2("APPREVIEW_DONATIONS")
    APPREVIEW_DONATIONS,

    @c_2("APPREVIEW_VOUCHERS")
    APPREVIEW_VOUCHERS,
}
