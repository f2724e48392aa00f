package fr.lordatix.network.topup

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 argument repeats its constant's name; rename both together.
 */
internal enum class TopUpPaymentActionJson {
    @c_2("PAYMENT_WITH_TOKEN") PAYMENT_WITH_TOKEN,
    @c_2("PAYMENT") PAYMENT
}
