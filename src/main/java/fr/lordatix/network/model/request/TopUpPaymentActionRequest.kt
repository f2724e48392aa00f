/*
 * Top-up payment actions, which Gson maps to JSON strings matching the constant names.
 */
package fr.lordatix.network.model.request

import com.google.gson.annotations.SerializedName as c_2

enum class TopUpPaymentActionRequest {
    @c_2("PAYMENT_WITH_TOKEN") PAYMENT_WITH_TOKEN,
    @c_2("PAYMENT") PAYMENT
}
