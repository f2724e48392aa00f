/*
 * Gson maps consent statuses from the digit strings "0" to "5", in the same order as the
 * constants.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as c_2

enum class ConsentStatus {
    @c_2("0")
    PENDING_AUTHORIZATION,
    @c_2("1")
    PARTIALLY_AUTHORIZED,
    @c_2("2")
    VALID,
    @c_2("3")
    REJECTED,
    @c_2("4")
    REVOKED,
    @c_2("5")
    EXPIRED
}
