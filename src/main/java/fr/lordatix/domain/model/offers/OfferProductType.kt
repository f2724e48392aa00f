/*
 * Lists the offer product kinds, ending with UNDEFINED as its own constant.
 */
package fr.lordatix.domain.model.offers

enum class OfferProductType { MSAVER, MONEYPOT, SHARED_EXPENSES, LOAN, INSURANCE_PARTAGE, INSURANCE_LOVYS, CASHBACK, VOUCHER, CROWDFUNDING, CHARITY, UNDEFINED }
