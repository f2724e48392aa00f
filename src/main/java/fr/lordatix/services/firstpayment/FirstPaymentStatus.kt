/*
 * Each first payment stage is serialized under a name equal to its constant, so renaming a
 * constant leaves the JSON value unchanged.
 */
package fr.lordatix.services.firstpayment

import com.google.gson.annotations.SerializedName as c_2

enum class FirstPaymentStatus {
    @c_2("FIRST_PAYMENT_AND_CARD_ORDERING")
    FIRST_PAYMENT_AND_CARD_ORDERING,
    @c_2("FIRST_PAYMENT")
    FIRST_PAYMENT,
    @c_2("FIRST_PAYMENT_TRANSFER")
    FIRST_PAYMENT_TRANSFER,
    @c_2("FIRST_PAYMENT_DONE")
    FIRST_PAYMENT_DONE
}
