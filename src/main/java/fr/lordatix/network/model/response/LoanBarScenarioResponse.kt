/*
 * Gson maps the wire strings "0" through "3" onto these four scenarios, whatever order the
 * constants are declared in.
 */
package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

enum class LoanBarScenarioResponse {
    @c_2("0")
    NOT_SUBSCRIBED_BUT_ELIGIBLE,

    @c_2("1")
    SUBSCRIBED_AND_ELIGIBLE,

    @c_2("2")
    HIDDEN,

    @c_2("3")
    SUBSCRIBED_BUT_NOT_ELIGIBLE
}
