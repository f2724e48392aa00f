/*
 * Holds whether monthly funding is available, its amount and its charge day, with value equality
 * and a 31-based hash over all three.
 */
package fr.lordatix.services.mypiggybank

import java.math.BigDecimal

class PiggyAccountMonthlyFunds {
  var isAvailable:  Boolean = false

  var monthlyAmount: BigDecimal? = null
  var chargeDay: Int? = null
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PiggyAccountMonthlyFunds) return false
    val that: PiggyAccountMonthlyFunds = other
    if (isAvailable != that.isAvailable) return false
    // BigDecimal equals also compares scale, so amounts 10.0 and 10.00 make two objects unequal.
    if (if (monthlyAmount != null) monthlyAmount != that.monthlyAmount else that.monthlyAmount != null) return false
    return if (chargeDay != null) chargeDay == that.chargeDay else that.chargeDay == null
  }

  override fun hashCode(): Int {
    // Starts at 1 when available and 0 otherwise; with a null amount and a null day, that value
    // stays the hash.
    var result = if (isAvailable) 1 else 0
    result = 31 * result + if (monthlyAmount != null) monthlyAmount.hashCode() else 0
    result = 31 * result + if (chargeDay != null) chargeDay.hashCode() else 0
    return result
  }

  override fun toString(): String {
    return "PiggyAccountMonthlyFunds(" + "isAvailable=" + isAvailable + ", monthlyAmount=" + monthlyAmount + ", chargeDay=" + chargeDay + ')'
  }
}
