/*
 * Actions an offer can trigger, which Gson reads from the JSON strings fixed by each c_2
 * annotation.
 */
package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

enum class OffersActionTypeResponse {
    @c_2("ASK_FOR_DETAILS")
    ASK_FOR_DETAILS,

    @c_2("OPEN_SELFCARE")
    OPEN_SELFCARE,

    @c_2("OPEN_SELFCARE_WITH_DETAILS")
    OPEN_SELFCARE_WITH_DETAILS,

    @c_2("OPEN_UPSELL")
    OPEN_UPSELL,

    @c_2("OPEN_WEBVIEW")
    OPEN_WEBVIEW,

    @c_2("OPEN_EXTERNAL_WEBPAGE")
    OPEN_EXTERNAL_WEBPAGE,

    @c_2("OPEN_WEBPAGE")
    OPEN_WEBPAGE,

    @c_2("OPEN_DETAILS")
    OPEN_DETAILS,

    @c_2("OPEN_BLOCKED")
    OPEN_BLOCKED,

    @c_2("OPEN_CHARITY")
    OPEN_CHARITY,

    /**
     * NONE is matched only when the JSON carries the literal string "NONE".
     */
    @c_2("NONE")
    NONE
}
