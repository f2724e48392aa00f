/*
 * Gson reads and writes each consent status as its numeric string, "0" through "5".
 */
package fr.lordatix.network.offers

import com.google.gson.annotations.SerializedName as c_2

enum class ConsentStatus {
    @c_2("0") PENDING_AUTHORIZATION,
    @c_2("1") PARTIALLY_AUTHORIZED,
    @c_2("2") VALID,
    @c_2("3") REJECTED,
    @c_2("4") REVOKED,
    @c_2("5") EXPIRED
}
