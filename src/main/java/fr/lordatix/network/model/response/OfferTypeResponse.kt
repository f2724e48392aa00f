/*
 * Offer kinds that Gson reads from JSON strings. Each c_2 annotation pins its string to the
 * constant's current name, so renaming a constant keeps the wire format.
 */
package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

enum class OfferTypeResponse {
    @c_2("MSAVER")
    MSAVER,

    @c_2("MONEYPOT")
    MONEYPOT,

    @c_2("SHARED_EXPENSES")
    SHARED_EXPENSES,

    @c_2("LOAN")
    LOAN,

    @c_2("INSURANCE_PARTAGE")
    INSURANCE_PARTAGE,

    @c_2("INSURANCE_LOVYS")
    INSURANCE_LOVYS,

    @c_2("CASHBACK")
    CASHBACK,

    @c_2("VOUCHER")
    VOUCHER,

    @c_2("CROWDFUNDING")
    CROWDFUNDING,

    @c_2("CHARITY")
    CHARITY,

    @c_2("UNDEFINED")
    UNDEFINED
}
