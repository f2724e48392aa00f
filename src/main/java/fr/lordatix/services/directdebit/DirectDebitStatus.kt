/*
 * Gson maps direct debit statuses from digit strings; codes jump from "0" to "3", so a "1" or "2"
 * matches no constant.
 */
package fr.lordatix.services.directdebit

import com.google.gson.annotations.SerializedName as c_2

enum class DirectDebitStatus {
    @c_2("0")
    ACCEPTED,
    @c_2("3")
    REJECTED,
    @c_2("4")
    SUSPENDED,
    @c_2("5")
    WAITING_FOR_ACCEPTANCE_MODIFIED,
    @c_2("6")
    WAITING_FOR_ACCEPTANCE_NEW,
    @c_2("7")
    CANCELED,
    @c_2("8")
    EXPIRED
}
