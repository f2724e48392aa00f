/*
 * Gson maps the JSON strings "CURRENT" and "SAVINGS" onto these account types.
 */
package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

enum class DashboardAccountTypeResponse {
    @c_2("CURRENT")
    CURRENT,

    @c_2("SAVINGS")
    SAVINGS
}
