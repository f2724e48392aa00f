/*
 * Gson maps each status to a numeric string, "0" through "4", in declaration order.
 */
package fr.lordatix.services.standingorder

import com.google.gson.annotations.SerializedName as c_2

enum class StandingOrderStatus {
    @c_2("0")
    ACTIVE,

    @c_2("1")
    EXPIRED,

    @c_2("2")
    PENDING,

    @c_2("3")
    REJECTED,

    @c_2("4")
    SUSPENDED
}
