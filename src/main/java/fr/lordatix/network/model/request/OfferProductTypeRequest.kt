package fr.lordatix.network.model.request

/**
 * The offer product type sent as a query value; the constant's name is what goes on the wire.
 */
enum class OfferProductTypeRequest {
    MSAVER,
    MONEYPOT,
    SHARED_EXPENSES,
    LOAN,
    INSURANCE_PARTAGE,
    INSURANCE_LOVYS,
    CASHBACK,
    VOUCHER,
    CROWDFUNDING,
    CHARITY,
    UNDEFINED
}
