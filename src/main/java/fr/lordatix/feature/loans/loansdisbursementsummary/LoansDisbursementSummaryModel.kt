/*
 * Carries the disbursement summary: amounts as BigDecimal, display texts as ready-made strings,
 * plus flags. It is Serializable so the whole model can be stored or passed as one value.
 */
package fr.lordatix.feature.loans.loansdisbursementsummary

import fr.lordatix.services.loans.RepaymentSpeed
import java.io.Serializable
import java.math.BigDecimal

internal data class LoansDisbursementSummaryModel(
    val loanAmount: BigDecimal,
    val availableLoanAmount: BigDecimal,
    val duration: Int,
    val summaryInfo: String,
    val monthlyInstalment: String,
    val durationMessage: String,
    val additionalInfo: String,
    val dialogFragmentText: String,
    val isSpecialOffer: Boolean,
    val repaymentSpeed: RepaymentSpeed?,
) : Serializable
