/*
 * Mutable holder for optional direct debit settings: debtor account, amount limit, expiry date,
 * transfer cap and consent name.
 */
package fr.lordatix.services.directdebit

import java.math.BigDecimal
import java.util.Date

/**
 * Every field defaults to null, so it can be built empty and filled in later.
 */
public data class DirectDebitUserParameters(
    public var debtorAccount: String? = null,
    public var amountLimit: BigDecimal? = null,
    public var validToDate: Date? = null,
    public var maximumNumberOfTransfers: Int? = null,
    public var consentName: String? = null
)
