/*
 * Holds a piggy bank's account numbers, balance, status, monthly funding, transfer settings and
 * minimum donation amount. equals checks the fields in declaration order and stops at the first
 * mismatch. The nested monthlyFunds and transfer are compared through their own equals, so their
 * field rules apply here too. hashCode folds the same seven fields in the same order.
 */
package fr.lordatix.services.mypiggybank

import java.math.BigDecimal

class PiggyBankDetailsResponse {
  var boundAccountNumber: String? = null
  var mSaverAccountNumber: String? = null
  /**
   * Defaults to BigDecimal.ZERO rather than null, so equals and hashCode use it without null
   * checks. Scale still counts, so 0 and 0.00 are unequal.
   */
  var balance: BigDecimal = BigDecimal.ZERO
  var status: PiggyBankStatus? = null
  var monthlyFunds: PiggyAccountMonthlyFunds? = null
  var transfer: PiggyAccountTransfer? = null
  var minDonationAmount: BigDecimal? = null
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PiggyBankDetailsResponse) return false
    val that: PiggyBankDetailsResponse = other
    if (if (boundAccountNumber != null) boundAccountNumber != that.boundAccountNumber else that.boundAccountNumber != null) return false
    if (if (mSaverAccountNumber != null) mSaverAccountNumber != that.mSaverAccountNumber else that.mSaverAccountNumber != null) return false
    if (balance != that.balance) return false
    // Kotlin's != is null-safe, so two null statuses are equal.
    if (status != that.status) return false
    if (if (monthlyFunds != null) monthlyFunds != that.monthlyFunds else that.monthlyFunds != null) return false
    // Returns false if transfer differs; otherwise the result is the null-safe comparison of
    // minDonationAmount.
    return if (if (transfer != null) transfer != that.transfer else that.transfer != null) false else if (minDonationAmount != null) minDonationAmount == that.minDonationAmount else that.minDonationAmount == null
  }

  override fun hashCode(): Int {
    var result = if (boundAccountNumber != null) boundAccountNumber.hashCode() else 0
    result = 31 * result + if (mSaverAccountNumber != null) mSaverAccountNumber.hashCode() else 0
    result = 31 * result + balance.hashCode()
    result = 31 * result + if (status != null) status.hashCode() else 0
    result = 31 * result + if (monthlyFunds != null) monthlyFunds.hashCode() else 0
    result = 31 * result + if (transfer != null) transfer.hashCode() else 0
    result = 31 * result + if (minDonationAmount != null) minDonationAmount.hashCode() else 0
    return result
  }

  override fun toString(): String {
    return ("PiggyBankDetailsResponse("
        + "boundAccountNumber=" + boundAccountNumber + ", mSaverAccountNumber=" + mSaverAccountNumber
        + ", balance=" + balance + ", status=" + status + "," + " monthlyFunds=" + monthlyFunds + ", transfer=" + transfer
        + ", minDonationAmount=" + minDonationAmount + ')')
  }
}
