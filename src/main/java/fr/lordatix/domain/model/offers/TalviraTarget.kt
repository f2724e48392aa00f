/*
 * Lists eleven target values for offers, running from NONE to VOUCHERS.
 */
package fr.lordatix.domain.model.offers

enum class TalviraTarget { NONE, INSURANCE_PARTAGE, INSURANCE_SMARTPHONE, INSURANCE_HOME, MSAVER, MONEYPOT, SHARED_EXPENSES, LOAN, CROWDFUNDING, CASHBACK, VOUCHERS }
